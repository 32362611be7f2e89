/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's default time zone; a new
 * SimpleDateFormat per call avoids sharing that non-thread-safe class.
 */
package com.raldania.library.splash.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashTimeUtils {

    /**
     * 毫秒时间戳转为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String timeStamp2Data(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }
}
