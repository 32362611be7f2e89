/*
 * Wraps one NotificationBase so a layout can show a relative time for it; noticeTime reads its
 * createdAt and formats it through DateUtils.
 */
package com.raldania.commander.module.notification.model;

import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

import java.text.ParseException;

public class NotificationBaseProvicer implements BaseProvider<NotificationBase> {
    private NotificationBase notificationBase = new NotificationBase();

    @Override
    public NotificationBase getData() {
        return notificationBase;
    }

    @Override
    public void setData(NotificationBase notificationBase) {
        this.notificationBase = notificationBase;
    }

    /**
     * Returns an empty string both when createdAt is empty by TUtils.isEmpty and when DateUtils
     * cannot parse it. In the second case, the ParseException is printed and swallowed, so the row
     * shows no time instead of failing.
     */
    public String noticeTime() {
        String timeStatus = "";
        if (!TUtils.isEmpty(getData().getCreatedAt())) {
            try {
                timeStatus = DateUtils.getTimeStatus(getData().getCreatedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return timeStatus;
    }
}
