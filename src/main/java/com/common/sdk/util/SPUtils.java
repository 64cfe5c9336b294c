/*
 * Stores and reads values in one private preferences file named by FILE_NAME, keeping every value
 * as a string. String and the six boxed primitive types go through String.valueOf and are parsed
 * back by the type of the default, while other objects go through Gson JSON. Overloads without a
 * Context take it from the SDK singleton. Each call re-opens the file through init, and edits are
 * written through SPCompat. Search history is a comma-joined list of up to eight recent terms, and
 * user info is a JSON string under "UserInfo".
 */
package com.common.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.bean.UserInfoBean;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SPUtils {
    static final String TAG = "SPUtils";

    public final static String FILE_NAME = "cache";
    /**
     * Holds the last handle opened by init; every method reassigns it, so it is shared by all
     * callers.
     */
    public static SharedPreferences sp;

    private static SharedPreferences init(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    public static <E> void put(String key, E value) {
        put(DraraVexSDK.getInstance().getContext(), key, value);
    }

    public static <E> E get(String key, E defaultValue) {
        return get(DraraVexSDK.getInstance().getContext(), key, defaultValue);
    }

    /**
     * 保存键值数据到SharedPreferences,基本数据格式都会转成String存取,其他类型转成JSON字符串存取
     * <p>
     * 支持的数据格式: int,long,float,double,boolean,String,其他对象
     */
    public static <E> void put(Context context, String key, E value) {
        SharedPreferences.Editor editor = init(context).edit();
        // Every type is saved with putString, so get later reads the key with getString and
        // converts it; e.g. put(key, 3) stores "3", and get(key, 0) turns it back into 3.
        if (value instanceof String
                || value instanceof Integer
                || value instanceof Boolean
                || value instanceof Float
                || value instanceof Long
                || value instanceof Double) {
            editor.putString(key, String.valueOf(value));
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        SPCompat.apply(editor);
    }

    /**
     * Writes an editor's changes with apply when the Editor class exposes that method, otherwise
     * with commit; the lookup runs once, when this nested class is first loaded.
     */
    private static class SPCompat {
        private static final Method S_APPLY_METHOD = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        /**
         * apply queues the disk write and returns at once; if the method was not found or invoking
         * it throws, execution falls through to commit, which writes synchronously.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (S_APPLY_METHOD != null) {
                    S_APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception ignored) {
            }
            editor.commit();
        }
    }

    /**
     * 取出数据,基本数据格式从String转换,其他类型从JSON字符串解析
     * <p>
     * 支持的数据格式: int,long,float,double,boolean,String,其他对象
     */
    @SuppressWarnings("unchecked")
    public static <E> E get(Context context, String key, E defaultValue) {
        // A missing key yields the default's own text, so both cases take the same conversion
        // path; the branch is picked by the default's runtime type, so the default must not be
        // null and must match the type that was saved.
        String vs = init(context).getString(key, String.valueOf(defaultValue));
        if (defaultValue instanceof String) {
            return (E) vs;
        } else if (defaultValue instanceof Integer) {
            return (E) Integer.valueOf(vs);
        } else if (defaultValue instanceof Boolean) {
            return (E) Boolean.valueOf(vs);
        } else if (defaultValue instanceof Float) {
            return (E) Float.valueOf(vs);
        } else if (defaultValue instanceof Long) {
            return (E) Long.valueOf(vs);
        } else if (defaultValue instanceof Double) {
            return (E) Double.valueOf(vs);
        } else {
            // For any other type the stored JSON is decoded into the default's runtime class.
            return new Gson().fromJson(vs, (Class<E>) defaultValue.getClass());
        }
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = init(context).edit();
        editor.remove(key);
        SPCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = init(context).edit();
        editor.clear();
        SPCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        return init(context).contains(key);
    }

    public static boolean contains(String key) {
        return contains(DraraVexSDK.getInstance().getContext(), key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        return init(context).getAll();
    }

    /**
     * 保存对象
     *
     * @param key    保存的key
     * @param object 对象
     */
    public static void saveObject(String key, Object object) {
        put(key, object);
    }

    /**
     * 读取对象
     *
     * @param key 保存的key
     * @return object  返回object 类
     */
    public static <T> T readObject(String key, Class<T> t) {
        try {
            // A fresh instance from t's no-arg constructor serves as the default and tells get
            // which class to decode into; if construction or decoding throws, the trace is printed
            // and null is returned.
            return get(key, t.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询搜索历史数据
     */
    public static List<String> getSearchHistory(Context context) {
        // Splitting the empty default gives one blank element, so that case is cleared to return
        // an empty list; split also drops trailing empty strings, so the trailing comma written on
        // save adds no entry.
        String[] history = init(context).getString("search_history", "").split(",");
        List<String> search_history = new ArrayList(Arrays.asList(history));
        if (search_history.size() == 1 && search_history.get(0).equals("")) {
            search_history.clear();
        }
        return search_history;
    }

    /**
     * 保存搜索历史
     */
    public static void saveSearchHistory(Context context, String objStr) {
        SharedPreferences sp = init(context);
        if (TextUtils.isEmpty(objStr)) {
            return;
        }
        String[] history = sp.getString("search_history", "").split(",");
        List<String> search_history = new ArrayList(Arrays.asList(history));
        SharedPreferences.Editor editor = sp.edit();
        if (search_history.size() > 0) {
            // A term already in the list is removed first and then re-added at index 0, so a
            // repeated search moves to the front instead of appearing twice.
            for (int i = 0; i < search_history.size(); i++) {
                if (objStr.equals(search_history.get(i))) {
                    search_history.remove(i);
                    break;
                }
            }
            search_history.add(0, objStr);
            // Only one term is added per call, so dropping the last element keeps at most eight;
            // e.g. eight stored terms plus a new one make nine, and the oldest is removed.
            if (search_history.size() > 8) {
                search_history.remove(search_history.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < search_history.size(); i++) {
                // Each term is followed by a comma, so the stored text ends with one, e.g. "b,a,".
                sb.append(search_history.get(i) + ",");
            }
            editor.putString("search_history", sb.toString());
            // Unlike the SPCompat path, the history is written synchronously with commit.
            editor.commit();
        } else {
            editor.putString("search_history", objStr + ",");
            editor.commit();
        }
    }

    /**
     * 清除搜索记录
     */
    public static void clearSearchHistory(Context context) {
        SharedPreferences sp = init(context);
        // 清空搜索记录
        sp.edit().remove("search_history").apply();
    }

    public static UserInfoBean getUserInfo() {
        // The empty string means no user, both when the key is missing and after clearUserInfo.
        String userInfo = get("UserInfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                return JsonUtil.createGson().fromJson(userInfo, UserInfoBean.class);
            } catch (Exception e) {
                // A stored value that fails to parse is logged and treated as no user.
                LogUtils.d(TAG, e.getMessage());
            }
        }
        return null;
    }

    public static void clearUserInfo() {
        // Writes an empty string instead of removing the key, and getUserInfo reads that as no
        // user.
        put("UserInfo", "");
    }
}
