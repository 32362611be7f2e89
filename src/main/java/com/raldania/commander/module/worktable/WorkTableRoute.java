/*
 * Opens the worktable screens: each static method builds an explicit Intent from the given
 * BaseActivity to one target activity, adds no extras and starts it from that activity.
 */
package com.raldania.commander.module.worktable;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.notification.activity.NotificationCenterActivity;
import com.raldania.commander.module.worktable.activity.MemberManageActivity;
import com.raldania.commander.module.worktable.activity.RealTimeActivity;
import com.raldania.commander.module.worktable.activity.WorkHourActivity;

/**
 * 工作台路由
 */

public class WorkTableRoute {

    public static void goRealTime(BaseActivity act){
        Intent intent = new Intent(act,RealTimeActivity.class);
        act.startActivity(intent);
    }

    public static void goWorkHour(BaseActivity act){
        Intent intent = new Intent(act,WorkHourActivity.class);
        act.startActivity(intent);
    }

    /**
     * The notification center belongs to the notification module, but it is reached through this
     * router in the same way as the worktable screens.
     */
    public static void goNotificationCenter(BaseActivity act){
        Intent intent =  new Intent(act,NotificationCenterActivity.class);
        act.startActivity(intent);
    }

    public static void goMemberManage(BaseActivity act){
        Intent intent = new Intent(act,MemberManageActivity.class);
        act.startActivity(intent);
    }
}
