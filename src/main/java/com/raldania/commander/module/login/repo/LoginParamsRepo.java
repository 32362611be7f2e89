/*
 * Declares how each login request's ApiParams is built, with one builder for each operation in
 * LoginApiRepo, and leaves the URL and field choices to subclasses. Most builders read from a
 * LoginProvider; the exceptions take a bare phone number, a User, an ApplyProvider or a token
 * string.
 */
package com.raldania.commander.module.login.repo;

import com.raldania.commander.base.ApiParams;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseParamsRepo;
import com.raldania.commander.common.user.User;
import com.raldania.commander.module.login.model.ApplyProvider;
import com.raldania.commander.module.login.model.LoginProvider;

public abstract class LoginParamsRepo<T1 extends BaseModel> extends BaseParamsRepo {

    public abstract ApiParams getValidationParams(String phone);

    public abstract ApiParams smsVerifyParams(LoginProvider provider);

    public abstract ApiParams doLoginParams(LoginProvider loginProvider);

    public abstract ApiParams registerSmsParams(LoginProvider provider);

    public abstract ApiParams registerVerifySms(LoginProvider provider);

    public abstract ApiParams registerPwd(LoginProvider provider);

    public abstract ApiParams tenantLoginParams(User user);

    public abstract ApiParams submitApplyParams(ApplyProvider applyProvider);

    public abstract ApiParams findPasswordParams(LoginProvider provider);

    public abstract ApiParams changePasswordParams(LoginProvider provider);

    /**
     * Builds the params for LoginApiRepo.loginByToken from the token alone.
     */
    public abstract ApiParams loginByToken(String token);
}
