/*
 * Sends the three tenant requests over HTTP. Each method posts to the URL stored in the given
 * ApiParams and sends those params as the request fields. ApiAbsConvert then turns the response
 * into params.getClazz() and passes it to the callback, so the params object alone decides the
 * endpoint, the payload and the result type.
 */
package com.raldania.commander.module.login.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public final class TenantApi extends BaseRepo {

    public void getEnterpriseList(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, params.getClazz()));
    }

    public void getEnterpriseEdit(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, params.getClazz()));
    }


    public void uploadEnterpriseuse(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback, params.getClazz()));
    }
}
