/*
 * Reads screen sizes and converts between dp and pixels using the display density of the given
 * context; two getters go through realMetrics, the rest through the resources' metrics.
 */
package com.common.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes: the *InPx ones are the whole display, getScreenHeight the app's area.
 */
public class UIUtils {
    public static int getScreenWidthInPx(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return realMetrics(context).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp: 1080 px at density 3.0 gives 360.
        return metrics.widthPixels / metrics.density;
    }

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the status bar dimension up by name; an id of 0 means the resource is absent, so 0
        // is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics realMetrics(Context context) {
        // Filled in place by getRealMetrics, which gives the display's full size without
        // subtracting system decorations.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
