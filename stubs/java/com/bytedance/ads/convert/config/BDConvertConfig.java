// Stand-in for the Ocean Engine conversion SDK's BDConvertConfig: keeps the launch-event switch and
// the device-id callback that BDConvert.init is given, for a test to read.
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    public interface AndroidIdCallback {
        String getAndroidId();
    }

    private boolean autoSendLaunchEvent;
    private AndroidIdCallback customAndroidIDCallback;

    public void setAutoSendLaunchEvent(boolean on) {
        autoSendLaunchEvent = on;
    }

    public boolean getAutoSendLaunchEvent() {
        return autoSendLaunchEvent;
    }

    public void setEnableLog(boolean on) {
    }

    public void setPlaySessionEnable(boolean on) {
    }

    public void setEnableOAID(boolean on) {
    }

    public void setCustomAndroidIDCallback(AndroidIdCallback callback) {
        customAndroidIDCallback = callback;
    }

    public AndroidIdCallback getCustomAndroidIDCallback() {
        return customAndroidIDCallback;
    }
}
