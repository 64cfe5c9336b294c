/*
 * Static entry points that the Cocos JavaScript layer calls into native code. Most of them only
 * post an EventBus event, and subscribers elsewhere do the work. Query methods read
 * SharedPreferences or GetParamUtil values and return them through notifyJavaScript or
 * notifyJavaScriptWithString; both evaluate window[callback](...) on the GL thread, and the call
 * is skipped when that callback is not defined. getDataSuccess decrypts the remote feature config,
 * stores it, and copies its launch and ad settings into the AdManager singleton before announcing
 * InitFeatureDataEvent. Several methods fill the shared mActivity lazily from
 * AppActivity.getInstance() the first time they need it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.common.sdk.ad.AdManager;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.util.AesUtils;
import com.common.sdk.util.AppManager;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.draraVex.bean.eventbus.BindAliPayEvent;
import com.draraVex.bean.eventbus.BindWechatEvent;
import com.draraVex.bean.eventbus.BindWeshi;
import com.draraVex.bean.eventbus.InitDataEvent;
import com.draraVex.bean.eventbus.InitFeatureDataEvent;
import com.draraVex.bean.eventbus.InitSDKAfterAgreeEvent;
import com.draraVex.bean.eventbus.ShowAuthenDialogEvent;
import com.draraVex.bean.eventbus.ShowRewardEvent;
import com.draraVex.bean.eventbus.ShowSuperDialogEvent;
import com.draraVex.bean.eventbus.ShowUpdateEvent;
import com.draraVex.bean.eventbus.StartSuggestionEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;

/**
 * 通用桥接方法
 * 处理基本的初始化和其他通用JS调用
 */
public class CommonBridge {
    /**
     * Filled lazily and then kept; unlike AdBridge, later calls reuse it instead of fetching the
     * instance again.
     */
    private static Activity mActivity;
    static String channelCallbackUrl;
    static String channelAccountId;
    private static String channelCampaignId = "";
    private static String channelAdgroupId = "";
    private static String cSite = "";

    public static void initAttrData(String placementId) {
        Log.d("CommonBridge", "initClientData called from Cocos with placementId: " + placementId);
        Log.d("CommonBridge", "Posting InitDataEvent to EventBus");
        EventBus.getDefault().post(new InitDataEvent());
        Log.d("CommonBridge", "InitDataEvent posted successfully");
    }

    /**
     * sceneId is ignored. The attribute string is passed unquoted, so getAttrDataCallback receives
     * it as a JavaScript expression.
     */
    public static void getAttrData(String sceneId) {
        notifyJavaScript(GetParamUtil.GetVarListAttributesString(), "getAttrDataCallback");
    }
    /**
     * The decrypted text is saved under "FeatureBean" before any validation, so even text that
     * fails to parse replaces the stored copy.
     */
    public static void getDataSuccess(String attrJson) {
        String decrypt = AesUtils.decrypt(attrJson);
        SPUtils.put("FeatureBean", decrypt);
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(decrypt, FeatureListBean.class);
        // InitFeatureDataEvent is posted only when decryption gave a non-empty string that Gson
        // turned into a bean; otherwise subscribers never hear of the new config.
        if (!TextUtils.isEmpty(decrypt) && featureListBean != null) {
            // Any exception in this block is swallowed, and the event below is still posted. A
            // null launch config fails on getValue and skips the ad-config section as well,
            // because both sections share one try.
            try {
                FeatureListBean.LaunchConfig launchConfig = featureListBean.getLaunchConfig();
                // The launch config's value is itself a JSON string, so it is parsed a second time
                // into its Data type.
                FeatureListBean.LaunchConfig.Data launchData = JsonUtil.createGson().fromJson(launchConfig.getValue(), FeatureListBean.LaunchConfig.Data.class);
                if (launchData != null) {
                    AdManager.getInstance().setRewardLimitTips(launchData.getAdLimitTips());
                    AdManager.getInstance().setTodayRewardTimes(launchData.getAdNumberLimit());
                    AdManager.getInstance().setReloadInterval(launchData.getAdInterval());
                    AdManager.getInstance().setReloadIsOpen(launchData.isAdDeductedSwitch());
                    AdManager.getInstance().setReloadProgress(launchData.getCashThreshold());
                    AdManager.getInstance().setValue(launchData.getValue());
                    AdManager.getInstance().setExposureagainSwitch(launchData.isExposureagainSwitch());
                    if (launchData.getWithdrawConfig() != null) {
                        // recentTimes is set only when a withdraw config is present; otherwise
                        // AdManager keeps whatever value it had before.
                        AdManager.getInstance().setRecentTimes(launchData.getWithdrawConfig().getRecentTimes());
                    }
                    // Only the exact value 1 turns this flag on; 0, 2 or any other number turns it
                    // off.
                    AdManager.getInstance().setLoadCsjAd(launchData.getAdvertising() == 1);
                    AdManager.getInstance().setAutomaticConfig(launchData.getAutomaticConfig());
                    AdManager.getInstance().setAutomaticDailyLimit(launchData.getAutomaticDailyLimit());
                    AdManager.getInstance().setAutomaticSkipSwitch(launchData.isAutomaticSkipSwitch());
                    AdManager.getInstance().setAutomaticallySkipCopywriting(launchData.getAutomaticallySkipCopywriting());
                    AdManager.getInstance().setIncentiveEcpm(launchData.getIncentiveEcpm());
                    AdManager.getInstance().setCpmRedConfig(launchData.getCpmRedConfig());
                    AdManager.getInstance().setWithdrawalRedConfig(launchData.getWithdrawalRedConfig());
                    AdManager.getInstance().setAdBlockSwitch(launchData.isAdBlockSwitch());
                    AdManager.getInstance().setAdBlockTime(launchData.getAdBlockTime());
                    AdManager.getInstance().setFullScreenShowEcpm(launchData.getFullScreenShowEcpm());
                    AdManager.getInstance().setFullScreenAutoCloseTime(launchData.getFullScreenAutoCloseTime());
                    AdManager.getInstance().setInterstitialAdsTime(launchData.getInterstitialAdsTime());
                    AdManager.getInstance().setExposureSwitch(launchData.isExposureSwitch());
                    AdManager.getInstance().setRandomTimeConfig(launchData.getAdnTime());
                }
                FeatureListBean.AdConfig adConfig = featureListBean.getAdConfig();
                FeatureListBean.AdConfig.Data adData = JsonUtil.createGson().fromJson(adConfig.getValue(), FeatureListBean.AdConfig.Data.class);
                // The splash list is copied only when the reward-video list is non-null. A config
                // that has splash ads but no reward list leaves both untouched.
                if (adData != null && adData.getRewardVideoAd() != null) {
                    AdManager.getInstance().setRewardVideoAds(adData.getRewardVideoAd());
                    AdManager.getInstance().setSplashAds(adData.getSplashAd());
                }
            } catch (Exception e) {

            }
            EventBus.getDefault().post(new InitFeatureDataEvent());
        }
    }
    public static void bindAliPay(String sceneId) {
        EventBus.getDefault().post(new BindAliPayEvent());//授权
    }


    /**
     * A fresh LogBean is serialised by GetParamUtil.getLogParam, and the text is passed unquoted
     * to getBaseInfoDataCallback.
     */
    public static void getBaseInfoData(String sceneId) {
        notifyJavaScript(GetParamUtil.getLogParam(new LogBean()), "getBaseInfoDataCallback");
    }

    /**
     * There is no JavaScript callback here. Failure is reported as an EventBus log event, and the
     * outcome of a successful auth request is not returned by this method.
     */
    public static void wechatLogin(String sceneId) {
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WECHAT_APP_ID");
        if (!api.isWXAppInstalled()){
            LogBean logBean = new LogBean("wechat_fail");
            String savedTime = SPUtils.get("appInstallTime", "");
            String todayString = DateUtil.getTodayString();
            // appInstallTime is written when the user accepts the privacy dialog. A match with
            // today's date tags the failure as happening on install day ("当天"); an empty or older
            // value gives "非当天".
            if (savedTime.equals(todayString)) {
                logBean.setReferer("当天");
            } else {
                logBean.setReferer("非当天");
            }
            logBean.setResult("未安装微信");
            EventBus.getDefault().post(logBean);
            return;
        }

        // 创建SendAuth请求
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for user-info consent rather than a silent login. The state
        // value is sent as a fixed string.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // 发送请求
        api.sendReq(req);
    }

    public static void wechatBind(String userInfoJson) {
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        // Uses the same "UserInfo" key that notifyUserInfo writes, so the most recent of the two
        // calls wins.
        SPUtils.put("UserInfo", userInfoJson);
        EventBus.getDefault().post(new BindWechatEvent());
    }


    public static void showAuthentication(boolean isShow) {
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        EventBus.getDefault().post(new ShowAuthenDialogEvent(isShow));
    }

    public static void showRewardDialog(String coinAmount, String packetAmount, String heightOffset, String animationOnlyText, String horizontalOffset) {
        LogUtils.d("CommonBridge", "showRewardDialog(String, String, String, String, String) 被调用，coins=" + coinAmount + ", packet=" + packetAmount + ", heightOffset=" + heightOffset + ", animationOnly=" + animationOnlyText + ", horizontalOffset=" + horizontalOffset);
        LogUtils.d("jswrapper", "showRewardDialog");
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        // 如果 coins 和 packet 都为空，通知 JS 动画结束
        if (TextUtils.isEmpty(coinAmount) && TextUtils.isEmpty(packetAmount)) {
            // Both amounts empty means there is nothing to animate, so the JavaScript side is told
            // immediately, with the plain string wrapped in quotes.
            notifyJavaScriptWithString("animationFinish", "animationFinishCallback");
            return;
        }
        
        // All four numbers must parse. For example, coins "12" with packet "" (only one of the two
        // is empty) makes parseDouble("") throw, and the catch posts 0.0 for every number while
        // still honouring animationOnly.
        try {
            double coinsValue = Double.parseDouble(coinAmount);
            double packetValue = Double.parseDouble(packetAmount);
            double heightOffsetValue = Double.parseDouble(heightOffset);
            // Boolean.parseBoolean never throws; any text other than "true" in any letter case
            // yields false.
            boolean animationOnly = Boolean.parseBoolean(animationOnlyText);
            double horizontalOffsetValue = Double.parseDouble(horizontalOffset);
            
            LogUtils.d("CommonBridge", "转换后发送事件：coins=" + coinsValue + ", packet=" + packetValue + ", heightOffset=" + heightOffsetValue + ", animationOnly=" + animationOnly + ", horizontalOffset=" + horizontalOffsetValue);
            EventBus.getDefault().post(new ShowRewardEvent(coinsValue, packetValue, heightOffsetValue, animationOnly, horizontalOffsetValue));
        } catch (NumberFormatException e) {
            LogUtils.e("CommonBridge", "数字格式错误，使用默认值：coins=" + coinAmount + ", packet=" + packetAmount + ", heightOffset=" + heightOffset + ", animationOnly=" + animationOnlyText + ", horizontalOffset=" + horizontalOffset, e);
            boolean animationOnly = Boolean.parseBoolean(animationOnlyText);
            EventBus.getDefault().post(new ShowRewardEvent(0.0, 0.0, 0.0, animationOnly, 0.0));
        }

    }

    public static void initSDKAfterAgree(String agreeInfo) {
        LogUtils.d("CommonBridge", "initSDKAfterAgree 被调用，参数: " + agreeInfo);
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        EventBus.getDefault().post(new InitSDKAfterAgreeEvent());
    }

    public static void loginOff(String userInfo) {
        LogUtils.d("CommonBridge", "loginOff 被调用，参数: " + userInfo);
        if (mActivity == null) {
            LogUtils.d("CommonBridge", "mActivity 为空，获取 AppActivity 实例");
            mActivity = AppActivity.getInstance();
        }
        LogUtils.d("CommonBridge", "准备调用 AppManager.AppExit");
        // Hands the activity to AppManager.AppExit, which performs the exit. This bridge keeps no
        // session state of its own to clear.
        AppManager.getAppManager().AppExit(mActivity);
    }
    public static void showUpdateDialog(String updateInfo) {
        LogUtils.d("CommonBridge", "showUpdateDialog 被调用，参数: " + updateInfo);
        EventBus.getDefault().post(new ShowUpdateEvent());
    }

    /**
     * 从 JavaScript 调用，将用户信息 JSON 保存到本地
     * @param userInfoJson 用户信息的 JSON 字符串
     */
    public static void notifyUserInfo(String userInfoJson) {
        LogUtils.d("CommonBridge", "notifyUserInfo 被调用");
        // Null or empty JSON is logged and ignored, so the previously stored user info stays in
        // place.
        if (TextUtils.isEmpty(userInfoJson)) {
            LogUtils.e("CommonBridge", "用户信息 JSON 为空");
            return;
        }
        try {
            // 将用户信息 JSON 保存到本地
            SPUtils.put("UserInfo", userInfoJson);
            LogUtils.d("CommonBridge", "✅ 用户信息已保存到 Android 本地");
            LogUtils.d("CommonBridge", "用户信息长度: " + userInfoJson.length());
        } catch (Exception e) {
            LogUtils.e("CommonBridge", "❌ 保存用户信息失败", e);
        }
    }


    public static void showSuperRedDialog(String withdrawNumber, String requiredUserRealVerify, String userRealVerify) {
        LogUtils.d("CommonBridge", "showSuperRedDialog 被调用，参数: withdrawAmount=" + withdrawNumber + ", requiredUserRealVerify=" + requiredUserRealVerify + ", userRealVerify=" + userRealVerify);
        EventBus.getDefault().post(new ShowSuperDialogEvent(withdrawNumber, requiredUserRealVerify, userRealVerify));
    }

    public static void getEcpmTotal(String sceneId) {
        LogUtils.d("CommonBridge", "getEcpmTotal 被调用，参数: " + sceneId);
        if (mActivity == null) {
            LogUtils.d("CommonBridge", "mActivity 为空，获取 AppActivity 实例");
            mActivity = AppActivity.getInstance();
        }
        // Falls back to 0 when nothing is stored. For example, an empty store sends "0", which
        // JavaScript receives as the number 0.
        String s = String.valueOf(SPUtils.get("EcpmTotal", 0));
        notifyJavaScript(s, "getEcpmTotalCallback");
    }
    /**
     * Same pattern as getEcpmTotal, but it reads the "normalEcpmTotal" key and does not prime
     * mActivity first.
     */
    public static void getNormalEcpmTotal(String sceneId) {
        LogUtils.d("CommonBridge", "getEcpmTotal 被调用，参数: " + sceneId);
        String s = String.valueOf(SPUtils.get("normalEcpmTotal", 0));
        notifyJavaScript(s, "getNormalEcpmTotalCallback");
    }



    public static void wechatBindWeshi(String sceneId) {
        LogUtils.d("CommonBridge", "wechatBindWeshi 被调用，参数: " + sceneId);
        EventBus.getDefault().post(new BindWeshi());
    }

    public static void startSuggestion(String sceneId) {
        LogUtils.d("CommonBridge", "startSuggestion 被调用，参数: " + sceneId);
        EventBus.getDefault().post(new StartSuggestionEvent());
    }

    /**
     * 通知JavaScript层
     * @param result 返回结果
     * @param callBackName 回调函数名
     */
    public static void notifyJavaScript(String result, String callBackName) {
        // Builds, for example, if(window['getEcpmTotalCallback']) {
        // window['getEcpmTotalCallback'](0); }. The guard makes a callback that JavaScript never
        // registered a silent no-op.
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("if(window['" + callBackName + "']) { window['" + callBackName + "'](" + result + "); }");
            }
        });
    }

    /**
     * Unlike notifyJavaScript, the result is wrapped in single quotes, so JavaScript always
     * receives a string, for example 'animationFinish'.
     */
    public static void notifyJavaScriptWithString(String result, String callBackName) {
        if (mActivity == null) {
            mActivity = AppActivity.getInstance();
        }
        ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // 转义字符串中的特殊字符，防止 JavaScript 语法错误
                String escapedResult = result.replace("\\", "\\\\").replace("'", "\\'");
                // Backslashes are doubled before quotes are escaped. For example, it's becomes
                // it\'s rather than closing the quoted literal early.
                Cocos2dxJavascriptJavaBridge.evalString("if(window['" + callBackName + "']) { window['" + callBackName + "']('" + escapedResult + "'); }");
            }
        });
    }
}
