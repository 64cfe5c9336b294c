/*
 * Wraps any Throwable from a request in an RxException whose numeric code and readable message
 * handleException picks from the throwable's type. The checks run in order and the first match
 * wins, so subtype relations decide the outcome. getMessage returns the replaced message rather
 * than the wrapped cause's.
 */
package com.common.sdk.network;

import com.common.sdk.util.LogUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class RxException extends Exception {
    private int code;
    /**
     * Shadows Throwable's message so that handleException can replace it after construction; it
     * starts as the cause's own message.
     */
    private String message;

    /**
     * The throwable is kept as the exception's cause, so its stack trace stays reachable through
     * getCause.
     */
    public RxException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static RxException handleException(Throwable e) {
        RxException ex;
        // ConnectException is a subclass of SocketException, so it is excluded here to reach its
        // own connection-failed message below; other socket errors get the generic network
        // message.
        if (e instanceof SocketException && !(e instanceof ConnectException)) { //   网络异常
            // All five network cases share code 1001 and differ only in their message.
            ex = new RxException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络异常";
        } else if (e instanceof SocketTimeoutException) {  //  网络超时
            ex = new RxException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络超时";
        } else if (e instanceof ConnectException) {  //  连接失败
            ex = new RxException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接失败";
        } else if (e instanceof ConnectTimeoutException) {  //  连接超时
            ex = new RxException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof UnknownHostException) {  //  找不到服务器
            ex = new RxException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络异常，无法连接主机";
        } else if (e instanceof NullPointerException) { //  空指针
            ex = new RxException(e, ERROR.NULL_POINTER_EXCEPTION);
            ex.message = "空指针异常";
        } else if (e instanceof SSLHandshakeException) { //  证书异常
            ex = new RxException(e, ERROR.SSL_ERROR);
            ex.message = "SSL证书异常";
        } else if (e instanceof ClassCastException) { //  类转换错误
            ex = new RxException(e, ERROR.CAST_ERROR);
            ex.message = "类型转换错误";
        } else if (e instanceof JsonParseException// Json解析异常
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            ex = new RxException(e, ERROR.PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof IllegalStateException) {    //  参数异常
            ex = new RxException(e, ERROR.ILLEGAL_STATE_ERROR);
            ex.message = e.getMessage();
        } else { //  未知异常
            LogUtils.e("异常==>" + e.toString());
            ex = new RxException(e, ERROR.UNKNOWN);
            ex.message = "未知异常";
        }
        return ex;
    }

    private static String getStringWithFallback(String txt, String... fallback) {
        return txt;
    }

    /**
     * Codes 1000 to 1006, visible only inside this package.
     */
    public static class ERROR {
        static final int UNKNOWN = 1000;// 未知异常
        static final int TIMEOUT_ERROR = 1001;// 网络异常
        static final int NULL_POINTER_EXCEPTION = 1002;// 空指针异常
        static final int SSL_ERROR = 1003;// SSL证书异常
        static final int CAST_ERROR = 1004;// 类型转换错误
        static final int PARSE_ERROR = 1005;// 数据解析异常
        static final int ILLEGAL_STATE_ERROR = 1006;// 参数异常
    }
}
