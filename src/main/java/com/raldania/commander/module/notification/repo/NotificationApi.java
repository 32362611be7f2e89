/*
 * Sends the two notification GET requests. Each method reads the URL and query values from the
 * given ApiParams, usually built by NotificationParams. It passes the response to an ApiAbsConvert
 * that is given the caller's callback and the model class for that request: CenterList for the
 * centre overview, NotificationList for the list.
 */
package com.raldania.commander.module.notification.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.notification.model.CenterList;
import com.raldania.commander.module.notification.model.NotificationList;

public class NotificationApi extends NotificationApiRepo {

    @Override
    public void getCenter(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, CenterList.class));
    }

    @Override
    public void getNotification(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, NotificationList.class));
    }
}
