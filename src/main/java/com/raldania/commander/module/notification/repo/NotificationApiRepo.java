/*
 * Declares the two notification requests as abstract methods on a BaseRepo subtype, so callers can
 * hold this type while NotificationApi supplies the HTTP calls. Both methods take prepared
 * ApiParams and report through a SimpleNetCallback.
 */
package com.raldania.commander.module.notification.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public abstract class NotificationApiRepo extends BaseRepo {

    /**
     * 获取通知中心数据
     * @param params
     * @param callback
     */
    public abstract void getCenter(ApiParams params, SimpleNetCallback callback);

    /**
     * 获取通知列表
     * @param params
     * @param callback
     */
    public abstract void getNotification(ApiParams params, SimpleNetCallback callback);

}
