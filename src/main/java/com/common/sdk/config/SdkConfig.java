/*
 * Holds the app keys and ids, the server address and sign key, the version data and the debug
 * flag, and has no setters of its own. The nested Builder creates one SdkConfig up front and
 * writes its private fields directly, which a nested class is allowed to do. No constructor is
 * declared, so new SdkConfig() also compiles and gives an object with every field unset. Getters
 * exist only for the fields other code reads; several fields have no getter and appear only in
 * toString.
 */
package com.common.sdk.config;

/**
 * App keys, ids, server, sign key, version and debug flag, built once by SdkConfigHelper.
 */
public class SdkConfig {
    private String buglyAppId;
    private String wechatAppId;
    private String wechatSecret;
    private String takuAppId;
    private String takuAppKey;
    private String umengAppId;
    private String umengMessageSecret;
    private String xiaomiAppId;
    private String xiaomiAppKey;
    private String csjAppId;
    private String pkgName;
    private String domainUrl;
    private String signKey;
    private String versionName;
    private String appName;
    /**
     * versionCode defaults to 0 and is set only together with versionName, through setVersionInfo.
     */
    private int versionCode;
    /**
     * debugMode stays false unless setDebugMode(true) is called.
     */
    private boolean debugMode;

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatSecret() {
        return wechatSecret;
    }

    public String getTakuAppId() {
        return takuAppId;
    }

    public String getTakuAppKey() {
        return takuAppKey;
    }

    public String getUmengAppId() {
        return umengAppId;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /** Secrets (WeChat secret, Umeng message secret, sign key) stay out of the log line. */
    @Override
    public String toString() {
        // With versionName "a" and versionCode 3, this prints version=a(3). Unset String fields
        // print as null.
        return "SdkConfig{appName=" + appName + ", pkgName=" + pkgName + ", version=" + versionName + "(" + versionCode
                + "), domainUrl=" + domainUrl + ", debugMode=" + debugMode + ", buglyAppId=" + buglyAppId
                + ", wechatAppId=" + wechatAppId + ", takuAppId=" + takuAppId + ", takuAppKey=" + takuAppKey
                + ", umengAppId=" + umengAppId + ", xiaomiAppId=" + xiaomiAppId + ", xiaomiAppKey=" + xiaomiAppKey
                + ", csjAppId=" + csjAppId + "}";
    }

    /**
     * Each Builder owns the single SdkConfig created with it; every setter writes into that object
     * and returns the Builder for chaining.
     */
    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder setBuglyAppId(String buglyAppId) {
            config.buglyAppId = buglyAppId;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            config.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setWechatSecret(String wechatSecret) {
            config.wechatSecret = wechatSecret;
            return this;
        }

        public Builder setTakuAppId(String takuAppId) {
            config.takuAppId = takuAppId;
            return this;
        }

        public Builder setTakuAppKey(String takuAppKey) {
            config.takuAppKey = takuAppKey;
            return this;
        }

        public Builder setUmengAppId(String umengAppId) {
            config.umengAppId = umengAppId;
            return this;
        }

        public Builder setUmengMessageSecret(String umengMessageSecret) {
            config.umengMessageSecret = umengMessageSecret;
            return this;
        }

        public Builder setXiaomiAppId(String xiaomiAppId) {
            config.xiaomiAppId = xiaomiAppId;
            return this;
        }

        public Builder setXiaomiAppKey(String xiaomiAppKey) {
            config.xiaomiAppKey = xiaomiAppKey;
            return this;
        }

        public Builder setCsjAppId(String csjAppId) {
            config.csjAppId = csjAppId;
            return this;
        }

        public Builder setPkgName(String pkgName) {
            config.pkgName = pkgName;
            return this;
        }

        public Builder setDomainUrl(String domainUrl) {
            config.domainUrl = domainUrl;
            return this;
        }

        public Builder setSignKey(String signKey) {
            config.signKey = signKey;
            return this;
        }

        /**
         * Sets both version values in one call, so neither can be given alone.
         */
        public Builder setVersionInfo(int versionCode, String versionName) {
            config.versionCode = versionCode;
            config.versionName = versionName;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            config.debugMode = debugMode;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        /**
         * Returns that same object every time, not a copy. A setter called after build therefore
         * also changes the config already handed out, and two build calls return one shared
         * instance.
         */
        public SdkConfig build() {
            return config;
        }
    }
}
