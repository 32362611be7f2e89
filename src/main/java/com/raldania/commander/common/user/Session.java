/*
 * Keeps the logged-in user and the tenant list in one private SharedPreferences file, reached
 * through a single shared instance. saveUser writes the user as fastjson text, together with its
 * id and a role taken from its role names. The query methods read those keys back with the
 * fallbacks empty string, 0 and "normal". Tenant data sits under its own key and is cleared apart
 * from the user. Every instance method is synchronized on the one instance, and every write uses
 * commit, so the data is on disk when the call returns.
 */
package com.raldania.commander.common.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.raldania.commander.module.login.model.TenantList;

/**
 * 用户信息缓存
 */
public class Session {

    private static final String TAG = "UserReference";

    private static Session instance;
    private SharedPreferences sharedPreferences;
    private Context mContext;

    /**
     * Returns the constant 1 and reads no preferences; the stored id comes from the instance
     * method getSessionId.
     */
    public static int GetSessionId() { return 1;}

    /**
     * The first call creates the instance and later calls return that same one. Only the
     * application context is kept, so passing an Activity does not tie the session to that
     * Activity's lifetime.
     */
    public static Session getInstance(Context context) {
        if (instance == null) {
            instance = new Session(context.getApplicationContext());
        }
        return instance;
    }

    private Session(Context context) {
        mContext = context.getApplicationContext();
        sharedPreferences = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static final String SHARED_PREFERENCES_NAME = "commander_user"; //登录用户信息
    private static final String USER_POFILE_STRING = "user_profile"; //用户jsonstring对象
    private static final String USER_ID = "user_id"; //用户Id
    private static final String USER_ROLE = "user_role"; //用户角色
    private static final String TENANT_LIST = "tenant_list"; //租户jsonstring对象

    //保存用户信息
    public synchronized void saveUser(User user) {
        if (user != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String loginJson = JSON.toJSONString(user);
            // super_admin outranks admin: roles [admin, super_admin] store "super_admin", and a
            // list with neither name stores "normal".
            String role = "normal";
            if (user.getRoles().contains("super_admin"))
                role = "super_admin";
            else if (user.getRoles().contains("admin"))
                role = "admin";

            // The profile, id and role are written in one commit, so they are saved together or
            // not at all.
            if (!TextUtils.isEmpty(loginJson)) {
                editor.putString(USER_POFILE_STRING, loginJson);
                editor.putLong(USER_ID, user.getId());
                editor.putString(USER_ROLE, role);
                editor.commit();
            }
        }
    }

    //返回用户对象
    public synchronized User loadUser() {
        // An empty-string default means nothing is saved, which gives null rather than a parse of
        // empty text.
        String loginJson = sharedPreferences.getString(USER_POFILE_STRING, "");
        User user = null;
        if (!TextUtils.isEmpty(loginJson)) {
            user = JSON.parseObject(loginJson, User.class);
        }
        return user;
    }

    public synchronized void saveTenant(TenantList tenantResult) {
        if (tenantResult != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String countString = JSON.toJSONString(tenantResult);
            if (!TextUtils.isEmpty(countString)) {
                editor.putString(TENANT_LIST, countString);
                editor.commit();
            }
        }
    }

    //返回租户对象 已租户身份登录
    public synchronized TenantList loadTenant() {
        String countString = sharedPreferences.getString(TENANT_LIST, "");
        TenantList loginUser = null;
        if (!TextUtils.isEmpty(countString)) {
            loginUser = JSON.parseObject(countString, TenantList.class);
        }
        return loginUser;
    }

    //是否已 租户 身份登录
    public synchronized boolean isTenantLogin() {
        // Any non-empty stored tenant JSON counts as a tenant login, whatever its content.
        String countString = sharedPreferences.getString(TENANT_LIST, "");
        return !TextUtils.isEmpty(countString);
    }

    //清空用户信息
    public synchronized void clearUser() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // USER_ROLE is not removed here, so getUserRole and isNormal keep returning the last saved
        // role until the next saveUser.
        editor.remove(USER_ID);
        editor.remove(USER_POFILE_STRING);
        editor.commit();
    }

    //清空租户信息
    public synchronized void clearTenant() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(TENANT_LIST);
        editor.commit();
    }

    //是否保存了用户数据
    public synchronized boolean isUserLogin() {
        String userInfo = sharedPreferences.getString(USER_POFILE_STRING, "");
        // Both checks must pass. For example, a saved profile with id 0 still reports not logged
        // in.
        Long userId = sharedPreferences.getLong(USER_ID, 0L);
        return !TextUtils.isEmpty(userInfo) && userId > 0;
    }

    //获取用户id
    public synchronized long getSessionId() {
        return sharedPreferences.getLong(USER_ID, 0L);
    }

    //获取用户 角色
    public synchronized String getUserRole() {
        return sharedPreferences.getString(USER_ROLE, "normal");
    }

    //是否是普通用户
    public synchronized boolean isNormal() {
        // A missing role key counts as normal.
        return sharedPreferences.getString(USER_ROLE, "normal").equals("normal");
    }

}
