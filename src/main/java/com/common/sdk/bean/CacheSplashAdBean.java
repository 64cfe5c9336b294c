/*
 * Holds one cached splash ad together with its page title, page id, channel name and ad id. One
 * constructor fills the ATSplashAd field and the other fills the CSJSplashAd field. Right after
 * construction the other ad field is null, so a caller can tell the ad type by which getter
 * returns non-null.
 */
package com.common.sdk.bean;

import com.anythink.splashad.api.ATSplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class CacheSplashAdBean {
    String pageTitle;
    String pageId;
    String channelName;
    String adId;
    ATSplashAd toponSplashAd;
    CSJSplashAd csjSplashAd;

    /**
     * Apart from the ad reference, both constructors copy the four strings the same way.
     */
    public CacheSplashAdBean(ATSplashAd ad, String pageTitle, String pageId, String channelName, String adId) {
        this.toponSplashAd = ad;
        this.pageTitle = pageTitle;
        this.pageId = pageId;
        this.channelName = channelName;
        this.adId = adId;
    }

    public CacheSplashAdBean(CSJSplashAd ad, String pageTitle, String pageId, String channelName, String adId) {
        this.csjSplashAd = ad;
        this.pageTitle = pageTitle;
        this.pageId = pageId;
        this.channelName = channelName;
        this.adId = adId;
    }

    /**
     * Returns null for a bean built with the ATSplashAd constructor, unless setCsjSplashAd is
     * called later.
     */
    public CSJSplashAd getCsjSplashAd() {
        return csjSplashAd;
    }

    public void setCsjSplashAd(CSJSplashAd ad) {
        this.csjSplashAd = ad;
    }

    /**
     * Returns null for a bean built with the CSJSplashAd constructor, unless setToponSplashAd is
     * called later.
     */
    public ATSplashAd getToponSplashad(){
        return toponSplashAd;
    }
    public void setToponSplashAd(ATSplashAd ad){
        this.toponSplashAd = ad;
    }
    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
