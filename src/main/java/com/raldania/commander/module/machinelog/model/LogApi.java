/*
 * Concrete network calls for machine logs: each sends the URL and fields prepared in an ApiParams
 * and hands the response to a converter that decodes it and reports to the callback.
 */
package com.raldania.commander.module.machinelog.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.module.machinelog.repo.LogApiRepo;

/**
 * 机械日志 api
 */
public class LogApi extends LogApiRepo{
    @Override
    public void getLogs(ApiParams params, SimpleNetCallback callback) {
        // Paged GET: the converter receives the params' list model and get-more flag and decodes
        // each page as LogList.
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new MultiAbsConvert(params.gettListModel(), callback,
                        params.isGetMore(), LogList.class));
    }

    @Override
    public void createLog(ApiParams params, SimpleNetCallback callback) {
        // Serves both creating and updating, since LogParams puts either the create URL or the
        // update URL into params.
        ApiRequest.post(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, MachineLog.class));
    }

    @Override
    public void logDetail(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, MachineLog.class));
    }
}
