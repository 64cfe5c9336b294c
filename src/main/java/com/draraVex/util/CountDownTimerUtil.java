package com.draraVex.util;

/**
 * Turns a remaining time in milliseconds into text.
 */
public class CountDownTimerUtil {

    /** For example 90000 gives "1分30秒" and 30000 gives "30秒". */
    public static String formatDuringSecond(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        return (minutes > 0 ? minutes + "分" : "") + seconds % 60 + "秒";
    }

    /** For example 90061000 gives "1天1小时1分1秒". */
    public static String formatDuring(long millis) {
        long seconds = millis / 1000;
        return seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时" + seconds % 3600 / 60 + "分" + seconds % 60 + "秒";
    }
}
