// Stand-in for the Ocean Engine conversion SDK's BDConvert (a Kotlin object, used from Java via
// INSTANCE): there is no conversion service here, so init only logs.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public void init(Context context, Activity activity) {
        Log.i("BDConvert", "init from " + activity.getClass().getSimpleName());
    }
}
