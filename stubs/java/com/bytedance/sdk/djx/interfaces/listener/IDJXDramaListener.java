// Stand-in for the DJX SDK's IDJXDramaListener: drama player events, each a no-op unless overridden.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDJXSeekTo(int index, long position) {
    }

    public void onDJXPageChange(int index, Map<String, Object> extra) {
    }

    public void onDJXVideoPlay(Map<String, Object> extra) {
    }

    public void onDJXVideoPause(Map<String, Object> extra) {
    }

    public void onDJXVideoContinue(Map<String, Object> extra) {
    }

    public void onDJXVideoCompletion(Map<String, Object> extra) {
    }

    public void onDJXVideoOver(Map<String, Object> extra) {
    }

    public void onDJXClose() {
    }

    public void onDJXRequestStart(Map<String, Object> extra) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDramaSwitch(Map<String, Object> extra) {
    }

    public void onDramaGalleryShow(Map<String, Object> extra) {
    }

    public void onDramaGalleryClick(Map<String, Object> extra) {
    }

    public void onRewardDialogShow(Map<String, Object> extra) {
    }

    public void onUnlockDialogAction(String action, Map<String, Object> extra) {
    }

    public void onDurationChange(long duration) {
    }

    public View createCustomView(ViewGroup container, Map<String, Object> extra) {
        return null;
    }
}
