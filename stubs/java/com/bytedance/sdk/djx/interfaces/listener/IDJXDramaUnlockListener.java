// Stand-in for the DJX SDK's IDJXDramaUnlockListener: the app's hooks into episode unlocking.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo unlockInfo);
    }

    interface CustomAdCallback {
    }

    class UnlockErrorStatus {
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> extra);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, ?> extra);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}
