/*
 * Holds a flat set of device, app, channel, campaign and ad-interval attributes as a mutable bean
 * with the language-supplied no-argument constructor. Each field has one getter/setter pair. Field
 * names are snake_case, and each accessor repeats the field name after get, set or is, so renaming
 * a field means renaming its accessors in step to keep them matched. No setter validates or
 * converts its argument; an unset field reads as null, 0 or false.
 */
package com.common.sdk.bean;

public class VarListAttributes {
    private String source_pkg;
    /**
     * The three ad_*_interval fields are strings, not numbers, so their unit and format come from
     * whoever sets them, and nothing here compares or parses them.
     */
    private String ad_click_interval;
    /**
     * duration_launch_num starts at 0, and the setter takes any int, including negatives.
     */
    private int duration_launch_num;
    /**
     * first_city sits beside city, and first_utm_source and first_utm_campaign sit beside
     * utm_source and utm_campaign; each is a separate field, and setting one member of a pair
     * leaves the other untouched.
     */
    private String first_city;
    private String utm_source;
    /**
     * channel_campaign_id, channel_ad_id and channel_media_id are three separate string
     * identifiers; none is derived from another.
     */
    private String channel_campaign_id;
    private String channel_ad_id;
    private String device_id;//设备id
    private String utm_campaign;
    /**
     * page_level is an int while page_source is a string; the two are stored independently with no
     * check that they agree.
     */
    private int page_level;
    private String page_source;
    /**
     * has_sim and installed_app_pkg are primitive booleans, so their getters use the is prefix and
     * read false until set.
     */
    private boolean has_sim;
    private String ad_video_interval;
    private String ad_show_interval;
    /**
     * membership, complain and icon_state are ints with no named constants in this class, so any
     * int is accepted, and an unset bean reports 0 for each.
     */
    private int membership;
    /**
     * app_version is a string, so comparing versions needs parsing outside this bean.
     */
    private String app_version;
    private String channel_media_id;
    private String first_utm_campaign;
    private String city;
    private String from_promotion;
    private String first_utm_source;
    private boolean installed_app_pkg;
    private String brand;
    private String utm_medium;
    private int complain;
    private int icon_state;


    public int getMembership() {
        return membership;
    }

    public void setMembership(int membership) {
        this.membership = membership;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIcon_state() {
        return icon_state;
    }

    public void setIcon_state(int icon_state) {
        this.icon_state = icon_state;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public String getPage_source() {
        return page_source;
    }

    public void setPage_source(String page_source) {
        this.page_source = page_source;
    }

    public String getAd_click_interval() {
        return ad_click_interval;
    }

    public void setAd_click_interval(String ad_click_interval) {
        this.ad_click_interval = ad_click_interval;
    }

    public String getChannel_campaign_id() {
        return channel_campaign_id;
    }

    public void setChannel_campaign_id(String channel_campaign_id) {
        this.channel_campaign_id = channel_campaign_id;
    }

    public boolean isInstalled_app_pkg() {
        return installed_app_pkg;
    }

    public void setInstalled_app_pkg(boolean installed_app_pkg) {
        this.installed_app_pkg = installed_app_pkg;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public String getFirst_utm_campaign() {
        return first_utm_campaign;
    }

    public void setFirst_utm_campaign(String first_utm_campaign) {
        this.first_utm_campaign = first_utm_campaign;
    }

    public int getDuration_launch_num() {
        return duration_launch_num;
    }

    public void setDuration_launch_num(int duration_launch_num) {
        this.duration_launch_num = duration_launch_num;
    }

    public String getAd_show_interval() {
        return ad_show_interval;
    }

    public void setAd_show_interval(String ad_show_interval) {
        this.ad_show_interval = ad_show_interval;
    }

    public int getComplain() {
        return complain;
    }

    public void setComplain(int complain) {
        this.complain = complain;
    }

    public String getSource_pkg() {
        return source_pkg;
    }

    public void setSource_pkg(String source_pkg) {
        this.source_pkg = source_pkg;
    }

    public int getPage_level() {
        return page_level;
    }

    public void setPage_level(int page_level) {
        this.page_level = page_level;
    }

    public String getFrom_promotion() {
        return from_promotion;
    }

    public void setFrom_promotion(String from_promotion) {
        this.from_promotion = from_promotion;
    }

    public String getChannel_media_id() {
        return channel_media_id;
    }

    public void setChannel_media_id(String channel_media_id) {
        this.channel_media_id = channel_media_id;
    }

    public String getChannel_ad_id() {
        return channel_ad_id;
    }

    public void setChannel_ad_id(String channel_ad_id) {
        this.channel_ad_id = channel_ad_id;
    }

    public String getFirst_utm_source() {
        return first_utm_source;
    }

    public void setFirst_utm_source(String first_utm_source) {
        this.first_utm_source = first_utm_source;
    }

    public String getFirst_city() {
        return first_city;
    }

    public void setFirst_city(String first_city) {
        this.first_city = first_city;
    }

    public String getAd_video_interval() {
        return ad_video_interval;
    }

    public void setAd_video_interval(String ad_video_interval) {
        this.ad_video_interval = ad_video_interval;
    }

    public boolean isHas_sim() {
        return has_sim;
    }

    public void setHas_sim(boolean has_sim) {
        this.has_sim = has_sim;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }
}
