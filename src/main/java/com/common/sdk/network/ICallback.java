package com.common.sdk.network;

/**
 * 网络请求接口
 */
public interface ICallback{

    /**
     * 错误信息
     *
     * @param msg
     */
    void onFail(String msg);

    /**
     * Receives the raw response body; implementations parse and dispatch it.
     */
    void onSuccess(String response);

}
