// Stand-in for the CSJ SDK's CSJSplashAd: showSplashView posts show and then close on the main looper, to the
// listener set by then; the eCPM comes from the stand-in mediation manager.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class CSJSplashAd {
    private final MediationManager mediationManager = new MediationManager();
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
            main.post(() -> {
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
        });
    }
}
