/*
 * Keeps one string, the last splash data, under a fixed key in a private SharedPreferences file.
 * Each getInstance call builds a new wrapper over the application context.
 */
package com.raldania.library.splash.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存上次请求到的闪屏数据（原始 JSON）
 */
public class SplashPreferencesUtil {

    private static final String SP_NAME = "splash_data";
    private static final String KEY_SPLASH_DATA = "splash_data";

    private SharedPreferences sp;

    private SplashPreferencesUtil(Context context) {
        // The application context keeps this wrapper from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 不缓存实例：SharedPreferences 本身已由系统缓存
     */
    public static SplashPreferencesUtil getInstance(Context context) {
        return new SplashPreferencesUtil(context);
    }

    /**
     * 没有保存过时为 null
     */
    public String getSplashData() {
        return sp.getString(KEY_SPLASH_DATA, null);
    }

    public void setSplashData(String data) {
        // apply writes to disk in the background, while a read in the same process sees the new
        // value at once.
        sp.edit().putString(KEY_SPLASH_DATA, data).apply();
    }
}
