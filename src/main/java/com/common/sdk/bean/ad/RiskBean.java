package com.common.sdk.bean.ad;

public class RiskBean {
    /**
     * Risk rule: of totalTimes reward shows, riskTimes or more at or below ecpmValue (eCPM x 100)
     * mark the user.
     */
    public static class VideoEcpmRisk {
        private int totalTimes;
        private int ecpmValue;
        private int riskTimes;

        public int getTotalTimes() {
            return totalTimes;
        }

        public int getEcpmValue() {
            return ecpmValue;
        }

        public int getRiskTimes() {
            return riskTimes;
        }
    }
}
