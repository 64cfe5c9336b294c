package com.common.sdk.bean.ad;

/**
 * The advertiser info found in a Baidu ad's "ai" JSON.
 */
public class BaiduAdBean {
    private String publisher;
    private String appname;
    private String pk;
    private String desc;

    public String getPublisher() {
        return publisher;
    }

    public String getAppname() {
        return appname;
    }

    public String getPk() {
        return pk;
    }

    public String getDesc() {
        return desc;
    }
}
