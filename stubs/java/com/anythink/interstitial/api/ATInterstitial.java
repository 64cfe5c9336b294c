// Stand-in for the TopOn SDK's ATInterstitial: load() fills on the main looper, or fails for an empty
// placement id; show() of a ready ad posts show, video start, video end and close one after another.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Arrays;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo adInfo;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Fills right away on the main looper with no request to any ad network, unlike the TopOn SDK,
     * which fetches the ad; here only an empty placement id fails.
     */
    public void load() {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadFail(new AdError("no ad unit id"));
                return;
            }
            adInfo = new ATAdInfo(placementId, null);
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void show(Activity activity) {
        ATAdInfo info = adInfo;
        if (info == null) return;
        adInfo = null;
        post(() -> listener.onInterstitialAdShow(info), () -> listener.onInterstitialAdVideoStart(info),
                () -> listener.onInterstitialAdVideoEnd(info), () -> listener.onInterstitialAdClose(info));
    }

    private static void post(Runnable... steps) {
        new Handler(Looper.getMainLooper()).post(() -> {
            steps[0].run();
            if (steps.length > 1) post(Arrays.copyOfRange(steps, 1, steps.length));
        });
    }
}
