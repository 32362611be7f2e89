/*
 * Holds one machine's attendance summary from JSON: name, cover image URL, online state, and the
 * counts of worked and not-worked days. Each @JSONField maps a snake_case key onto a camelCase
 * field.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 出勤统计
 */
public class AttendanceStatistics extends BaseModel {

    @JSONField(name = "machine_name")
    private String machineName = "";
    @JSONField(name = "image_cover_url")
    private String imageCoverUrl = "";
    /**
     * The online state is kept as the raw string received; nothing here maps it to a boolean.
     */
    @JSONField(name = "online_state")
    private String onlineState = "";
    /**
     * Day counts are ints that default to 0 when the key is absent. Nothing here checks that they
     * add up to any period length.
     */
    @JSONField(name = "work_days")
    private int workDays;
    @JSONField(name = "unwork_days")
    private int unworkDays;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public int getWorkDays() {
        return workDays;
    }

    public void setWorkDays(int workDays) {
        this.workDays = workDays;
    }

    public int getUnworkDays() {
        return unworkDays;
    }

    public void setUnworkDays(int unworkDays) {
        this.unworkDays = unworkDays;
    }
}
