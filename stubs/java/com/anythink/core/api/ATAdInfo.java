// Stand-in for the TopOn SDK's ATAdInfo: the filled ad's placement, network, eCPM and local extra.
// Each ad takes ecpm and networkFirmId as they stand when it fills; tests may change both.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    public static double ecpm = 12.5;
    public static int networkFirmId = 15;

    private final String placementId;
    private final double adEcpm = ecpm;
    private final int firmId = networkFirmId;
    private final Map<String, Object> localExtra;

    public ATAdInfo(String placementId, Map<String, Object> localExtra) {
        this.placementId = placementId;
        this.localExtra = localExtra != null ? localExtra : new HashMap<>();
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getAdsourceId() {
        return placementId;
    }

    public int getNetworkFirmId() {
        return firmId;
    }

    public double getEcpm() {
        return adEcpm;
    }

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", firm=" + firmId + ", ecpm=" + adEcpm + "}";
    }
}
