/*
 * Wraps one OnlineRecords and derives display text and binding state from its time strings.
 * bindDate and onlineDate put the same "入网时间：" label in front of different times. The flags test
 * whether the GPS and gyro times are set.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class OnlineRecorsProvider implements BaseProvider<OnlineRecords> {

    private OnlineRecords onlineRecords = new OnlineRecords();

    @Override
    public void setData(OnlineRecords data) {
        this.onlineRecords = data;
    }

    @Override
    public OnlineRecords getData() {
        return onlineRecords;
    }

    public String bindDate() {
        return "入网时间：" + getData().getBindAt();
    }

    /**
     * Binding counts as finished only when both times are non-empty. For example, a GPS time with
     * an empty gyro time gives hasGps true but bindFinish false.
     */
    public boolean bindFinish() {
        return !TUtils.isEmpty(getData().getGpsAt()) && !TUtils.isEmpty(getData().getGyroAt());
    }

    public boolean hasGps() {
        return !TUtils.isEmpty(getData().getGpsAt());
    }

    public boolean hasGyro() {
        return !TUtils.isEmpty(getData().getGyroAt());
    }


    public String onlineDate() {
        return "入网时间：" + getData().getOnlineAt();
    }
}
