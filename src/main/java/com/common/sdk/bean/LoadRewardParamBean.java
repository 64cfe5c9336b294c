/*
 * Parameter bundle whose fields cover campaign and channel campaign ids, ad interaction type, ad
 * position, network and id, scene, a number, app code, hash id and device id. Every field is
 * package-private and has a getter and a setter. The strings read null and number reads 0 until
 * set.
 */
package com.common.sdk.bean;

public class LoadRewardParamBean {
    String utm_campaign;
    String channel_campaign_id;
    String ad_interact_type;
    String ad_position;
    String ad_network;
    String ad_id;
    String scene;
    /**
     * The only int field, so unlike the others it is never null, and an unset value cannot be told
     * apart from 0.
     */
    int number;
    String app_code;
    String hash_id;
    /**
     * The device id is kept as a string exactly as set; nothing in this bean reads it from the
     * device or checks its format.
     */
    String device_id;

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
