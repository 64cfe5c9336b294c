/*
 * Contract met by both HttpProxy and the OkhttpProxy it forwards to, so any new backend has to
 * supply all nine methods.
 */
package com.common.sdk.network;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * An HTTP backend; results reach the caller only through the ICallback.
 */
public interface IHttpProxy {
    void get(String path, Map<String, String> params, ICallback callback);

    void executePost(String url, Map<String, String> params, ICallback callback);

    void onDestory();

    void formPost(String path, Map<String, String> params, ICallback callback);

    void formPostJson(String path, String jsonParams, ICallback callback);

    void uploadFile(String url, File file, String uploadFileName, Map<String, String> params, ICallback callback);

    void uploadMultFile(String url, List<File> fileList, String uploadFileName, Map<String, String> params, ICallback callback);

    /**
     * This uploadFile overload takes path strings and no params map; Java picks between the two
     * uploadFile forms by the argument types.
     */
    void uploadFile(String url, String uploadFileName, List<String> fileList, ICallback callback);

    void downloadFile(String url, ICallback callback);
}
