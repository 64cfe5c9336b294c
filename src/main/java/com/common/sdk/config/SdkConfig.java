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
    private int versionCode;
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
        return "SdkConfig{appName=" + appName + ", pkgName=" + pkgName + ", version=" + versionName + "(" + versionCode
                + "), domainUrl=" + domainUrl + ", debugMode=" + debugMode + ", buglyAppId=" + buglyAppId
                + ", wechatAppId=" + wechatAppId + ", takuAppId=" + takuAppId + ", takuAppKey=" + takuAppKey
                + ", umengAppId=" + umengAppId + ", xiaomiAppId=" + xiaomiAppId + ", xiaomiAppKey=" + xiaomiAppKey
                + ", csjAppId=" + csjAppId + "}";
    }

    public static class Builder {
        private final SdkConfig c = new SdkConfig();

        public Builder setBuglyAppId(String buglyAppId) {
            c.buglyAppId = buglyAppId;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            c.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setWechatSecret(String wechatSecret) {
            c.wechatSecret = wechatSecret;
            return this;
        }

        public Builder setTakuAppId(String takuAppId) {
            c.takuAppId = takuAppId;
            return this;
        }

        public Builder setTakuAppKey(String takuAppKey) {
            c.takuAppKey = takuAppKey;
            return this;
        }

        public Builder setUmengAppId(String umengAppId) {
            c.umengAppId = umengAppId;
            return this;
        }

        public Builder setUmengMessageSecret(String umengMessageSecret) {
            c.umengMessageSecret = umengMessageSecret;
            return this;
        }

        public Builder setXiaomiAppId(String xiaomiAppId) {
            c.xiaomiAppId = xiaomiAppId;
            return this;
        }

        public Builder setXiaomiAppKey(String xiaomiAppKey) {
            c.xiaomiAppKey = xiaomiAppKey;
            return this;
        }

        public Builder setCsjAppId(String csjAppId) {
            c.csjAppId = csjAppId;
            return this;
        }

        public Builder setPkgName(String pkgName) {
            c.pkgName = pkgName;
            return this;
        }

        public Builder setDomainUrl(String domainUrl) {
            c.domainUrl = domainUrl;
            return this;
        }

        public Builder setSignKey(String signKey) {
            c.signKey = signKey;
            return this;
        }

        public Builder setVersionInfo(int versionCode, String versionName) {
            c.versionCode = versionCode;
            c.versionName = versionName;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            c.debugMode = debugMode;
            return this;
        }

        public Builder setAppName(String appName) {
            c.appName = appName;
            return this;
        }

        public SdkConfig build() {
            return c;
        }
    }
}
