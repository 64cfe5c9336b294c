// Stand-in for the Ocean Engine conversion SDK's BDConvert (a Kotlin object, used from Java via
// INSTANCE): there is no conversion service here, so init only logs and keeps its config.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();
    private BDConvertConfig config;

    private BDConvert() {
    }

    public void init(Context context, BDConvertConfig config, Activity activity) {
        this.config = config;
        Log.i("BDConvert", "init from " + activity.getClass().getSimpleName());
    }

    public BDConvertConfig getConfig() {
        return config;
    }
}
