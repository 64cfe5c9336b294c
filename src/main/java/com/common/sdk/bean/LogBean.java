/*
 * Holds one log record as a flat set of properties: device and screen data, location, launch and
 * channel attribution, page and ad details, ten ctm fields and the xwho, xwhen and xwhat values.
 * Callers create it empty or with a string for xwhat, then fill it through setters and read it
 * back through getters, and no method checks or converts a value. Every int starts at 0, every
 * boolean at false and every reference at null, so an unset field looks the same as one set to
 * those values. Fields declared without a modifier are package-private, so code in this package
 * can use them without the accessors.
 */
package com.common.sdk.bean;

/**
 * 日志的类
 *
 */
public class LogBean {


    /**
     * is_login is an int, not a boolean, so it can hold any int value; nothing here limits it to 0
     * and 1, and an unset record reads 0.
     */
    private int is_login;

    private String flow_bucket;

    private String session_id;

    private String country;

    private String province;

    private String city;

    private String url_path;

    /**
     * Height and width are separate ints that default to 0, so a record whose screen size was
     * never filled reports 0 by 0 rather than null.
     */
    private int screen_height;

    private int screen_width;

    private String network;

    private String user_agent;

    private String ip;

    private String scene;

    private String device_id;

    private String device_type;

    private String launch_type;

    private String channel_name;

    private String launch_params;

    private String model;

    private String platform;

    private String platform_version;

    private String brand;

    private String carrier_name;

    private String app_version;

    private String browser_version;

    /**
     * browser has no private modifier, unlike the fields around it, so code in this package can
     * assign it directly and bypass setBrowser; the same holds for every later field declared
     * without a modifier.
     */
    String browser;

    private String os;

    private String os_version;

    private String oaid;

    /**
     * The accessors for this boolean are isAutoClick and setAutoClick, so under JavaBeans naming
     * the property is autoClick; anything that maps fields by accessor name sees autoClick, not
     * isAutoClick.
     */
    private boolean isAutoClick;

    private String ad_mode;

    private String ad_result;

    /**
     * menubar_state and icon_state are ints that default to 0; the class enforces no range, so any
     * int a caller passes is kept as given.
     */
    private int menubar_state;

    private int icon_state;

    private String result;

    private String page_id;

    private String element_name;

    private String ad_id;

    private String launch_source;

    /**
     * installed_black_pkg and installed_app_pkg default to false, so a record that never set them
     * reads false for both.
     */
    private boolean installed_black_pkg;

    private boolean installed_app_pkg;

    private String source_pkg;

    private String ad_type;

    /**
     * ad_position is package-private, like browser, so same-package code can reach it without
     * getAd_position.
     */
    String ad_position;

    /**
     * 是否有sim 卡
     */
    private boolean has_sim;

    private String referer;

    String page_type;

    /**
     * These three channel strings are package-private and, like the other reference fields, stay
     * null until their setters run.
     */
    String channel_active_result;
    String channel_account_id;
    String ad_trigger_referer;


    //CTM 字段
    String ctm_field_1;
    /**
     * The ten ctm fields are independent strings with no relation enforced between them; their
     * accessor pairs appear further down out of numeric order, starting with 5 to 9, then 10, 4,
     * 1, 2 and 3.
     */
    String ctm_field_2;
    String ctm_field_3;
    String ctm_field_4;
    String ctm_field_5;
    String ctm_field_6;
    String ctm_field_7;
    String ctm_field_8;
    String ctm_field_9;
    String ctm_field_10;


    /**
     * exception is a String, not a Throwable, so a caught exception has to be turned into text,
     * for example with toString(), before setException accepts it.
     */
    String exception;

    /**
     * 页面标题
     */
    private String page_title;

    private String from_promotion;

    /**
     * channel_campaign_id, channel_adgroup_id and channel_ad_id have first_ counterparts further
     * down; the class never copies between the two sets, so each must be set on its own.
     */
    private String channel_campaign_id;

    private String channel_adgroup_id;

    private String channel_ad_id;

    private String channel_media_id;

    private String channel_click_id;

    /**
     * duration_launch_num and first_launch_num are plain ints that start at 0; nothing here
     * increments them, so each holds whatever the caller last set.
     */
    private int duration_launch_num;

    /**
     * Each utm field pairs with a first_utm field below, kept as a separate value in the same way
     * as the channel ids.
     */
    private String utm_campaign;

    private String utm_source;

    private String utm_medium;

    private String first_channel_campaign_id;

    private String first_channel_adgroup_id;

    private String first_channel_ad_id;

    private String first_utm_campaign;

    private String first_utm_source;

    private String first_utm_medium;

    private int first_launch_num;

    private String channel_link_type;

    /**
     * ad_count is package-private and defaults to 0, so an unset count and an explicit zero read
     * the same.
     */
    int ad_count;

    /**
     * event_duration is an int that defaults to 0; the class attaches no unit to it and converts
     * nothing.
     */
    private int event_duration;

    String ad_desc;

    String ad_style;

    /**
     * pay_amount is an int here but a String in LogExpandBean, so moving a value between the two
     * beans needs an explicit conversion.
     */
    int pay_amount;

    String promotion_extend;

    String ad_interact_type;

    /**
     * xwho is private while xwhen and xwhat are package-private; all three are plain strings read
     * back through getXwho, getXwhen and getXwhat.
     */
    private String xwho;

    /**
     * expand is typed Object, so setExpand accepts any value, including a LogExpandBean or a map,
     * and getExpand returns it as Object, leaving callers to cast back to the type they stored.
     */
    Object expand;

    /**
     * xwhen is held as text; the class neither parses nor formats it, so its form is whatever the
     * caller supplies.
     */
    String xwhen;

    /**
     * xwhat is the only field a constructor can set; setXwhat overwrites it afterwards.
     */
    String xwhat;

    String url_query;

    String utm_term;

    /**
     * is_pay is an int whose accessors use get and set, so the bean property name stays is_pay.
     */
    int is_pay;

    /**
     * Leaves every field at its default, including xwhat, which stays null until setXwhat is
     * called.
     */
    public LogBean() {
    }

    /**
     * Sets only xwhat: new LogBean("e1") gives getXwhat() equal to "e1", with every other field
     * still at its default, e.g. getIs_login() returning 0.
     */
    public LogBean(String logType) {
        this.xwhat = logType;
    }

    public String getAd_position() {
        return ad_position;
    }

    public void setAd_position(String ad_position) {
        this.ad_position = ad_position;
    }

    public String getChannel_account_id() {
        return channel_account_id;
    }

    public void setChannel_account_id(String channel_account_id) {
        this.channel_account_id = channel_account_id;
    }

    public String getAd_trigger_referer() {
        return ad_trigger_referer;
    }

    public void setAd_trigger_referer(String ad_trigger_referer) {
        this.ad_trigger_referer = ad_trigger_referer;
    }

    public String getChannel_active_result() {
        return channel_active_result;
    }

    public void setChannel_active_result(String channel_active_result) {
        this.channel_active_result = channel_active_result;
    }

    public String getCtm_field_5() {
        return ctm_field_5;
    }

    public void setCtm_field_5(String ctm_field_5) {
        this.ctm_field_5 = ctm_field_5;
    }

    public String getCtm_field_6() {
        return ctm_field_6;
    }

    public void setCtm_field_6(String ctm_field_6) {
        this.ctm_field_6 = ctm_field_6;
    }

    public String getCtm_field_7() {
        return ctm_field_7;
    }

    public void setCtm_field_7(String ctm_field_7) {
        this.ctm_field_7 = ctm_field_7;
    }

    public String getCtm_field_8() {
        return ctm_field_8;
    }

    public void setCtm_field_8(String ctm_field_8) {
        this.ctm_field_8 = ctm_field_8;
    }

    public String getCtm_field_9() {
        return ctm_field_9;
    }

    public void setCtm_field_9(String ctm_field_9) {
        this.ctm_field_9 = ctm_field_9;
    }

    /**
     * Reads ad_title, which is declared just below these accessors; Java allows a method to use a
     * field declared later in the class body.
     */
    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    /**
     * ad_title is package-private, unlike ad_network, which is also declared after its accessors
     * but is private.
     */
    String ad_title;


    public String getCtm_field_10() {
        return ctm_field_10;
    }

    public void setCtm_field_10(String ctm_field_10) {
        this.ctm_field_10 = ctm_field_10;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getCtm_field_4() {
        return ctm_field_4;
    }

    public void setCtm_field_4(String ctm_field_4) {
        this.ctm_field_4 = ctm_field_4;
    }

    public String getCtm_field_1() {
        return ctm_field_1;

    }

    public void setCtm_field_1(String ctm_field_1) {
        this.ctm_field_1 = ctm_field_1;
    }

    public String getCtm_field_2() {
        return ctm_field_2;
    }

    public void setCtm_field_2(String ctm_field_2) {
        this.ctm_field_2 = ctm_field_2;
    }

    public String getCtm_field_3() {
        return ctm_field_3;
    }

    public void setCtm_field_3(String ctm_field_3) {
        this.ctm_field_3 = ctm_field_3;
    }

    public String getUrl_query() {
        return url_query;
    }

    public void setUrl_query(String url_query) {
        this.url_query = url_query;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }


    public String getPromotion_extend() {
        return promotion_extend;
    }

    public void setPromotion_extend(String promotion_extend) {
        this.promotion_extend = promotion_extend;
    }


    public String getAd_interact_type() {
        return ad_interact_type;
    }

    public void setAd_interact_type(String ad_interact_type) {
        this.ad_interact_type = ad_interact_type;
    }

    public int getAd_count() {
        return ad_count;
    }

    public void setAd_count(int ad_count) {
        this.ad_count = ad_count;
    }

    public String getAd_network() {
        return ad_network;
    }

    public void setAd_network(String ad_network) {
        this.ad_network = ad_network;
    }

    /**
     * ad_network is private, so outside this class it can only be reached through getAd_network
     * and setAd_network.
     */
    private String ad_network;

    public String getAd_desc() {
        return ad_desc;
    }

    public void setAd_desc(String ad_desc) {
        this.ad_desc = ad_desc;
    }

    public String getAd_style() {
        return ad_style;
    }

    public void setAd_style(String ad_style) {
        this.ad_style = ad_style;
    }

    /**
     * Returns 0 for a record where pay_amount was never set, the same value as an explicit zero
     * amount.
     */
    public int getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAd_result() {
        return ad_result;
    }

    public void setAd_result(String ad_result) {
        this.ad_result = ad_result;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }


    public String getBrowser_version() {
        return browser_version;
    }

    public void setBrowser_version(String browser_version) {
        this.browser_version = browser_version;
    }

    public String getAd_mode() {
        return ad_mode;
    }

    public void setAd_mode(String ad_mode) {
        this.ad_mode = ad_mode;
    }


    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getElement_name() {
        return element_name;
    }

    public void setElement_name(String element_name) {
        this.element_name = element_name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFirst_channel_ad_id() {
        return first_channel_ad_id;
    }

    public void setFirst_channel_ad_id(String first_channel_ad_id) {
        this.first_channel_ad_id = first_channel_ad_id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getMenubar_state() {
        return menubar_state;
    }

    public void setMenubar_state(int menubar_state) {
        this.menubar_state = menubar_state;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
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


    /**
     * Boolean getter with the is prefix, so the derived property name is installed_black_pkg.
     */
    public boolean isInstalled_black_pkg() {
        return installed_black_pkg;
    }

    public void setInstalled_black_pkg(boolean installed_black_pkg) {
        this.installed_black_pkg = installed_black_pkg;
    }


    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }


    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getLaunch_type() {
        return launch_type;
    }

    public void setLaunch_type(String launch_type) {
        this.launch_type = launch_type;
    }

    public String getChannel_campaign_id() {
        return channel_campaign_id;
    }

    public void setChannel_campaign_id(String channel_campaign_id) {
        this.channel_campaign_id = channel_campaign_id;
    }

    public String getChannel_link_type() {
        return channel_link_type;
    }

    public void setChannel_link_type(String channel_link_type) {
        this.channel_link_type = channel_link_type;
    }

    public int getScreen_height() {
        return screen_height;
    }

    public void setScreen_height(int screen_height) {
        this.screen_height = screen_height;
    }

    public String getPlatform_version() {
        return platform_version;
    }

    public void setPlatform_version(String platform_version) {
        this.platform_version = platform_version;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getFirst_channel_campaign_id() {
        return first_channel_campaign_id;
    }

    public void setFirst_channel_campaign_id(String first_channel_campaign_id) {
        this.first_channel_campaign_id = first_channel_campaign_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }


    /**
     * Same naming pattern as isInstalled_black_pkg; the property is installed_app_pkg and it
     * defaults to false.
     */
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

    public int getIs_login() {
        return is_login;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public int getScreen_width() {
        return screen_width;
    }

    public void setScreen_width(int screen_width) {
        this.screen_width = screen_width;
    }


    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getLaunch_params() {
        return launch_params;
    }

    public void setLaunch_params(String launch_params) {
        this.launch_params = launch_params;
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

    public String getFlow_bucket() {
        return flow_bucket;
    }

    public void setFlow_bucket(String flow_bucket) {
        this.flow_bucket = flow_bucket;
    }


    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getDuration_launch_num() {
        return duration_launch_num;
    }

    public void setDuration_launch_num(int duration_launch_num) {
        this.duration_launch_num = duration_launch_num;
    }

    public int getEvent_duration() {
        return event_duration;
    }

    public void setEvent_duration(int event_duration) {
        this.event_duration = event_duration;
    }

    public String getFirst_utm_medium() {
        return first_utm_medium;
    }

    public void setFirst_utm_medium(String first_utm_medium) {
        this.first_utm_medium = first_utm_medium;
    }

    public String getChannel_media_id() {
        return channel_media_id;
    }

    public void setChannel_media_id(String channel_media_id) {
        this.channel_media_id = channel_media_id;
    }

    public String getChannel_click_id() {
        return channel_click_id;
    }

    public void setChannel_click_id(String channel_click_id) {
        this.channel_click_id = channel_click_id;
    }

    public String getFirst_utm_source() {
        return first_utm_source;
    }

    public void setFirst_utm_source(String first_utm_source) {
        this.first_utm_source = first_utm_source;
    }

    public String getLaunch_source() {
        return launch_source;
    }

    public void setLaunch_source(String launch_source) {
        this.launch_source = launch_source;
    }

    /**
     * Returns the isAutoClick field; because the getter name itself carries the is prefix, the
     * property seen through accessors is autoClick.
     */
    public boolean isAutoClick() {
        return isAutoClick;
    }

    /**
     * No this. prefix is needed because the parameter is named autoClick and does not shadow the
     * isAutoClick field.
     */
    public void setAutoClick(boolean autoClick) {
        isAutoClick = autoClick;
    }

    /**
     * Boolean getter for has_sim, which reads false until setHas_sim is called.
     */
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

    public String getChannel_adgroup_id() {
        return channel_adgroup_id;
    }

    public void setChannel_adgroup_id(String channel_adgroup_id) {
        this.channel_adgroup_id = channel_adgroup_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getFirst_launch_num() {
        return first_launch_num;
    }

    public void setFirst_launch_num(int first_launch_num) {
        this.first_launch_num = first_launch_num;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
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

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getFirst_channel_adgroup_id() {
        return first_channel_adgroup_id;
    }

    public void setFirst_channel_adgroup_id(String first_channel_adgroup_id) {
        this.first_channel_adgroup_id = first_channel_adgroup_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSource_pkg() {
        return source_pkg;
    }

    public void setSource_pkg(String source_pkg) {
        this.source_pkg = source_pkg;
    }

    public String getFrom_promotion() {
        return from_promotion;
    }

    public void setFrom_promotion(String from_promotion) {
        this.from_promotion = from_promotion;
    }

    public String getChannel_ad_id() {
        return channel_ad_id;
    }

    public void setChannel_ad_id(String channel_ad_id) {
        this.channel_ad_id = channel_ad_id;
    }

    public String getXwho() {

        return xwho;
    }

    public void setXwho(String xwho) {
        this.xwho = xwho;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned object are visible to
     * anyone else holding this bean.
     */
    public Object getExpand() {
        return expand;
    }

    /**
     * Stores the given reference as is; later changes to that object show through getExpand, and
     * passing null clears it.
     */
    public void setExpand(Object expand) {
        this.expand = expand;
    }

    public String getXwhen() {
        return xwhen;
    }

    public void setXwhen(String xwhen) {
        this.xwhen = xwhen;
    }

    public String getXwhat() {
        return xwhat;
    }

    /**
     * Replaces any xwhat value given to the one-argument constructor.
     */
    public void setXwhat(String xwhat) {
        this.xwhat = xwhat;
    }

}
