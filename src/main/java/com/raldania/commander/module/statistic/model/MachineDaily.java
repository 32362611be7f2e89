/*
 * One machine daily report: the report date, its creation time, and the machine it belongs to as a
 * nested MachineLib object.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.module.machine.model.MachineLib;

/**
 * 机械日报
 */
public class MachineDaily extends BaseModel {

    private String date = "";
    @JSONField(name = "created_at")
    private String createdAt = "";
    /**
     * Starts as a new MachineLib, so getMachine() is non-null even when the JSON has no machine
     * object.
     */
    private MachineLib machine = new MachineLib();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public MachineLib getMachine() {
        return machine;
    }

    public void setMachine(MachineLib machine) {
        this.machine = machine;
    }
}
