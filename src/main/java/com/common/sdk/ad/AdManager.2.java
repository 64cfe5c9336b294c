package com.common.sdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdEZListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.common.sdk.bean.CacheSplashAdBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AdManager {
    /**
     * Queue of preloaded splash ads. The head is served first and new loads are appended.
     */
    List<CacheSplashAdBean> cacheSplashAd = new ArrayList<>();
    int splashAdShowTimes = 0;
    /**
     * Upper bound on cached splash ads. Cache-only loads stop once it is reached.
     */
    int splashCacheSize = 2;
    boolean isLoadCsjAd;
    String rewardScene;

    public void loadSplashAdTopon(Activity mContext,String pageTile,String pageCode,String adScene,ViewGroup splashAdContainer,final SplashAdListener splashAdListener,boolean isOnlyCache){
        // A cache-only load leaves the current listener in place, so its load callbacks still
        // reach whichever listener the last foreground call set.
        if(!isOnlyCache)    commonSplashAdListener = splashAdListener;
        this.adScene = adScene;
        this.splashAdContainer = splashAdContainer;
        // Serves the oldest cached ad first, and only if the SDK reports it ready. If the head
        // entry is missing or not ready, the call falls through to a fresh load and that entry
        // stays in the list.
        if(!isOnlyCache && !ListUtil.isEmpty(cacheSplashAd) && cacheSplashAd.get(0).getToponSplashad() != null && cacheSplashAd.get(0).getToponSplashad().isAdReady()){
            splashAd = cacheSplashAd.get(0).getToponSplashad();
            commonSplashAdListener.splashRenderSuccess();
            splashAd.show(mContext, splashAdContainer, null,getATShowConfig());
            // Removed after showing so the same ad instance is never served twice.
            cacheSplashAd.remove(0);
            return;
        }
        FeatureListBean.AdConfig.CommonCacheAd reward = getSplashAdId();
        // With no configured splash id, the failure is reported once and the listener is cleared,
        // so nothing later calls it.
        if(reward == null){
            if(commonSplashAdListener != null)  commonSplashAdListener.splashLoadFailure();
            commonSplashAdListener = null;
            return;
        }
        // A foreground call always loads. A cache-only call loads only while fewer than
        // splashCacheSize ads are cached, so at 2 cached ads it does nothing.
        if(cacheSplashAd.size() < splashCacheSize || !isOnlyCache){
            // The last argument is the load timeout in milliseconds, here 5000.
            splashAd = new ATSplashAd(mContext, reward.getAdid(), new ATSplashAdEZListener() {
                @Override
                public void onAdLoaded() {
                    if (commonSplashAdListener != null) commonSplashAdListener.splashRenderSuccess();

                    LogBean logBean = new LogBean("advertising_fill");
                    logBean.setAd_id(reward.getAdid());
                    logBean.setChannel_name(reward.getAdname());
                    logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                    logBean.setAd_type("开屏");
                    logBean.setAd_mode("非预加载");
                    // Reads the field rather than the argument, so it reports the scene of the
                    // most recent call, not necessarily the one that started this load.
                    logBean.setAd_trigger_referer(AdManager.this.adScene);
                    ATAdInfo topOnAdInfo = splashAd != null ? splashAd.checkAdStatus().getATTopAdInfo() : null;

                    if (topOnAdInfo != null) {
                        logBean.setReferer(topOnAdInfo.getNetworkPlacementId());
                    }
                    // "当天" is used when the stored install date string equals today's string. Both
                    // must use the same DateUtil format, or every event reads "非当天".
                    logBean.setScene(((String) SPUtils.get("appInstallTime","")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean);

                    // This counter grows on every finished load attempt, whether filled or failed,
                    // not on shows.
                    splashAdShowTimes++;
                    // A foreground request shows as soon as it loads. A cache-only request queues
                    // the ad together with the page info it was loaded for, so it can be served on
                    // a later call.
                    if (splashAd.isAdReady() && !isOnlyCache) {
                        LogUtils.d("AdManager", "SplashAd is ready to show.");
                        splashAd.show(mContext, AdManager.this.splashAdContainer, null,getATShowConfig());
                    }else{
                        if(isOnlyCache) {
                            cacheSplashAd.add(new CacheSplashAdBean(splashAd,pageTile,pageCode,reward.getAdname(),reward.getAdid()));
                        }
                    }
                }

                @Override
                public void onNoAdError(AdError adError) {
                    if (commonSplashAdListener != null) commonSplashAdListener.splashLoadFailure();
                    // The listener is dropped after a failure, so one request reports at most one
                    // failure.
                    commonSplashAdListener = null;
                    splashAdShowTimes++;

                    LogBean logBean = new LogBean("advertising_overtime");
                    logBean.setAd_id(reward.getAdid());
                    logBean.setChannel_name(reward.getAdname());
                    logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                    logBean.setAd_type("开屏");
                    logBean.setPage_title(pageTile);
                    logBean.setPage_id(pageCode);
                    logBean.setResult(adError.getPlatformMSG());
                    EventBus.getDefault().post(logBean);

                    LogUtils.d("AdManager", "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    LogUtils.d("AdManager", "onSplashAdShow");

                    LogBean logBean = new LogBean("advertising_show");
                    // utm_term combines install days and today's show count, which is stored under
                    // a date-prefixed key. For example, 3 days and 5 shows give "3-5".
                    int rewardShowTimes = SPUtils.get(DateUtil.getTodayString()+"rewardShowTimes",0);
                    logBean.setUtm_term(GetParamUtil.getInstallDays()+"-"+rewardShowTimes);
                    logBean.setAd_position(GetParamUtil.getInstallDays());

                    logBean.setAd_id(atAdInfo.getAdsourceId());
                    logBean.setChannel_name(reward.getAdname());
                    logBean.setAd_type("开屏");
                    logBean.setCtm_field_10(getUserFlag());
                    logBean.setAd_trigger_referer(AdManager.this.adScene);
                    logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                    logBean.setPage_title(pageTile);
                    logBean.setAd_mode("非预加载");

                    logBean.setAd_interact_type(SPUtils.get("appInstallTimeString",""));

                    // The eCPM is scaled by 100 and truncated to int before it is added to the
                    // persisted running total. For example, an eCPM of 1.237 adds 123, and a
                    // stored total of 500 becomes 623. EcpmTimes counts shows, so the two keys
                    // must always be updated together.
                    Integer EcpmTotal = SPUtils.get("EcpmTotal",0)+(int)(atAdInfo.getEcpm()*100);
                    Integer EcpmTimes = SPUtils.get("EcpmTimes",0)+1;
                    logBean.setAd_desc(String.valueOf(EcpmTotal));
                    SPUtils.put("EcpmTotal",EcpmTotal);
                    SPUtils.put("EcpmTimes",EcpmTimes);
                    // result carries this show's scaled value, while ad_desc carries the
                    // cumulative total.
                    logBean.setResult(String.valueOf((int) (atAdInfo.getEcpm()*100)));
                    logBean.setScene(((String) SPUtils.get("appInstallTime","")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                    logBean.setLaunch_type((String) SPUtils.get("appInstallTimeServiceString",""));
                    logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                    EventBus.getDefault().post(logBean);
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    setAdvertiserInfo(atAdInfo,new LogBean());

                    LogBean logBean = new LogBean("ad_click");
                    logBean.setAd_id(reward.getAdid());
                    logBean.setChannel_name(reward.getAdname());
                    logBean.setAd_type("开屏");
                    logBean.setPage_title(pageTile);
                    logBean.setPage_id(pageCode);
                    logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                    logBean.setAd_trigger_referer(AdManager.this.adScene);
                    logBean.setScene(((String) SPUtils.get("appInstallTime","")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                    EventBus.getDefault().post(logBean);
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    setAdvertiserInfo(atAdInfo,new LogBean());
                    LogUtils.d("AdManager", "onSplashAdClose");
                    // The container is cleared before the close callback, so the caller gets an
                    // empty container back.
                    AdManager.this.splashAdContainer.removeAllViews();
                    if (commonSplashAdListener != null)
                        commonSplashAdListener.onSplashAdClose();
                    // After a dismiss, the cache is refilled in the background with no scene,
                    // container or listener, and only while it is below capacity.
                    if (cacheSplashAd.size() < splashCacheSize) {
                        // refill the splash cache in the background
                        loadSplashAd(mContext, pageTile, pageCode, "", null, null, true);
                    }
                }
            }, 5000);
            splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                @Override
                public void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
                    LogUtils.d("AdManager", "onAdSourceBiddingAttempt: " + adInfo.toString());
                }

                @Override
                public void onAdSourceBiddingFilled(ATAdInfo adInfo) {
                    LogUtils.d("AdManager", "onAdSourceBiddingFilled: " + adInfo.toString());
                }

                @Override
                public void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
                    LogUtils.d("AdManager", "onAdSourceBiddingFail Info: " + adInfo.toString());
                    LogUtils.d("AdManager", "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
                }

                @Override
                public void onAdSourceAttempt(ATAdInfo adInfo) {
                    LogUtils.d("AdManager", "onAdSourceAttempt: " + adInfo.toString());
                }

                @Override
                public void onAdSourceLoadFilled(ATAdInfo adInfo) {
                    LogUtils.d("AdManager", "onAdSourceLoadFilled: " + adInfo.toString());
                }

                @Override
                public void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
                }
            });

            // A new ad object is shown at once only if the SDK already reports it ready. Otherwise
            // a request starts and the apply event is logged.
            if (splashAd != null && splashAd.isAdReady() && !isOnlyCache) {
                LogUtils.d("抱歉", "SplashAd is ready to show.");
                splashAd.show(mContext, splashAdContainer, null,getATShowConfig());
                if (commonSplashAdListener != null)
                    commonSplashAdListener.splashRenderSuccess();
            } else {
                LogUtils.d("抱歉", "SplashAd isn't ready to show, start to request.");
                splashAd.loadAd();


                LogBean logBean = new LogBean("advertising_apply");
                logBean.setResult((String) SPUtils.get("WechatUnionId",""));
                logBean.setAd_id(reward.getAdid());
                logBean.setChannel_name(reward.getAdname());
                logBean.setAd_type("开屏");
                logBean.setPage_title(pageTile);
                logBean.setPage_id(pageCode);
                logBean.setAd_trigger_referer(adScene);
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setScene(((String) SPUtils.get("appInstallTime","")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                // Separates background cache loads ("加载") from foreground ones ("非预加载").
                logBean.setAd_mode(isOnlyCache ? "加载" : "非预加载");
                EventBus.getDefault().post(logBean);
            }
        }
    }

    /**
     * These fields are shared by every splash load. Each new call overwrites them, and the
     * callbacks read them as they are at callback time.
     */
    String adScene;

    ATSplashAd splashAd;
    ViewGroup splashAdContainer;
    SplashAdListener commonSplashAdListener;

    public void loadMixAd(Activity mContext,String pageTile,String pageCode,String adtype,String scene,int mixType,final CommonAdListener commonAdListener) {
        loadRewardVideo(mContext,pageTile,pageCode,adtype,scene,commonAdListener,false,true);
    }

    /**
     * Every splash show uses the same fixed scenario id and custom extra.
     */
    private ATShowConfig getATShowConfig(){
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("splash_ad_show_1");
        builder.showCustomExt("splash_ad_show_custom_ext");
        return builder.build();
    }

    public interface SplashAdListener {
        void splashLoadFailure();
        void splashRenderSuccess();
        void onSplashAdClose();
    }

    public interface CommonAdListener {
        void loadFailure(String msg);
        void onAdClose(String adname,String adid);
        void onRewardArrived();
    }

    public void loadCommonFullScreenVideo(Activity mContext, String pageTile,String pageCode, String rewardScene,final CommonAdListener commonAdListener) {
        // Without an id set through setCommonFullscreenAdInfo, the call fails at once with an
        // empty message and nothing is loaded. rewardScene is then left unchanged.
        if(TextUtils.isEmpty(commonFullAdId)){
            commonAdListener.loadFailure("");
            return;
        }
        this.rewardScene = rewardScene;
        loadFullScreenVideoAd(mContext,commonFullAdId,commonFullAdName,pageTile,pageCode,100,commonFullAdCacheSize,commonAdListener,false);
    }

    boolean isShowing;
    public void setShowing(boolean showing){
        isShowing = showing;
    }


    int recentTimes;
    public void setRecentTimes(int recentTimes){
        this.recentTimes = recentTimes;
    }



    //短剧详情页
    public IDJXWidget loadDramaDetail(long dramaId, int num, DJXDramaDetailConfig config) {
        // Returns null unless both SDKs are ready, so callers must handle a null widget.
        if (!TTAdSdk.isSdkReady() || DJXSdk.factory() == null) return null;
        // Playback always starts at duration 0 with the default entry source.
        IDJXWidget dramaDetailWidget = DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams.obtain(dramaId, num, config)
                .currentDuration(0)
                .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT));
        return dramaDetailWidget;
    }

    public interface DramaListener {
        void unlockFlowStart(DJXDramaUnlockInfo unlockParams, IDJXDramaUnlockListener.UnlockCallback callback);
        void showCustomAd(IDJXDramaUnlockListener.CustomAdCallback customAdcallback);
        void onDJXSeekTo();
        void onDJXVideoPlay(Map<String, Object> params);
        void onDJXVideoPause(Map<String, Object> params);
        void onDJXVideoContinue();
        void onDJXVideoCompletion();
    }
    DramaListener dramaListener;

    //设置短剧广告间回调
    public void setDramaListener(DramaListener dramaListener){
        this.dramaListener = dramaListener;
    }

    public DJXDramaDetailConfig createDJXDramaDetailConfig(int partNum,int seriesNum) {
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_SPECIFIC,
                partNum,
                new IDJXDramaUnlockListener() {
                    @Override
                    public void unlockFlowStart(DJXDrama djxDrama, UnlockCallback unlockCallback, Map<String, ?> map) {
                        //当不使用组件内置解锁弹窗时，使用此回调拦截并自行实现分集解锁
                        DJXDramaUnlockInfo unlockParams =
                                new DJXDramaUnlockInfo(djxDrama.id,
                                        seriesNum, DJXDramaUnlockMethod.METHOD_AD,
                                        false,null,
                                        false);
                        // The unlock is confirmed before the listener is told. Playback therefore
                        // unlocks even when no DramaListener is set, and the listener receives the
                        // same params and callback.
                        unlockCallback.onConfirm(unlockParams);
                        if(dramaListener != null)   dramaListener.unlockFlowStart(unlockParams,unlockCallback);
                        LogUtils.d("AdManager","unlockFlowStart");
                    }

                    @Override
                    public void unlockFlowEnd(DJXDrama djxDrama, UnlockErrorStatus unlockErrorStatus, Map<String, ?> map) {
                        LogUtils.d("AdManager","unlockFlowEnd");
                    }

                    @Override
                    public void showCustomAd(DJXDrama djxDrama, IDJXDramaUnlockListener.CustomAdCallback customAdCallback) {
                        //自定义广告的展示逻辑，内置广告无法满足的情况下使用
                        if(dramaListener != null)   dramaListener.showCustomAd(customAdCallback);
                        LogUtils.d("AdManager","showCustomAd");
                    }
                });
        // The built-in reward dialog and top info are hidden, so any prompt has to come from the
        // DramaListener side.
        config.hideRewardDialog(true)   //只自定义提示框
                .hideBack(true,null)
                .hideTopInfo(true)          //隐藏上方所有信息
                .listener(new IDJXDramaListener() {
                    @Override
                    public void onDJXSeekTo(int part, long duration) {
                        super.onDJXSeekTo(part, duration);
                        if(dramaListener != null)   dramaListener.onDJXSeekTo();
                    }

                    @Override
                    public void onDJXPageChange(int position, Map<String, Object> dramaEvent) {
                        super.onDJXPageChange(position, dramaEvent);
                    }

                    @Override
                    public void onDJXVideoPlay(Map<String, Object> dramaEvent) {
                        super.onDJXVideoPlay(dramaEvent);
                        if(dramaListener != null)   dramaListener.onDJXVideoPlay(dramaEvent);
                    }

                    @Override
                    public void onDJXVideoPause(Map<String, Object> dramaEvent) {
                        super.onDJXVideoPause(dramaEvent);
                        if(dramaListener != null)   dramaListener.onDJXVideoPause(dramaEvent);
                    }

                    @Override
                    public void onDJXVideoContinue(Map<String, Object> dramaEvent) {
                        super.onDJXVideoContinue(dramaEvent);
                        if(dramaListener != null)   dramaListener.onDJXVideoContinue();
                    }

                    @Override
                    public void onDJXVideoCompletion(Map<String, Object> dramaEvent) {
                        super.onDJXVideoCompletion(dramaEvent);
                        if(dramaListener != null)   dramaListener.onDJXVideoCompletion();
                    }

                    @Override
                    public void onDJXVideoOver(Map<String, Object> dramaEvent) {
                        super.onDJXVideoOver(dramaEvent);
                    }

                    @Override
                    public void onDJXClose() {
                        super.onDJXClose();
                    }

                    @Override
                    public void onDJXRequestStart(Map<String, Object> dramaEvent) {
                        super.onDJXRequestStart(dramaEvent);
                    }

                    @Override
                    public void onDJXRequestFail(int errorCode, String errorMsg, Map<String, Object> dramaEvent) {
                        super.onDJXRequestFail(errorCode, errorMsg, dramaEvent);
                        LogUtils.d("AdManager","onDJXRequestFail");
                    }

                    @Override
                    public void onDJXRequestSuccess(List<Map<String, Object>> dramas) {
                        super.onDJXRequestSuccess(dramas);
                        LogUtils.d("AdManager","onDJXRequestSuccess");
                    }

                    @Override
                    public void onDramaSwitch(Map<String, Object> dramaEvent) {
                        super.onDramaSwitch(dramaEvent);
                    }

                    @Override
                    public void onDramaGalleryShow(Map<String, Object> dramaEvent) {
                        super.onDramaGalleryShow(dramaEvent);
                    }

                    @Override
                    public void onDramaGalleryClick(Map<String, Object> dramaEvent) {
                        super.onDramaGalleryClick(dramaEvent);
                    }

                    @Override
                    public void onRewardDialogShow(Map<String, Object> dramaEvent) {
                        super.onRewardDialogShow(dramaEvent);
                    }

                    @Override
                    public void onUnlockDialogAction(String action, Map<String, Object> dramaEvent) {
                        super.onUnlockDialogAction(action, dramaEvent);
                    }

                    @Override
                    public void onDurationChange(long duration) {
                        super.onDurationChange(duration);
                    }

                    @Override
                    public View createCustomView(ViewGroup container, Map<String, Object> params) {
                        return super.createCustomView(container, params);
                    }
                })
                .hideBottomInfo(true)       //隐藏剧集信息（下方除操作按钮外所有信息）
                .hideFavorButton(true)      //隐藏收藏按钮
                .hideLikeButton(true)       //隐藏喜欢按钮
                .hideMore(true)             //隐藏更多（三点）按钮
                .setBottomOffset(2);        //设置操作按钮与底部距离DP
        return config;
    }

    String commonFullAdId;
    String commonFullAdName;
    int commonFullAdCacheSize;
    /**
     * Must be called before loadCommonFullScreenVideo. An empty id makes every later call fail
     * immediately.
     */
    public void setCommonFullscreenAdInfo(String id1,String name1,int cacheSize){
        commonFullAdId = id1;
        commonFullAdName = name1;
        commonFullAdCacheSize = cacheSize;
    }

    /**
     * Maps the user value flag to a label. A locally stored "UserValue" overrides the one in user
     * info, and -1 means it is unset. 0 maps to "高价值", 1 to "低价值" and 2 to "普通". Any other value
     * is returned as its digits, so 5 becomes "5".
     */
    public String getUserFlag(){
        UserInfoBean userInfoBean = SPUtils.getUserInfo();
        int userValue = -1;
        // Without stored user info the flag is an empty string, even if "UserValue" is set.
        if (userInfoBean == null) {
            return "";
        }else{
            userValue = SPUtils.get("UserValue",-1);
            if(userValue == -1){
                userValue = userInfoBean.getValueFlag();
            }

            String userFlag = "";
            switch (userValue) {
                case 0:
                    userFlag = "高价值";
                    break;
                case 1:
                    userFlag = "低价值";
                    break;
                case 2:
                    userFlag = "普通";
                    break;
                default:
                    userFlag = String.valueOf(userValue);
                    break;
            }
            return userFlag;
        }
    }
}
