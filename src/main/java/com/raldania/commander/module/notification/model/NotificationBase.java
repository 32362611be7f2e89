/*
 * Holds one notification as parsed from JSON: title, body text, creation time, and the id and type
 * of the record it refers to. Every field is a String that defaults to empty, so an absent key
 * reads as "".
 */
package com.raldania.commander.module.notification.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 消息内容
 */
public class NotificationBase extends BaseModel {

    private String title = "";
    private String content = "";
    /**
     * created_at is kept as the raw text received; nothing here parses it into a date.
     */
    @JSONField(name = "created_at")
    private String createdAt = "";
    /** 来源(报警/保养等)的id */
    @JSONField(name = "source_id")
    private String sourceId = "";
    /** maintenance/alarm/system_notice */
    @JSONField(name = "source_type")
    private String sourceType = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
