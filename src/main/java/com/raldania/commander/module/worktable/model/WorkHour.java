package com.raldania.commander.module.worktable.model;

import com.raldania.commander.base.BaseModel;

public class WorkHour extends BaseModel {

    /**
     * 机器名字
     */
    private String machine_name = "";

    /**
     * 怠机时间
     */
    private float idle_time;

    /**
     * 工作时间
     */
    private float working_time;

    /**
     * 总工时
     */
    private float total_working_time;

    private String item_sort = "";

    public String getMachine_name() {
        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public float getIdle_time() {
        return idle_time;
    }

    public String getIdleString() {
        return idle_time + "";
    }

    public void setIdle_time(float idle_time) {
        this.idle_time = idle_time;
    }

    public float getWorking_time() {
        return working_time;
    }

    public void setWorking_time(float working_time) {
        this.working_time = working_time;
    }

    public String getWorkingString() {
        return working_time + "";
    }

    public float getTotal_working_time() {
        return total_working_time;
    }

    public String getStringTotal() {
        return total_working_time + "";
    }

    public void setTotal_working_time(float total_working_time) {
        this.total_working_time = total_working_time;
    }

    public String getItem_sort() {
        return item_sort;
    }

    public void setItem_sort(String item_sort) {
        this.item_sort = item_sort;
    }
}
