package com.raldania.commander.module.worktable.model;

import com.raldania.commander.module.machine.model.MachineDetail;

public class RealTimeItem extends MachineDetail {

    /** 机器的状态, 有working 工作中，idle 怠机 ， off关机 */
    private String machine_state = "";

    /** 机器工时 */
    private String working_time = "";

    /** 怠机工时 */
    private String idle_time = "";

    /** 关机时间 */
    private String off_time = "";

    /** 设备当前记录时间 */
    private String present_dt = "";

    /** 怠机或者关机持续时间 */
    private String standing_time = "";

    /** 显示在列表上的item时间 */
    private String time = "";

    private String itemSort = "";

    public String getItemSort() {
        return itemSort;
    }

    public void setItemSort(String itemSort) {
        this.itemSort = itemSort;
    }

    public String getMachine_state() {
        return machine_state;
    }

    public void setMachine_state(String machine_state) {
        this.machine_state = machine_state;
    }

    public String getWorking_time() {
        return working_time;
    }

    public void setWorking_time(String working_time) {
        this.working_time = working_time;
    }

    public String getIdle_time() {
        return idle_time;
    }

    public void setIdle_time(String idle_time) {
        this.idle_time = idle_time;
    }

    public String getOff_time() {
        return off_time;
    }

    public void setOff_time(String off_time) {
        this.off_time = off_time;
    }

    public String getPresent_dt() {
        return present_dt;
    }

    public void setPresent_dt(String present_dt) {
        this.present_dt = present_dt;
    }

    public String getStanding_time() {
        return standing_time;
    }

    public String getTime() {
        if ("working".equals(machine_state)) {
            return working_time;
        } else if ("idle".equals(machine_state)) {
            return idle_time;
        } else if ("off".equals(machine_state)) {
            return off_time;
        } else {
            return working_time;
        }
    }

    public MachineDetail getData() {
        return this;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStanding_time(String standing_time) {
        this.standing_time = standing_time;
    }
}
