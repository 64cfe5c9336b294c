// Stand-in for the TopOn SDK's ATShowConfig: the scenario id and custom extra of a show (unused by the stand-in ads).
package com.anythink.core.api;

public class ATShowConfig {
    public static class Builder {
        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
