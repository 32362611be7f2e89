/*
 * Wraps one MonitorRealtime and turns its raw live data into display values. These are a status
 * background, marker resource, status text, battery, last-location time, speed, direction, address
 * and standing time. Most text getters substitute "-" when the source value is empty, so views
 * never show a blank. Every getter reads through getData(), so a model passed to setData takes
 * effect at once.
 */
package com.raldania.commander.module.monitor.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.text.ParseException;

public class MonitorRealtimeProvider implements BaseProvider<MonitorRealtime> {
    /**
     * Starts as an empty model, so the getters work before any setData call. They still depend on
     * the model's nested DataRealTime and Device being non-null.
     */
    private MonitorRealtime realTime;

    public MonitorRealtimeProvider() {
        realTime = new MonitorRealtime();
    }

    @Override
    public MonitorRealtime getData() {
        return realTime;
    }

    @Override
    public void setData(MonitorRealtime realTime) {
        this.realTime = realTime;
    }

    /**
     * This uses the same state mapping as getStatusRes, but returns drawable backgrounds. Unknown
     * or null states give the "off" drawable.
     */
    public int statusBg() {
        return "working".equals(getData().getDataRealTime().getState()) ? R.drawable.machine_status_on
                : "abnormal".equals(getData().getDataRealTime().getState()) ? R.drawable.machine_status_abnormal
                : "out_watching".equals(getData().getDataRealTime().getState()) ? R.drawable.machine_status_break
                : R.drawable.machine_status_off;
    }

    public int getStatusRes() {
        int resourceId;
        if ("working".equals(getData().getDataRealTime().getState())) {
            resourceId = R.mipmap.map_activity;
        } else if ("abnormal".equals(getData().getDataRealTime().getState())) {
            resourceId = R.mipmap.map_abnormal;
        } else if ("out_watching".equals(getData().getDataRealTime().getState())) {
            resourceId = R.mipmap.map_disengage;
        } else {
            resourceId = R.mipmap.map_static;
        }
        return resourceId;
    }


    public String statusString() {
        return MachineStatus.statusOnline2CN(getData().getDataRealTime().getState());
    }

    /**
     * The battery value is concatenated with "%", so 80 becomes "80%". A missing value does not
     * become "-" here.
     */
    public String getDeviceBattery() {
        return getData().getDevice().getBattery() + "%";
    }

    /**
     * An empty timestamp gives "-". A timestamp that fails to parse gives "" instead, because the
     * ParseException is swallowed after s was pre-set to empty.
     */
    public String getLastTime() {
        String s;
        if (TUtils.isEmpty(getData().getDataRealTime().getLastLocatinAt())) {
            s = "-";
        } else {
            s = "";
            try {
                s = DateUtils.formatDate(getData().getDataRealTime().getLastLocatinAt(), "yyyy-MM-dd HH:mm");
            } catch (ParseException ignored) {
            }
        }
        return s;
    }

    /**
     * A non-empty speed of 35 becomes "35千米/时". An empty speed becomes "-".
     */
    public String getSpeed() {
        return TUtils.isEmpty(getData().getDataRealTime().getSpeed()) ? "-" : getData().getDataRealTime().getSpeed() + "千米/时";
    }

    public String getDirection() {
        return TUtils.isEmpty(getData().getDataRealTime().getDirection()) ? "-" : getData().getDataRealTime().getDirection();
    }

    public String getAddress() {
        return TUtils.isEmpty(getData().getDataRealTime().getAddress()) ? "-" : getData().getDataRealTime().getAddress();
    }

    /**
     * The conversion runs twice, once for the emptiness test and once for the value. It gives "-"
     * whenever the converted standing time is empty.
     */
    public String getStandingTime() {
        return TUtils.isEmpty(DateUtils.second2Other(getData().getDataRealTime().getStandingTime())) ?
                "-" : DateUtils.second2Other(getData().getDataRealTime().getStandingTime());
    }

}
