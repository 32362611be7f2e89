/*
 * Builds the ApiParams for each login-module request. Every method creates a fresh ApiParams, sets
 * its URL from one of the static constants, and copies the needed fields from a LoginProvider,
 * ApplyProvider, User or plain string into named request keys. LoginApi sends the result, so these
 * key names must match what each endpoint reads. None of the methods checks or validates the
 * values it copies.
 */
package com.raldania.commander.module.login.model;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.repo.LoginParamsRepo;

public class LoginParams extends LoginParamsRepo<Login> {

    /**
     * Built once, at class initialization, from paths resolved by HttpIndex.getACServer; LOGIN_URL
     * is the only public one.
     */
    public static final String LOGIN_URL = HttpIndex.getACServer("login-platform");
    private static final String URL_RESET_PASSWORD = HttpIndex.getACServer("reset-password/set-password");
    private static final String URL_SEND_CODE = HttpIndex.getACServer("reset-password/send-sms");
    private static final String URL_SMS_VERIFY = HttpIndex.getACServer("reset-password/verify-sms");
    private static final String URL_TENANT_LOGIN = HttpIndex.getACServer("login/");
    private static final String URL_APPLY = HttpIndex.getACServer("trial-apply");
    /**
     * Resolved with HttpIndex.getIServer rather than getACServer, unlike every other URL here.
     */
    private static final String CHANGE_PASSWORD = HttpIndex.getIServer("user/change-password");
    private static final String URL_REGISTER_CODE = HttpIndex.getACServer("passport/send-sms");
    private static final String URL_REGISTER_VERIFY_SMS = HttpIndex.getACServer("passport/verify-sms");
    private static final String URL_REGISTER_PWD = HttpIndex.getACServer("passport/password");
    private static final String URL_LOGIN_TOKEN = HttpIndex.getACServer("login-token");

    @Override
    public ApiParams doLoginParams(LoginProvider login) {
        ApiParams httpParams = new ApiParams();
        httpParams.setApiUrl(LOGIN_URL);
        httpParams.put("phone", login.getData().getPhone());
        httpParams.put("password", login.getData().getPassword());
        // auto_login is always sent as 1; nothing in this method lets the caller turn it off.
        httpParams.put("auto_login", 1);
        return httpParams;
    }

    @Override
    public ApiParams findPasswordParams(LoginProvider login) {
        ApiParams httpParams = new ApiParams();
        httpParams.setApiUrl(URL_RESET_PASSWORD);
        httpParams.put("phone", login.getData().getPhone());
        httpParams.put("code", login.getData().getCode());
        httpParams.put("new_password", login.getData().getPassword());
        return httpParams;
    }

    @Override
    public ApiParams getValidationParams(String phone) {
        ApiParams httpParams = new ApiParams();
        httpParams.setApiUrl(URL_SEND_CODE);
        httpParams.put("phone", phone);
        return httpParams;
    }

    @Override
    public ApiParams smsVerifyParams(LoginProvider login) {
        ApiParams httpParams = new ApiParams();
        httpParams.setApiUrl(URL_SMS_VERIFY);
        httpParams.put("phone", login.getData().getPhone());
        httpParams.put("code", login.getData().getCode());
        return httpParams;
    }

    @Override
    public ApiParams tenantLoginParams(User user) {
        ApiParams params = new ApiParams();
        // The user id is appended directly to the resolved login/ path. For an id of 7, the URL is
        // that string followed by 7, with no separator added.
        params.setApiUrl(URL_TENANT_LOGIN + user.getId());
        return params;
    }

    @Override
    public ApiParams submitApplyParams(ApplyProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_APPLY);
        // Form fields map to differently named keys: username to real_name, company to
        // company_name and position to job.
        params.put("real_name", provider.getData().getUsername());
        params.put("phone", provider.getData().getPhone());
        params.put("company_name", provider.getData().getCompany());
        params.put("job", provider.getData().getPosition());
        return params;
    }

    @Override
    public ApiParams changePasswordParams(LoginProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(CHANGE_PASSWORD);
        // The current password goes as password, the new one as new_password, and the repeated
        // one, read from getRe_password, as confirm_new_password.
        params.put("password", provider.getData().getPassword());
        params.put("new_password", provider.getData().getNew_password());
        params.put("confirm_new_password", provider.getData().getRe_password());
        return params;
    }

    @Override
    public ApiParams registerSmsParams(LoginProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_REGISTER_CODE);
        params.put("phone", provider.getData().getPhone());
        return params;
    }

    @Override
    public ApiParams registerVerifySms(LoginProvider provider) {
        ApiParams params = new ApiParams();
        params.setApiUrl(URL_REGISTER_VERIFY_SMS);
        params.put("phone",provider.getData().getPhone());
        params.put("code",provider.getData().getCode());
        return params;
    }

    @Override
    public ApiParams registerPwd(LoginProvider provider) {
        ApiParams params =  new ApiParams();
        params.setApiUrl(URL_REGISTER_PWD);
        params.put("phone",provider.getData().getPhone());
        params.put("code",provider.getData().getCode());
        params.put("new_password",provider.getData().getPassword());
        // The boolean from isPassport is sent as the number 1 or 0.
        params.put("passport_exist",provider.getData().isPassport()?1:0);
        return params;
    }

    @Override
    public ApiParams loginByToken(String token) {
        ApiParams params =  new ApiParams();
        params.setApiUrl(URL_LOGIN_TOKEN);
        // Only the token is sent; LoginApi.loginByToken issues this request as a GET.
        params.put("token",token);
        return params;
    }
}
