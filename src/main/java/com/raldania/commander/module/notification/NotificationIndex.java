/*
 * A static factory for the notification module. It hands out the concrete API and params
 * implementations behind their abstract types.
 */
package com.raldania.commander.module.notification;

import com.raldania.commander.module.notification.repo.NotificationApi;
import com.raldania.commander.module.notification.repo.NotificationApiRepo;
import com.raldania.commander.module.notification.repo.NotificationParams;
import com.raldania.commander.module.notification.repo.NotificationParamsRepo;

public class NotificationIndex {

    /**
     * A new instance is created on every call. Nothing is cached or shared.
     */
    public static NotificationApiRepo getApi() {
        return new NotificationApi();
    }

    public static NotificationParamsRepo getParams() {
        return new NotificationParams();
    }
}
