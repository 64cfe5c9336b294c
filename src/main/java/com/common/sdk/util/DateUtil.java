/*
 * Each method formats the current moment with a new SimpleDateFormat in the device's default time
 * zone, so no formatter is shared between threads. Locale.US keeps the digits ASCII, and yyyyMMdd
 * gives eight digits with no separators.
 */
package com.common.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local time as text; getTodayString ("yyyy-MM-dd") prefixes the per-day SP keys.
 */
public class DateUtil {
    public static String getTodayString() {
        return now("yyyy-MM-dd");
    }

    public static String getTodayStringOnlyNumber() {
        return now("yyyyMMdd");
    }

    public static String getNowTimeHourString() {
        return now("yyyy-MM-dd HH");
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
