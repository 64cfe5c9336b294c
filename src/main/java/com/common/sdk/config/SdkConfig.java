package com.common.sdk.config;

/**
 * App keys, ids, server, sign key, version and debug flag, built once by SdkConfigHelper.
 */
public class SdkConfig {
    private String buglyAppId, wechatAppId, wechatSecret, takuAppId, takuAppKey, umengAppId, umengMessageSecret;
    private String xiaomiAppId, xiaomiAppKey, csjAppId, pkgName, domainUrl, signKey, versionName, appName;
    private int versionCode;
    private boolean debugMode;

    public String getWechatAppId() { return wechatAppId; }
    public String getWechatSecret() { return wechatSecret; }
    public String getTakuAppId() { return takuAppId; }
    public String getTakuAppKey() { return takuAppKey; }
    public String getUmengAppId() { return umengAppId; }
    public String getUmengMessageSecret() { return umengMessageSecret; }
    public String getCsjAppId() { return csjAppId; }
    public String getPkgName() { return pkgName; }
    public String getDomainUrl() { return domainUrl; }
    public String getSignKey() { return signKey; }
    public String getVersionName() { return versionName; }
    public String getAppName() { return appName; }
    public boolean isDebugMode() { return debugMode; }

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

        public Builder setBuglyAppId(String v) { c.buglyAppId = v; return this; }
        public Builder setWechatAppId(String v) { c.wechatAppId = v; return this; }
        public Builder setWechatSecret(String v) { c.wechatSecret = v; return this; }
        public Builder setTakuAppId(String v) { c.takuAppId = v; return this; }
        public Builder setTakuAppKey(String v) { c.takuAppKey = v; return this; }
        public Builder setUmengAppId(String v) { c.umengAppId = v; return this; }
        public Builder setUmengMessageSecret(String v) { c.umengMessageSecret = v; return this; }
        public Builder setXiaomiAppId(String v) { c.xiaomiAppId = v; return this; }
        public Builder setXiaomiAppKey(String v) { c.xiaomiAppKey = v; return this; }
        public Builder setCsjAppId(String v) { c.csjAppId = v; return this; }
        public Builder setPkgName(String v) { c.pkgName = v; return this; }
        public Builder setDomainUrl(String v) { c.domainUrl = v; return this; }
        public Builder setSignKey(String v) { c.signKey = v; return this; }
        public Builder setVersionInfo(int versionCode, String versionName) { c.versionCode = versionCode; c.versionName = versionName; return this; }
        public Builder setDebugMode(boolean v) { c.debugMode = v; return this; }
        public Builder setAppName(String v) { c.appName = v; return this; }

        public SdkConfig build() { return c; }
    }
}
