/*
 * Formats a millisecond timestamp as a date string or as a time-of-day string. Each call builds
 * its own SimpleDateFormat, which uses the device's default time zone.
 */
package com.raldania.commander.module.information.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 消息时间的转换
 *
 */

public class InformationDateUtils {

    /**
     * Takes milliseconds since the epoch, so 0 gives 1970-01-01 on a device set to UTC.
     */
    public static String getDate(long date) {
        SimpleDateFormat Simpledate = new SimpleDateFormat("yyyy-MM-dd");// 显示年月日
        Date curDate = new Date(date);
        return Simpledate.format(curDate);
    }

    /**
     * HH is the 24-hour clock, so a timestamp at 3 PM formats as 15:00:00.
     */
    public static String getTime(long time) {
        SimpleDateFormat Simpletime = new SimpleDateFormat("HH:mm:ss");// 显示时间
        Date curDate = new Date(time);
        return Simpletime.format(curDate);
    }
}
