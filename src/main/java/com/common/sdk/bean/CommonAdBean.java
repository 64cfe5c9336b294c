/*
 * Data holder for the text shown with an ad: main text, description, button label and compliance
 * button label, app category name, user city and video duration.
 */
package com.common.sdk.bean;

public class CommonAdBean {

    public String txt;
    public String desc;
    public String button_txt;
    public String compliance_button_txt;
    public String appcategoryname;
    public String user_city;
    /**
     * The only package-private field and the only int, so it reads 0 when never set. The public
     * string fields read null instead.
     */
    int video_duration;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getButton_txt() {
        return button_txt;
    }

    public void setButton_txt(String button_txt) {
        this.button_txt = button_txt;
    }

    public String getCompliance_button_txt() {
        return compliance_button_txt;
    }

    public void setCompliance_button_txt(String compliance_button_txt) {
        this.compliance_button_txt = compliance_button_txt;
    }

    public String getAppcategoryname() {
        return appcategoryname;
    }

    public void setAppcategoryname(String appcategoryname) {
        this.appcategoryname = appcategoryname;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }
}
