package com.raldania.commander.module.statistic.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;

/**
 * Wraps a LocationHistory and derives the online label and status drawable from its online state
 * string.
 */
public class LocationHistoryProvider implements BaseProvider<LocationHistory> {
    private LocationHistory locationHistory = new LocationHistory();

    @Override
    public LocationHistory getData() {
        return locationHistory;
    }

    @Override
    public void setData(LocationHistory locationHistory) {
        this.locationHistory = locationHistory;
    }

    /**
     * Only the exact value "online" gives the networked label; null, empty or any other text gives
     * the other one.
     */
    public String machineState() {
        return "online".equals(getData().getOnlineState()) ? "已入网" : "未入网";
    }

    public int machineStateBg() {
        return "online".equals(getData().getOnlineState()) ? R.drawable.machine_status_on : R.drawable.machine_status_off;
    }
}
