/*
 * Row of the work ranking: fastjson maps driver name, worked time, the yestoday_worked_time value
 * and worked days by their JSONField keys, and RankingProvider compares the two time values.
 */
package com.raldania.commander.module.ranking.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 出勤排名实体
 */
public class Ranking extends BaseRanking {

    @JSONField(name = "driver_name")
    private String driverName = "";
    @JSONField(name = "worked_time")
    private float workedTime;
    /**
     * Compared with workedTime by RankingProvider; a value of 0 makes the change text "-".
     */
    @JSONField(name = "yestoday_worked_time")
    private float yestodayWorkedTime;
    /**
     * Held as a String rather than a number, and defaults to empty.
     */
    @JSONField(name = "worked_days")
    private String workedDays = "";

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public float getWorkedTime() {
        return workedTime;
    }

    public void setWorkedTime(float workedTime) {
        this.workedTime = workedTime;
    }

    public float getYestodayWorkedTime() {
        return yestodayWorkedTime;
    }

    public void setYestodayWorkedTime(float yestodayWorkedTime) {
        this.yestodayWorkedTime = yestodayWorkedTime;
    }

    public String getWorkedDays() {
        return workedDays;
    }

    public void setWorkedDays(String workedDays) {
        this.workedDays = workedDays;
    }


    /**
     * Returns itself as its BaseRanking.
     */
    @Override
    public BaseRanking getBase() {
        return this;
    }

}
