/*
 * Holds one message's content, date and time as text, plus a detail flag. Fields are set only by
 * the four-argument constructor; the empty constructor keeps empty strings and false.
 */
package com.raldania.commander.module.information.model;

import com.raldania.commander.base.BaseModel;

/**
 * 一条消息
 */
public class SpecificNewsInfo extends BaseModel {

    private String content = "";
    private String date = "";
    private String time = "";
    private boolean detail;

    public SpecificNewsInfo() {
    }

    public SpecificNewsInfo(String content, String date, String time, boolean detail) {
        this.content = content;
        this.date = date;
        this.time = time;
        this.detail = detail;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public boolean isDetail() {
        return detail;
    }
}
