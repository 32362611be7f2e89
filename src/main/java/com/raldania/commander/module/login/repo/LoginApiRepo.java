/*
 * Declares the login module's network operations as an abstract BaseRepo: sending and checking SMS
 * codes, password and token login, registration, tenant choice, applications and password changes.
 * Each method is void and hands its outcome to a SimpleNetCallback, so callers get results
 * asynchronously. The request data arrives prebuilt as ApiParams, and LoginParamsRepo declares the
 * builders for it.
 */
package com.raldania.commander.module.login.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseRepo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.model.TenantList;

public abstract class LoginApiRepo extends BaseRepo {

    public abstract void getValidation(ApiParams params, SimpleNetCallback<User> callback);// 获取验证码 验证手机服务

    public abstract void smsVerify(ApiParams params, SimpleNetCallback<User> callback);// 短信验证码登录

    /**
     * Unlike the others, this takes a TenantList alongside the params and reports a TenantList
     * rather than a User.
     */
    public abstract void doLogin(TenantList tenantList, ApiParams params, SimpleNetCallback<TenantList> callback);// 密码登录

    public abstract void registerSms(ApiParams params, SimpleNetCallback callback);// 注册，发短信

    public abstract void registerVerifySms(ApiParams params, SimpleNetCallback callback);// 注册，验证码验证

    public abstract void registerPwd(ApiParams params, SimpleNetCallback callback);// 注册，设置密码

    public abstract void tenantLogin(ApiParams params, SimpleNetCallback callback);// 选择租户，调登录

    public abstract void submitApply(ApiParams params, SimpleNetCallback callback);// 提交申请

    public abstract void findPassword(ApiParams params, SimpleNetCallback<User> callback);//找回密码-获取验证码

    public abstract void changePassword(ApiParams params, SimpleNetCallback callback);//修改密码

    public abstract void loginByToken(ApiParams params, SimpleNetCallback callback);//登录
}
