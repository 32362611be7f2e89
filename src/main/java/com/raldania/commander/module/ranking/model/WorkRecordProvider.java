/*
 * Provider for WorkRecord rows that splits their start and end text into two lines; it also
 * carries a WorkRecordMain list plus start, end and machine values that callers set.
 */
package com.raldania.commander.module.ranking.model;

import android.support.annotation.NonNull;

import com.raldania.commander.common.utils.TUtils;

/**
 * 开机记录
 */
public class WorkRecordProvider extends BaseRankingProvider<WorkRecord> {

    /**
     * Starts as an empty WorkRecordMain, so getWorkRecords is non-null until set to null.
     */
    private WorkRecordMain workRecords = new WorkRecordMain();
    private String startDt;
    private String endDt;

    private String machineId;

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    @NonNull
    @Override
    public WorkRecord getData() {
        return super.getData();
    }

    public String startTime() {
        // When TUtils.isEmpty reports the value empty the result is "". Otherwise it needs at
        // least 11 characters: the first ten form line one, index 10 is dropped and the rest forms
        // line two, e.g. "abcdefghij klm" gives "abcdefghij" and "klm".
        return !TUtils.isEmpty(getData().getStartDt()) ? getData().getStartDt().substring(0, 10) + "\n" + getData().getStartDt().substring(11, getData().getStartDt().length()) : "";
    }

    public String endTime() {
        // Same split as startTime, applied to the end value.
        return !TUtils.isEmpty(getData().getEndDt()) ? getData().getEndDt().substring(0, 10) + "\n" + getData().getEndDt().substring(11, getData().getEndDt().length()) : "";
    }

    public WorkRecordMain getWorkRecords() {
        return workRecords;
    }

    public void setWorkRecords(WorkRecordMain workRecords) {
        this.workRecords = workRecords;
    }
}
