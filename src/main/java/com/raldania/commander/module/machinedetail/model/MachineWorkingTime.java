/*
 * Parses a working-time response: a list of WorkTime entries with ListModel's paging fields, plus
 * three float totals for today, yesterday and the current month. The totals are read from
 * snake_case JSON keys through JSONField names. The list and paging overrides only call the base
 * class and change nothing. The totals default to 0 when their keys are absent, so a missing value
 * cannot be told apart from a real zero.
 */
package com.raldania.commander.module.machinedetail.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.ListModel;
import com.raldania.commander.module.machine.model.WorkTime;

import java.util.List;

public class MachineWorkingTime extends ListModel<WorkTime> {
    @JSONField(name = "today_working_time")
    private float todayWorkingTime;

    @Override
    public List<WorkTime> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<WorkTime> data) {
        super.setData(data);
    }

    @Override
    public int getTotalPageCount() {
        return super.getTotalPageCount();
    }

    @Override
    public void setTotalPageCount(int totalPageCount) {
        super.setTotalPageCount(totalPageCount);
    }

    @Override
    public boolean dataIsNull() {
        return super.dataIsNull();
    }

    @Override
    public int getTotalItemCount() {
        return super.getTotalItemCount();
    }

    @Override
    public void setTotalItemCount(int totalItemCount) {
        super.setTotalItemCount(totalItemCount);
    }

    @Override
    public int getCurrentPage() {
        return super.getCurrentPage();
    }

    @Override
    public void setCurrentPage(int currentPage) {
        super.setCurrentPage(currentPage);
    }

    /**
     * These fields are declared after the overrides but still map by their JSONField names. Field
     * order does not affect parsing.
     */
    @JSONField(name = "yesterday_working_time")
    private float yesterdayWorkingTime;

    @JSONField(name = "this_month_total")
    private float thisMonthTotal;

    public float getTodayWorkingTime() {
        return todayWorkingTime;
    }

    public void setTodayWorkingTime(float todayWorkingTime) {
        this.todayWorkingTime = todayWorkingTime;
    }

    public float getYesterdayWorkingTime() {
        return yesterdayWorkingTime;
    }

    public void setYesterdayWorkingTime(float yesterdayWorkingTime) {
        this.yesterdayWorkingTime = yesterdayWorkingTime;
    }

    public float getThisMonthTotal() {
        return thisMonthTotal;
    }

    public void setThisMonthTotal(float thisMonthTotal) {
        this.thisMonthTotal = thisMonthTotal;
    }
}
