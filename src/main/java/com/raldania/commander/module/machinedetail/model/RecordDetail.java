/*
 * One segment of a day's record between start and end hours. Floats allow fractions of an hour, so
 * 8.5 to 10.25 covers 08:30 to 10:15.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.BaseModel;

/**
 * 一段工作记录, 时间为当天的小时数(0-24)
 */
public class RecordDetail extends BaseModel {

    /** working:工作 其他:怠速 */
    private String type = "";
    private float start;
    private float end;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }
}
