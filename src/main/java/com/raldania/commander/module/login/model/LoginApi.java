/*
 * Sends the login module's HTTP requests. Each method takes an ApiParams built elsewhere, reads
 * its target from getApiUrl, issues a POST or GET through ApiRequest, and hands the response to a
 * converter that reports to the caller's SimpleNetCallback. Nothing is returned; the outcome
 * reaches the caller only through the callback.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.MultiAbsConvert;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.repo.LoginApiRepo;

public class LoginApi extends LoginApiRepo {
    @Override
    public void doLogin(TenantList list, ApiParams login, SimpleNetCallback<TenantList> callback) {
        // The converter receives the caller-supplied TenantList, TenantList.class and User as the
        // element type, so the list object passed in here is tied to this response.
        ApiRequest.post(login.getApiUrl(), login).execute(new MultiAbsConvert<TenantList, User>(list, callback, false, TenantList.class));
    }

    @Override
    public void findPassword(ApiParams login, SimpleNetCallback<User> callback) {
        // Here, in getValidation and in smsVerify, the params object goes straight into post; the
        // later methods call post(url) and then attach it with params(...).
        ApiRequest.post(login.getApiUrl(), login).execute(new ApiAbsConvert<User>(callback, User.class));
    }

    @Override
    public void getValidation(ApiParams login, SimpleNetCallback<User> callback) {
        ApiRequest.post(login.getApiUrl(), login).execute(new ApiAbsConvert<User>(callback, User.class));
    }

    @Override
    public void smsVerify(ApiParams login, SimpleNetCallback<User> callback) {
        // No result class is given, unlike findPassword, so the converter gets null instead of
        // User.class.
        ApiRequest.post(login.getApiUrl(), login).execute(new ApiAbsConvert<>(callback, null));
    }

    @Override
    public void tenantLogin(ApiParams params, SimpleNetCallback callback) {
        // A GET request with the params attached; the tenant id is already part of the URL built
        // by LoginParams.tenantLoginParams.
        ApiRequest.get(params.getApiUrl()).params(params).execute(new ApiAbsConvert<User>(callback, User.class));
    }

    @Override
    public void submitApply(ApiParams apply, SimpleNetCallback callback) {
        ApiRequest.post(apply.getApiUrl()).params(apply).execute(new ApiAbsConvert<>(callback, null));
    }

    @Override
    public void changePassword(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl()).params(params).execute(new ApiAbsConvert<>(callback, User.class));
    }

    @Override
    public void registerSms(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl()).params(params).execute(new ApiAbsConvert<User>(callback, User.class));
    }

    @Override
    public void registerVerifySms(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl()).params(params).execute(new ApiAbsConvert<User>(callback, User.class));
    }

    @Override
    public void registerPwd(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.post(params.getApiUrl()).params(params).execute(new ApiAbsConvert<User>(callback, User.class));
    }

    @Override
    public void loginByToken(ApiParams params, SimpleNetCallback callback) {
        ApiRequest.get(params.getApiUrl()).params(params).execute(new ApiAbsConvert<User>(callback, User.class));

    }
}
