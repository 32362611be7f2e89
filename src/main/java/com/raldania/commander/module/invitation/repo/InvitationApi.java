/*
 * Sends invitation requests: each method posts to the URL carried by the given ApiParams, sends
 * those same params with it, and hands the response to an ApiAbsConvert, which converts it using
 * params.getClazz() and reports to the callback.
 */
package com.raldania.commander.module.invitation.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;

public final class InvitationApi extends BaseRepo {

    //邀请单列表接口
    public void getInvitationList(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(callback,params.getClazz()));
    }

    //邀请单信息修改接口
    public void getInitationEidt(ApiParams params,SimpleNetCallback simpleNetCallback){
        // Same request path as the list call; only the ApiParams built for it differ.
        ApiRequest.post(params.getApiUrl())
                .params(params)
                .execute(new ApiAbsConvert(simpleNetCallback ,params.getClazz()));
    }

}
