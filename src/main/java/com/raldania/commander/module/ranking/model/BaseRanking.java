/*
 * Shared base of the ranking and work-record items: machine id and name, start and end time
 * strings, and a rank label. Subclasses must implement getBase, and both subclasses in view return
 * the object itself typed as BaseRanking.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 排名/工作记录的公共部分
 */
public abstract class BaseRanking extends BaseModel {

    /**
     * An int here, while MapParamsModel keeps the machine id as a String.
     */
    @JSONField(name = "machine_id")
    private int machineId;
    @JSONField(name = "machine_name")
    private String machineName = "";
    @JSONField(name = "start_dt")
    private String startDt = "";
    @JSONField(name = "end_dt")
    private String endDt = "";
    /** 列表中的名次, 由适配器设置 */
    private String sort = "";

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

    public String getSort() {
        return sort;
    }

    /**
     * The rank is stored as text and not computed in this class; it stays empty until this setter
     * assigns it.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 供数据绑定读取父类的属性
     */
    public abstract BaseRanking getBase();
}
