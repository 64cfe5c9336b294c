// Stand-in for the TopOn SDK's ATSplashAd: loadAd() fills on the main looper, or fails for an empty
// placement id; show() of a ready ad posts show and then dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdEZListener listener;
    private ATAdSourceStatusListener sourceListener;
    private ATAdInfo adInfo;

    /**
     * The timeout is ignored here, while TopOn's ATSplashAd uses it to limit how long a load may
     * take.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdEZListener listener, int timeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener sourceListener) {
        this.sourceListener = sourceListener;
    }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, null);
            if (sourceListener != null) sourceListener.onAdSourceAttempt(info);
            if (placementId == null || placementId.isEmpty()) {
                AdError error = new AdError("no ad unit id");
                if (sourceListener != null) sourceListener.onAdSourceLoadFail(info, error);
                listener.onNoAdError(error);
                return;
            }
            if (sourceListener != null) sourceListener.onAdSourceLoadFilled(info);
            adInfo = info;
            listener.onAdLoaded();
        });
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo, ATShowConfig showConfig) {
        ATAdInfo info = adInfo;
        if (info == null) return;
        adInfo = null;
        Handler main = new Handler(Looper.getMainLooper());
        // Dismiss follows show at once, with no countdown or user skip as in the SDK.
        main.post(() -> {
            listener.onAdShow(info);
            main.post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
        });
    }
}
