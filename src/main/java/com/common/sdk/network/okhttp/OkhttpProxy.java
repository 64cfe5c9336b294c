/*
 * Adapts the IHttpProxy interface onto OkhttpUtil's asynchronous calls. Each working method passes
 * its path, its params and a CallBackString to OkhttpUtil. That callback's onResponse hands the
 * body string to the caller's onSuccess, and its onFailure turns the exception into a message for
 * onFail, usually prefixed with the request path and a newline. A failed GET is also reported as
 * an error log, posted as JSON to the log URL read from a system property. formPostJson checks
 * AppCallbacks state, so posts to that log URL can be held back instead of sent.
 */
package com.common.sdk.network.okhttp;

import com.common.sdk.AppCallbacks;
import com.common.sdk.DraraVexSDK;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.LogExpandBean;
import com.common.sdk.network.ICallback;
import com.common.sdk.network.IHttpProxy;
import com.common.sdk.network.RxException;
import com.common.sdk.util.GetParamUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OkhttpProxy implements IHttpProxy {
    @Override
    public void get(String path, Map<String, String> params, ICallback callback) {
        OkhttpUtil.okHttpGet(path, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // The exception is normalized through RxException.handleException before its
                // message is read, so the caller sees that wrapper's message rather than the raw
                // exception text.
                String msg = RxException.handleException(e).getMessage();
                callback.onFail(path + "\n" + msg);
                // Besides notifying the caller, a failed GET is recorded as an error_log entry:
                // scene, referer and page title all carry the same fixed label, and the exception
                // field repeats the path-prefixed message.
                LogBean logBean = new LogBean("error_log");
                LogExpandBean logExpandBean = new LogExpandBean();
                logExpandBean.setScene("http请求");
                logExpandBean.setReferer("http请求");
                logExpandBean.setPage_title("http请求");
                logExpandBean.setException(path + "\n" + msg);
                logBean.setExpand(logExpandBean);
                String logJson = GetParamUtil.uploadLog(logBean);
                // The target comes from the woaidaoguozhi.logUrl system property, falling back to
                // the built-in default, and no callback is given, so nothing here observes whether
                // this upload succeeds.
                OkhttpUtil.okHttpPostJson(System.getProperty("woaidaoguozhi.logUrl", "https://api.log.example/log/app"), logJson, null);
            }

            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void executePost(String url, Map<String, String> params, ICallback callback) {

    }

    @Override
    public void onDestory() {

    }

    @Override
    public void formPost(String path, Map<String, String> params, ICallback callback) {
        OkhttpUtil.okHttpPost(path, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both form-post callbacks check for a null callback, so a caller may pass none
                // and still trigger the request.
                if (callback != null) {
                    String msg = RxException.handleException(e).getMessage();
                    // Order-string requests get the bare message: a failure on a path containing
                    // /iap/app/pay/getOrderStr yields just msg, while any other path yields path +
                    // newline + msg.
                    if (path.contains("/iap/app/pay/getOrderStr")) {
                        callback.onFail(msg);
                    } else {
                        callback.onFail(path + "\n" + msg);
                    }
                }
            }

            @Override
            public void onResponse(String response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    @Override
    public void formPostJson(String path, String params, ICallback callback) {
        // Because of the null check below, a missing AppCallbacks simply disables buffering and
        // the post goes out normally.
        AppCallbacks appCallbacks = DraraVexSDK.getInstance().getAppCallbacks();
        // While the monitor log is loading, log uploads are buffered instead of sent
        if (path.equals(System.getProperty("woaidaoguozhi.logUrl", "https://api.log.example/log/app")) && (appCallbacks != null && appCallbacks.isLoadingMonitorLog())) {
            // On this branch the JSON string is handed to AppCallbacks and the given callback is
            // never invoked.
            appCallbacks.addLogString(params);
        } else {
            // Matching uses equals on the exact log URL, so any other path, or a log post while no
            // monitor log is loading, is sent immediately.
            OkhttpUtil.okHttpPostJson(path, params, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {
                    if (callback != null) {
                        String msg = RxException.handleException(e).getMessage();
                        callback.onFail(path + "\n" + msg);
                    }
                }

                @Override
                public void onResponse(String response) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            });
        }
    }

    @Override
    public void uploadFile(String url, File file, String uploadFileName, Map<String, String> params, ICallback callback) {
        // Single-file uploads always declare image/jpeg, and failures pass the raw exception
        // message with no path prefix or RxException handling.
        OkhttpUtil.okHttpUploadFile(url, file, uploadFileName, "image/jpeg", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void uploadMultFile(String url, List<File> fileList, String uploadFileName, Map<String, String> params, ICallback callback) {

        OkhttpUtil.okHttpUploadListFile(url, params, fileList, uploadFileName, "image/*", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void uploadFile(String url, String uploadFileName, List<String> fileList, ICallback callback) {

    }

    @Override
    public void downloadFile(String url, ICallback callback) {

    }
}
