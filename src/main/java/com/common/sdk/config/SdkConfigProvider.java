/*
 * Static shortcuts that read the package name and version name from the SdkConfigManager
 * singleton.
 */
package com.common.sdk.config;

public class SdkConfigProvider {
    public static String getPkgName() {
        return SdkConfigManager.getInstance().getPkgName();
    }

    public static String getVersionName() {
        return SdkConfigManager.getInstance().getVersionName();
    }
}
