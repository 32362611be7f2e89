/*
 * Network side of the user center repository. Each method builds an OkGo request against the URL
 * carried in its ApiParams, attaches those same params as request fields, and runs it through
 * ApiAbsConvert, which receives the callback and the class to parse the reply into. Results and
 * errors reach the caller only through that SimpleNetCallback.
 */
package com.raldania.commander.module.usercenter.model;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.usercenter.repo.CenterRepo;

public class CenterApi extends CenterRepo {

        @Override
        public void getUserInfo(ApiParams apiParams, SimpleNetCallback callback) {
            ((GetRequest) ApiRequest.get(apiParams.getApiUrl())
                    .params(apiParams)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                    .execute(new ApiAbsConvert(callback, User.class));
        }

        @Override
        public void submitFeedback(ApiParams params, SimpleNetCallback callback) {
            ((PostRequest) ApiRequest.post(params.getApiUrl())
                    .params(params))
                    .execute(new ApiAbsConvert(callback, null));
        }

        @Override
        public void uploadPortrait(ApiParams params, SimpleNetCallback callback) {
            ((PostRequest) ApiRequest.post(params.getApiUrl(),true)
                    .params(params))
                    .execute(new ApiAbsConvert(callback, Avatar.class));
        }

        @Override
        public void updateUserInfo(ApiParams params, SimpleNetCallback callback) {
            ((PostRequest) ApiRequest.post(params.getApiUrl(),true)
                    .params(params))
                    .execute(new ApiAbsConvert(callback, User.class));
        }


}
