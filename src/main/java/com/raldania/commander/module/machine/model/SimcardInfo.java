/*
 * Carries SIM card usage and plan details parsed by fastjson, with each @JSONField mapping a
 * snake_case key to a camelCase field. Flow and plan values stay as unparsed strings.
 */
package com.raldania.commander.module.machine.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class SimcardInfo extends BaseModel {
    @JSONField(name = "total_flow")
    private String totalFlow = "";
    @JSONField(name = "used_flow")
    private String usedFlow = "";
    /**
     * An int, so a missing used_sms key leaves it at 0.
     */
    @JSONField(name = "used_sms")
    private int usedSms;
    @JSONField(name = "rate_plan")
    private String ratePlan = "";
    @JSONField(name = "simcard_status")
    private String simcardStatus="";


    public String getTotalFlow() {
        return totalFlow;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
    }

    public String getUsedFlow() {
        return usedFlow;
    }

    public void setUsedFlow(String usedFlow) {
        this.usedFlow = usedFlow;
    }

    public int getUsedSms() {
        return usedSms;
    }

    public void setUsedSms(int usedSms) {
        this.usedSms = usedSms;
    }

    public String getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    public String getSimcardStatus() {
        return simcardStatus;
    }

    public void setSimcardStatus(String simcardStatus) {
        this.simcardStatus = simcardStatus;
    }
}
