// Stand-in for the CSJ (Pangle/GroMore) SDK's TTAdSdk: init takes the config, start marks the SDK ready and
// posts success on the main looper; the ad manager hands out stand-in TTAdNative loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initialized;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        initialized = config != null;
        return initialized;
    }

    public static void start(Callback callback) {
        ready = initialized;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) callback.success();
            else callback.fail(-1, "init not called");
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
