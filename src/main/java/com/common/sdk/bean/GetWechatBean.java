/*
 * Read-only holder of a mini-program's gh_id, path and query plus is_auth. is_auth stays 0 when no
 * value is mapped in, which is not the authorized value 1.
 */
package com.common.sdk.bean;

/**
 * The WeChat mini-program config: is_auth 1 means already authorized.
 */
public class GetWechatBean {
    private int is_auth;
    private String gh_id;
    private String path;
    private String query;

    public int getIs_auth() {
        return is_auth;
    }

    public String getGh_id() {
        return gh_id;
    }

    public String getPath() {
        return path;
    }

    public String getQuery() {
        return query;
    }
}
