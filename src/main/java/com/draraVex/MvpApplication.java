/*
 * Acts as the process-wide singleton and the SDK's callback host: onCreate stores the instance,
 * builds the SDK config and registers itself with both DraraVexSDK and AppCallbacksManager before
 * any activity runs. Lifecycle callbacks track the resumed activity, so a runnable posted on a
 * main-thread handler can finish an ad activity after a delay. Strings given to addLogString
 * collect in a list until updateLog drains them through updateLogString, which posts each one to
 * the log URL. Ad flags and the HTTP cookie are plain fields that the SDK reads and sets.
 */
package com.draraVex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.DraraVexSDK;
import com.common.sdk.ad.AdManager;
import com.common.sdk.network.HttpProxy;
import com.draraVex.util.SdkConfigHelper;

import org.cocos2dx.javascript.AppActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

/**
 * The application: sets up the SDK config at start and is the SDK's AppCallbacks. Logs sent while
 * isLoadingMonitorLog() is true, that is while the monitor log loads, are held and sent by updateLog().
 */
public class MvpApplication extends Application implements AppCallbacks {
    /**
     * Set in onCreate; the static getters return null until then.
     */
    private static MvpApplication instance;
    /**
     * Filled by addLogString and emptied by updateLog.
     */
    private final List<String> heldLogs = new ArrayList<>();
    /**
     * Bound to the main looper, so the close runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept by the lifecycle callbacks below; null while no activity is resumed.
     */
    private Activity resumedActivity;
    /**
     * Finishes only a resumed activity other than the main game activity; if the game is on top or
     * nothing is resumed, it does nothing.
     */
    private final Runnable closeFullRewardRunnable = () -> {
        // The interstitial is shown in an activity of its own, above the game's.
        if (resumedActivity != null && resumedActivity.getClass() != getMainActivityClass()) {
            resumedActivity.finish();
        }
    };
    /**
     * Starts true, so isLoadingMonitorLog reports loading until setLoadingMonitorLog(false) is
     * called.
     */
    private boolean loadingMonitorLog = true;
    private boolean showReward;
    private boolean qaActivityIsAlive;
    /**
     * Held in memory only; a new process starts with no cookie.
     */
    private Cookie cookie;

    public static MvpApplication getInstance() {
        return instance;
    }

    public static Context getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The config is built before the callbacks are registered and before any activity starts,
        // so the SDK can read it from the first screen on.
        SdkConfigHelper.initSdkConfigManager(this);
        // Both the SDK and the callbacks manager keep their own reference, so each is given this
        // instance.
        DraraVexSDK.getInstance().setAppCallbacks(this);
        AppCallbacksManager.setAppCallbacks(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears only when the paused activity is the recorded one, so a late pause of an
                // older activity does not erase a newer resumed one.
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Starts what may run only once the user has agreed to the privacy policy. */
    public void initSDKAfterAgree() {
        DraraVexSDK.getInstance().onPrivacyAgreed();
        // The ad manager is initialised with the application rather than an activity.
        AdManager.getInstance().init(this);
    }

    public void setLoadingMonitorLog(boolean loadingMonitorLog) {
        this.loadingMonitorLog = loadingMonitorLog;
    }

    /** Sends the logs held while the monitor log was loading. */
    public void updateLog() {
        // Works on a snapshot, so the held list can be cleared first and any log added during the
        // loop waits for the next call.
        List<String> logs = new ArrayList<>(heldLogs);
        heldLogs.clear();
        for (String log : logs) {
            updateLogString(log);
        }
    }

    /** Sends one log, or holds it while the monitor log is loading. */
    public void updateLogString(String logJson) {
        // The endpoint comes from the woaidaoguozhi.logUrl system property, with the default
        // address used when it is not set.
        HttpProxy.obtain().formPostJson(System.getProperty("woaidaoguozhi.logUrl", "https://api.log.example/log/app"), logJson, null);
    }

    public void setQaActivityIsAlive(boolean qaActivityIsAlive) {
        this.qaActivityIsAlive = qaActivityIsAlive;
    }

    @Override
    public void addLogString(String msg) {
        // Only queues the message; nothing is sent until updateLog runs.
        heldLogs.add(msg);
    }

    @Override
    public void closeFullReward(long delay) {
        // Removing first makes repeated calls restart the delay instead of stacking: a call with
        // 3000 ms and then one with 1000 ms finish the activity once, 1000 ms after the second
        // call.
        handler.removeCallbacks(closeFullRewardRunnable);
        handler.postDelayed(closeFullRewardRunnable, delay);
    }

    @Override
    public void cancelCloseFullReward() {
        handler.removeCallbacks(closeFullRewardRunnable);
    }

    @Override
    public boolean isLoadingMonitorLog() {
        return loadingMonitorLog;
    }

    @Override
    public Context getContext() {
        // Returns the application, so the context outlives any activity.
        return this;
    }

    @Override
    public Cookie getCookie() {
        return cookie;
    }

    @Override
    public void setCookie(Cookie mCookie) {
        cookie = mCookie;
    }

    @Override
    public void setShowReward(boolean showReward) {
        this.showReward = showReward;
    }

    @Override
    public String getResourceString(int id) {
        return getString(id);
    }

    @Override
    public String getResourceString(int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    @Override
    public Class<?> getMainActivityClass() {
        // The close runnable compares the resumed activity against this class, so this activity is
        // never the one it finishes.
        return AppActivity.class;
    }
}
