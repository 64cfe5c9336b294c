/*
 * Holds an app name, developer name and package name. The fields are public, so the getters and
 * setters are an alternative to direct access; each reads null until set.
 */
package com.common.sdk.bean;

public class CsjAppInfoBean {
    public String app_name;
    public String developer_name;
    public String package_name;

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
}
