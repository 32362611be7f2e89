package com.raldania.commander.module.splash;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.login.activity.LoginActivity;

public class SplashRoute {

    /**
     * Does not finish the caller: the splash control finishes the splash screen itself.
     */
    public static void goLoginActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
