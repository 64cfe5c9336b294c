/*
 * Data holder for an attribution response. It carries a result code and message, active and action
 * tracking URLs, a callback URL and parameter, and identifiers for advertiser, project, promotion,
 * cid and csite. Some fields are public and the rest package-private, but every one of the eleven
 * fields also has a getter and a setter.
 */
package com.common.sdk.bean;

public class AttributionResponseBean {
    /**
     * Package-private fields can only be read through their getters from outside this package.
     */
    String advertiser_id;
    String callback_param;
    public String promotion_id;
    String project_id;
    String cid;
    String callback_url;
    /**
     * An int, so it reads 0 when no value was set. Callers cannot tell that apart from an explicit
     * 0.
     */
    public int code;
    public String message;
    /**
     * Both tracking URLs are public, so they can be read directly or through their getters; each
     * is null until set.
     */
    public String active_track_url;
    public String action_track_url;
    String csite;

    public String getCsite(){
        return csite;
    }
    public void setCsite(String csite){
        this.csite = csite;
    }

    public String getAdvertiser_id() {
        return advertiser_id;
    }
    public void setAdvertiser_id(String advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public String getCallback_param() {
        return callback_param;
    }
    public void setCallback_param(String callback_param) {
        this.callback_param = callback_param;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getActive_track_url() {
        return active_track_url;
    }

    public void setActive_track_url(String active_track_url) {
        this.active_track_url = active_track_url;
    }

    public String getAction_track_url() {
        return action_track_url;
    }

    public void setAction_track_url(String action_track_url) {
        this.action_track_url = action_track_url;
    }
}
