// Stand-in for the CSJ SDK's TTCustomController: the privacy switches an app may override.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public Map<String, Object> userPrivacyConfig() {
        return null;
    }
}
