/*
 * A fastjson-mapped model of a machine's activity length: id, name, cover image, online state,
 * work and off durations, and the work records. ActivityLengthProvider formats the two durations
 * for display. Fields start at empty strings, zero and an empty list, so missing JSON keys leave
 * usable defaults.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.machinedetail.model.RecordDetail;

import java.util.ArrayList;
import java.util.List;

public class ActivityLength extends BaseModel {
    /**
     * An int, so a missing machine_id reads as 0.
     */
    @JSONField(name = "machine_id")
    private int machineId;

    @JSONField(name = "machine_name")
    private String machineName = "";

    @JSONField(name = "image_cover_url")
    private String imageCoverUrl = "";

    @JSONField(name = "online_state")
    private String onlineState = "";

    /**
     * ActivityLengthProvider passes this and offTime to DateUtils.second2Other, so both are
     * treated as seconds. Missing keys leave 0.
     */
    @JSONField(name = "work_time")
    private int workTime;

    @JSONField(name = "off_time")
    private int offTime;

    /**
     * The JSON key is singular, work_record, while the field is a list. It defaults to an empty
     * list, so iterating it is safe when the key is absent.
     */
    @JSONField(name = "work_record")
    private List<RecordDetail> workRecords = new ArrayList<>();

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int workTime) {
        this.workTime = workTime;
    }

    public int getOffTime() {
        return offTime;
    }

    public void setOffTime(int offTime) {
        this.offTime = offTime;
    }

    public List<RecordDetail> getWorkRecords() {
        return workRecords;
    }

    public void setWorkRecords(List<RecordDetail> workRecords) {
        this.workRecords = workRecords;
    }
}
