// Stand-in for the CSJ SDK's TTRewardVideoAd: showRewardVideoAd posts show, video complete, reward arrived and
// close one after another on the main looper; the eCPM comes from the stand-in mediation manager.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

import java.util.Arrays;

public class TTRewardVideoAd {
    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        // This stub ignores the activity and plays nothing: show, complete, a valid reward and
        // close always follow, never skip, error or onRewardVerify.
        post(l::onAdShow, l::onVideoComplete, () -> l.onRewardArrived(true, 0, new Bundle()), l::onAdClose);
    }

    private static void post(Runnable... steps) {
        new Handler(Looper.getMainLooper()).post(() -> {
            steps[0].run();
            if (steps.length > 1) post(Arrays.copyOfRange(steps, 1, steps.length));
        });
    }
}
