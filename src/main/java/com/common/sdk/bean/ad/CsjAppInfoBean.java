/*
 * Carries three strings, app_name, developer_name and package_name, each with a plain getter and
 * setter.
 */
package com.common.sdk.bean.ad;

public class CsjAppInfoBean {

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getDeveloper_name() {
        return developer_name;
    }

    public void setDeveloper_name(String developer_name) {
        this.developer_name = developer_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * These fields are public, so callers may bypass the accessors; each is null until set.
     */
    public String app_name;
    public String developer_name;
    public String package_name;
}
