/*
 * Pairs one cached reward-video ad, either an ATRewardVideoAd or a TTRewardVideoAd, with the long
 * cacheTime the caller supplies.
 */
package com.common.sdk.bean.ad;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class VideoRewardCacheBean {
    ATRewardVideoAd cacheAd;
    long cacheTime;

    /**
     * Sets only csjVideoAd and cacheTime, leaving cacheAd null; callers must check which ad field
     * is non-null.
     */
    public VideoRewardCacheBean(TTRewardVideoAd csjVideoAd, long cacheTime) {
        this.cacheTime = cacheTime;
        this.csjVideoAd = csjVideoAd;
    }

    public TTRewardVideoAd getCsjVideoAd() {
        return csjVideoAd;
    }

    public void setCsjVideoAd(TTRewardVideoAd csjVideoAd) {
        this.csjVideoAd = csjVideoAd;
    }

    /**
     * The converse constructor: cacheAd is set and csjVideoAd stays null.
     */
    public VideoRewardCacheBean(ATRewardVideoAd cacheAd, long cacheTime) {
        this.cacheAd = cacheAd;
        this.cacheTime = cacheTime;
    }

    public ATRewardVideoAd getCacheAd() {
        return cacheAd;
    }

    public void setCacheAd(ATRewardVideoAd cacheAd) {
        this.cacheAd = cacheAd;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    TTRewardVideoAd csjVideoAd;

}
