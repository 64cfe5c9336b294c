package com.common.sdk.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.common.sdk.util.MD5.Md5Encrypt;
import com.common.sdk.util.MD5.ParameterUtils;

import java.util.Map;

public class StringUtil {
    private static long lastClickTime;

    /** The request sign: MD5 of the sorted non-empty "k=v&" pairs with the key appended. */
    public static String Md5Str(Map<String, String> params, String key) {
        return Md5Encrypt.md5(ParameterUtils.getRequestQueryString(params, key));
    }

    /** True when called again within a second of the last call. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /** Whole part of a number text such as "12.7" (12); 0 for null or no number. */
    public static int parseInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getRandomNumberDouble(int min, int max) {
        return min + Math.random() * (max - min);
    }

    public static View getView(int layoutResId, Context context) {
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
