package com.common.sdk.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.common.sdk.DraraVexSDK;

public class ToastUtil {
    /**
     * The context is captured once, when the class loads, so the SDK must already hold it before
     * any toast is shown.
     */
    private static Context context = DraraVexSDK.getInstance().getContext();
    private static Toast toast;

    /**
     * Toast显示短信息
     *
     * @param strId
     */
    public static void show(int strId) {
        String text = context.getResources().getString(strId);
        show(text);
    }

    /**
     * Toast显示短信息
     *
     * @param text
     */
    public static void show(CharSequence text) {
        try {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            // This branch prepares a Looper for a thread that has none. Looper.loop() then blocks
            // that thread, so the call does not return. Looper.prepare throws if the thread
            // already has a Looper.
            Looper.prepare();
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
            Looper.loop();
        }
    }

    /**
     * Toast显示长信息
     *
     * @param text
     */
    public static void showLong(CharSequence text) {
        try {
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            Looper.prepare();
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
            Looper.loop();
        }
    }

}
