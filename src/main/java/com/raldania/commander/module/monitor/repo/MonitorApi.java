/*
 * Runs the monitor-list request. It sends a GET to the URL carried in the params, and the response
 * is converted into a ListMonitorRealtime.
 */
package com.raldania.commander.module.monitor.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.monitor.model.ListMonitorRealtime;

public class MonitorApi extends MonitorApiRepo {

    @Override
    public void getMonitorList(ApiParams params, SimpleNetCallback callback) {
        // MultiAbsConvert receives the params' list model, the caller's callback, the get-more
        // flag and the target class. Load-more behaviour is therefore decided by the params, not
        // here.
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new MultiAbsConvert<>(params.gettListModel(), callback, params.isGetMore(), ListMonitorRealtime.class));
    }
}
