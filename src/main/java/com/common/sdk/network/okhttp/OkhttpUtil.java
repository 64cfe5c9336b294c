/*
 * Builds OkHttp requests from maps, JSON text or files and sends every one through enqueue on a
 * single shared client. GET turns the map into query parameters; POST sends it as a form, as a
 * JSON body, or as multipart parts next to uploaded files. enqueue parses each reply on the
 * network thread and hands the result to the main thread through one Handler.
 */
package com.common.sdk.network.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous OkHttp requests. The body is parsed on OkHttp's worker thread; onResponse and
 * onFailure run on the main thread. A null callBack sends the request and ignores the result.
 */
public final class OkhttpUtil {
    /**
     * One client serves every call, so all requests share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void okHttpGet(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, on the caller's thread
        // before anything is queued. addQueryParameter percent-encodes each key and value.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> e : paramsMap.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    public static void okHttpPost(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> e : paramsMap.entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
        }
        post(url, builder.build(), callBack);
    }

    public static void okHttpPostJson(String url, String jsonStr, CallBackUtil callBack) {
        // The JSON text is sent as given, with no check that it parses.
        post(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr), callBack);
    }

    public static void okHttpUploadFile(String url, File file, String fileKey, String fileType, Map<String, String> paramsMap, CallBackUtil callBack) {
        MultipartBody.Builder builder = multipart(paramsMap);
        // The file is sent as a part named fileKey that carries the file's own name.
        // MediaType.parse returns null for a bad fileType, which leaves the part without a content
        // type.
        builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(fileType), file));
        post(url, builder.build(), callBack);
    }

    public static void okHttpUploadListFile(String url, Map<String, String> paramsMap, List<File> fileList, String fileKey, String fileType, CallBackUtil callBack) {
        MultipartBody.Builder builder = multipart(paramsMap);
        // Every file is added under the same fileKey. An empty list sends only the params, and a
        // null list throws NullPointerException here.
        for (File file : fileList) {
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(fileType), file));
        }
        post(url, builder.build(), callBack);
    }

    private static MultipartBody.Builder multipart(Map<String, String> paramsMap) {
        // FORM sets the multipart/form-data content type that both the form fields and the file
        // parts need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (paramsMap != null) {
            for (Map.Entry<String, String> e : paramsMap.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    private static void post(String url, RequestBody body, CallBackUtil callBack) {
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    @SuppressWarnings("unchecked")
    private static void enqueue(Request request, CallBackUtil callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    mainHandler.post(() -> callBack.onFailure(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response right after parsing, so onParseResponse
                // must read the body there; onResponse only ever sees the parsed value. OkHttp
                // reports every HTTP reply here, including 404 or 500, so handling the status code
                // is left to the parser.
                try (Response r = response) {
                    if (callBack != null) {
                        Object parsed = callBack.onParseResponse(call, r);
                        mainHandler.post(() -> callBack.onResponse(parsed));
                    }
                } catch (Exception e) {
                    // Any exception from parsing, such as an IOException while reading the body,
                    // goes to onFailure on the main thread instead of onResponse.
                    mainHandler.post(() -> callBack.onFailure(call, e));
                }
            }
        });
    }
}
