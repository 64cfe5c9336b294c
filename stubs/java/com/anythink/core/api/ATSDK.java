// Stand-in for the TopOn (Taku) SDK's ATSDK entry point: no network to start, so the calls do nothing.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void start() {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
