// Stand-in for CSJ GroMore's mediation manager of a shown ad: getShowEcpm().getEcpm() gives the eCPM as text
// (in cents, as the code parses it). Each ad takes ecpm as it stands when it loads; tests may change it.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationManager {
    public static String ecpm = "1250";

    private final ShowEcpm showEcpm = new ShowEcpm(ecpm);

    public ShowEcpm getShowEcpm() {
        return showEcpm;
    }

    public static class ShowEcpm {
        private final String ecpm;

        ShowEcpm(String ecpm) {
            this.ecpm = ecpm;
        }

        public String getEcpm() {
            return ecpm;
        }
    }
}
