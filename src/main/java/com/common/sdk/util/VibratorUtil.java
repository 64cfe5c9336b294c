/*
 * Plays haptic feedback through the system Vibrator service taken from the SDK context: a single
 * pulse of a given length, a fixed four-pulse pattern, or a cancel. Each method returns early when
 * the context or vibrator is missing and catches every exception, so nothing reaches the caller.
 * On API 26 and later the VibrationEffect calls are used, and below that the older long-based
 * calls.
 */
package com.common.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.common.sdk.DraraVexSDK;

/**
 * 震动工具类
 */
public class VibratorUtil {

    /**
     * 触发震动反馈
     *
     * @param milliseconds 震动毫秒数
     */
    public static void vibrate(long milliseconds) {
        try {
            Log.d("VibratorUtil", "触发震动: " + milliseconds + "ms");
            
            Context context = DraraVexSDK.getInstance().getContext();
            if (context == null) {
                Log.e("VibratorUtil", "Context 为空，无法执行震动");
                return;
            }
            // Only vibrate checks the VIBRATE permission first; vibratePattern and cancel do not,
            // and any exception they hit is logged by their catch blocks.
            if (context.checkCallingOrSelfPermission(android.Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
                Log.w("VibratorUtil", "没有 VIBRATE 权限");
               
                return;
            }
            
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            
            if (vibrator == null) {
                Log.e("VibratorUtil", "Vibrator 为空");
                return;
            }
            
            if (!vibrator.hasVibrator()) {
                Log.w("VibratorUtil", "设备不支持震动");
                return;
            }

            // createOneShot rejects a duration of zero or less by throwing, and the catch below
            // logs it, so vibrate(0) on API 26 and later only logs.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Android 8.0+ 使用 VibrationEffect
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Android 8.0 以下使用旧方法
                vibrator.vibrate(milliseconds);
            }
            
            Log.d("VibratorUtil", "震动执行成功");
        } catch (Exception e) {
            Log.e("VibratorUtil", "震动执行失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 触发模式震动（短-短-短-长）
     */
    public static void vibratePattern() {
        try {
            Log.d("VibratorUtil", "触发模式震动");
            
            Context context = DraraVexSDK.getInstance().getContext();
            if (context == null) {
                return;
            }
            
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }

            // 模式：延迟0ms, 震动50ms, 暂停50ms, 震动50ms, 暂停50ms, 震动200ms
            long[] pattern = {0, 50, 50, 50, 50, 200};
            
            // The pattern lasts 400 ms in total (0+50+50+50+50+200), and -1 as the repeat index
            // plays it once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            } else {
                vibrator.vibrate(pattern, -1);
            }
            
            Log.d("VibratorUtil", "模式震动执行成功");
        } catch (Exception e) {
            Log.e("VibratorUtil", "模式震动执行失败: " + e.getMessage());
        }
    }

    /**
     * 取消所有震动
     */
    public static void cancel() {
        try {
            Context context = DraraVexSDK.getInstance().getContext();
            if (context == null) {
                return;
            }
            
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Stops any vibration this app started, whether a single pulse or a pattern.
                vibrator.cancel();
                Log.d("VibratorUtil", "震动已取消");
            }
        } catch (Exception e) {
            Log.e("VibratorUtil", "取消震动失败: " + e.getMessage());
        }
    }
}
