/*
 * A fastjson-mapped model of one machine's activity history entry: machine name, cover image URL,
 * online state and last work record. Every field starts at an empty string or a fresh
 * LastWorkRecord, so getters return non-null unless a setter or the parser stores null.
 */
package com.raldania.commander.module.statistic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class ActivityHistory extends BaseModel {
    @JSONField(name = "machine_name")
    private String machineName = "";

    @JSONField(name = "image_cover_url")
    private String imageCoverUrl = "";

    /**
     * The providers compare this against "online" to choose the status label and background.
     */
    @JSONField(name = "online_state")
    private String onlineState = "";

    /**
     * Defaults to a new instance, so callers can chain into it when the JSON has no
     * last_work_record.
     */
    @JSONField(name = "last_work_record")
    private LastWorkRecord lastWorkRecord = new LastWorkRecord();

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

    public LastWorkRecord getLastWorkRecord() {
        return lastWorkRecord;
    }

    public void setLastWorkRecord(LastWorkRecord lastWorkRecord) {
        this.lastWorkRecord = lastWorkRecord;
    }
}
