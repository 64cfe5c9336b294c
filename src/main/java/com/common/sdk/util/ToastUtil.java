/*
 * Shows short or long toasts with the application context from the SDK, and posts the same toast
 * to the main thread when creating it directly throws.
 */
package com.common.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.common.sdk.DraraVexSDK;

public class ToastUtil {
    /**
     * Read once when the class is first loaded, so the SDK must already hold its context by the
     * first toast call, and a later change to the SDK context is not seen here.
     */
    private static Context context = DraraVexSDK.getInstance().getContext();
    /**
     * Keeps only the most recently created toast.
     */
    private static Toast toast;

    /**
     * Toast显示短信息
     *
     * @param strId
     */
    public static void show(int strId) {
        // Resolves the string resource and delegates, so both overloads share the same main-thread
        // fallback.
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
            // A thread without a Looper can't make a toast, so it is made on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                toast.show();
            });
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
            // Uses the same main-thread fallback as show, but with the long duration.
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                toast.show();
            });
        }
    }

}
