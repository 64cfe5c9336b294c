// Stand-in for the DJX SDK's DJXDramaUnlockInfo: which episodes of a drama an unlock covers.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock, Object extra, boolean isAutoPlay) {
    }
}
