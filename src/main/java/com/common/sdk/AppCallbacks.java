package com.common.sdk;

import android.content.Context;

import okhttp3.Cookie;

/**
 * These are hooks implemented on the host side. AppCallbacksManager and DraraVexSDK each keep
 * their own separate reference to an implementation.
 */
public interface AppCallbacks {
    void addLogString(String msg);
    void closeFullReward(long delay);
    void cancelCloseFullReward();
    boolean isLoadingMonitorLog();
    Context getContext();
    Cookie getCookie() ;

    void setCookie(Cookie mCookie);

    void setShowReward(boolean showReward);
    String getResourceString(int id);
    String getResourceString(int id, Object... formatArgs);
    Class<?> getMainActivityClass();
}
