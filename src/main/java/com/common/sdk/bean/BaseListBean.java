package com.common.sdk.bean;

import java.util.List;

/**
 * The list envelope: a string code, a message and a list payload.
 */
public class BaseListBean<T> {
    private String code;
    private String message;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
