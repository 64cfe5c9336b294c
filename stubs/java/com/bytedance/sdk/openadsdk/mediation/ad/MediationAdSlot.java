// Stand-in for CSJ GroMore's MediationAdSlot: mediation options of a request (none used here).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
