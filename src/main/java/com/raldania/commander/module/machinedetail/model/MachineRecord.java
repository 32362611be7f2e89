/*
 * One day of work records: a date string and the RecordDetail segments for that day. The list
 * starts empty, so iterating it needs no null check unless setData is given null.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 一天的工作记录
 */
public class MachineRecord extends BaseModel {

    /** yyyy-MM-dd */
    private String date = "";
    private List<RecordDetail> data = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<RecordDetail> getData() {
        return data;
    }

    public void setData(List<RecordDetail> data) {
        this.data = data;
    }
}
