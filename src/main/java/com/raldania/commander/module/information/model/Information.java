/*
 * Describes one message category with a title, an icon code, a number, a time and a flag. There
 * are no setters, so values come only from the five-argument constructor; the no-argument
 * constructor leaves an empty title, zeros and false.
 */
package com.raldania.commander.module.information.model;

import com.raldania.commander.base.BaseModel;

/**
 * 消息分类
 */
public class Information extends BaseModel {

    private String title = "";
    /** 0:低电压 1:开盒 其他:公告 */
    private int icon;
    private int number;
    private int time;
    private boolean flag;

    public Information() {
    }

    public Information(String title, int icon, int number, int time, boolean flag) {
        this.title = title;
        this.icon = icon;
        this.number = number;
        this.time = time;
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getNumber() {
        return number;
    }

    public int getTime() {
        return time;
    }

    public boolean isFlag() {
        return flag;
    }
}
