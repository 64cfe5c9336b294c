/*
 * Wraps one list of BaiduAdBean items; ad stays null until setAd stores the given reference.
 */
package com.common.sdk.bean.ad;

import java.util.List;

public class BaiduFullscreenAdBean {
    List<BaiduAdBean> ad;

    public BaiduFullscreenAdBean() {
    }

    public List<BaiduAdBean> getAd() {
        return ad;
    }

    public void setAd(List<BaiduAdBean> ad) {
        this.ad = ad;
    }
}
