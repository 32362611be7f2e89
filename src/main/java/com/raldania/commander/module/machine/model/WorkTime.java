/*
 * Holds one day's working, idle and total working time as floats, with string getters for display.
 */
package com.raldania.commander.module.machine.model;

import com.raldania.commander.base.BaseModel;

public class WorkTime extends BaseModel {
    private String date = "";

    private float working_time;
    private float idle_time;
    /**
     * The float fields start at 0, so an entry with no times shows "0.0" through the string
     * getters.
     */
    private float total_working_time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getWorking_time() {
        return working_time;
    }

    public void setWorking_time(float working_time) {
        this.working_time = working_time;
    }

    public float getIdle_time() {
        return idle_time;
    }

    public String getStringIdle() {
        // Concatenating with "" uses Float.toString, so 2.5f becomes "2.5" and a whole 3f becomes
        // "3.0". getStringWorking and getTotalStringWorking format the same way.
        return idle_time + "";
    }

    public String getStringWorking() {
        return working_time + "";
    }

    public void setIdle_time(float idle_time) {
        this.idle_time = idle_time;
    }

    public float getTotal_working_time() {
        return total_working_time;
    }

    public String getTotalStringWorking() {
        return total_working_time + "";
    }

    public void setTotal_working_time(float total_working_time) {
        this.total_working_time = total_working_time;
    }
}
