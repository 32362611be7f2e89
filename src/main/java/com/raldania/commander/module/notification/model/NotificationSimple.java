/*
 * Summary of one notification type for the center list, filled by fastjson: the unread total, plus
 * the title, content and time of the latest message.
 */
package com.raldania.commander.module.notification.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * Only type has no JSONField name, so it maps to the JSON key type, while the other fields map
 * from snake_case keys such as unread_count.
 */
public class NotificationSimple extends BaseModel {
    /*Type（消息类型 )    remind ：提醒  notice ：通知  alarm ：报警*/
    private String type = "";               //消息类型
    @JSONField(name = "unread_count")
    private int unreadCount = 0;            //总未读数
    @JSONField(name = "last_title")
    private String lastTitle = "";          //最新标题
    @JSONField(name = "last_content")
    private String lastContent = "";        //最新内容
    @JSONField(name = "last_created_at")
    private String lastCreatedAt = "";      //最新时间

    /**
     * Each field starts as an empty string or zero rather than null. This lets
     * NotificationProvider call equals on the type and read the count and time without a null
     * check, unless a setter has stored null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLastTitle() {
        return lastTitle;
    }

    public void setLastTitle(String lastTitle) {
        this.lastTitle = lastTitle;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getLastCreatedAt() {
        return lastCreatedAt;
    }

    public void setLastCreatedAt(String lastCreatedAt) {
        this.lastCreatedAt = lastCreatedAt;
    }
}
