/*
 * Opens the alarm screens by packing a machine id and alarm id, plus a remark for the check
 * screen, into Intent extras under the key constants below. The target activities read these
 * extras back in their setup.
 */
package com.raldania.commander.module.alarm;

import android.content.Context;
import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.alarm.activity.AlarmCheckActivity;
import com.raldania.commander.module.alarm.activity.AlarmDetailActivity;
import com.raldania.commander.module.map.activity.FenceAlarmActivity;

public class AlarmRoute {
    /**
     * The alarm activities read their extras through these constants, so renaming a value here
     * changes both sides together.
     */
    public static final String MACHINE_ID = "machine_id";
    public static final String ALARM_ID = "alarm_id";
    public static final String ALARM_REMARK = "alarm_remark";

    /**
     * 跳转报警详情
     *
     * @param act       Context
     * @param machineId String
     * @param alarmId   String
     */
    public static void goDetail(Context act, String machineId, String alarmId) {
        Intent intent = new Intent(act, AlarmDetailActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        intent.putExtra(ALARM_ID, alarmId);
        act.startActivity(intent);
    }

    /**
     * 跳转围栏报警
     * @param act
     * @param machineId
     * @param alarmId
     */
    public static void goFenceAlarm(BaseActivity act, String machineId, String alarmId) {
        // Takes a BaseActivity rather than a plain Context, so only an activity can call it; the
        // extras use the same keys as the detail route.
        Intent intent = new Intent(act, FenceAlarmActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        intent.putExtra(ALARM_ID, alarmId);
        act.startActivity(intent);
    }

    /**
     * 报警处理
     *
     * @param act       Context
     * @param machineId String
     * @param alarmId   String
     */
    public static void checkAlarm(Context act, String machineId, String alarmId, String remark) {
        Intent intent = new Intent(act, AlarmCheckActivity.class);
        intent.putExtra(MACHINE_ID, machineId);
        intent.putExtra(ALARM_ID, alarmId);
        // A null or empty remark makes the check screen fall back to its default text.
        intent.putExtra(ALARM_REMARK, remark);
        act.startActivity(intent);
    }
}
