/*
 * Eagerly created singleton that wraps one OkhttpProxy and forwards each call with its arguments
 * unchanged, so callers depend only on IHttpProxy. Changing the backend means changing only the
 * field that creates it. It adds no threading, retries or checks of its own; what each call does
 * comes entirely from OkhttpProxy.
 */
package com.common.sdk.network;

import com.common.sdk.network.okhttp.OkhttpProxy;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The process-wide entry for HTTP calls; it hands every call on to OkhttpProxy.
 */
public class HttpProxy implements IHttpProxy {
    private static final HttpProxy instance = new HttpProxy();
    /**
     * Created together with the singleton at class load, so every caller of obtain shares this one
     * backend instance.
     */
    private final IHttpProxy proxy = new OkhttpProxy();

    public static HttpProxy obtain() {
        return instance;
    }

    @Override
    public void get(String path, Map<String, String> params, ICallback callback) {
        proxy.get(path, params, callback);
    }

    @Override
    public void executePost(String url, Map<String, String> params, ICallback callback) {
        proxy.executePost(url, params, callback);
    }

    @Override
    public void onDestory() {
        proxy.onDestory();
    }

    @Override
    public void formPost(String path, Map<String, String> params, ICallback callback) {
        proxy.formPost(path, params, callback);
    }

    @Override
    public void formPostJson(String path, String jsonParams, ICallback callback) {
        proxy.formPostJson(path, jsonParams, callback);
    }

    @Override
    public void uploadFile(String url, File file, String uploadFileName, Map<String, String> params, ICallback callback) {
        proxy.uploadFile(url, file, uploadFileName, params, callback);
    }

    @Override
    public void uploadMultFile(String url, List<File> fileList, String uploadFileName, Map<String, String> params, ICallback callback) {
        proxy.uploadMultFile(url, fileList, uploadFileName, params, callback);
    }

    /**
     * This overload takes file paths as strings and no params map, and puts uploadFileName before
     * the list, unlike the File overload above.
     */
    @Override
    public void uploadFile(String url, String uploadFileName, List<String> fileList, ICallback callback) {
        proxy.uploadFile(url, uploadFileName, fileList, callback);
    }

    @Override
    public void downloadFile(String url, ICallback callback) {
        proxy.downloadFile(url, callback);
    }
}
