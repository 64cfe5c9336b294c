/*
 * Eagerly created singleton that keeps the SdkConfig passed to init. Each getter reads that config
 * when it is called, so every getter reflects the most recent init call.
 */
package com.common.sdk.config;

/**
 * Holds the SdkConfig after init; every getter needs init to have run.
 */
public class SdkConfigManager {
    private static final SdkConfigManager instance = new SdkConfigManager();
    private SdkConfig config;

    public static SdkConfigManager getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier config; passing null returns the manager to its state before init.
     */
    public void init(SdkConfig config) {
        this.config = config;
    }

    public String getTakuAppId() {
        return config.getTakuAppId();
    }

    public String getTakuAppKey() {
        return config.getTakuAppKey();
    }

    public String getCsjAppId() {
        return config.getCsjAppId();
    }

    public String getAppName() {
        return config.getAppName();
    }

    public String getPkgName() {
        return config.getPkgName();
    }

    public String getVersionName() {
        return config.getVersionName();
    }
}
