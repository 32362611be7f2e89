/*
 * Builds the ApiParams for the notification requests. Each call returns a new object carrying a
 * fixed server URL resolved once through HttpIndex when the class loads. The list request also
 * carries a type name and a count_per_page value of 0.
 */
package com.raldania.commander.module.notification.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;

public class NotificationParams extends NotificationParamsRepo {

    private static final String CENTER_URL = HttpIndex.getIServer("notifications/overview");
    private static final String NOTIFICATION_LIST = HttpIndex.getIServer("notifications");
    private static final String NOTICE_DETAIL = HttpIndex.getIServer("");


    @Override
    public ApiParams getCenterParams() {
        ApiParams params = new ApiParams();
        params.setApiUrl(CENTER_URL);
        return params;
    }

    @Override
    public ApiParams getNotificationParams(int type) {
        ApiParams params = new ApiParams();
        params.setApiUrl(NOTIFICATION_LIST);
        String notificationType;
        // The int type becomes the server's type string: 2 gives alarm, 1 gives notice, and every
        // other value, such as 0, -1 or 7, falls through to remind.
        if (2 == type) {
            notificationType = "alarm";
        } else if (1 == type) {
            notificationType = "notice";
        } else {
            notificationType = "remind";
        }
        params.put("type", notificationType);
        params.put("count_per_page", 0);
        return params;
    }

}
