/*
 * Holds only the time text of a machine's last work record, read from the "time" key and empty by
 * default.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.base.BaseModel;

/**
 * 最后一次工作记录
 */
public class LastWorkRecord extends BaseModel {

    private String time = "";

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
