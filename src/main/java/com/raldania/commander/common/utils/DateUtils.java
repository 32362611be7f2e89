/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds into display text: plain formats,
 * labels relative to now, decisions on showing time headers, durations and month boundaries. Each
 * method builds its own SimpleDateFormat in the default locale and time zone, so no formatter is
 * shared between threads. Calendar-field comparisons choose the branches in getTimeStatus,
 * getPushTime and showTipTime, while RelativeDateFormat works from the difference in milliseconds.
 * Parse failures propagate as ParseException, except in RelativeDateFormat.format, which returns
 * an empty string.
 */
package com.raldania.commander.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 获取时间工具类
 */
public class DateUtils {

    /**
     * The long is boxed, and DateFormat.format accepts a Number as epoch milliseconds.
     */
    public static String formatDate(long time, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(time);
    }

    /**
     * The input must be in the fixed server layout. It is parsed first and then reformatted with
     * formatStr; when TUtils.isEmpty reports it empty, "" is returned without parsing.
     */
    public static String formatDate(String time, String formatStr) throws ParseException {
        if (TUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//正确读法
        Date date = sdf.parse(time);

        return formatDate(date.getTime(), formatStr);
    }

    public static Date string2Date(String time) throws ParseException {
        // DateFormat.parse may stop before the end of the text, so "2020-01-02 10:00:00" parses
        // here as midnight on 2 January.
        return string2Date(time, "yyyy-MM-dd");
    }

    public static Date string2Date(String time, String formatStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);//正确读法

        return sdf.parse(time);
    }

    /**
     * Compares clock fields, not elapsed time. The same minute gives 刚刚, the same hour gives a
     * minute difference, the same day gives an hour difference, and anything else gives the date.
     * For example, now 10:05 and time 09:58 on the same day differ in the hour field, so the
     * result is "1小时前".
     */
    public static String getTimeStatus(String time) throws ParseException {

        if (TUtils.isEmpty(time)) {
            return "";
        }

        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());

        final int h = calendarNow.get(Calendar.HOUR_OF_DAY);
        final int m = calendarNow.get(Calendar.MINUTE);
        final int d = calendarNow.get(Calendar.DATE);
        final int mm = calendarNow.get(Calendar.MONTH);
        final int y = calendarNow.get(Calendar.YEAR);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//正确读法
        Date date = sdf.parse(time);

        Calendar calendarNet = Calendar.getInstance();
        calendarNet.setTime(date);


        final int h_n = calendarNet.get(Calendar.HOUR_OF_DAY);
        final int m_n = calendarNet.get(Calendar.MINUTE);
        final int d_n = calendarNet.get(Calendar.DATE);
        final int mm_n = calendarNet.get(Calendar.MONTH);
        final int y_n = calendarNet.get(Calendar.YEAR);

        String dateString = "yyyy-MM-dd";

        if (y == y_n) {
            if (mm == mm_n) {
                if (d == d_n) {
                    if (h_n == h) {
                        if (m == m_n) {
                            return "刚刚";
                        } else {
                            // Minute fields are subtracted directly. Now 10:20 with time 10:05
                            // gives "15分钟前".
                            return m - m_n + "分钟前";
                        }
                    } else {
                        return h - h_n + "小时前";
                    }
                } else {
                    return formatDate(time, dateString);
                }
            } else
                return formatDate(time, dateString);
        } else {
            return formatDate(time, dateString);
        }

    }

    /**
     * Same day shows time only, the day before in the same month shows "昨天", other days this year
     * omit the year.
     */
    public static String getPushTime(String time) throws ParseException {

        if (TUtils.isEmpty(time)) {
            return "";
        }

        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());

        final int d = calendarNow.get(Calendar.DATE);
        final int mm = calendarNow.get(Calendar.MONTH);
        final int y = calendarNow.get(Calendar.YEAR);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf.parse(time);

        Calendar calendarNet = Calendar.getInstance();
        calendarNet.setTime(date);

        final int d_n = calendarNet.get(Calendar.DATE);
        final int mm_n = calendarNet.get(Calendar.MONTH);
        final int y_n = calendarNet.get(Calendar.YEAR);

        if (y == y_n) {
            if (mm == mm_n && d == d_n) {
                return formatDate(time, "HH:mm");
            } else if (mm == mm_n && d - d_n == 1) {
                return "昨天" + formatDate(time, "HH:mm");
            } else {
                return formatDate(time, "MM月dd日 HH:mm");
            }
        } else {
            // A different year keeps the full date, with the year first.
            return formatDate(time, "yyyy年MM月dd日 HH:mm");
        }
    }

    /**
     * Puts the elapsed time since a parsed moment into the coarsest unit that fits. Each count is
     * floored, and a count of 0 is raised to 1.
     */
    public static class RelativeDateFormat {
        private static final long ONE_MINUTE = 60000L;
        private static final long ONE_HOUR = 3600000L;
        private static final long ONE_DAY = 86400000L;
        private static final long ONE_WEEK = 604800000L;
        private static final String ONE_SECOND_AGO = "秒前";
        private static final String ONE_MINUTE_AGO = "分钟前";
        private static final String ONE_HOUR_AGO = "小时前";
        private static final String ONE_DAY_AGO = "天前";
        private static final String ONE_MONTH_AGO = "月前";
        private static final String ONE_YEAR_AGO = "年前";

        public static String format(String time) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//正确读法
            Date date = null;
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            // A time in the future gives a negative delta. It falls into the first branch and
            // prints "1秒前".
            long delta = new Date().getTime() - date.getTime();
            if (delta < 1L * ONE_MINUTE) {
                long seconds = toSeconds(delta);
                return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
            }
            // Under 45 minutes counts minutes. A delta of 50 minutes goes to the hour branch,
            // where toHours gives 0, raised to "1小时前".
            if (delta < 45L * ONE_MINUTE) {
                long minutes = toMinutes(delta);
                return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
            }
            if (delta < 24L * ONE_HOUR) {
                long hours = toHours(delta);
                return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
            }
            // Any delta from 24 to 48 hours is "昨天", whatever the calendar dates.
            if (delta < 48L * ONE_HOUR) {
                return "昨天";
            }
            if (delta < 30L * ONE_DAY) {
                long days = toDays(delta);
                return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
            }
            // Months are days / 30, so 335 days gives 11月前. At 336 days the year branch gives 336
            // / 365 = 0, raised to "1年前".
            if (delta < 336L * ONE_DAY) {
                long months = toMonths(delta);
                return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
            } else {
                long years = toYears(delta);
                return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
            }
        }

        /**
         * Each unit is derived from the one below by integer division, so every step truncates.
         */
        private static long toSeconds(long date) {
            return date / 1000L;
        }

        private static long toMinutes(long date) {
            return toSeconds(date) / 60L;
        }

        private static long toHours(long date) {
            return toMinutes(date) / 60L;
        }

        private static long toDays(long date) {
            return toHours(date) / 24L;
        }

        private static long toMonths(long date) {
            return toDays(date) / 30L;
        }

        private static long toYears(long date) {
            return toDays(date) / 365L;
        }
    }

    /**
     * An empty currentItem gives false and an empty lastItem gives true. Otherwise the result is
     * true unless both times fall in the same year, month, day and hour with m_n - m at most 4.
     * The subtraction is last minus current: last 10:02 and current 10:20 give -18, so false; last
     * 10:30 and current 10:20 give 10, so true.
     */
    public static boolean showTipTime(String currentItem, String lastItem) throws ParseException {

        if (TUtils.isEmpty(currentItem)) {
            return false;
        }
        if (TUtils.isEmpty(lastItem)) {
            return true;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//正确读法
        Date date = sdf.parse(lastItem);

        Calendar calendarNet = Calendar.getInstance();
        calendarNet.setTime(date);

        final int h_n = calendarNet.get(Calendar.HOUR_OF_DAY);
        final int m_n = calendarNet.get(Calendar.MINUTE);
        final int d_n = calendarNet.get(Calendar.DATE);
        final int mm_n = calendarNet.get(Calendar.MONTH);
        final int y_n = calendarNet.get(Calendar.YEAR);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//正确读法
        Date date2 = sdf2.parse(currentItem);

        Calendar calendarNet2 = Calendar.getInstance();
        calendarNet2.setTime(date2);

        final int h = calendarNet2.get(Calendar.HOUR_OF_DAY);
        final int m = calendarNet2.get(Calendar.MINUTE);
        final int d = calendarNet2.get(Calendar.DATE);
        final int mm = calendarNet2.get(Calendar.MONTH);
        final int y = calendarNet2.get(Calendar.YEAR);

        if (y == y_n) {
            if (mm == mm_n) {
                if (d == d_n) {
                    if (h == h_n) {
                        if (m_n - m > 4) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Only values above 60 are formatted, so 0, 1 to 60 and negatives give "". 125 gives "2分5秒".
     * Exactly 3600 stays "60分0秒" because the hour branch needs more than 60 minutes. 3660 gives
     * "1小时1分", and 90000 (25 hours) gives "1天1小时0分", dropping the seconds.
     */
    public static String second2Other(int difftime) {
        String res = "";

        if (difftime == 0) {
            res = "";
        } else if (difftime > 60) {
            long start = difftime % 60;
            long end = difftime / 60;
            res = end + "分" + start + "秒";
            if (end > 60) {
                end = (difftime / 60) % 60;
                start = (difftime / 60) / 60;
                res = start + "小时" + end + "分";
                if (start > 24) {
                    start = (difftime / 60 / 60) % 24;
                    long day = (difftime / 60 / 60) / 24;
                    res = day + "天" + start + "小时" + end + "分";
                }
            }
        }

        return res;
    }

    /**
     * monthOfYear works as one-based. For 3, Calendar.MONTH 3 is April; going back a day gives 31
     * March, then day 1 gives 1 March 00:00:00.
     */
    public static Date getSupportBeginDayofMonth(int year, int monthOfYear) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DATE, -1);
        cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * For monthOfYear 3, the date is set to 1 April 23:59:59, and going back a day gives 31 March
     * 23:59:59, which is captured as lastDate. The later field change does not affect the returned
     * value.
     */
    public static Date getSupportEndDayofMonth(int year, int monthOfYear) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DATE, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.getTime();
        return lastDate;
    }
}
