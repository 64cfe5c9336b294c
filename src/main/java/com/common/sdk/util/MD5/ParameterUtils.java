/*
 * Builds a signing string from request parameters: sortMapByKey copies them into a key-ordered
 * TreeMap, and getRequestQueryString joins the usable ones as name=value pairs and then appends
 * the private key.
 */
package com.common.sdk.util.MD5;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class ParameterUtils {

    public static String KEY = "key";

    /**
     * 重排副数组后返回请求串
     * @return 拼接好后字符串
     */
    public static String getRequestQueryString(Map<String, String> params, String privateKey) {
        Map<String, String> resultMap = sortMapByKey(params);    //得到排序好的集合
        StringBuffer buffer = new StringBuffer();
        for (String name : resultMap.keySet()) {
            //去空、 去签名、去callback
            if (!"SIGN".equals(name) && !"callback".equalsIgnoreCase(name)) {
                String val = resultMap.get(name);
                if (TextUtils.isEmpty(val)) {
                    continue;
                }
                buffer.append(name + "=" + val + "&");
            }
        }

        // Removes the trailing ampersand before appending the key; e.g. {b=2, a=1} with key K
        // gives a=1&b=2K, and no usable params gives just K.
        return (buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "") + privateKey;
    }

    /**
     * 使用 Map按key进行排序
     */
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return new TreeMap<String, String>();
        }

        Map<String, String> sortMap = new TreeMap<String, String>(new MapKeyComparator());
        sortMap.putAll(map);

        return sortMap;
    }
}
