/*
 * Thin static wrappers around Gson: every call builds a fresh default Gson, so conversion uses
 * default field naming and no custom adapters.
 */
package com.common.sdk.util;

import com.google.gson.Gson;

public class JsonUtil {
    public static Gson createGson() {
        return new Gson();
    }

    public static String parseObjectToJson(Object object) {
        return createGson().toJson(object);
    }

    /** Malformed JSON throws com.google.gson.JsonSyntaxException to the caller. */
    public static <T> T parseJsonWithGson(String json, Class<T> cls) {
        return createGson().fromJson(json, cls);
    }
}
