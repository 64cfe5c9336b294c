/*
 * Turns a raw HTTP response string into typed callbacks. onSuccess(String) first parses the body
 * into an untyped BaseBean to read its code, then dispatches to onSuccessMessage, onSuccess(data,
 * total) or onFail(code, msg). For code "200" it parses the body a second time, against BaseBean
 * of the subclass's own type argument, so a subclass such as new HttpCallback<User>(){} receives
 * typed data. Transport errors enter through onFail(String), which forwards them with a null code.
 */
package com.common.sdk.network;

import android.app.Activity;
import android.text.TextUtils;

import com.common.sdk.bean.BaseBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.network.okhttp.ParameterizedTypeImpl;
import com.common.sdk.util.AppManager;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.LogUtils;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpCallback<Result> implements ICallback {
    private Activity activity;


    protected HttpCallback() {
        activity = AppManager.getAppManager().currentActivity();
    }

    public HttpCallback(boolean isShowProgress) {
        if (activity != null) {
        } else {
            activity = AppManager.getAppManager().currentActivity();
        }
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
        BaseBean baseBean = null;
        try {
            baseBean = JsonUtil.parseJsonWithGson(response, BaseBean.class);
        } catch (JsonSyntaxException e) {
            // A body that is not valid JSON is reported as a busy network and logged as an
            // error_log event on the EventBus; baseBean stays null, so the method returns right
            // after.
            onFail("网络繁忙，请稍后重试");
            LogBean logBean = new LogBean("error_log");
            logBean.setScene("http请求");
            logBean.setReferer("json异常");
            logBean.setPage_title("http请求");
            logBean.setException(response);
            EventBus.getDefault().post(logBean);
        }
        if (baseBean == null)
            return;
        // A parsed body that has no code is a format error, and the raw body goes into the logged
        // event.
        if (baseBean.getCode() == null) {
            onFail(null, "返回数据格式错误");
            LogBean logBean = new LogBean("error_log");
            logBean.setScene("http请求");
            logBean.setReferer("code为null");
            logBean.setPage_title("http请求");
            logBean.setException(response);
            EventBus.getDefault().post(logBean);
            return;
        }
        switch (baseBean.getCode()) {
            case "200": {
                Type type = getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    ParameterizedTypeImpl javaType = new ParameterizedTypeImpl(BaseBean.class,
                            new Type[]{(((ParameterizedType) type).getActualTypeArguments())[0]});
                    BaseBean<Result> typedBean = JsonUtil.createGson().fromJson(response, javaType);
                    // The null check uses the first, untyped parse, so a 200 body without data is
                    // treated as a message-only reply.
                    if (baseBean.getData() == null) {
                        onSuccessMessage(typedBean.getMsg());
                    } else {
                        onSuccess(typedBean.getData(), typedBean.getTotal());
                    }
                } else {//  没有泛型
                    BaseBean mBaseBean = JsonUtil.createGson().fromJson(response, BaseBean.class);
                    onSuccess((Result) mBaseBean.getMsg(), mBaseBean.getTotal());
                }
                break;
            }
            // Code "0" passes the whole raw body to onSuccessMessage, not just msg.
            case "0":
                onSuccessMessage(response);
                break;
            // Code "0002" drops the code and reports only msg, so {"code":"0002","msg":"x"} gives
            // onFail(null, "x").
            case "0002":
                onFail(null, baseBean.getMsg());
                break;
            case "0003":
                onFail(baseBean.getCode(), baseBean.getMsg());
                break;
            case "671112":
                onFail(baseBean.getCode(), TextUtils.isEmpty(baseBean.getMsg()) ? response : baseBean.getMsg());
                break;
            // Any other code is kept, and an empty or null msg falls back to the raw body, so
            // {"code":"500"} gives onFail("500", the full body text).
            default:
                onFail(baseBean.getCode(), TextUtils.isEmpty(baseBean.getMsg()) ? response : baseBean.getMsg());
                break;
        }
    }

    /**
     * 结果为String时使用
     *
     * @param msg
     */
    public abstract void onSuccessMessage(String msg);

    /**
     * 结果
     *
     * @param data
     * @param total
     */
    public abstract void onSuccess(Result data, int total);

    /**
     * 请求失败
     *
     * @param code
     */
    public abstract void onFail(String code, String msg);

    /**
     * Returns the first type argument of the object's direct superclass. The casts throw
     * ClassCastException when that superclass is not parameterized or when the argument is itself
     * generic, such as List<String>.
     */
    public static Class<?> analysisClassInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return ((Class<?>) params[0]);
    }


}
