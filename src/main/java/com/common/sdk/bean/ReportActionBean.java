/*
 * Holds one ad action report as nine string fields, each with a plain getter and setter and no
 * initial value, so every field reads null until set. Numeric values such as ecpm, avgEcpm and
 * number are kept as text, and nothing in the class parses or checks them.
 */
package com.common.sdk.bean;

public class ReportActionBean {

    /**
     * 广告行为 start/show/close
     */
    String actionType;

    /**
     * 广告hashcode
     */
    String hashId;

    /**
     * 广告类型  native
     */
    String adType;

    /**
     * 当前广告的 ecpm
     */
    String ecpm;


    /**
     * 平均的 ecpm
     */

    String avgEcpm;

    /**
     * iOS  或者 android
     */
    String platform;

    /**
     * 当前曝光 第几个广告
     */

    String number;

    /**
     * 特征码 如果广告加载失败
     */

    String featureCodes;

    /**
     * 属性 string{}
     */
    String attributesStr;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * Stores the text as given; comparing "10.5" with "9" as strings puts "10.5" first, the
     * reverse of their numeric order, so any ranking must parse the values first.
     */
    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }


    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAvgEcpm() {
        return avgEcpm;
    }

    public void setAvgEcpm(String avgEcpm) {
        this.avgEcpm = avgEcpm;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFeatureCodes() {
        return featureCodes;
    }

    public void setFeatureCodes(String featureCodes) {
        this.featureCodes = featureCodes;
    }

    public String getAttributesStr() {
        return attributesStr;
    }

    /**
     * Takes the attributes already flattened into one string; the bean neither builds nor splits
     * it.
     */
    public void setAttributesStr(String attributesStr) {
        this.attributesStr = attributesStr;
    }
}
