/*
 * Centralizes navigation among the login, password, trial-application and tenant screens by
 * building explicit Intents from a calling BaseActivity. The string constants are the extra keys:
 * a sender puts a value under a key and the target activity reads it back with the same key, so
 * changing a value affects both ends. Routes that end a flow (home, login, application success)
 * finish the caller, so Back does not return to it. The other routes leave the caller on the back
 * stack beneath the new screen.
 */
package com.raldania.commander.module.login;

import android.content.Intent;

import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.invitation.activity.SelectionEnterprisesActivity;
import com.raldania.commander.module.login.activity.ApplyCommanderActivity;
import com.raldania.commander.module.login.activity.ApplyInfoActivity;
import com.raldania.commander.module.login.activity.ApplySuccessActivity;
import com.raldania.commander.module.login.activity.AuthCodeActivity;
import com.raldania.commander.module.login.activity.AuthPhoneActivity;
import com.raldania.commander.module.login.activity.LoginActivity;
import com.raldania.commander.module.login.activity.NewTenantActivity;
import com.raldania.commander.module.login.activity.NoCompanyActivity;
import com.raldania.commander.module.login.activity.PasswordActivity;
import com.raldania.commander.module.login.activity.PasswordVerifyActivity;
import com.raldania.commander.module.login.activity.RegisterVerifyActivity;
import com.raldania.commander.module.login.activity.SelectTenantActivity;
import com.raldania.commander.module.login.model.TenantList;

import java.io.Serializable;

public class LoginRouter {

    /**
     * Extra key for the boolean that goPassword receives as its last argument.
     */
    public static final String PARSSPORT = "passport";
    public static final String AUTH_PHONE = "phone";
    public static final String FIND_PASSWORD = "find_password";
    public static final String AUTH_CODE = "code";
    /**
     * Key for the tenant list sent to SelectTenantActivity; TENTANT_CHANGE carries the change flag
     * alongside it.
     */
    public static final String TENTANT_LOGINS = "tenant_logins";
    public static final String TENTANT_CHANGE = "tenant_change";

    /**
     * Finishes the caller after starting HomeActivity, so the screen that led here leaves the back
     * stack.
     */
    public static void goHome(BaseActivity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goAuthPhone(BaseActivity activity) {
        Intent intent = new Intent(activity, AuthPhoneActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the code-entry screen; AuthCodeActivity reads the phone back from AUTH_PHONE in its
     * initViews.
     */
    public static void getValidation(BaseActivity activity, String phone) {
        Intent intent = new Intent(activity, AuthCodeActivity.class);
        intent.putExtra(AUTH_PHONE, phone);
        activity.startActivity(intent);
    }

    /**
     * isForget goes under FIND_PASSWORD and passport under PARSSPORT. AuthCodeActivity calls this
     * with isForget true and passport false after a successful SMS check.
     */
    public static void goPassword(BaseActivity activity, boolean isForget, String code, String phone, boolean passport) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra(FIND_PASSWORD, isForget);
        intent.putExtra(AUTH_CODE, code);
        intent.putExtra(AUTH_PHONE, phone);
        intent.putExtra(PARSSPORT, passport);
        activity.startActivity(intent);
    }

    /**
     * Finishing the caller means, for example, ApplySuccessActivity is closed once LoginActivity
     * starts.
     */
    public static void goLogin(BaseActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Finishes the caller, so after a submitted application Back cannot reopen the filled-in form.
     */
    public static void goApplySuccess(BaseActivity activity) {
        Intent intent = new Intent(activity, ApplySuccessActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goApply(BaseActivity activity, String phone) {
        Intent intent = new Intent(activity, ApplyCommanderActivity.class);
        intent.putExtra(AUTH_PHONE, phone);
        activity.startActivity(intent);
    }

    public static void goRegisterVerify(BaseActivity activity) {
        Intent intent = new Intent(activity, RegisterVerifyActivity.class);
        activity.startActivity(intent);
    }

    public static void goPasswordVerify(BaseActivity activity) {
        Intent intent = new Intent(activity, PasswordVerifyActivity.class);
        activity.startActivity(intent);
    }

    public static void goTenantSelect(BaseActivity act, TenantList tenantList, boolean change) {
        Intent intent = new Intent(act, SelectTenantActivity.class);
        // The value from tenantList.getData() is cast to Serializable to fit the Intent extra; if
        // its runtime type is not Serializable, the cast throws ClassCastException before any
        // activity starts.
        intent.putExtra(TENTANT_LOGINS, (Serializable) tenantList.getData());
        intent.putExtra(TENTANT_CHANGE, change);
        act.startActivity(intent);
    }


    /**
     * The phone is the only extra, stored under AUTH_PHONE as on the apply screens.
     */
    public static void goEnterpriseSelect(BaseActivity act, String phone) {
        Intent intent = new Intent(act, SelectionEnterprisesActivity.class);
        intent.putExtra(AUTH_PHONE, phone);
        act.startActivity(intent);
    }

    /**
     * Opens ApplyInfoActivity, whose base class formats this phone for display.
     */
    public static void goApplyInfo(BaseActivity act, String phone) {
        Intent intent = new Intent(act, ApplyInfoActivity.class);
        intent.putExtra(AUTH_PHONE, phone);
        act.startActivity(intent);
    }

    public static void goNoCompany(BaseActivity act, String phone) {
        Intent intent = new Intent(act, NoCompanyActivity.class);
        intent.putExtra(AUTH_PHONE, phone);
        act.startActivity(intent);
    }

    public static void goNewEnterprise(BaseActivity act) {
        Intent intent = new Intent(act, NewTenantActivity.class);
        act.startActivity(intent);
    }
}
