/*
 * Holds one MachineRecord together with a time string and a machine id. The record starts as a new
 * object and both strings start empty. The three values are set and read independently, and
 * nothing here derives one from another, so callers must keep them consistent themselves.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.BaseProvider;

public class MachineRecordProvider implements BaseProvider<MachineRecord> {
    private MachineRecord machineRecord = new MachineRecord();
    private String time = "";
    private String machienId="";

    @Override
    public void setData(MachineRecord machineRecord) {
        this.machineRecord = machineRecord;
    }

    @Override
    public MachineRecord getData() {
        return machineRecord;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMachienId() {
        return machienId;
    }

    public void setMachienId(String machienId) {
        this.machienId = machienId;
    }
}
