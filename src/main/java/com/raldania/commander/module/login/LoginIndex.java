/*
 * Supplies the login module's network API and its request-parameter builder behind repository
 * interfaces, so activities depend only on those interfaces.
 */
package com.raldania.commander.module.login;

import com.raldania.commander.module.login.model.LoginApi;
import com.raldania.commander.module.login.model.LoginParams;
import com.raldania.commander.module.login.repo.LoginApiRepo;
import com.raldania.commander.module.login.repo.LoginParamsRepo;

public class LoginIndex {

    /**
     * Each call returns a new instance; nothing is cached or shared between callers.
     */
    public static LoginApiRepo getApiRepo() {
        return new LoginApi();
    }

    public static LoginParamsRepo getApiParams() {
        return new LoginParams();
    }
}
