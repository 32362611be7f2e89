/*
 * Turns one NotificationSimple into the title, icon, unread badge and time shown in the
 * notification center, choosing the title and icon from its type string.
 */
package com.raldania.commander.module.notification.model;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.DateUtils;

public class NotificationProvider {
    public static final String SOURCE_TYPE_NOTICE = "system_notice";
    public static final String SOURCE_TYPE_MAINTENANCE = "maintenance";
    public static final String SOURCE_TYPE_ALARM = "alarm";
    public static final String TYPE_REMIND = "remind";
    public static final String TYPE_NOTICE = "notice";
    public static final String TYPE_ALARM = "alarm";

    private NotificationSimple notification = new NotificationSimple();
    private int notificationType = 1;

    public NotificationSimple getNotification() {
        return notification;
    }

    public void setNotification(NotificationSimple notification) {
        this.notification = notification;
    }

    public String centerTitle() {
        // notice gives the system announcement title and alarm gives the alarm title; any other
        // type, remind or an empty string included, falls through to the reminder title.
        return TYPE_NOTICE.equals(notification.getType()) ? "系统公告" : TYPE_ALARM.equals(
                notification.getType()) ? "报警" : "提醒";
    }

    public int centerImage() {
        // Checks the types in the same order as centerTitle: notice maps to list_maintain, alarm
        // to list_warning, and any other type to list_system.
        return TYPE_NOTICE.equals(notification.getType()) ? R.mipmap.list_maintain : TYPE_ALARM.equals(
                notification.getType()) ? R.mipmap.list_warning : R.mipmap.list_system;
    }

    public String messageCount() {
        // Concatenation yields the decimal text; for example, 7 becomes "7".
        return notification.getUnreadCount() + "";
    }

    public boolean showCount() {
        // Only a positive count shows the badge; 0 or a negative value hides it.
        return notification.getUnreadCount() > 0;
    }

    public NotificationProvider() {
    }

    public NotificationProvider(NotificationSimple notificationSimple) {
        notification = notificationSimple;
    }

    public String getTimeString() {
        // Passes the raw lastCreatedAt string, which is empty by default, to DateUtils for
        // relative formatting.
        return DateUtils.RelativeDateFormat.format(notification.getLastCreatedAt());
    }

}
