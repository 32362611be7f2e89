/*
 * One daily report row: its creation time, the report date, and the work and off durations in
 * seconds.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 日报
 */
public class DailyReport extends BaseModel {

    @JSONField(name = "created_at")
    private String createdAt = "";
    private String date = "";
    /** 工作时长(秒) */
    @JSONField(name = "work_time")
    private int workTime;
    /** 停机时长(秒) */
    @JSONField(name = "off_time")
    private int offTime;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Raw seconds; for example, 3 h 30 min of work arrives as 12600. Any formatting is up to the
     * caller.
     */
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
}
