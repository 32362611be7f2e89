/*
 * Wraps an ActivityHistory and turns its online state into a display label and a status drawable
 * for the view.
 */
package com.raldania.commander.module.statistic.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;

public class ActivityHistoryProvider implements BaseProvider<ActivityHistory> {

    private ActivityHistory activityHistory = new ActivityHistory();

    @Override
    public ActivityHistory getData() {
        return activityHistory;
    }

    @Override
    public void setData(ActivityHistory activityHistory) {
        this.activityHistory = activityHistory;
    }

    /**
     * Only the exact, case-sensitive value "online" counts as networked. Empty, null or any other
     * value gives the offline label.
     */
    public String machineState() {
        return "online".equals(getData().getOnlineState()) ? "已入网" : "未入网";
    }

    public int machineStateBg() {
        return "online".equals(getData().getOnlineState()) ? R.drawable.machine_status_on : R.drawable.machine_status_off;
    }
}
