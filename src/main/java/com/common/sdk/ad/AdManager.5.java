package com.common.sdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.ad.RiskBean;
import com.common.sdk.bean.ad.VideoRewardCacheBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.ToastUtil;
import com.common.sdk.util.UIUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the ad caches, the current native and banner ads, and the reward-video settings pushed in
 * through the setters. All of this state is per instance.
 */
public class AdManager {

    /**
     * Callbacks for reward-video flows: a load failure with a message, the ad closing, and reward
     * delivery.
     */
    public interface CommonAdListener {
        void loadFailure(String message);

        void onAdClose(String adInfo, String extra);

        void onRewardArrived();
    }

    /**
     * Callbacks for feed and banner loads. In the empty-list case above, neither method is called.
     */
    public interface FeedAdListener {
        void loadFailure();

        void loadSuccess();
    }

    /**
     * Loaded feed ads, keyed by the caller-supplied feedAdKey.
     */
    private Map<String, TTFeedAd> feedAdMap = new HashMap<>();

    public void loadFeedAdWithSize(final Activity activity, final String adId, final String channelName, final String pageTitle, final String pageId,
                               final String feedAdKey, int height, int width, final FeedAdListener feedAdListener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        System.currentTimeMillis();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(UIUtils.dp2px(activity, width), UIUtils.dp2px(activity, height))  //单位是像素px。
                .setAdCount(1)
                .build();

        // The apply event is posted before the request, so every attempt is logged even when the
        // load fails.
        LogBean logBean = new LogBean("advertising_apply");
        String unionId = (String) SPUtils.get("WechatUnionId", "");
        logBean.setResult(unionId);
        logBean.setAd_id(adId);
        logBean.setChannel_name(channelName);
        logBean.setAd_type("信息流");
        logBean.setPage_title(pageTitle);
        logBean.setPage_id(pageId);
        String appInstallTime = (String) SPUtils.get("appInstallTime", "");
        // The scene is tagged "当天" only when the stored install date string equals today's date
        // string.
        logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        logBean.setAd_mode("非预加载");
        EventBus.getDefault().post(logBean);

        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("AdManager", "feed load fail, errCode: " + code + ", errMsg: " + message);

                LogBean logBean = new LogBean("advertising_overtime");
                logBean.setAd_id(adId);
                logBean.setChannel_name(channelName);
                logBean.setAd_type("信息流");
                logBean.setPage_title(pageTitle);
                logBean.setPage_id(pageId);
                logBean.setResult(message);
                EventBus.getDefault().post(logBean);

                feedAdListener.loadFailure();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null list calls neither loadSuccess nor loadFailure, so the caller
                // gets no callback in that case.
                if (ads != null && ads.size() > 0) {
                    LogUtils.d("AdManager", "feed load success");
                    TTFeedAd ad = ads.get(0);
                    // Only the first returned ad is kept. A later load with the same feedAdKey
                    // replaces it.
                    feedAdMap.put(feedAdKey, ad);

                    LogBean logBean = new LogBean("advertising_fill");
                    logBean.setAd_id(adId);
                    logBean.setChannel_name(channelName);
                    logBean.setAd_type("信息流");
                    logBean.setAd_mode("非预加载");
                    String appInstallTime = (String) SPUtils.get("appInstallTime", "");
                    logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setPage_title(pageTitle);
                    logBean.setPage_id(pageId);
                    EventBus.getDefault().post(logBean);

                    feedAdListener.loadSuccess();
                } else {
                    LogUtils.d("AdManager", "feed load success, but list is null");
                }
            }
        });
    }


    ATNative atNative;
    NativeAd mNativeAd;

    public void showFeedAd(final Activity activity, ATNativeAdView mImageNativeView, String adKey, final String adId,
                           final String channelName, final String pageTitle, final String pageId) {
        if (atNative == null) {
            return;
        }
        NativeAd nativeAd = atNative.getNativeAd(getFeedATShowConfig());
        if (nativeAd != null) {
            // The previous native ad is destroyed before the new one replaces it, so at most one
            // NativeAd is held here.
            if (mNativeAd != null) {
                mNativeAd.destory();
            }
            mNativeAd = nativeAd;
            ATAdInfo atAdInfo = nativeAd.getAdInfo();
            int networkFirmId = atAdInfo.getNetworkFirmId();
            mNativeAd.setNativeEventListener(new ATNativeEventExListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    LogBean logBean = new LogBean("advertising_show");
                    // The key is prefixed with today's date string, so this count starts again
                    // from 0 each day.
                    Integer rewardShowTimes = (Integer) SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                    logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                    logBean.setAd_position(GetParamUtil.getInstallDays());
                    logBean.setAd_id(adId);
                    logBean.setChannel_name(channelName);
                    logBean.setAd_type("信息流");
                    logBean.setCtm_field_10(getUserFlag());
                    int EcpmTotal = (int) SPUtils.get("EcpmTotal", 0);
                    logBean.setAd_network(entity == null ? "" : getNetworkPlacementName(entity.getNetworkFirmId()));
                    // Each impression adds eCPM times 100, truncated to int, to the stored running
                    // total and bumps the impression count. Example: an eCPM of 12.345 adds 1234.
                    int ecpmTotal = EcpmTotal + (int) (entity.getEcpm() * 100);
                    int ecpmTime = (int) SPUtils.get("EcpmTimes", 0) + 1;
                    logBean.setAd_desc(String.valueOf(ecpmTotal));
                    SPUtils.put("EcpmTotal", ecpmTotal);
                    SPUtils.put("EcpmTimes", ecpmTime);
                    logBean.setAd_interact_type((String) SPUtils.get("appInstallTimeString", ""));
                    logBean.setReferer(entity.getNetworkPlacementId());
                    logBean.setResult(String.valueOf((int) (entity.getEcpm() * 100)));
                    String appInstallTime = (String) SPUtils.get("appInstallTime", "");
                    logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setPage_title(pageTitle);
                    logBean.setAd_mode("非预加载");
                    String appInstallTimeServiceString = (String) SPUtils.get("appInstallTimeServiceString", "");
                    logBean.setLaunch_type(appInstallTimeServiceString);
                    EventBus.getDefault().post(logBean);
                    Log.i("AdManager", "native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

                     Log.i("AdManager", "native ad onAdClicked:\n" + entity.toString());

                    LogBean logBean = new LogBean("ad_click");
                    logBean.setAd_id(adId);
                    logBean.setChannel_name(channelName);
                    logBean.setAd_type("信息流");
                    logBean.setReferer(entity.getNetworkPlacementId());
                    logBean.setPage_title(pageTitle);
                    logBean.setPage_id(pageId);
                    String appInstallTime = (String) SPUtils.get("appInstallTime", "");
                    logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean);

                    LogUtils.d("AdManager", "feed express click");
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                     Log.i("AdManager", "native ad onAdVideoStart");

                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                     Log.i("AdManager", "native ad onAdVideoEnd");

                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                     Log.i("AdManager", "native ad onAdVideoProgress:" + progress);

                }

                @Override
                public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo entity, boolean b) {
                     Log.i("AdManager", "onDeeplinkCallback:" + entity.toString() + "--status:" + b);

                }
            });


            // The container is cleared first, so the new ad does not render on top of the old
            // one's views.
            mImageNativeView.removeAllViews();
            ATNativePrepareExInfo atNativePrepareInfo = null;
            try {
                if (atNativePrepareInfo == null) {
                    atNativePrepareInfo = new ATNativePrepareExInfo();
                }
                // Only express ads render into the container here. An exception is printed and
                // swallowed, and prepare still runs afterwards.
                if (mNativeAd.isNativeExpress()) {
                    mNativeAd.renderAdContainer(mImageNativeView, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mNativeAd.prepare(mImageNativeView, atNativePrepareInfo);
            // The next load is started as soon as this ad is bound to the view.
            loadFeedAd(activity, adId, channelName, pageTitle,pageId, 100, null, true);
        }
    }

    /**
     * Banner ads loaded ahead of time, keyed by adId. The map is created lazily on first use.
     */
    Map<String, TTNativeExpressAd> cacheBannerMap;
    TTNativeExpressAd mBannerAd;

    public void loadBannerAdWithCache(final Activity activity, final String adId, final String channelName, final String pageTitle,
                                      final String pageId, int probability, ViewGroup container, final FeedAdListener feedAdListener, boolean onlyCache) {
        Random rand = new Random();
        // nextInt(100) yields 0..99, so probability acts as a percentage: 100 always passes and 0
        // always fails. With onlyCache set, the gate is skipped entirely.
        int randomNumber = rand.nextInt(100);
        if (randomNumber >= probability && !onlyCache) {
            if (feedAdListener != null) {
                feedAdListener.loadFailure();
            }
            return;
        }
        // The map is created on first use, so the cache lookups below never see null.
        if (cacheBannerMap == null) {
            cacheBannerMap = new HashMap<>();
        }
        // A cached banner is taken out as it is shown, so each cached ad is displayed at most
        // once. onlyCache calls bypass the cache and always request a fresh ad.
        if (!onlyCache && cacheBannerMap.get(adId) != null) {
            mBannerAd = cacheBannerMap.get(adId);
            cacheBannerMap.remove(adId);
            showBannerAdWithCache(activity, container, adId, channelName, pageTitle, pageId);
            return;
        }
        // This check comes after the cache branch, so a cache hit is shown even when the activity
        // is finishing. Only new network requests need a live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //创建广告请求参数AdSlot
        float screenDp = UIUtils.getScreenWidthDp(activity);
        float width = screenDp - UIUtils.px2dip(activity, 0f);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(UIUtils.dp2px(activity, width), 0)
                .setExpressViewAcceptedSize(width, 0)
                .setAdCount(1)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("AdManager", "feed load fail, errCode: " + code + ", errMsg: " + message);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {

                    // This overwrites any ad already cached for adId. When onlyCache is false, the
                    // ad is taken straight back out and shown. Otherwise it stays for the next
                    // non-cache call.
                    cacheBannerMap.put(adId, ads.get(0));
                    if (!onlyCache) {
                        mBannerAd = cacheBannerMap.get(adId);
                        cacheBannerMap.remove(adId);
                        showBannerAdWithCache(activity, container, adId, channelName, pageTitle, pageId);
                    }

                    LogUtils.d("AdManager", "feed load success");
                } else {
                    LogUtils.d("AdManager", "feed load success, but list is null");
                }
            }
        });
    }

    public void showBannerAdWithCache(final Activity activity, ViewGroup container, final String adId, final String channelName,
                                      final String pageTitle, final String pageId) {
        if (mBannerAd == null) {
            return;
        }
    }

    int todayRewardTimes;
    /**
     * Compared against the "~" ranges in rewardVideoAds to choose a reward ad config.
     */
    int adShowTimes = 1; //用于选择激励视频广告配置的展示次数
    int cacheSize = 2; //缓存激励视频数量
    String rewardLimitTips;
    int retryTimes = 0;
    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();

    public void setRewardLimitTips(String rewardLimitTips) {
        this.rewardLimitTips = rewardLimitTips;
    }

    public void setTodayRewardTimes(int todayRewardTimes) {
        this.todayRewardTimes = todayRewardTimes;
    }

    List<FeatureListBean.AdConfig.CommonCacheAd> rewardVideoAds;

    public void setRewardVideoAds(List<FeatureListBean.AdConfig.CommonCacheAd> rewardVideoAds) {
        this.rewardVideoAds = rewardVideoAds;
        if (!ListUtil.isEmpty(this.rewardVideoAds)) {
            // The cache size comes from the first entry's advancenumber. With an empty or null
            // list, the earlier value is kept, which starts at 2.
            this.cacheSize = this.rewardVideoAds.get(0).getAdvancenumber();
        }
    }

    private FeatureListBean.AdConfig.CommonCacheAd getRewardAdId() {
        FeatureListBean.AdConfig.CommonCacheAd rewardAd = null;
        if (!ListUtil.isEmpty(rewardVideoAds)) {
            for (FeatureListBean.AdConfig.CommonCacheAd ad : rewardVideoAds) {
                String number = ad.getNumber();
                int maxNumber = 0;
                try {
                    maxNumber = Integer.parseInt(number.substring(number.indexOf("~") + 1));
                } catch (Exception e) {

                }
                // Entries are scanned in list order, and the first whose upper bound reaches
                // adShowTimes wins. The bound is the text after "~": "1~3" gives 3, and "3" with
                // no "~" parses whole. A null, empty or non-numeric number leaves the bound at 0,
                // so that entry is never picked while adShowTimes is 1 or more. Example: with
                // "1~3" and "4~10", show 5 picks the second entry.
                if (maxNumber < adShowTimes) {
                    continue;
                }
                rewardAd = ad;
                if (rewardAd != null) {
                    break;
                }
            }
            // If no range reaches adShowTimes, the last entry is used, so a non-empty list always
            // yields an ad config. Only an empty or null list returns null.
            if (rewardAd == null) {
                rewardAd = rewardVideoAds.get(rewardVideoAds.size() - 1);
            }
        }
        return rewardAd;
    }

    boolean exposureagainSwitch;

    public void setExposureagainSwitch(boolean exposureagainSwitch) {
        this.exposureagainSwitch = exposureagainSwitch;
    }

    int incentiveEcpm;

    public void setIncentiveEcpm(int incentiveEcpm) {
        this.incentiveEcpm = incentiveEcpm;
    }

    boolean automaticSkipSwitch;

    public void setAutomaticSkipSwitch(boolean automaticSkipSwitch) {
        this.automaticSkipSwitch = automaticSkipSwitch;
    }

    String automaticallySkipCopywriting;

    public void setAutomaticallySkipCopywriting(String automaticallySkipCopywriting) {
        this.automaticallySkipCopywriting = automaticallySkipCopywriting;
    }

    List<FeatureListBean.LaunchConfig.AutomaticConfig> automaticConfigs;

    public void setAutomaticConfig(List<FeatureListBean.LaunchConfig.AutomaticConfig> automaticConfigs) {
        this.automaticConfigs = automaticConfigs;
    }

    int automaticDailyLimit;

    public void setAutomaticDailyLimit(int automaticDailyLimit) {
        this.automaticDailyLimit = automaticDailyLimit;
    }

    int reloadInterval;

    public void setReloadInterval(int reloadInterval) {
        this.reloadInterval = reloadInterval;
    }

    int reloadProgress;

    public void setReloadProgress(int reloadProgress) {
        this.reloadProgress = reloadProgress;
    }

    boolean reloadIsOpen;

    public void setReloadIsOpen(boolean reloadIsOpen) {
        this.reloadIsOpen = reloadIsOpen;
    }


    FeatureListBean.LaunchConfig.SuperRedConfig withdrawalRedConfig;

    public void setWithdrawalRedConfig(FeatureListBean.LaunchConfig.SuperRedConfig withdrawalRedConfig) {
        this.withdrawalRedConfig = withdrawalRedConfig;
    }

    FeatureListBean.LaunchConfig.SuperRedConfig cpmRedConfig;

    public void setCpmRedConfig(FeatureListBean.LaunchConfig.SuperRedConfig cpmRedConfig) {
        this.cpmRedConfig = cpmRedConfig;
    }

    boolean isLoadCsjAd;

    public void loadSuperRedRewardVideo(Activity activity, String pageTitle, String pageId, String entrance,
                                    String adExpose, CommonAdListener commonAdListener, boolean isOnlyLoad, boolean isMix) {
        // Each new top-level request restarts the retry count at 0.
        retryTimes = 0;
        if (ListUtil.isEmpty(this.cacheRewardAd)) {
            // The waiting toast appears only when no reward ad is already cached.
            ToastUtil.show("正在加载视频，请稍候");
        }
        // isLoadCsjAd chooses which loader handles the request. Both paths receive the same
        // arguments.
        if (isLoadCsjAd) {
            loadCsjRewardVideo(activity, pageTitle, pageId, entrance, adExpose, commonAdListener, isOnlyLoad, isMix, false, false);
        } else {
            loadRewardVideo(activity, pageTitle, pageId, entrance, adExpose, commonAdListener, isOnlyLoad, isMix, false);
        }
    }

    RiskBean.VideoEcpmRisk videoEcpmRisk;

    public void setVideoEcpmRisk(RiskBean.VideoEcpmRisk videoEcpmRisk) {
        this.videoEcpmRisk = videoEcpmRisk;
    }
    int riskShowTime;

    public void setRiskShowTime(int riskShowTime) {
        this.riskShowTime = riskShowTime;
    }

    boolean adBlockSwitch;

    public boolean isAdBlockSwitch() {
        return adBlockSwitch;
    }

    public void setAdBlockSwitch(boolean adBlockSwitch) {
        this.adBlockSwitch = adBlockSwitch;
    }

    int adBlockTime;

    public int getAdBlockTime() {
        return adBlockTime;
    }

    public void setAdBlockTime(int adBlockTime) {
        this.adBlockTime = adBlockTime;
    }

    public void loadRewardVideo(final Activity activity, final String pageTitle, final String titleId, final String entrance,
                                final String adExpose, final CommonAdListener commonAdListener, final boolean isOnlyLoad, final boolean isMix) {
        // The retry count is reset here as well, so each direct call starts at 0 retries.
        retryTimes = 0;
        loadRewardVideo(activity, pageTitle, titleId, entrance, adExpose, commonAdListener, isOnlyLoad, isMix, false);
    }

}
