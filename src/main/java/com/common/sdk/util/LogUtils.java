package com.common.sdk.util;

import android.util.Log;

import com.common.sdk.DraraVexSDK;

/**
 * android.util.Log under the caller's tag, or "LogUtils" when none is given; debug lines only in
 * the SDK's debug mode, errors always.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(Object msg) {
        d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (DraraVexSDK.getInstance().isDebugMode()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
