/*
 * Bridges Cocos JavaScript calls to the native rewarded-video flow. loadReward asks AdManager for
 * a video on the current AppActivity and records in a shared static flag whether the reward
 * callback fired. On load failure or close it sends a JSON object back through notifyJavaScript,
 * which calls window.loadRewardCallback on the GL thread. initAttrData only posts an InitDataEvent
 * on the EventBus.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.common.sdk.ad.AdManager;
import com.common.sdk.util.GetParamUtil;
import com.draraVex.bean.eventbus.InitDataEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;

/**
 * 广告相关桥接方法
 * 处理与广告相关的JS调用
 */
public class AdBridge {
    /**
     * Re-read from AppActivity.getInstance() on every load and notify, so it always points at the
     * latest instance rather than a cached one.
     */
    private static Activity mActivity;
    /**
     * Cleared before each load and set by onRewardArrived. onAdClose reads it to pick the reward
     * payload or the failure message. Being static, it is shared by every pending load.
     */
    static boolean hasGetReward;

    public static void initAttrData(String placementId) {
        Log.d("CommonBridge", "initClientData called from Cocos with placementId: " + placementId);
        Log.d("CommonBridge", "Posting InitDataEvent to EventBus");
        EventBus.getDefault().post(new InitDataEvent());
        Log.d("CommonBridge", "InitDataEvent posted successfully");
    }

    public static void loadReward(String sceneId, String placementId) {
        Log.d("CommonBridge", "initClientData called from Cocos with scene: " + sceneId);
        Log.d("CommonBridge", "Posting InitDataEvent to EventBus");
        mActivity = AppActivity.getInstance();
        // With no activity, no ad is requested and the JavaScript side receives no callback at
        // all.
        if (mActivity != null) {
            hasGetReward = false;
            AdManager.getInstance().loadRewardVideo(mActivity, placementId, "", "", sceneId, new AdManager.CommonAdListener() {
                @Override
                public void loadFailure(String msg) {
                    notifyJavaScript("{\"loadFailure\":true,\"errorMessage\":\"广告点太快咯，请过一会再试\"}");
                }

                @Override
                public void onRewardArrived() {
                    hasGetReward = true;
                }

                @Override
                public void onAdClose(String ecpm, String hashId) {
                    if (hasGetReward) {
                        notifyJavaScript(GetParamUtil.GetReportActionParamString("old_user_packet", ecpm, hashId));
                    } else {
                        notifyJavaScript("{\"loadFailure\":true,\"errorMessage\":\"<color=#FFFFFF>未看完广告</color>\\n<color=#FE2A00>奖励领取失败</color>\"}");
                    }
                }
            }, false, false, false);
        }
        Log.d("CommonBridge", "InitDataEvent posted successfully");
    }

    /**
     * result is pasted into the script without quoting, so it must already be a JavaScript
     * expression, such as the JSON object literals above. The cast assumes AppActivity is a
     * Cocos2dxActivity.
     */
    public static void notifyJavaScript(String result) {
        mActivity = AppActivity.getInstance();
        ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("if(window['loadRewardCallback']) { window['loadRewardCallback'](" + result + "); }");
            }
        });
    }

}
