/*
 * Wraps a list of BaiduAdBean entries in the field ad. getAd returns null until a list has been
 * set.
 */
package com.common.sdk.bean;

import com.common.sdk.bean.ad.BaiduAdBean;
import java.util.List;

public class BaiduFullscreenAdBean {
    
    List<BaiduAdBean> ad;

    public List<BaiduAdBean> getAd() {
        return ad;
    }

    public void setAd(List<BaiduAdBean> ad) {
        this.ad = ad;
    }
}
