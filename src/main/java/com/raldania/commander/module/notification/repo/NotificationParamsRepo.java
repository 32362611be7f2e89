/*
 * Abstract contract, on a BaseParamsRepo subtype, for building notification request parameters.
 * NotificationParams implements both methods, and their results fit the matching
 * NotificationApiRepo calls.
 */
package com.raldania.commander.module.notification.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseParamsRepo;

public abstract class NotificationParamsRepo extends BaseParamsRepo {

    /**
     * 获取通知中心数据参数
     *
     * @return
     */
    public abstract ApiParams getCenterParams();

    /**
     * 获取通知列表参数
     *
     * @return
     */
    public abstract ApiParams getNotificationParams(int notificationType);

}
