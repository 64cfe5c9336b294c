package com.common.sdk.ad;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.FeedAdBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.StringUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads and shows full-screen interstitials with a per-adId cache and an ecpm threshold, and feed
 * ads with a single timed cache entry per adId. Every stage posts a LogBean over EventBus.
 */
public class AdManager {
    Map<String, FeedAdBean> feedCache;
    ATNative atNative;
    //插全全屏
    ATInterstitial mInterstitialAd, mTTFullScreenVideoAd;
    boolean isShowing;
    CommonAdListener fullScreenAdListener;
    boolean fullScreenIsPreload = false;
    int fullScreenAutoCloseTime;
    int fullScreenShowEcpm;
    Map<String, List<ATInterstitial>> cacheFullScreenMap;
    Map<String, Integer> cacheSizeMap;
    boolean isLoadCsjAd;
    FeatureListBean.LaunchConfig.RandomTimeConfig randomTimeConfig;
    String autoCloseFullScene = "";
    int cacheSize = 2;

    /**
     * In the shown code loadFailure always receives an empty message, and onAdClose receives
     * ecpm*100 as rewardVerify.
     */
    public interface CommonAdListener {
        void loadFailure(String msg);

        void onRewardArrived();

        void onAdClose(String rewardVerify, String msg);
    }

    public interface FeedAdListener {
        void loadFailure();

        void loadSuccess();
    }

    private Map<String, TTFeedAd> feedAdMap = new HashMap<>();

    //插全屏广告：有缓存时展示缓存广告，否则请求加载；onlyCache 时只加载进缓存
    public void loadFullScreenVideoAdAfterReward(Activity activity, String adId, String sdkName, String pageTitle, String page_name, String closeCacheScene, CommonAdListener fullScreenListener, boolean onlyCache) {
        if (cacheFullScreenMap == null) {
            cacheFullScreenMap = new HashMap<>();
        }
        // Refill calls pass autoCloseFullScene back in, so the scene from the last caller is kept
        // and later reported on show.
        this.autoCloseFullScene = closeCacheScene;
        if (cacheSizeMap == null) {
            cacheSizeMap = new HashMap<>();
        }
        // Every call, refills included, resets this adId's cache target to cacheSize.
        cacheSizeMap.put(adId, cacheSize);
        // Cache-only loads skip the activity and isShowing checks and do not replace the current
        // listener.
        if (!onlyCache) {
            this.fullScreenAdListener = fullScreenListener;
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Only one full-screen request or show runs at a time; the flag is cleared on show,
            // close, load failure or low-ecpm rejection.
            if (isShowing) {
                return;
            }
            //如果缓存中有广告，且ecpm高于展示门槛
            if (cacheFullScreenMap.get(adId) != null && !ListUtil.isEmpty(cacheFullScreenMap.get(adId)) && cacheFullScreenMap.get(adId).get(0).checkAdStatus().getATTopAdInfo().getEcpm()*100 > fullScreenShowEcpm) {
                isShowing = true;
                mTTFullScreenVideoAd = cacheFullScreenMap.get(adId).get(0);
                // The head ad is removed before it is shown, so the same cached instance is never
                // handed out twice.
                cacheFullScreenMap.get(adId).remove(0);//移出
                fullScreenIsPreload = true;
                //延迟500ms展示缓存广告
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The show happens only if the ad is still ready when the timer ends.
                        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.isAdReady()) {
                            mTTFullScreenVideoAd.show(activity);
                        }
                    }
                }.start();
                return;
            } else {
                fullScreenIsPreload = false;
            }
        }

        // Set before loading so a second call during the load returns early.
        isShowing = true;
        //打点
        LogBean logBean = new LogBean("advertising_apply");
        logBean.setResult(SPUtils.get("WechatUnionId", ""));
        logBean.setAd_id(adId);
        logBean.setChannel_name(sdkName);
        logBean.setAd_type("插全屏");
        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
        logBean.setPage_title(pageTitle);
        logBean.setPage_id(page_name);
        logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        logBean.setAd_mode("非预加载");
        EventBus.getDefault().post(logBean);
        mInterstitialAd = new ATInterstitial(activity, adId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (onlyCache) {
                    // The list for this adId is created on the first fill and reused afterwards.
                    List<ATInterstitial> cache = cacheFullScreenMap.get(adId);
                    if (cache == null) {
                        cache = new ArrayList<>();
                    }
                    cache.add(mInterstitialAd);
                    cacheFullScreenMap.put(adId, cache);
                    //补充缓存
                    if (cacheSizeMap.get(adId) != null && cacheSizeMap.get(adId) > 0) {
                        if (cacheFullScreenMap.get(adId) == null) {
                            loadFullScreenVideoAdAfterReward(activity, adId, sdkName, pageTitle, page_name, autoCloseFullScene, null, true);
                        } else if (cacheFullScreenMap.get(adId).size() < cacheSizeMap.get(adId)) {//缓存里的个数需要小于当前设置的缓存个数
                            loadFullScreenVideoAdAfterReward(activity, adId, sdkName, pageTitle, page_name, autoCloseFullScene, null, true);
                        }
                    }
                } else {
                    //ecpm低于展示门槛时不展示
                    if (mInterstitialAd.checkAdStatus().getATTopAdInfo() != null && (int) (mInterstitialAd.checkAdStatus().getATTopAdInfo().getEcpm()*100) < fullScreenShowEcpm) {
                        isShowing = false;
                        if (fullScreenAdListener != null) {
                            fullScreenAdListener.loadFailure("");
                        }
                        return;
                    } else {
                        // The flag is cleared before show() so a close or show callback finds it
                        // already reset.
                        isShowing = false;
                        if (mInterstitialAd.isAdReady()) {
                            mInterstitialAd.show(activity);
                        }
                    }
                }
                LogBean fillLogBean = new LogBean("advertising_fill");
                fillLogBean.setAd_id(adId);
                fillLogBean.setChannel_name(sdkName);
                fillLogBean.setAd_type("插全屏");
                fillLogBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                ATAdInfo atAdInfo=mInterstitialAd.checkAdStatus().getATTopAdInfo();
                if(atAdInfo!=null){
                    fillLogBean.setReferer(atAdInfo.getNetworkPlacementId());
                }
                fillLogBean.setAd_mode("非预加载");
                fillLogBean.setPage_title(pageTitle);
                fillLogBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                fillLogBean.setPage_id(page_name);
                EventBus.getDefault().post(fillLogBean);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The caller is told once and then detached. isShowing is reset so the next
                // request is not blocked.
                if (fullScreenAdListener != null) {
                    fullScreenAdListener.loadFailure("");
                }
                fullScreenAdListener = null;
                LogBean logBeanOvertime = new LogBean("advertising_overtime");
                logBeanOvertime.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBeanOvertime.setAd_id(adId);
                logBeanOvertime.setChannel_name(sdkName);
                logBeanOvertime.setAd_type("插全屏");
                logBeanOvertime.setPage_title(pageTitle);
                logBeanOvertime.setPage_id(page_name);
                logBeanOvertime.setResult(adError.getDesc());
                EventBus.getDefault().post(logBeanOvertime);
                isShowing = false;
                LogUtils.e("AdManager", "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                LogBean logBeanOvertime = new LogBean("ad_click");
                logBeanOvertime.setAd_id(adId);
                logBeanOvertime.setChannel_name(sdkName);
                logBeanOvertime.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBeanOvertime.setAd_type("插全屏");
                logBeanOvertime.setReferer(atAdInfo.getNetworkPlacementId());
                logBeanOvertime.setPage_title(pageTitle);
                logBeanOvertime.setPage_id(page_name);
                logBeanOvertime.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBeanOvertime);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                isShowing = false;
                LogBean logBeanOvertime = new LogBean("advertising_show");
                int showTimes=(Integer) SPUtils.get(DateUtil.getTodayString()+"rewardShowTimes", 0);
                logBeanOvertime.setUtm_term(GetParamUtil.getInstallDays()+"-"+showTimes);
                logBeanOvertime.setAd_position(GetParamUtil.getInstallDays());
                logBeanOvertime.setAd_id(adId);
                logBeanOvertime.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBeanOvertime.setChannel_name(sdkName);
                logBeanOvertime.setAd_type("插全屏");
                logBeanOvertime.setCtm_field_10(getUserFlag());
                logBeanOvertime.setAd_trigger_referer(autoCloseFullScene);
                int todayEcpm = (Integer) SPUtils.get("EcpmTotal", 0);
                if (entity != null) {
                    logBeanOvertime.setAd_network(getNetworkPlacementName(entity.getNetworkFirmId()));
                    // EcpmTotal accumulates ecpm*100 as an int, truncated per show. A stored 300
                    // plus ecpm 1.25 gives 425. EcpmTimes is incremented even when entity is null.
                    todayEcpm = todayEcpm + (int) (entity.getEcpm()*100);
                    logBeanOvertime.setReferer(entity.getNetworkPlacementId());
                    logBeanOvertime.setResult(String.valueOf((int) (entity.getEcpm()*100)));
                }
                //展示次数+1
                int raderEcpmTimes = (Integer) SPUtils.get("EcpmTimes", 0);
                raderEcpmTimes = raderEcpmTimes + 1;
                logBeanOvertime.setAd_desc(String.valueOf(todayEcpm));
                SPUtils.put("EcpmTotal", todayEcpm);//汇总收益
                SPUtils.put("EcpmTimes", raderEcpmTimes);//汇总次数
                int mixAdEcpmValueTotal = (Integer) SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixAdEcpmTimeTotal = (Integer) SPUtils.get("MixAdEcpmTimes", 0);
                int mixAdFullEcpmValueTotal = (Integer) SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int mixAdFullEcpmTimeTotal = (Integer) SPUtils.get("MixFullAdEcpmTimes", 0);
                logBeanOvertime.setAd_style(String.valueOf(mixAdEcpmValueTotal));
                logBeanOvertime.setCtm_field_2(String.valueOf(mixAdEcpmTimeTotal));
                String singleAvgEcpm = "0";
                if (mixAdEcpmTimeTotal != 0) {
                    // Integer division drops the remainder, so 1000 over 3 shows is reported as
                    // "333". A zero count reports "0" instead of dividing.
                    singleAvgEcpm = String.valueOf(mixAdEcpmValueTotal / mixAdEcpmTimeTotal);
                }
                logBeanOvertime.setCtm_field_1(singleAvgEcpm);
                // This overwrites the install-days value given to setUtm_term above, so only the
                // mixed full-screen total is sent.
                logBeanOvertime.setUtm_term(String.valueOf(mixAdFullEcpmValueTotal));
                logBeanOvertime.setCtm_field_3(String.valueOf(mixAdFullEcpmTimeTotal));
                String mixAvgEcpm = "0";
                if (mixAdFullEcpmTimeTotal != 0) {
                    mixAvgEcpm = String.valueOf(mixAdFullEcpmValueTotal / mixAdFullEcpmTimeTotal);
                }
                logBeanOvertime.setCtm_field_4(mixAvgEcpm);
                logBeanOvertime.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                logBeanOvertime.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBeanOvertime.setPage_title(pageTitle);
                logBeanOvertime.setAd_mode(fullScreenIsPreload ? "预加载" : "非预加载");
                logBeanOvertime.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                EventBus.getDefault().post(logBeanOvertime);
                // This uses the listener passed to this call, not the field. Refill loads pass
                // null, so they never report a reward.
                if(fullScreenListener!=null){
                    fullScreenListener.onRewardArrived();
                }
                //补充缓存
                if (cacheSizeMap.get(adId) != null && cacheSizeMap.get(adId) > 0) {
                    if (cacheFullScreenMap.get(adId) == null) {
                        loadFullScreenVideoAdAfterReward(activity, adId, sdkName, pageTitle, page_name, autoCloseFullScene, null, true);
                    } else if (cacheFullScreenMap.get(adId).size() < cacheSizeMap.get(adId)) {//缓存里的个数需要小于当前设置的缓存个数
                        loadFullScreenVideoAdAfterReward(activity, adId, sdkName, pageTitle, page_name, autoCloseFullScene, null, true);
                    }
                }
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                // The auto-close delay is in milliseconds. It is random per network only when a
                // range config and ad info both exist; otherwise it is the fixed
                // fullScreenAutoCloseTime in seconds.
                if (randomTimeConfig != null && entity != null) {
                    if (appCallbacks != null) {
                        appCallbacks.closeFullReward((int) (getRandomTime(entity.getNetworkFirmId()) * 1000));
                    }
                } else {
                    if (appCallbacks != null) {
                        appCallbacks.closeFullReward(fullScreenAutoCloseTime * 1000L);
                    }
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                isShowing = false;
                if (fullScreenAdListener != null) {
                    // rewardVerify carries ecpm*100 as a string. The listener is then cleared so
                    // later callbacks cannot reach it, and any pending auto-close is cancelled.
                    fullScreenAdListener.onAdClose(String.valueOf((int) (entity.getEcpm()*100)), "");
                }
                fullScreenAdListener = null;
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                if (appCallbacks != null) {
                    appCallbacks.cancelCloseFullReward();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LogUtils.e("AdManager", "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
        mInterstitialAd.load();
    }

    //插全逻辑
    public double getRandomTime(int adNetworkId) {
        //如果没有接口配置
        if (randomTimeConfig == null) {
            // Without a range config the fixed auto-close time is used for every network.
            return fullScreenAutoCloseTime;
        }
        double resultTime = fullScreenAutoCloseTime;
        String limitStr = "";
        // Each network firm id reads its own range string from randomTimeConfig. An id not listed
        // here leaves limitStr empty and falls back to the fixed time.
        switch (adNetworkId) {
            case 29:
                limitStr = randomTimeConfig.getSigmob();
                break;
            case 66:
                limitStr = randomTimeConfig.getTaku();
                break;
            case 28:
                limitStr = randomTimeConfig.getKs();
                break;
            case 22:
                limitStr = randomTimeConfig.getBd();
                break;
            case 8:
                limitStr = randomTimeConfig.getGdt();
                break;
            case 46:
                limitStr = randomTimeConfig.getGromore();
                break;
            case 15://头条
                limitStr = randomTimeConfig.getCsj();
                break;

        }
        if (!TextUtils.isEmpty(limitStr) && limitStr.contains("-")) {
            try {
                // The range string has the form "min-max" in whole numbers, e.g. "5-15" yields
                // getRandomNumberDouble(5, 15). An empty string, a string with no dash or an
                // unparsable string keeps fullScreenAutoCloseTime. The result is in seconds,
                // because the caller multiplies by 1000.
                int timeEnd = Integer.parseInt(limitStr.substring(limitStr.indexOf("-") + 1));
                resultTime = StringUtil.getRandomNumberDouble(Integer.parseInt(limitStr.substring(0, limitStr.indexOf("-"))), timeEnd);
            } catch (Exception ignored) {
            }
        }
        return resultTime;
    }


    //清理feed流广告缓存
    public void clearAdCache() {
        feedAdMap.clear();
    }

    private ATShowConfig getFeedATShowConfig(){
        ATShowConfig.Builder builder = new ATShowConfig.Builder();

        // Set scenario ID
        builder.scenarioId("native_ad_show_1");

        // Set custom information
        builder.showCustomExt("native_ad_show_custom_ext");

        // Return constructed configuration
        return  builder.build();
    }

    public void loadFeedAd(Activity activity, String adId, String sdkName, String seneName, String pageName, int feedAdProbability, final FeedAdListener feedAdListener, boolean onlyCache) {
        // nextInt(100) returns 0..99, so the request proceeds in feedAdProbability percent of
        // calls. A value of 30 proceeds about 30% of the time, 0 never proceeds, and 100 or more
        // always proceeds. A skipped call reports loadFailure.
        if (new Random().nextInt(100) >= feedAdProbability) {
            if (feedAdListener != null) {
                feedAdListener.loadFailure();
            }
            return;
        }
        if (feedCache == null) {
            feedCache = new HashMap<>();
        }
        if (!onlyCache && feedCache.get(adId) != null) { //如果不是仅缓存，并且有缓存
            // A cached feed ad is served only within 30 minutes (1800000 ms) of caching and is
            // removed when taken, so it is used at most once. An older entry is dropped and a new
            // request follows.
            if (System.currentTimeMillis() - feedCache.get(adId).getCacheTime() <= 1800000L) {
                // With a null listener a fresh cache entry is neither consumed nor replaced, and
                // no request is made.
                if (feedAdListener != null) {
                    atNative = feedCache.get(adId).getAtNative();
                    feedCache.remove(adId);
                    feedAdListener.loadSuccess();
                }
                return;
            } else {
                feedCache.remove(adId);
            }
        }
        // This check comes after the cache lookup, so a cache hit is served even when the activity
        // is finishing.
        if (activity == null || activity.isFinishing()) return;
        //发射大数据事件
        LogBean logBean = new LogBean("advertising_apply");
        logBean.setResult(SPUtils.get("WechatUnionId", ""));
        logBean.setAd_id(adId);
        logBean.setChannel_name(sdkName);
        logBean.setAd_type("信息流");
        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
        logBean.setPage_title(seneName);
        logBean.setPage_id(pageName);
        logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        logBean.setAd_mode("非预加载");
        EventBus.getDefault().post(logBean);
        atNative = new ATNative(activity, adId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (onlyCache) {
                    // One entry is kept per adId; a later preload for the same id replaces the
                    // earlier one and resets its cache time.
                    feedCache.put(adId, new FeedAdBean(System.currentTimeMillis(), atNative));
                } else {
                    feedAdListener.loadSuccess();
                }
                LogBean logBeanFill = new LogBean("advertising_fill");
                logBeanFill.setAd_id(adId);
                logBeanFill.setChannel_name(sdkName);
                logBeanFill.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBeanFill.setAd_type("信息流");
                logBeanFill.setAd_mode(onlyCache ? "预加载" : "非预加载");
                logBeanFill.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBeanFill.setPage_title(seneName);
                logBeanFill.setPage_id(pageName);
                EventBus.getDefault().post(logBeanFill);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                LogUtils.d(adError);
                LogBean logBeanOvertime = new LogBean("advertising_overtime");
                logBeanOvertime.setAd_id(adId);
                logBeanOvertime.setChannel_name(sdkName);
                logBeanOvertime.setAd_type("信息流");
                logBeanOvertime.setPage_title(seneName);
                logBeanOvertime.setPage_id(pageName);
                logBeanOvertime.setResult(adError.getDesc());
                EventBus.getDefault().post(logBeanOvertime);
            }
        });
        atNative.makeAdRequest();
    }
}
