/*
 * Wraps an ActivityLength and builds labelled strings from it for data binding: work and off
 * durations, the online label and the status drawable. Each duration label falls back to a dash
 * when formatting yields nothing.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

public class ActivityLengthProvider implements BaseProvider<ActivityLength> {
    private ActivityLength length = new ActivityLength();

    @Override
    public ActivityLength getData() {
        return length;
    }

    @Override
    public void setData(ActivityLength length) {
        this.length = length;
    }

    /**
     * Formats the seconds through DateUtils.second2Other, called once for the test and again for
     * the text. If the formatted string is empty, the label ends with "-" in place of a value.
     */
    public String getWorkTime() {
        return TUtils.isEmpty(DateUtils.second2Other(getData().getWorkTime())) ? "活动时长：-"
                : "活动时长：" + DateUtils.second2Other(getData().getWorkTime());
    }

    /**
     * Follows the same pattern as getWorkTime, but for the off duration and with its own label.
     */
    public String getOffTime() {
        return TUtils.isEmpty(DateUtils.second2Other(getData().getOffTime())) ? "静止时长：-"
                : "静止时长：" + DateUtils.second2Other(getData().getOffTime());
    }

    /**
     * Only the exact value "online" yields the networked label; anything else yields the other
     * one.
     */
    public String machineState() {
        return "online".equals(getData().getOnlineState()) ? "已入网" : "未入网";
    }

    public int machineStateBg() {
        return "online".equals(getData().getOnlineState()) ? R.drawable.machine_status_on : R.drawable.machine_status_off;
    }
}
