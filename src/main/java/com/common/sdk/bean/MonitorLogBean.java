/*
 * Holds one monitoring record: account, site and app identifiers, utm and channel attribution
 * values, a timestamp and an ip, all as strings with a getter and setter each. The utm, channel
 * and timestamp fields start as "-1", while accountId, csite, app and ip start as null, so a fresh
 * bean reads differently depending on the field. No setter validates its input.
 */
package com.common.sdk.bean;

public class MonitorLogBean {
    /**
     * 应用id
     */
    String accountId;
    /**
     * 网站标志
     */
    String csite;
    /**
     * 应用名称
     */
    String app;
    /**
     * utm 相关
     */
    String utmCampaign = "-1";
    /**
     * utmSource and utmMedium share the "-1" default: new MonitorLogBean().getUtmMedium() returns
     * "-1" without any setter call.
     */
    String utmSource = "-1";
    String utmMedium = "-1";
    /**
     * channel 相关
     */
    String channelCampaignId = "-1";
    /**
     * 组id
     */
    String channelAdgroupId = "-1";
    /**
     * 广告id
     */
    String channelAdId = "-1";
    String channelMediaId = "-1";
    String channelClickId = "-1";
    /**
     * 上报 ip 的日志的 时间
     */
    String monitorTimestamp = "-1";
    /**
     * ip has no initializer, so unlike the channel fields it reads null until setIp runs.
     */
    String ip;


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCsite() {
        return csite;
    }

    public void setCsite(String csite) {
        this.csite = csite;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    /**
     * Passing null replaces the "-1" default with null, and no method restores the default
     * afterwards; the other defaulted setters behave the same way.
     */
    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getChannelCampaignId() {
        return channelCampaignId;
    }

    public void setChannelCampaignId(String channelCampaignId) {
        this.channelCampaignId = channelCampaignId;
    }

    public String getChannelAdgroupId() {
        return channelAdgroupId;
    }

    public void setChannelAdgroupId(String channelAdgroupId) {
        this.channelAdgroupId = channelAdgroupId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getChannelAdId() {
        return channelAdId;
    }

    public void setChannelAdId(String channelAdId) {
        this.channelAdId = channelAdId;
    }

    public String getChannelMediaId() {
        return channelMediaId;
    }

    public void setChannelMediaId(String channelMediaId) {
        this.channelMediaId = channelMediaId;
    }

    public String getChannelClickId() {
        return channelClickId;
    }

    public void setChannelClickId(String channelClickId) {
        this.channelClickId = channelClickId;
    }

    public String getMonitorTimestamp() {
        return monitorTimestamp;
    }

    /**
     * The timestamp stays a String, so it is neither parsed nor checked; a bean that never had it
     * set returns "-1".
     */
    public void setMonitorTimestamp(String monitorTimestamp) {
        this.monitorTimestamp = monitorTimestamp;
    }
}
