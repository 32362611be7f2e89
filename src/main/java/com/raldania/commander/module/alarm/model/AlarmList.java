/*
 * Typed page of alarms: it fixes ListModel's element type to MachineAlarm, so AlarmList.class can
 * be handed to ApiAbsConvert as the parse target for both list calls.
 */
package com.raldania.commander.module.alarm.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class AlarmList extends ListModel<MachineAlarm> {

    @Override
    public List<MachineAlarm> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<MachineAlarm> data) {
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
}
