/*
 * Formats millisecond timestamps in the default time zone with Locale.CHINA patterns. getChatTime
 * turns a timestamp into a relative phrase and falls back to YearMonthDay once a day has passed.
 */
package com.briravio.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** All times in milliseconds. */
public class DateUtils {

    private static String format(String pattern, long ms) {
        // A new SimpleDateFormat per call means no instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    public static String getTime(long ms) {
        return format("yyyy-MM-dd HH:mm", ms);
    }

    public static String getTime2(long ms) {
        return format("MM月dd日 HH:mm", ms);
    }

    public static String MonthDate(long ms) {
        return format("MM-dd HH:mm", ms);
    }

    public static String YearMonthDay(long ms) {
        return format("yyyy-MM-dd", ms);
    }

    /** Relative time: 刚刚, n分钟前, n小时前, then the date. */
    public static String getChatTime(long ms) {
        // Counts whole minutes, truncated. For example, 90 minutes ago gives "1小时前", and a future
        // time gives a negative count and so "刚刚".
        long minutes = (System.currentTimeMillis() - ms) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return YearMonthDay(ms);
    }
}
