/*
 * Stores and reads app settings as key/value pairs in one SharedPreferences file named by SP_NAME,
 * through static typed setters and getters. Every method goes through getSharedPreferences, which
 * builds the instance on first use and caches it in a static field, so all callers share it.
 * Writes use commit(), which saves synchronously on the calling thread, and its success result is
 * dropped. Missing keys read back as "" for strings, -1 for ints, 0 for longs and the caller's
 * default for booleans.
 */
package com.raldania.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * 利用SharedPreferences对数据进行管理
 */
public final class SPManager {
    /**
     * 文件名
     */
    public static final String SP_NAME = "SPManager";

    /********配置文件键名*********/
    public static final String MAP_WORN_DIALOG = "map_worn_dialog"; //Map

    public static final String SERVER_TIMESTAMP = "server_timestamp";

    public static final String WIFI_WORN_SWICH = "wifi_worn_swich";//Wifi Notification Swich

    public static final String PUSH_MSG_SWICH = "push_msg_swich"; //Push Msg Swich


    /**
     * 0 is MODE_PRIVATE; it is replaced by the platform's MODE_MULTI_PROCESS value when that field
     * can be read.
     */
    private static int SP_MODE = 0;

    private static SharedPreferences sharedPreferences;

    /**
     * 获取SharedPreferences实例，首次调用时尝试使用 MODE_MULTI_PROCESS
     */
    private static SharedPreferences getSharedPreferences(Context ctx, String file) {
        // Only the first call opens the file, so the Context and file name passed on later calls
        // are not used.
        if (sharedPreferences == null) {
            if (SP_MODE == 0 && Build.VERSION.SDK_INT >= 11) {
                try {
                    Class<Context> contextClass = Context.class;
                    // The constant is looked up by reflection; if the lookup fails the mode stays
                    // 0.
                    Field field = contextClass.getDeclaredField("MODE_MULTI_PROCESS");
                    field.setAccessible(true);
                    SP_MODE = field.getInt(null);
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // 保持默认模式
                }
            }

            sharedPreferences = ctx.getSharedPreferences(file, SP_MODE);
        }
        return sharedPreferences;
    }

    /**
     * 设置数据
     */
    public static void setString(Context ctx, String key, String value) {
        SharedPreferences sp = getSharedPreferences(ctx, SP_NAME);
        sp.edit().putString(key, value).commit();
    }

    /**
     * 获取String数据，默认值为""
     */
    public static String getString(Context ctx, String key) {
        return getSharedPreferences(ctx, SP_NAME).getString(key, "");
    }

    /**
     * 设置Int
     */
    public static void setInt(Context ctx, String key, int value) {
        SharedPreferences sp = getSharedPreferences(ctx, SP_NAME);
        sp.edit().putInt(key, value).commit();
    }

    /**
     * 设置long类型的数据
     */
    public static void setLong(Context ctx, String key, long value) {
        SharedPreferences sp = getSharedPreferences(ctx, SP_NAME);
        sp.edit().putLong(key, value).commit();
    }

    /**
     * 获取int类型的数据
     */
    public static int getInt(Context ctx, String key) {
        // -1 is returned for absent keys, so a stored -1 cannot be told apart from a missing key.
        return getSharedPreferences(ctx, SP_NAME).getInt(key, -1);
    }

    /**
     * 保存boolean
     */
    public static void setBoolean(Context ctx, String key, boolean b) {
        SharedPreferences sp = getSharedPreferences(ctx, SP_NAME);
        sp.edit().putBoolean(key, b).commit();
    }

    /**
     * 读取boolean
     */
    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, SP_NAME);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 读取long类型的数据
     */
    public static long getLong(Context ctx, String key) {
        return getSharedPreferences(ctx, SP_NAME).getLong(key, 0);
    }

}
