package com.draraVex.bean;

/**
 * Answer of /iap/app/wfsj/getOauthConfig: is_grant "1" means already authorised, otherwise the
 * mini-program to open.
 */
public class BindweshiBean {
    private String is_grant;
    private String gh_appid;
    private String path;
    private String query;

    public String getIs_grant() {
        return is_grant;
    }

    public String getGh_appid() {
        return gh_appid;
    }

    public String getPath() {
        return path;
    }

    public String getQuery() {
        return query;
    }
}
