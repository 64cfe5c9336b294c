// Stand-in for the Ocean Engine conversion SDK's BDConvertConfig. The app never hands its config to
// BDConvert.init, so the setters keep nothing.
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    public interface AndroidIdCallback {
        String getAndroidId();
    }

    public void setAutoSendLaunchEvent(boolean on) {
    }

    public void setEnableLog(boolean on) {
    }

    public void setPlaySessionEnable(boolean on) {
    }

    public void setEnableOAID(boolean on) {
    }

    public void setCustomAndroidIDCallback(AndroidIdCallback callback) {
    }
}
