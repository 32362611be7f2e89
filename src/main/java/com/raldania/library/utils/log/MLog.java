/*
 * Thin wrappers over android.util.Log. Each message passes through String.valueOf, so a null msg
 * is logged as the text "null". The one-argument forms use the fixed tag MLog.
 */
package com.raldania.library.utils.log;

import android.util.Log;

/**
 * 日志输出，单参数方法使用默认 TAG
 */
public class MLog {

    private static final String TAG = "MLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
