/*
 * One machine log entry: a title, content, the date it happened, and the author as a LogUser.
 * Field names match the JSON keys directly, snake_case included, so no annotations are needed.
 */
package com.raldania.commander.module.machinelog.model;

import com.raldania.commander.base.BaseModel;

/**
 * 机械日志
 */
public class MachineLog extends BaseModel {

    private String title = "";
    private String content = "";
    /** 发生日期 yyyy-MM-dd */
    private String present_dt = "";
    /**
     * Starts as an empty LogUser, so getUser().getReal_name() yields an empty string when no user
     * is ever set.
     */
    private LogUser user = new LogUser();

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

    public String getPresent_dt() {
        return present_dt;
    }

    public void setPresent_dt(String present_dt) {
        this.present_dt = present_dt;
    }

    public LogUser getUser() {
        return user;
    }

    public void setUser(LogUser user) {
        this.user = user;
    }
}
