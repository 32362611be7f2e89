/*
 * Wraps one MachineDailyDetail and turns its fields into display strings for a daily report: last
 * location time, work and off durations, a title and a creation time. Every getter reads through
 * getData, so after setData they all reflect the new object; before that they read a fresh, empty
 * MachineDailyDetail. Date parse failures are printed and never thrown to the caller.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.text.ParseException;

public class MachineDailyDetailProvider implements BaseProvider<MachineDailyDetail> {

    private MachineDailyDetail dailyDetail = new MachineDailyDetail();

    @Override
    public MachineDailyDetail getData() {
        return dailyDetail;
    }

    @Override
    public void setData(MachineDailyDetail machineDailyDetail) {
        this.dailyDetail = machineDailyDetail;
    }

    public String getLastTime() {
        // Starts empty so that if formatDate throws, the caller gets an empty string rather than
        // the dash placeholder.
        String lastTime = "";

        if (TUtils.isEmpty(getData().getLastLocation().getTime())) {
            lastTime = "最后定位时间：-";
        } else {
            try {
                lastTime = "最后定位时间：" + DateUtils.formatDate(getData().getLastLocation().getTime(), "yyyy-MM-dd HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return lastTime;

    }

    public String getWorkTime() {
        // second2Other runs twice here; an empty converted duration is shown as a dash instead of
        // a blank.
        if (TUtils.isEmpty(DateUtils.second2Other(getData().getDailyReport().getWorkTime()))) {
            return "-";
        }
        return DateUtils.second2Other(getData().getDailyReport().getWorkTime());
    }

    public String getOffTime() {

        if (TUtils.isEmpty(DateUtils.second2Other(getData().getDailyReport().getOffTime()))) {
            return "-";
        }
        return DateUtils.second2Other(getData().getDailyReport().getOffTime());
    }

    public String getTitle() {
        return getData().getMachineName() + getData().getDailyReport().getDate() + "日报";
    }

    public String getCreateTime() {
        try {
            return DateUtils.formatDate(getData().getDailyReport().getCreatedAt(), "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, so the unformatted createdAt text is shown as it
        // came.
        return getData().getDailyReport().getCreatedAt();

    }
}
