package com.raldania.commander.module.worktable.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class WorkTable extends BaseModel {

    /**
     * 机械总数
     */
    private int total;

    /**
     * 开机数量
     */
    private int on;

    /**
     * 关机数量
     */
    private int off;

    /**
     * 未入网数量
     */
    private int unbind;

    /**
     * 今日新增
     */
    private int today;

    /**
     * 本周新增
     */
    @JSONField(name = "this_week")
    private int thisWeek;

    /**
     * 本月新增
     */
    @JSONField(name = "this_month")
    private int thisMonth;

    public String getNoNet() {
        return "" + (total - (on + off));
    }

    public String getTotal() {
        return total + "";
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getOn() {
        return on + "";
    }

    public void setOn(int on) {
        this.on = on;
    }

    public String getOff() {
        return off + "";
    }

    public void setOff(int off) {
        this.off = off;
    }

    public int getUnbind() {
        return unbind;
    }

    public void setUnbind(int unbind) {
        this.unbind = unbind;
    }

    public String getToday() {
        return today + "";
    }

    public void setToday(int today) {
        this.today = today;
    }

    public String getThisWeek() {
        return thisWeek + "";
    }

    public void setThisWeek(int thisWeek) {
        this.thisWeek = thisWeek;
    }

    public String getThisMonth() {
        return thisMonth + "";
    }

    public void setThisMonth(int thisMonth) {
        this.thisMonth = thisMonth;
    }

    public String unbindString() {
        return unbind + "台未入网";
    }
}
