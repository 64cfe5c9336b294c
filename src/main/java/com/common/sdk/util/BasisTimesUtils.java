package com.common.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BasisTimesUtils {
    /** Local midnight of a "yyyy-MM-dd" day in epoch ms; 0 when the text is no such day. */
    public static long getLongTimeOfYMD(String ymd) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(ymd).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getStringTimeOfSSS(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }
}
