/*
 * Mutable profile of device, network, location, login and ad-channel values, filled through
 * setters. Access is uneven: some fields have setters only (platform_version, app_version,
 * device_id, device_type, is_login, menubar_state, the six first_* fields, flow_bucket),
 * os_version has a getter only, and the rest have both. Int fields read 0 until set and String
 * fields read null. No annotation renames any field, so each field name is also its JSON key;
 * renaming a field changes its stored key, and JSON stored earlier would no longer fill it.
 */
package com.common.sdk.bean;

/**
 * The device and channel profile, stored as JSON under SP "device_baseInfo". Keys are snake_case
 * except CSITE. The source app is set as from_app and read as source_app: one field holds both.
 */
public class BaseInfoBean {
    private String platform;
    private String platform_version;
    /**
     * os_version has no setter, so it can only hold a value placed by reflection, such as JSON
     * read back from storage.
     */
    private String os;
    private String os_version;
    private String app_version;
    private String brand;
    private String model;
    private String device_id;
    private String device_type;
    /**
     * Both screen sizes read 0 until their setters run, so 0 means not set rather than a real
     * size.
     */
    private int screen_width;
    private int screen_height;
    /**
     * is_login and icon_state are ints, not booleans, so they serialize as numbers. is_login has
     * no getter and defaults to 0.
     */
    private int is_login;
    private int icon_state;
    private String network;
    private String carrier_name;
    /**
     * These location and carrier fields match the IpBean values. carrier_name is spelled
     * differently from IpBean's carrierName, so JSON keyed for one does not fill the other's
     * carrier field.
     */
    private String ip;
    private String city;
    private String province;
    private String country;
    private String menubar_state;
    private String session_id;
    /**
     * The utm_* and channel_* fields can all be both set and read back.
     */
    private String utm_medium;
    private String utm_campaign;
    private String utm_source;
    private String channel_ad_id;
    private String channel_campaign_id;
    private String channel_adgroup_id;
    private String channel_click_id;
    private String channel_media_id;
    private String CSITE;
    private String union_site;
    private String channel_account_id;
    /**
     * The six first_* fields are a separate set from the utm_* and channel_* fields above; they
     * can be written here but not read back through this class.
     */
    private String first_utm_campaign;
    private String first_utm_medium;
    private String first_utm_source;
    private String first_channel_ad_id;
    private String first_channel_campaign_id;
    private String first_channel_adgroup_id;
    /**
     * The field is named from_app, so its JSON key is from_app even though callers read it through
     * getSource_app.
     */
    private String from_app;
    private String flow_bucket;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Setter only: platform_version cannot be read back through this class, while platform can.
     */
    public void setPlatform_version(String platform_version) {
        this.platform_version = platform_version;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public int getScreen_width() {
        return screen_width;
    }

    public void setScreen_width(int screen_width) {
        this.screen_width = screen_width;
    }

    public int getScreen_height() {
        return screen_height;
    }

    public void setScreen_height(int screen_height) {
        this.screen_height = screen_height;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public int getIcon_state() {
        return icon_state;
    }

    public void setIcon_state(int icon_state) {
        this.icon_state = icon_state;
    }

    public void setMenubar_state(String menubar_state) {
        this.menubar_state = menubar_state;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public String getChannel_ad_id() {
        return channel_ad_id;
    }

    public void setChannel_ad_id(String channel_ad_id) {
        this.channel_ad_id = channel_ad_id;
    }

    public String getChannel_campaign_id() {
        return channel_campaign_id;
    }

    public void setChannel_campaign_id(String channel_campaign_id) {
        this.channel_campaign_id = channel_campaign_id;
    }

    public String getChannel_adgroup_id() {
        return channel_adgroup_id;
    }

    public void setChannel_adgroup_id(String channel_adgroup_id) {
        this.channel_adgroup_id = channel_adgroup_id;
    }

    public String getChannel_click_id() {
        return channel_click_id;
    }

    public void setChannel_click_id(String channel_click_id) {
        this.channel_click_id = channel_click_id;
    }

    public String getChannel_media_id() {
        return channel_media_id;
    }

    public void setChannel_media_id(String channel_media_id) {
        this.channel_media_id = channel_media_id;
    }

    public String getCSITE() {
        return CSITE;
    }

    public void setCSITE(String CSITE) {
        this.CSITE = CSITE;
    }

    public String getUnion_site() {
        return union_site;
    }

    public void setUnion_site(String union_site) {
        this.union_site = union_site;
    }

    public String getChannel_account_id() {
        return channel_account_id;
    }

    public void setChannel_account_id(String channel_account_id) {
        this.channel_account_id = channel_account_id;
    }

    public void setFirst_utm_campaign(String first_utm_campaign) {
        this.first_utm_campaign = first_utm_campaign;
    }

    public void setFirst_utm_medium(String first_utm_medium) {
        this.first_utm_medium = first_utm_medium;
    }

    public void setFirst_utm_source(String first_utm_source) {
        this.first_utm_source = first_utm_source;
    }

    public void setFirst_channel_ad_id(String first_channel_ad_id) {
        this.first_channel_ad_id = first_channel_ad_id;
    }

    public void setFirst_channel_campaign_id(String first_channel_campaign_id) {
        this.first_channel_campaign_id = first_channel_campaign_id;
    }

    public void setFirst_channel_adgroup_id(String first_channel_adgroup_id) {
        this.first_channel_adgroup_id = first_channel_adgroup_id;
    }

    /**
     * This is the only way to set the value that getSource_app returns.
     */
    public void setFrom_app(String from_app) {
        this.from_app = from_app;
    }

    public String getSource_app() {
        return from_app;
    }

    public void setFlow_bucket(String flow_bucket) {
        this.flow_bucket = flow_bucket;
    }
}
