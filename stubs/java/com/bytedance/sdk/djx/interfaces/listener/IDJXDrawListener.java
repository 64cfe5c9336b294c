// Stand-in for the DJX SDK's IDJXDrawListener: draw feed events, each a no-op unless overridden.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.List;
import java.util.Map;

public abstract class IDJXDrawListener {
    public void onDJXVideoPlay(Map<String, Object> extra) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> data) {
    }
}
