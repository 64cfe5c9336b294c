// Stand-in for the short-drama (DJX) SDK's DJXSdk: its factory builds drama detail and draw widgets; no drama
// content is played.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public class DJXSdk {
    private static final Factory FACTORY = new Factory();

    public static Factory factory() {
        return FACTORY;
    }

    public static class Factory {
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return new IDJXWidget() {
            };
        }

        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return new IDJXWidget() {
            };
        }
    }
}
