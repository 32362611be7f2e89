/*
 * Network-enrollment details of a machine's terminal, mapped from snake_case JSON keys by fastjson
 * annotations. Every string defaults to empty and simcardInfo to a fresh SimcardInfo, so a reply
 * missing these keys leaves readable defaults instead of nulls.
 */
package com.raldania.commander.module.machine.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 入网信息
 */
public class OnlineInfo extends BaseModel {

    /** on:运行 sleep:休眠 其他:异常 */
    @JSONField(name = "device_state")
    private String deviceState = "";
    /**
     * Created eagerly so that getSimcardInfo can be chained when the key is absent. A JSON null or
     * a setter call can still replace it.
     */
    @JSONField(name = "simcard_info")
    private SimcardInfo simcardInfo = new SimcardInfo();
    /**
     * No annotation here, so the JSON key is the field name iccid itself.
     */
    private String iccid = "";
    /**
     * Timestamps and dates stay as raw strings, and formatting is left to whoever displays them.
     */
    @JSONField(name = "present_ts")
    private String presentTs = "";
    @JSONField(name = "device_mode")
    private String deviceMode = "";
    private String address = "";
    @JSONField(name = "device_code")
    private String deviceCode = "";
    /**
     * Like address and device_code, this maps one-to-one to its snake_case key.
     */
    @JSONField(name = "online_date")
    private String onlineDate = "";

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public SimcardInfo getSimcardInfo() {
        return simcardInfo;
    }

    public void setSimcardInfo(SimcardInfo simcardInfo) {
        this.simcardInfo = simcardInfo;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getPresentTs() {
        return presentTs;
    }

    public void setPresentTs(String presentTs) {
        this.presentTs = presentTs;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }
}
