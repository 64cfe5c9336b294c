/*
 * Holds one ad item's display strings plus a nested Ext record, which in turn may point to an
 * AppChannelInfo, giving the chain bean to ext to app_channel_info. Every link in that chain is
 * null until set, so readers must check each step.
 */
package com.common.sdk.bean.ad;

public class GdtAppInfoBean {

    String txt;
    String user_city;
    String compliance_button_txt;
    String appcategoryname;
    /**
     * video_duration starts at 0; its unit is not stated here, and the setter accepts any int.
     */
    int video_duration;

    private Ext ext;
    /**
     * button_txt is public while the other top-level fields are private or package-private, so it
     * alone can be written from any package without the setter.
     */
    public String button_txt;
    String desc;


    public String getButton_txt() {
        return button_txt;
    }

    public void setButton_txt(String button_txt) {
        this.button_txt = button_txt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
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

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    /**
     * Ext is a non-static inner class, so each instance is bound to an enclosing GdtAppInfoBean
     * and must be created as outer.new Ext(), not new Ext() from a static context.
     */
    public class Ext {
        public String appname;
        private String packagename;
        private AppChannelInfo app_channel_info;

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public AppChannelInfo getApp_channel_info() {
            return app_channel_info;
        }

        public void setApp_channel_info(AppChannelInfo app_channel_info) {
            this.app_channel_info = app_channel_info;
        }

    }

    /**
     * AppChannelInfo is also non-static, so the same enclosing-instance rule applies to creating
     * it.
     */
    public class AppChannelInfo {
        String app_name;
        String author_name;

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

    }

}
