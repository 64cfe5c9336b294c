/*
 * Parses a raw HTTP response into a BaseListBean and dispatches on its code: "200" delivers a List
 * of Result through onSuccess(List), and every other code goes to onFail(code, msg). The typed
 * parse relies on the subclass naming Result as the first type argument of its direct superclass.
 * Transport errors arrive through onFail(String) and are forwarded with a null code.
 */
package com.common.sdk.network;

import android.app.Activity;

import com.common.sdk.bean.BaseListBean;
import com.common.sdk.network.okhttp.ParameterizedTypeImpl;
import com.common.sdk.util.AppManager;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.ToastUtil;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ListHttpCallback<Result> implements ICallback {

    /**
     * Captured from the activity stack when the callback is built, not when the response arrives.
     */
    private Activity activity = AppManager.getAppManager().currentActivity();

    protected ListHttpCallback() {
    }

    public ListHttpCallback(boolean isShowProgress) {
    }

    public void hideProgress() {
    }

    /**
     * 错误信息
     */
    @Override
    public void onFail(String msg) {
        hideProgress();
        LogUtils.e("####### onError：" + msg);
        onFail(null, msg);
    }

    @Override
    public void onSuccess(String response) {
        hideProgress();
        LogUtils.d("####### onSuccess：" + response);
        BaseListBean baseBean = null;
        try {
            baseBean = JsonUtil.parseJsonWithGson(response, BaseListBean.class);
        } catch (JsonSyntaxException e) {
            // Invalid JSON is reported through onFail(String), which forwards it with a null code;
            // baseBean stays null, so the method returns right after.
            onFail("json异常==");
        }
        if (baseBean == null)
            return;
        if (baseBean.getCode() == null) {
            onFail(null, "返回数据格式错误");
            return;
        }
        switch (baseBean.getCode()) {
            case "200": {
                Type type = getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    ParameterizedTypeImpl javaType = new ParameterizedTypeImpl(BaseListBean.class,
                            new Type[]{(((ParameterizedType) type).getActualTypeArguments())[0]});
                    BaseListBean<Result> typedBean = JsonUtil.createGson().fromJson(response, javaType);
                    // A 200 reply without data shows its message as a toast and still calls
                    // onSuccess, with whatever list the typed parse produced, which can be null.
                    if (baseBean.getData() == null) {
                        ToastUtil.show(baseBean.getMessage());
                    }
                    onSuccess(typedBean.getData());
                } else {//  没有泛型
                    BaseListBean baseListBean = JsonUtil.createGson().fromJson(response, BaseListBean.class);
                    onSuccess(baseListBean.getData());
                }
                break;
            }
            // Only "0002" drops the code, and an empty message is passed on as is, with no
            // fallback to the raw body.
            case "0002":
                onFail(null, baseBean.getMessage());
                break;
            case "0003":
                onFail(baseBean.getCode(), baseBean.getMessage());
                break;
            default:
                onFail(baseBean.getCode(), baseBean.getMessage());
                break;
        }
    }



    /**
     * 结果
     *
     * @param data
     */
    public abstract void onSuccess(List<Result> data);

    /**
     * 请求失败
     *
     * @param code
     */
    public abstract void onFail(String code, String msg);

    /**
     * Returns the first type argument of the direct superclass, and throws ClassCastException if
     * that superclass is not parameterized or the argument is not a plain class.
     */
    public static Class<?> analysisClassInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return ((Class<?>) params[0]);
    }


}
