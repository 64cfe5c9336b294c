/*
 * Pairs an ATNative instance with the cache time given at construction.
 */
package com.common.sdk.bean;

import com.anythink.nativead.api.ATNative;

public class FeedAdBean {
    /**
     * Kept as a long exactly as passed in; nothing here checks its unit or age.
     */
    long cacheTime;
    ATNative atNative;

    public FeedAdBean(long cacheTime, ATNative atNative) {
        this.cacheTime = cacheTime;
        this.atNative = atNative;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public ATNative getAtNative() {
        return atNative;
    }

    public void setAtNative(ATNative atNative) {
        this.atNative = atNative;
    }
}
