/*
 * Wraps an AttendanceStatistics and produces labelled strings for data binding: worked days,
 * unworked days, the online label and the status drawable.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;

public class AttendanceStatisticProvider implements BaseProvider<AttendanceStatistics> {
    private AttendanceStatistics statistics = new AttendanceStatistics();

    @Override
    public AttendanceStatistics getData() {
        return statistics;
    }

    @Override
    public void setData(AttendanceStatistics statistics) {
        this.statistics = statistics;
    }

    public String machineState() {
        return "online".equals(getData().getOnlineState()) ? "已入网" : "未入网";
    }

    /**
     * Concatenates the day count directly, with no fallback. A count of 0 shows as "0天".
     */
    public String getWorkDays() {
        return "出勤天数：" + getData().getWorkDays() + "天";
    }

    public String getUnworkDays() {
        return "未出勤天数：" + getData().getUnworkDays() + "天";
    }

    /**
     * Only the exact value "online" selects machine_status_on; every other value selects
     * machine_status_off.
     */
    public int machineStateBg() {
        return "online".equals(getData().getOnlineState()) ? R.drawable.machine_status_on : R.drawable.machine_status_off;
    }
}
