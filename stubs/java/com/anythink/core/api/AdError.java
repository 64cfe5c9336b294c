// Stand-in for the TopOn SDK's AdError: a failed load's message.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getPlatformMSG() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "AdError{desc=" + desc + "}";
    }

    public String getDesc() {
        return desc;
    }
}
