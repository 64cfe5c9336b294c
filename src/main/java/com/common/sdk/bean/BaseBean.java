package com.common.sdk.bean;

/**
 * The server's JSON envelope: a string code, a message, the payload and a total count.
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private T data;
    private int total;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
