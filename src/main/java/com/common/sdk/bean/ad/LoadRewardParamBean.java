/*
 * Groups eleven values, ten strings plus the int number, into one mutable bean with the
 * language-supplied no-argument constructor and one getter/setter pair per field. Setters store
 * their argument as is, so unset strings read as null and number reads as 0.
 */
package com.common.sdk.bean.ad;

public class LoadRewardParamBean {
    /**
     * All fields are package-private, so classes in com.common.sdk.bean.ad can read or write them
     * directly without the accessors.
     */
    String ad_id;
    String scene;
    /**
     * number is the only int field; the setter accepts any value, negatives included.
     */
    int number;
    String app_code;
    String hash_id;
    /**
     * device_id, channel_campaign_id and utm_campaign share names with fields of
     * VarListAttributes, but nothing here copies between the two beans; each must be filled on its
     * own.
     */
    String device_id;
    String ad_network;
    String ad_position;
    String ad_interact_type;
    String channel_campaign_id;
    String utm_campaign;

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public String getChannel_campaign_id() {
        return channel_campaign_id;
    }

    public void setChannel_campaign_id(String channel_campaign_id) {
        this.channel_campaign_id = channel_campaign_id;
    }

    public String getAd_interact_type() {
        return ad_interact_type;
    }

    public void setAd_interact_type(String ad_interact_type) {
        this.ad_interact_type = ad_interact_type;
    }

    public String getAd_position() {
        return ad_position;
    }

    public void setAd_position(String ad_position) {
        this.ad_position = ad_position;
    }

    public String getAd_network() {
        return ad_network;
    }

    public void setAd_network(String ad_network) {
        this.ad_network = ad_network;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getApp_code() {
        return app_code;
    }

    public void setApp_code(String app_code) {
        this.app_code = app_code;
    }

    public String getHash_id() {
        return hash_id;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
