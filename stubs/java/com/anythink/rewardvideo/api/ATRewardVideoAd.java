// Stand-in for the TopOn SDK's ATRewardVideoAd: load() fills on the main looper, or fails for an empty
// placement id; show() of a ready ad posts play start, play end, reward and close one after another
// (a test sets rewardOnShow to false for a close without the reward).
// The ad info hands back the map given to setLocalExtra.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Arrays;
import java.util.Map;

public class ATRewardVideoAd {
    public static boolean rewardOnShow = true;
    private final String placementId;
    private ATRewardVideoListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo adInfo;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onRewardedVideoAdFailed(new AdError("no ad unit id"));
                return;
            }
            adInfo = new ATAdInfo(placementId, localExtra);
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void show(Activity activity, String scenarioId) {
        ATAdInfo info = adInfo;
        if (info == null) return;
        adInfo = null;
        post(() -> listener.onRewardedVideoAdPlayStart(info), () -> listener.onRewardedVideoAdPlayEnd(info),
                () -> { if (rewardOnShow) listener.onReward(info); }, () -> listener.onRewardedVideoAdClosed(info));
    }

    private static void post(Runnable... steps) {
        new Handler(Looper.getMainLooper()).post(() -> {
            steps[0].run();
            if (steps.length > 1) post(Arrays.copyOfRange(steps, 1, steps.length));
        });
    }
}
