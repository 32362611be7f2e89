/*
 * Holds one work-record row parsed by fastjson: machine name, day in month, work time in two forms
 * and a date, all kept as strings behind plain getters and setters.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class WorkRecords extends BaseModel {

    @JSONField(name = "machine_name")
    private String machineName = "";

    /**
     * Every field starts as an empty string, so a key absent from the JSON leaves "" rather than
     * null.
     */
    @JSONField(name = "day_in_month")
    private String dayInMonth = "";

    @JSONField(name = "work_time")
    private String workTime = "";

    @JSONField(name = "work_time_float")
    private String workTimeFloat = "";

    private String date = "";

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getDayInMonth() {
        return dayInMonth;
    }

    public void setDayInMonth(String dayInMonth) {
        this.dayInMonth = dayInMonth;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWorkTimeFloat() {
        return workTimeFloat;
    }

    public void setWorkTimeFloat(String workTimeFloat) {
        this.workTimeFloat = workTimeFloat;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
