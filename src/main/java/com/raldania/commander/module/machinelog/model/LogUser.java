/*
 * Author of a log entry, with the snake_case real_name matching its JSON key directly and an
 * avatar string. Both default to empty.
 */
package com.raldania.commander.module.machinelog.model;

import com.raldania.commander.base.BaseModel;

/**
 * 日志的记录人
 */
public class LogUser extends BaseModel {

    private String real_name = "";
    private String avatar = "";

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
