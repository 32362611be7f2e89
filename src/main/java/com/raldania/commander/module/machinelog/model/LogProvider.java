/*
 * Wraps one MachineLog with a machine id and a create-or-update flag. This gives LogParams what it
 * needs to pick a URL and gives the layout a formatted time and a completeness check.
 */
package com.raldania.commander.module.machinelog.model;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.utils.TUtils;

import java.io.Serializable;

/**
 * 日志数据提供者
 */

public class LogProvider extends BaseModel implements Serializable {
    /**
     * These defaults keep getData non-null and mark a new provider as a create for an empty
     * machine id; the one-argument constructor keeps both.
     */
    private MachineLog machineLog = new MachineLog();
    private String machineId = "";
    private boolean isCreate = true;

    public LogProvider() {
    }

    public LogProvider(MachineLog machineLog) {
        this.machineLog = machineLog;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    public MachineLog getData() {
        return machineLog;
    }

    public void setData(MachineLog machineLog) {
        this.machineLog = machineLog;
    }

    public String getLogTime(){
        return "发生时间："+machineLog.getPresent_dt();
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     * 校验数据是否完整
     */
    public boolean isValid(){
        // True only when content, title and present_dt are all non-empty according to
        // TUtils.isEmpty.
        return !TUtils.isEmpty(machineLog.getContent()) && !TUtils.isEmpty(machineLog.getTitle()) &&
                !TUtils.isEmpty(machineLog.getPresent_dt());
    }
}
