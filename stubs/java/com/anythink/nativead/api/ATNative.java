// Stand-in for the TopOn SDK's ATNative: makeAdRequest() fills on the main looper, or fails for an empty
// placement id; getNativeAd hands out the filled ad once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError("no ad unit id"));
                return;
            }
            nativeAd = new NativeAd(new ATAdInfo(placementId, null));
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd(ATShowConfig showConfig) {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
