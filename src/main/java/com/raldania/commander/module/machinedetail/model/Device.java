/*
 * Holds the device part of an online record: serial code, model and SIM card, each starting as an
 * empty string. fastjson maps the JSON key SN_code onto SNCode, and the other two fields use their
 * own names.
 */
package com.raldania.commander.module.machinedetail.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 在线记录(设备信息)
*/
public class Device extends BaseModel {

    @JSONField(name ="SN_code")
    private String SNCode = "";

    private String model = "";

    private String simcard = "";

    public String getSNCode() {
        return SNCode;
    }

    public void setSNCode(String SNCode) {
        this.SNCode = SNCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSimcard() {
        return simcard;
    }

    public void setSimcard(String simcard) {
        this.simcard = simcard;
    }

}
