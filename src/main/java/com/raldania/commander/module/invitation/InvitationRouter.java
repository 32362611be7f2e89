/*
 * Static navigation helpers that start a screen from a BaseActivity. Each builds an explicit
 * Intent with no extras or flags and leaves the caller running.
 */
package com.raldania.commander.module.invitation;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.login.activity.NewTenantActivity;

/**
 *
 * 路由类
 *
 */
public class InvitationRouter {

    /**
     * Opens NewTenantActivity; the enterprise-selection prompt uses this.
     */
    public static void goNewEnterprise(BaseActivity act) {
        act.startActivity(new Intent(act, NewTenantActivity.class));
    }

    /**
     * Starts HomeActivity on top of the caller's back stack.
     */
    public static void goHome(BaseActivity act) {
        act.startActivity(new Intent(act, HomeActivity.class));
    }
}
