// Stand-in for the Baidu SDK's BDAdConfig: extra params for Baidu; with no network behind it, nothing reads them.
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public static class Builder {
        public Builder putExtraParam(String key, String value) {
            return this;
        }
    }
}
