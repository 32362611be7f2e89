/*
 * Static navigation helpers for the notification screens. Each opens the alarm, notice or remind
 * activity from a BaseActivity.
 */
package com.raldania.commander.module.notification;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.notification.activity.NotificationAlarmActivity;
import com.raldania.commander.module.notification.activity.NotificationNoticeActivity;
import com.raldania.commander.module.notification.activity.NotificationRemindActivity;

public class NotificationRoute {
    public static final String NOTICE_CONTENT = "notice_content";

    /**
     * No extras are attached, so each target activity loads its list with no arguments from the
     * caller.
     */
    public static void goAlarm(BaseActivity act) {
        Intent intent = new Intent(act, NotificationAlarmActivity.class);
        act.startActivity(intent);
    }

    public static void goNotice(BaseActivity act) {
        Intent intent = new Intent(act, NotificationNoticeActivity.class);
        act.startActivity(intent);
    }

    public static void goRemind(BaseActivity act) {
        Intent intent = new Intent(act, NotificationRemindActivity.class);
        act.startActivity(intent);
    }
}
