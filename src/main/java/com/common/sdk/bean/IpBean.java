/*
 * Read-only holder of the lookup result, filled only by reflection such as JSON mapping. Its
 * carrierName key is camelCase, unlike carrier_name in BaseInfoBean.
 */
package com.common.sdk.bean;

/**
 * The answer of GET /user/geo/ipInfo.
 */
public class IpBean {
    private String ip;
    private String city;
    private String province;
    private String country;
    private String carrierName;

    public String getIp() {
        return ip;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getCarrierName() {
        return carrierName;
    }
}
