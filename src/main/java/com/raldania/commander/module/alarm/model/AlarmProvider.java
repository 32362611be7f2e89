/*
 * Wraps one MachineAlarm and derives display text from it: a checked-status test, a title of
 * machine name plus type label, an address with a fallback, and a remark length counter.
 */
package com.raldania.commander.module.alarm.model;

import com.raldania.commander.common.utils.TUtils;

public class AlarmProvider {

    public static final String STATUS_CHECKED = "checked";
    public static final String STATUS_UNCHECKED = "unchecked";

    private MachineAlarm alarm = new MachineAlarm();

    public AlarmProvider() {
    }

    public AlarmProvider(MachineAlarm alarm) {
        this.alarm = alarm;
    }

    public boolean isChecked() {
        return STATUS_CHECKED.equals(alarm.getCheck_status());
    }

    public MachineAlarm getAlarm() {
        return alarm;
    }

    public void setAlarm(MachineAlarm alarm) {
        this.alarm = alarm;
    }

    public String getAlarmTip() {
        // For example, machine name "Crane 3" with type fence gives "Crane 3" followed directly by
        // the fence label, with no separator.
        return getAlarm().getMachine_name() + alarmType();
    }

    public boolean hasRemark() {
        return !TUtils.isEmpty(this.alarm.getCheck_remark());
    }

    public String alarmType() {
        String s;
        if (MachineAlarm.ELECTRICAL_TOO_LOW.equals(alarm.getAlarm_type())) {
            s = "低电量报警";
        } else if (MachineAlarm.DISMANTLE.equals(alarm.getAlarm_type())) {
            s = "拆除报警";
        } else if (MachineAlarm.OBSCURED.equals(alarm.getAlarm_type())) {
            s = "遮挡报警";
        } else if (MachineAlarm.FENCE.equals(alarm.getAlarm_type())) {
            s = "围栏报警";
        } else {
            //OIL_TOO_LOW
            //OIL_ABNORNAL
            //OTHER
            s = "异常报警";
        }
        return s;
    }

    public String alarmAddress() {
        return TUtils.isEmpty(getAlarm().getAddress()) ? "暂无" : getAlarm().getAddress();
    }

    public String remarkSize() {
        // A 12-character remark yields "12/200".
        return String.format("%1$d/200", this.alarm.getCheck_remark().length());
    }

}
