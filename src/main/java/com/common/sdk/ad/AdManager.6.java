package com.common.sdk.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.bean.BaseInfoBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.bean.ad.LoadRewardParamBean;
import com.common.sdk.bean.ad.RiskBean;
import com.common.sdk.bean.ad.VideoRewardBean;
import com.common.sdk.bean.ad.VideoRewardCacheBean;
import com.common.sdk.bean.eventbus.PlayFullScreenVideoEvent;
import com.common.sdk.config.SdkConfigManager;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.MD5.Md5Encrypt;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.ToastUtil;
import com.common.sdk.widget.LoadRewardProgressDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads, caches and shows rewarded videos through ATRewardVideoAd. It posts a LogBean on EventBus
 * for every stage and keeps running counters in SPUtils. One instance holds the state for one
 * stream of show requests.
 */
public class AdManager {
    ATRewardVideoAd mRewardVideoAd;
    int automaticDailyLimit;
    FeatureListBean.AdConfig.CommonCacheAd reward;
    boolean rewardIsClose;
    /**
     * Starts at 1 and is saved as "FrequencyRewardTimes" after each show.
     */
    int adShowTimes = 1;
    boolean isShowing;
    CommonAdListener rewardCommonAdListener;
    int retryTimes = 0;
    long startLoadTime;
    int numbers = 0;
    LoadRewardProgressDialog customProgressDialog;
    int incentiveEcpm;
    String lastAppName;
    String lastDeveloperName;
    long lastShowTime;
    boolean rewardIsMix;
    boolean rewardIsPreload;
    FeatureListBean.LaunchConfig.Value value;
    RiskBean.VideoEcpmRisk videoEcpmRisk;
    int riskShowTimes;
    int riskRiskTimes;
    int todayRewardTimes;
    String rewardLimitTips;
    String rewardSceneId;
    String rewardScene;
    long rewardShowStartTime;
    boolean adBlockSwitch;
    int adBlockTime;
    boolean automaticSkipSwitch;
    String automaticallySkipCopywriting;
    boolean exposureSwitch;
    boolean exposureagainSwitch;
    boolean hasGotReward;
    boolean hasUploadLogBean;
    int interstitialAdsTime;
    boolean isLoadCache;
    boolean isLoadCsjAd;
    boolean isSkipReward;
    boolean shouldReloadReward;
    boolean shouldShowReward;
    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();
    /**
     * Target number of preloaded ads to keep ready.
     */
    int cacheSize = 2;

    /**
     * Callbacks for the caller of a show request. Preloads started internally pass no listener.
     */
    public interface CommonAdListener {
        void onRewardArrived();

        /**
         * ecpm is the shown ad's eCPM ×100 as text, or "" without ad info. hashId may be empty.
         */
        void onAdClose(String ecpm, String hashId);

        void loadFailure(String msg);
    }

    /**
     * Shows a cached ad when one is fresh, otherwise starts a load. isOnlyLoad means preload into
     * the cache without showing. isRetry counts toward the timeout retry limit. Nothing happens
     * for a null or destroyed activity.
     */
    public void loadRewardVideo(Activity activity, String pageTitle, String pageId, String sceneId, String scene, CommonAdListener adListener, boolean isOnlyLoad, boolean isMix, boolean isRetry) {
        this.rewardIsMix = isMix;
        this.rewardSceneId = sceneId;
        this.rewardScene = scene;
        if (isRetry) {
            retryTimes++;
        }
        if (activity != null && !activity.isDestroyed()) {
            // A cap of 0 turns the daily limit off. The counter key carries today's date string,
            // so each day starts again from 0. It is raised on close, not here.
            if (todayRewardTimes > 0 && todayRewardTimes <= (int) SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0)) {
                ToastUtil.show(TextUtils.isEmpty(rewardLimitTips) ? "今日已达到广告播放上限，请明天再来" : rewardLimitTips);
                LogBean logBean = new LogBean("ad_limit");
                String temp = "当天";
                if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                    temp = "非当天";
                }
                logBean.setReferer(temp);
                EventBus.getDefault().post(logBean);
                return;
            }
            // Only show requests replace the listener, so a background preload never drops the
            // listener of a caller that is still waiting.
            if (!isOnlyLoad) {
                rewardCommonAdListener = adListener;
            }
            if (!isOnlyLoad && !ListUtil.isEmpty(cacheRewardAd)) {
                // Cache age is judged only by the head entry. If it is older than 30 minutes (1000
                // * 60 * 30 = 1,800,000 ms), the whole cache is dropped and a fresh load follows.
                if (System.currentTimeMillis() - cacheRewardAd.get(0).getCacheTime() > 1000 * 60 * 30) {
                    cacheRewardAd.clear();
                } else {
                    LogUtils.d("抱歉", "load cache");
                    // Marks the shown ad as preloaded for the show and reward logs.
                    rewardIsPreload = true;
                    if (!ListUtil.isEmpty(cacheRewardAd)) {
                        mRewardVideoAd = cacheRewardAd.get(0).getCacheAd();
                        AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                        if (appCallbacks != null) {
                            appCallbacks.setShowReward(true);
                        }
                        if (activity instanceof Activity) {
                            mRewardVideoAd.show(activity, rewardSceneId);
                        }
                    }
                    return;
                }
            } else {
                rewardIsPreload = false;
            }
            FeatureListBean.AdConfig.CommonCacheAd reward = getRewardAdId();
            if (reward == null) {
                if (rewardCommonAdListener != null) {
                    rewardCommonAdListener.loadFailure("广告配置不存在");
                    return;
                }
                return;
            }
            // isLoadCache is true while a preload is in flight. A show request arriving then does
            // not start a second load. It sets shouldShowReward, so the pending load shows its ad
            // instead of caching it. If the cache is empty, nothing is shown here and the pending
            // load does the showing.
            if (isLoadCache && !isOnlyLoad) {
                LogUtils.d("抱歉", "isLoadCache");
                shouldShowReward = true;
                if (!isOnlyLoad && !ListUtil.isEmpty(cacheRewardAd)) {
                    mRewardVideoAd = cacheRewardAd.get(0).getCacheAd();
                    if (activity instanceof Activity) {
                        mRewardVideoAd.show(activity, rewardSceneId);
                    }
                }
            } else {
                // A preload must not show itself unless a show request arrives while it is
                // loading.
                if (isOnlyLoad) {
                    shouldShowReward = false;
                    isLoadCache = true;
                    LogUtils.d("抱歉", "isLoadCache change true");
                }
                LogBean logBean = new LogBean("advertising_apply");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_id(reward.getAdid());
                logBean.setResult(SPUtils.get("WechatUnionId", ""));
                logBean.setChannel_name(reward.getAdname());
                logBean.setAd_type("激励视频");
                logBean.setPage_title(pageTitle);
                logBean.setAd_trigger_referer(scene);
                logBean.setPage_id(pageId);
                String today = "当天";
                if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                    today = "非当天";
                }
                logBean.setScene(today);
                logBean.setAd_mode(isOnlyLoad ? "预加载" : "非预加载");
                EventBus.getDefault().post(logBean);
                mRewardVideoAd = new ATRewardVideoAd(activity, reward.getAdid());
                mRewardVideoAd.setAdListener(new ATRewardVideoListener() {

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        isLoadCache = false;
                        LogUtils.d("抱歉", "onRewardedVideoAdLoaded isLoadCache change false");
                        LogBean bean = new LogBean("advertising_fill");
                        bean.setAd_id(reward.getAdid());
                        bean.setChannel_name(reward.getAdname());
                        bean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        bean.setAd_type("激励视频");
                        bean.setAd_mode(isOnlyLoad ? "预加载" : "非预加载");
                        bean.setAd_trigger_referer(rewardScene);
                        bean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                        // Fill time is logged as seconds and tenths, truncated. For example, 2345
                        // ms gives "2.3". startLoadTime is set just after load() is called.
                        long fillDuration = System.currentTimeMillis() - startLoadTime;
                        long seconds = (fillDuration / 1000);
                        long ml = (fillDuration / 100) % 10;
                        String result = seconds + "." + ml;
                        bean.setLaunch_source(result);
                        int fillTimes = (int) SPUtils.get("rewardFillTimes", 0) + 1;
                        bean.setAd_count(fillTimes);
                        SPUtils.put("rewardFillTimes", fillTimes);
                        EventBus.getDefault().post(bean);
                        if (adBlockSwitch) {

                            // Within adBlockTime seconds of the last show, a filled ad is thrown
                            // away and loaded again when its app name or developer matches the
                            // last shown ad. The condition reads as (app name set and equal) or
                            // (developer set and equal).
                            if (System.currentTimeMillis() - lastShowTime < 1000L * adBlockTime) {
                                LogBean logBean = new LogBean("RewardedVideoAdLoaded");
                                logBean.setAd_type("adBlockSwitch");
                                EventBus.getDefault().post(logBean);
                                if (!TextUtils.isEmpty(lastAppName) && lastAppName.equals(bean.getCtm_field_5()) || !TextUtils.isEmpty(lastDeveloperName) && lastDeveloperName.equals(bean.getCtm_field_6())) {

                                    LogBean logBean1 = new LogBean("destroy_thesame");
                                    logBean1.setScene(lastDeveloperName);
                                    logBean1.setAd_title(lastAppName);
                                    logBean1.setReferer(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                                    logBean1.setResult("第" + GetParamUtil.getInstallDays() + "天");
                                    EventBus.getDefault().post(logBean1);
                                    loadRewardVideo(activity, pageTitle, pageId, sceneId, scene, adListener, isOnlyLoad, isMix);
                                    return;
                                }
                            }
                        }

                        // A preload that nobody is waiting to show goes into the cache with its
                        // fill time. Preloading then chains itself, with an empty scene and no
                        // listener, until the cache holds cacheSize ads (2 by default).
                        if (isOnlyLoad && !shouldShowReward) {
                            LogBean logBean = new LogBean("RewardedVideoAdLoaded");
                            logBean.setAd_type("isOnlyLoad");
                            EventBus.getDefault().post(logBean);
                            cacheRewardAd.add(new VideoRewardCacheBean(mRewardVideoAd, System.currentTimeMillis()));
                            if (cacheRewardAd.size() < cacheSize) {
                                loadRewardVideo(activity, pageTitle, pageId, "", "", null, true, false);
                            }
                        } else {
                            AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                            if (appCallbacks != null) {
                                appCallbacks.setShowReward(true);
                            }
                            // Any exception from dismissing the progress dialog is ignored, so
                            // that it cannot stop the ad from being shown.
                            try {
                                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                    customProgressDialog.dismiss();
                                    customProgressDialog = null;
                                }
                            } catch (Exception e) {

                            }
                            if (activity instanceof Activity) {
                                LogBean logBean = new LogBean("RewardedVideoAdLoaded");
                                logBean.setAd_type("show");
                                EventBus.getDefault().post(logBean);
                                mRewardVideoAd.show(activity, rewardSceneId);
                            }
                            LogBean logBean = new LogBean("RewardedVideoAdLoaded");
                            logBean.setAd_type("activity is not activity:" + activity.getLocalClassName());
                            EventBus.getDefault().post(logBean);

                        }
                    }

                    @Override
                    public void onRewardedVideoAdFailed(AdError adError) {
                        LogBean bean = new LogBean("advertising_overtime");
                        bean.setAd_id(reward.getAdid());
                        bean.setChannel_name(reward.getAdname());
                        bean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        bean.setAd_type("激励视频");
                        bean.setPage_title(pageTitle);
                        bean.setPage_id(pageId);
                        bean.setResult(adError.getDesc());
                        // 超时最多重试两次
                        if (adError.getDesc().contains("timeout") && retryTimes < 2) {
                            bean.setScene("重新发起请求");
                            loadRewardVideo(activity, pageTitle, pageId, sceneId, scene, adListener, isOnlyLoad, isMix, true);
                        } else {
                            bean.setScene("不重新请求");
                            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                customProgressDialog.dismiss();
                                customProgressDialog = null;
                            }
                        }
                        EventBus.getDefault().post(bean);
                        isLoadCache = false;
                        if (rewardCommonAdListener != null) {
                            rewardCommonAdListener.loadFailure(adError != null ? adError.getDesc() : "广告加载失败");
                        }
                    }

                    @Override
                    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                        rewardIsClose = false;
                        hasUploadLogBean = false;
                        rewardShowStartTime = System.currentTimeMillis();
                        // eCPM is kept as an int scaled by 100 and truncated. For example, 12.345
                        // becomes 1234. Every threshold below uses this scale.
                        int aecpm = (int) (atAdInfo.getEcpm() * 100);
                        int rewardVideoTimes = (int) SPUtils.get(DateUtil.getTodayString() + "rewardVideoTimes", 0) + 1;
                        SPUtils.put(DateUtil.getTodayString() + "rewardVideoTimes", rewardVideoTimes);
                        VideoRewardBean videoRewardBean = null;
                        if (TextUtils.isEmpty(SPUtils.get("VideoRewardBean", ""))) {
                            videoRewardBean = new VideoRewardBean();
                        } else {
                            try {
                                videoRewardBean = JsonUtil.createGson().fromJson(SPUtils.get("VideoRewardBean", ""), VideoRewardBean.class);
                            } catch (Exception e) {

                            }
                        }
                        if (videoRewardBean != null) {
                            List<Integer> rewardList = videoRewardBean.getRewardList();
                            if (rewardList == null) {
                                rewardList = new ArrayList<>();
                            }
                            // This keeps the last 10 values. At 10 or more, the last 9 are kept
                            // and the new value is appended. For example, 10 stored values give
                            // subList(1, 10), which is 9 values, and the add brings it back to 10.
                            if (rewardList.size() >= 10) {
                                rewardList = rewardList.subList(rewardList.size() - 10 + 1, rewardList.size());
                            }
                            rewardList.add(aecpm);
                            for (Integer i : rewardList) {
                                LogUtils.d("BQTEST", "reward:" + i);
                            }
                            videoRewardBean.setRewardList(rewardList);
                            SPUtils.put("VideoRewardBean", JsonUtil.parseObjectToJson(videoRewardBean));
                        }
                        LogBean logBean = new LogBean("advertising_show");
                        int rewardShowTimes = (int) SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                        logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                        logBean.setAd_position(GetParamUtil.getInstallDays());
                        logBean.setAd_id(reward.getAdid());
                        logBean.setChannel_name(reward.getAdname());
                        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        logBean.setAd_type("激励视频");
                        logBean.setAd_trigger_referer(rewardScene);
                        int ecpmTotal = (int) SPUtils.get("EcpmTotal", 0);
                        logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                        int ecpmTimes = (int) SPUtils.get("EcpmTimes", 0);
                        ecpmTotal = ecpmTotal + aecpm;
                        ecpmTimes = ecpmTimes + 1;
                        logBean.setAd_desc(String.valueOf(ecpmTotal));
                        SPUtils.put("EcpmTotal", ecpmTotal);
                        SPUtils.put("EcpmTimes", ecpmTimes);

                        int normalEcpmTotal = (int) SPUtils.get("normalEcpmTotal", 0);
                        // Shows above 300000 (eCPM 3000 before scaling) are left out of
                        // normalEcpmTotal. EcpmTotal still includes them.
                        if (aecpm <= 3000 * 100) {
                            normalEcpmTotal += aecpm;
                        }
                        SPUtils.put("normalEcpmTotal", normalEcpmTotal);

                        int mixAdEcpmTotal = (int) SPUtils.get("MixAdEcpmValueTotal", 0);
                        int mixAdEcpmTimes = (int) SPUtils.get("MixAdEcpmTimes", 0);
                        int mixFullAdEcpmValueTotal = (int) SPUtils.get("MixFullAdEcpmValueTotal", 0);
                        int mixFullAdEcpmTimes = (int) SPUtils.get("MixFullAdEcpmTimes", 0);
                        // Mix counters grow only for loads flagged as mix. The full-screen mix
                        // counters are only read in this class.
                        if (rewardIsMix) {
                            mixAdEcpmTimes = mixAdEcpmTimes + 1;
                            mixAdEcpmTotal += aecpm;
                            SPUtils.put("MixAdEcpmValueTotal", mixAdEcpmTotal);
                            SPUtils.put("MixAdEcpmTimes", mixAdEcpmTimes);
                        }
                        logBean.setAd_style(String.valueOf(mixAdEcpmTotal));
                        logBean.setCtm_field_2(String.valueOf(mixAdEcpmTimes));
                        logBean.setCtm_field_1(mixAdEcpmTimes == 0 ? "0" : String.valueOf((mixAdEcpmTotal / mixAdEcpmTimes)));
                        // This overwrites the utm_term set above, so the posted value is the
                        // full-screen mix total.
                        logBean.setUtm_term(String.valueOf(mixFullAdEcpmValueTotal));
                        logBean.setCtm_field_3(String.valueOf(mixFullAdEcpmTimes));
                        String appInstallTimeHour = (String) SPUtils.get("appInstallTimeHour", "");
                        if (TextUtils.isEmpty(appInstallTimeHour)) {
                            logBean.setCtm_field_4("否");
                        } else if (appInstallTimeHour.equals(DateUtil.getNowTimeHourString())) {
                            logBean.setCtm_field_4("是");
                        } else {
                            logBean.setCtm_field_4("否");
                        }
                        int rewardTimes = (int) SPUtils.get("rewardTimes", 0) + 1;
                        logBean.setAd_count(rewardTimes);
                        SPUtils.put("rewardTimes", rewardTimes);
                        int rewardEcpmTotal = (int) SPUtils.get("rewardEcpmTotal", 0) + aecpm;
                        // rewardTimes is at least 1 here, so the integer division cannot divide by
                        // zero. For example, a total of 25000 over 3 shows gives 8333.
                        int avgEcpm = (rewardEcpmTotal / rewardTimes);
                        logBean.setElement_name(String.valueOf(avgEcpm));
                        logBean.setBrowser(String.valueOf(rewardEcpmTotal));

                        // Once the running show count passes interstitialAdsTime, each further
                        // show also asks for a mixed-in interstitial.
                        if (rewardTimes > interstitialAdsTime && exposureSwitch) {
                            EventBus.getDefault().post(new PlayFullScreenVideoEvent("混出插屏"));
                        }
                        int preTimes = rewardTimes % 10;
                        // The user value is judged exactly once, on the show whose running count
                        // equals the configured number. "UserValue" becomes 0 when the average is
                        // above the configured eCPM, otherwise 1. The close callback repeats this
                        // check and also saves UserInfo.
                        if (value != null && rewardTimes == value.getRewardAd() && SPUtils.getUserInfo() != null) {
                            UserInfoBean infoBean = SPUtils.getUserInfo();
                            if (avgEcpm > value.getEcpm()) {
                                infoBean.setValueFlag(0);
                                SPUtils.put("UserValue", 0);
                            } else {
                                SPUtils.put("UserValue", 1);
                            }
                        }
                        SPUtils.put("rewardEcpmTotal", rewardEcpmTotal);
                        SPUtils.put("avgRewardEcpm", String.valueOf(avgEcpm));
                        int is10000 = (int) SPUtils.get("reward10000Times", 0);
                        int is8000 = (int) SPUtils.get("reward8000Times", 0);
                        int is7000 = (int) SPUtils.get("reward7000Times", 0);
                        int is6000 = (int) SPUtils.get("reward6000Times", 0);
                        int is5000 = (int) SPUtils.get("reward5000Times", 0);
                        logBean.setCtm_field_10(getUserFlag());
                        // The buckets are cumulative. An aecpm of 8500 raises the 8000, 7000, 6000
                        // and 5000 counters, so reward5000Times counts every show at 5000 or more.
                        if (aecpm >= 10000) {
                            is10000 = is10000 + 1;
                            is8000 = is8000 + 1;
                            is7000 = is7000 + 1;
                            is6000 = is6000 + 1;
                            is5000 = is5000 + 1;
                        } else if (aecpm >= 8000) {
                            is8000 = is8000 + 1;
                            is7000 = is7000 + 1;
                            is6000 = is6000 + 1;
                            is5000 = is5000 + 1;
                        } else if (aecpm >= 7000) {
                            is7000 = is7000 + 1;
                            is6000 = is6000 + 1;
                            is5000 = is5000 + 1;
                        } else if (aecpm >= 6000) {
                            is6000 = is6000 + 1;
                            is5000 = is5000 + 1;
                        } else if (aecpm >= 5000) {
                            is5000 = is5000 + 1;
                        }
                        SPUtils.put("reward10000Times", is10000);
                        SPUtils.put("reward8000Times", is8000);
                        SPUtils.put("reward7000Times", is7000);
                        SPUtils.put("reward6000Times", is6000);
                        SPUtils.put("reward5000Times", is5000);
                        logBean.setUrl_query(String.valueOf(is5000));
                        logBean.setUrl_path(String.valueOf(is6000));
                        logBean.setPay_amount(is7000);
                        logBean.setLaunch_source(String.valueOf(is8000));
                        logBean.setIs_pay(is10000);
                        logBean.setAd_interact_type((String) SPUtils.get("appInstallTimeString", ""));
                        logBean.setReferer(atAdInfo.getNetworkPlacementId());
                        logBean.setResult(String.valueOf(aecpm));
                        logBean.setPage_title(pageTitle);
                        String today = "当天";
                        if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                            today = "非当天";
                        }
                        logBean.setScene(today);
                        logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                        logBean.setLaunch_type((String) SPUtils.get("appInstallTimeServiceString", ""));
                        setAdvertiserInfo(atAdInfo, logBean);
                        // The last advertiser and show time are kept for the repeat check in the
                        // load callback.
                        lastAppName = logBean.getCtm_field_5();
                        lastDeveloperName = logBean.getCtm_field_6();
                        lastShowTime = System.currentTimeMillis();
                        EventBus.getDefault().post(logBean);
                        adShowTimes++;
                        SPUtils.put("FrequencyRewardTimes", adShowTimes);
                        hasGotReward = false;
                        shouldReloadReward = false;
                        SPUtils.put("lastVideoPlatform", GetParamUtil.getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                        // 判断是否是敏感用户
                        if (videoEcpmRisk != null && videoEcpmRisk.getTotalTimes() > 0) {
                            riskShowTimes += 1;
                            if (aecpm <= videoEcpmRisk.getEcpmValue()) {
                                riskRiskTimes += 1;
                            }
                            if (riskShowTimes >= videoEcpmRisk.getTotalTimes()) {
                                if (riskRiskTimes >= videoEcpmRisk.getRiskTimes()) {
                                }
                                riskShowTimes = 0;
                                riskRiskTimes = 0;
                            }
                        }
                    }

                    @Override
                    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                    }

                    @Override
                    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                        LogUtils.e("AdManager", "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                    }

                    @Override
                    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                        rewardIsClose = true;
                        int rewardTimes = (int) SPUtils.get("rewardTimes", 0);
                        int rewardEcpmTotal = (int) SPUtils.get("rewardEcpmTotal", 0);
                        if (value != null && rewardTimes == value.getRewardAd() && SPUtils.getUserInfo() != null) {
                            UserInfoBean infoBean = SPUtils.getUserInfo();
                            if ((rewardEcpmTotal / rewardTimes) > value.getEcpm()) {
                                infoBean.setValueFlag(0);
                                SPUtils.put("UserValue", 0);
                            } else {
                                infoBean.setValueFlag(1);
                                SPUtils.put("UserValue", 1);
                            }
                            SPUtils.put("UserInfo", JsonUtil.parseObjectToJson(infoBean));
                        }
                        // isSkipReward flips so that an ad started by an auto-skip reload cannot
                        // start another one. The next close only clears the flag. A reload needs a
                        // reward earned, the switch on, eCPM (×100) at least incentiveEcpm, the
                        // daily reload count under automaticDailyLimit, and checkReload()
                        // returning true.
                        if (!isSkipReward) {
                            if (hasGotReward && automaticSkipSwitch && (int) (atAdInfo.getEcpm() * 100) >= incentiveEcpm) {
                                int reloadTimes = (int) SPUtils.get(DateUtil.getTodayString() + "reloadTimes", 0);
                                if (reloadTimes < automaticDailyLimit) {
                                    boolean result = checkReload();
                                    if (result) {
                                        shouldReloadReward = true;
                                        isSkipReward = true;
                                        reloadTimes = reloadTimes + 1;
                                    }
                                }
                                SPUtils.put("reloadTimes", reloadTimes);
                            }
                        } else {
                            isSkipReward = false;
                        }
                        AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                        if (appCallbacks != null) {
                            appCallbacks.setShowReward(false);
                        }

                        // A close counts toward the daily cap when a reward was earned or the
                        // cache is empty. Otherwise the head cache entry is dropped instead.
                        if (hasGotReward || ListUtil.isEmpty(cacheRewardAd)) {

                            int rewardVideoTimes = (int) SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0) + 1;
                            SPUtils.put(DateUtil.getTodayString() + "todayRewardTimes", rewardVideoTimes);
                        } else {
                            cacheRewardAd.remove(0);
                        }
                        LogBean logBean = new LogBean("advertising_close");
                        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        logBean.setAd_id(reward.getAdid());
                        logBean.setAd_type("激励视频");
                        setAdvertiserInfo(atAdInfo, logBean);

                        String today = "当天";
                        if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                            today = "非当天";
                        }
                        logBean.setScene(today);
                        EventBus.getDefault().post(logBean);

                        // An auto-skip reload keeps the current listener and passes the scene
                        // "自动跳过". onAdClose is then reported by the next ad's close, not this one.
                        if (automaticSkipSwitch && shouldReloadReward && hasGotReward) {
                            ToastUtil.show(automaticallySkipCopywriting);
                            SPUtils.put("reloadTimes", 0);
                            loadRewardVideo(activity, pageTitle, pageId, sceneId, "自动跳过", rewardCommonAdListener, false, rewardIsMix);
                        } else {
                            if (rewardCommonAdListener != null) {
                                // The hash id is looked for first under "hash_id" in the local
                                // extra. Failing that, it is read out of the JSON stored under
                                // "user_custom_data" when the load was started.
                                String hashId = "";
                                if (atAdInfo != null) {
                                    hashId = (String) atAdInfo.getLocalExtra().get("hash_id");
                                    if (TextUtils.isEmpty(hashId)) {
                                        hashId = (String) atAdInfo.getLocalExtra().get("user_custom_data");
                                        if (!TextUtils.isEmpty(hashId)) {
                                            LoadRewardParamBean paramBean = JsonUtil.parseJsonWithGson(hashId, LoadRewardParamBean.class);
                                            hashId = paramBean.getHash_id();
                                        }
                                    }
                                }
                                rewardCommonAdListener.onAdClose(atAdInfo != null ? String.valueOf((int) (atAdInfo.getEcpm() * 100)) : "", hashId);
                                // The listener is cleared so that one show request gets onAdClose
                                // only once.
                                rewardCommonAdListener = null;
                            }
                            // When no reward was earned, the cache is topped up again with a plain
                            // preload.
                            if (!hasGotReward) {
                                if (cacheRewardAd.size() < cacheSize) {
                                    loadRewardVideo(activity, pageTitle, pageId, sceneId, "", null, true, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onReward(ATAdInfo atAdInfo) {
                        // rewardTimes here is a preview of the count including this show. It is
                        // not stored; only the play-start callback persists counters.
                        int rewardTimes = (int) SPUtils.get("rewardTimes", 0) + 1;
                        if (!rewardIsClose && exposureagainSwitch) {
                            int interstitialAdsTime = AdManager.this.interstitialAdsTime;
                        }
                        int aecpm = (int) (atAdInfo.getEcpm() * 100);
                        LogBean logBean = new LogBean("ad_exposure_sdk");
                        int rewardShowTimes = (int) SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                        logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                        logBean.setAd_position(GetParamUtil.getInstallDays());
                        logBean.setAd_id(reward.getAdid());
                        logBean.setChannel_name(reward.getAdname());
                        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        logBean.setAd_type("激励视频");
                        logBean.setAd_trigger_referer(rewardScene);
                        int ecpmTotal = (int) SPUtils.get("EcpmTotal", 0);
                        logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                        int ecpmTimes = (int) SPUtils.get("EcpmTimes", 0);
                        logBean.setAd_desc(String.valueOf(ecpmTotal + aecpm));
                        int mixAdEcpmValueTotal = (int) SPUtils.get("MixAdEcpmValueTotal", 0);
                        int mixAdEcpmTimes = (int) SPUtils.get("MixAdEcpmTimes", 0);
                        int mixFullAdEcpmValueTotal = (int) SPUtils.get("MixFullAdEcpmValueTotal", 0);
                        int mixFullAdEcpmTimes = (int) SPUtils.get("MixFullAdEcpmTimes", 0);
                        if (rewardIsMix) {
                            mixAdEcpmValueTotal += aecpm;
                        }
                        logBean.setAd_style(String.valueOf(mixAdEcpmValueTotal));
                        logBean.setCtm_field_2(String.valueOf(mixAdEcpmTimes));
                        logBean.setCtm_field_1(mixAdEcpmTimes == 0 ? "0" : String.valueOf((mixAdEcpmValueTotal / mixAdEcpmTimes)));
                        logBean.setUtm_term(String.valueOf(mixFullAdEcpmValueTotal));
                        logBean.setCtm_field_3(String.valueOf(mixFullAdEcpmTimes));
                        logBean.setCtm_field_4(mixFullAdEcpmTimes == 0 ? "0" : String.valueOf(mixFullAdEcpmValueTotal / mixFullAdEcpmTimes));
                        logBean.setAd_count(rewardTimes);
                        // The average is previewed with this aecpm added to the stored total.
                        // Nothing is written back.
                        logBean.setElement_name(String.valueOf(((int) SPUtils.get("rewardEcpmTotal", 0) + aecpm) / rewardTimes));
                        int is10000 = (int) SPUtils.get("reward10000Times", 0);
                        int is8000 = (int) SPUtils.get("reward8000Times", 0);
                        int is7000 = (int) SPUtils.get("reward7000Times", 0);
                        int is6000 = (int) SPUtils.get("reward6000Times", 0);
                        int is5000 = (int) SPUtils.get("reward5000Times", 0);
                        logBean.setCtm_field_10(getUserFlag());
                        logBean.setUrl_query(String.valueOf(is5000));
                        logBean.setUrl_path(String.valueOf(is6000));
                        logBean.setPay_amount(is7000);
                        logBean.setLaunch_source(String.valueOf(is8000));
                        logBean.setIs_pay(is10000);
                        logBean.setAd_interact_type((String) SPUtils.get("appInstallTimeString", ""));
                        logBean.setReferer(atAdInfo.getNetworkPlacementId());
                        logBean.setResult(String.valueOf(aecpm));
                        logBean.setPage_title(pageTitle);
                        String today = "当天";
                        if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                            today = "非当天";
                        }
                        logBean.setScene(today);
                        logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                        logBean.setLaunch_type((String) SPUtils.get("appInstallTimeServiceString", ""));
                        setAdvertiserInfo(atAdInfo, logBean);
                        EventBus.getDefault().post(logBean);
                        if (rewardCommonAdListener != null) {
                            rewardCommonAdListener.onRewardArrived();
                        }
                        // The reward marks this show as earned. The head cache entry is consumed
                        // and the cache is topped up at once, without waiting for close.
                        hasGotReward = true;
                        if (!ListUtil.isEmpty(cacheRewardAd)) {
                            cacheRewardAd.remove(0);
                        }
                        if (cacheRewardAd.size() < cacheSize) {
                            loadRewardVideo(activity, pageTitle, pageId, sceneId, "", null, true, false);
                        }
                    }

                    @Override
                    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                        // A click is logged at most once per play. The flag is reset when playback
                        // starts.
                        if (!hasUploadLogBean) {
                            hasUploadLogBean = true;
                            LogBean bean = new LogBean("ad_click");
                            bean.setAd_id(reward.getAdid());
                            bean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                            bean.setChannel_name(reward.getAdname());
                            bean.setAd_trigger_referer(rewardScene);
                            bean.setAd_type("激励视频");
                            bean.setReferer(atAdInfo.getNetworkPlacementId());
                            bean.setPage_title(pageTitle);
                            bean.setPage_id(pageId);
                            String today = "当天";
                            if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                                today = "非当天";
                            }
                            bean.setScene(today);
                            setAdvertiserInfo(atAdInfo, bean);
                            EventBus.getDefault().post(bean);
                        }
                    }
                });
                // A fresh hash id for every load: MD5 over device id, current time and a random
                // UUID. It travels to the ad callbacks in "user_custom_data".
                UUID uuid = UUID.randomUUID();
                String hashId = Md5Encrypt.md5(GetParamUtil.getDeviceId() + System.currentTimeMillis() + uuid.toString());
                Map<String, Object> extraMap = new HashMap<>();
                LoadRewardParamBean rewardParamBean = new LoadRewardParamBean();
                rewardParamBean.setApp_code(SdkConfigManager.getInstance().getPkgName());
                rewardParamBean.setDevice_id(GetParamUtil.getDeviceId());
                rewardParamBean.setHash_id(hashId);
                rewardParamBean.setNumber(numbers);

                BaseInfoBean infoBean = null;
                // Without stored base info, the parameters carry only the app code, device id,
                // hash id and number. Unparsable base info yields an empty BaseInfoBean, so its
                // fields are sent empty.
                if (!TextUtils.isEmpty(SPUtils.get("device_baseInfo", ""))) {
                    try {
                        infoBean = JsonUtil.createGson().fromJson(SPUtils.get("device_baseInfo", ""), BaseInfoBean.class);
                    } catch (Exception e) {
                        infoBean = new BaseInfoBean();
                    }
                }

                if (infoBean != null) {
                    rewardParamBean.setAd_id(reward.getAdid());
                    rewardParamBean.setUtm_campaign(infoBean.getUtm_campaign());
                    rewardParamBean.setChannel_campaign_id(infoBean.getChannel_campaign_id());
                    rewardParamBean.setAd_interact_type((String) SPUtils.get("appInstallTimeString", ""));
                    rewardParamBean.setAd_position(GetParamUtil.getInstallDays());
                    String installDay = "当天";
                    if (!((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())) {
                        installDay = "非当天";
                    }
                    rewardParamBean.setScene(installDay);
                }

                // numbers counts the loads started by this instance and is sent with each one.
                numbers++;
                extraMap.put("user_custom_data", JsonUtil.parseObjectToJson(rewardParamBean));
                mRewardVideoAd.setLocalExtra(extraMap);
                mRewardVideoAd.load();
                // Fill duration is measured from here.
                startLoadTime = System.currentTimeMillis();

                LogUtils.d("抱歉", "mRewardVideoAd.load()");

            }
        }
    }
}
