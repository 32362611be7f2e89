/*
 * Adds worked time, worked days, brand and model name to the BaseRanking fields for the work
 * statistics list; getBase returns this same object.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 工作统计
 */
public class WorkStatistic extends BaseRanking {

    /**
     * Worked time and days are kept as the strings received, so no arithmetic or unit conversion
     * happens here.
     */
    @JSONField(name = "worked_time")
    private String workedTime = "";
    @JSONField(name = "worked_days")
    private String workedDays = "";
    @JSONField(name = "brand_name")
    private String brandName = "";
    /**
     * The JSON key machine_model_name maps onto the shorter field name modelName.
     */
    @JSONField(name = "machine_model_name")
    private String modelName = "";

    public String getWorkedTime() {
        return workedTime;
    }

    public void setWorkedTime(String workedTime) {
        this.workedTime = workedTime;
    }

    public String getWorkedDays() {
        return workedDays;
    }

    public void setWorkedDays(String workedDays) {
        this.workedDays = workedDays;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public BaseRanking getBase() {
        return this;
    }
}
