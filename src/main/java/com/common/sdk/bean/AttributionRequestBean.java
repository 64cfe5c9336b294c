/*
 * Plain data holder for an attribution request: platform, Android ID, package name and customer
 * active time. Each is a string with a getter and a setter.
 */
package com.common.sdk.bean;

public class AttributionRequestBean {
    private String platform;
    private String android_id;
    private String package_name;
    /**
     * Kept as a plain string, so its time format is up to the caller; nothing here parses or
     * checks it.
     */
    private String customer_active_time;


    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    
    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getCustomer_active_time() {
        return customer_active_time;
    }

    public void setCustomer_active_time(String customer_active_time) {
        this.customer_active_time = customer_active_time;
    }
}
