/*
 * Wraps several ad SDKs behind one process-wide singleton: init sets each network adapter's
 * privacy controllers and starts the TT and AT SDKs, and the many setters supply slot lists,
 * thresholds and limits before any request runs. Every ad kind follows one shape: a show request
 * takes a ready ad from its cache or loads one, a cache-only call fills the cache, and show,
 * reward or close callbacks refill it up to a target. Rewarded videos also enforce a daily limit,
 * pick a config from a running show count, and may start a follow-up video after a rewarded close.
 * Drama widgets come from the TT drama factory, and setAdvertiserInfo reads advertiser details out
 * of adapter objects by reflection for the logs.
 */
package com.common.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.anythink.network.sigmob.SigmobATInitManager;
import com.anythink.network.sigmob.SigmobATRewardedVideoAdapter;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdEZListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.R;
import com.common.sdk.bean.BaseInfoBean;
import com.common.sdk.bean.CacheSplashAdBean;
import com.common.sdk.bean.CommonAdBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.FeedAdBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.bean.ad.BaiduAdBean;
import com.common.sdk.bean.ad.BaiduFullscreenAdBean;
import com.common.sdk.bean.ad.CsjAppInfoBean;
import com.common.sdk.bean.ad.GdtAppInfoBean;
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
import com.common.sdk.util.StringUtil;
import com.common.sdk.util.ToastUtil;
import com.common.sdk.util.UIUtils;
import com.common.sdk.widget.LoadRewardProgressDialog;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.windad.WindCustomController;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide holder of ad state. Loads and SDK callbacks read and overwrite the same fields, so
 * a later load replaces the scene, container and chosen slot that an earlier callback will read.
 *
 * Loads and shows full-screen interstitials with a per-adId cache and an ecpm threshold, and feed
 * ads with a single timed cache entry per adId. Every stage posts a LogBean over EventBus.
 *
 * Rewarded videos are loaded through ATRewardVideoAd; loadSuperRedRewardVideo uses TTRewardVideoAd
 * instead when isLoadCsjAd is set. Preloaded ads wait in cacheRewardAd with their load time, oldest
 * first. Running eCPM statistics are persisted through SPUtils.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    /**
     * Holds at most one preloaded ATNative per adId together with its load time. loadFeedAd puts
     * into it on a cache-only fill, overwriting any older entry, and a show request takes the
     * entry out if it is at most 30 minutes old; older entries are dropped on lookup. Created
     * lazily on the first loadFeedAd call that passes the random gate.
     */
    Map<String, FeedAdBean> feedCache;
    /**
     * The ATSplashAd most recently created or taken from cacheSplashAd by loadSplashAdTopon. The
     * listener of each load works on its own captured instance, so this field only tells which ad
     * the latest call handled.
     */
    ATSplashAd splashAd;
    /**
     * When true, each ATRewardVideoAd play start whose lifetime play count exceeds
     * interstitialAdsTime posts a PlayFullScreenVideoEvent over EventBus.
     */
    boolean exposureSwitch;//是否需要曝光
    boolean exposureagainSwitch;
    /**
     * Ordered tiers for checkReload. The first tier whose times is at least the lifetime
     * 'rewardTimes' count decides the follow-up probability and that tier's per-day cap; a null or
     * empty list makes checkReload return false.
     */
    List<FeatureListBean.LaunchConfig.AutomaticConfig> automaticConfigs;
    /**
     * getRandomTime reads one 'min-max' string from it per network id; with null, interstitial
     * auto-close uses the fixed fullScreenAutoCloseTime instead.
     */
    FeatureListBean.LaunchConfig.RandomTimeConfig randomTimeConfig;//随机时长配置
    /**
     * Toast text shown when a closed rewarded video is followed automatically by another one; it
     * is handed to ToastUtil as it is.
     */
    String automaticallySkipCopywriting;
    /**
     * Holds the reward count and eCPM pair that classify the user. When the lifetime 'rewardTimes'
     * equals getRewardAd(), an average eCPM above getEcpm() stores 'UserValue' 0, otherwise 1;
     * null turns the check off.
     */
    FeatureListBean.LaunchConfig.Value value;
    FeatureListBean.LaunchConfig.SuperRedConfig cpmRedConfig;
    FeatureListBean.LaunchConfig.SuperRedConfig withdrawalRedConfig;
    /**
     * The CSJSplashAd taken from the head of cacheSplashAd by the latest cached show in
     * loadSplashAdCsj.
     */
    CSJSplashAd csjSplashAd;
    CSJSplashAd mCsjSplashAd;
    int recentTimes;
    /**
     * Config chosen by the latest loadCsjRewardVideo. showCsjRewardVideoAd's callbacks read this
     * field when they fire, so the ad id and name in their logs follow the most recent load.
     */
    FeatureListBean.AdConfig.CommonCacheAd reward;
    /**
     * Ordered rewarded configs, each with a 'min~max' number range. getRewardAdConfig matches
     * adShowTimes against the upper bounds, and setRewardVideoAds copies the first entry's advance
     * number into cacheSize.
     */
    List<FeatureListBean.AdConfig.CommonCacheAd> rewardVideoAds;
    /**
     * Read only by cacheRewardVideo's close callback, which starts another rewarded video when
     * this, shouldReloadReward and hasGotReward are all true.
     */
    boolean reloadIsOpen;
    /**
     * Window in seconds after the last ATRewardVideoAd play start in which a freshly loaded ad
     * from the same advertiser is discarded and reloaded, when adBlockSwitch is on. Example: with
     * 60, a fill 40 s after the last play start is checked and one 70 s after is not.
     */
    int adBlockTime;
    /**
     * setFrequency reads it once to choose between restoring adShowTimes from storage and
     * restarting it at 1.
     */
    int frequency; // 频次：1 同广告ID ，2 同广告类型
    /**
     * Scene label of the current rewarded or full-screen request. Loads overwrite it and callbacks
     * read it when they fire, so a request started while an ad plays changes what that ad's later
     * logs report.
     */
    String rewardScene;
    /**
     * Cleared at each rewarded play start and set by the first click log, so a video logs at most
     * one click however many times it is tapped.
     */
    boolean hasUploadLogBean;
    //激励视频关闭后是否， 重新加载视频数据
    boolean shouldReloadReward;
    /**
     * Cleared when a preload starts and set when a show request arrives while that preload runs;
     * the preload's fill then plays the ad instead of queuing it.
     */
    boolean shouldShowReward;

    public static final int DRAW_CHANNEL_TYPE_RECOMMEND = 1;//推荐页
    public static final int DRAW_CHANNEL_TYPE_THEATER = 2;//内容专辑列表中的搜索结果页（有顶部的tab栏的页面）
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND_THEATER = 3;//内容专辑列表
    public static final int DRAW_CONTENT_TYPE_ONLY_DRAMA = 1;//纯短剧类型
    /**
     * A value of 0 or less turns the limit off. Otherwise it is compared with the count stored
     * under today's date string plus 'todayRewardTimes', which the rewarded close callbacks
     * increase.
     */
    int todayRewardTimes;//每天看广告次数上限

    /**
     * Queue of preloaded splash ads from either SDK path, oldest first. Show requests take index 0
     * and refills after a close append, up to splashCacheSize.
     */
    List<CacheSplashAdBean> cacheSplashAd = new ArrayList<>();
    /**
     * Counts splash fills and failures since process start. getSplashAdConfig compares it with each
     * slot's upper bound.
     */
    int splashAdShowTimes = 0;
    /**
     * Time of the last ATRewardVideoAd play start, compared with adBlockTime when a new ad fills.
     */
    long lastShowTime;
    /**
     * Compared with the lifetime 'rewardTimes' at each ATRewardVideoAd play start; counts above it
     * post the mixed interstitial event while exposureSwitch is on.
     */
    int interstitialAdsTime;//全屏广告频次控制时间
    int riskShowTimes; //风控后广告播放次数
    int riskShowTime; //风控一行多少次触发
    /**
     * Counts plays in the current risk window whose eCPM is at or below videoEcpmRisk's value; it
     * resets together with riskShowTimes when the window fills.
     */
    int riskRiskTimes;
    /**
     * Slot chosen by the latest loadSplashAdCsj that got past the cache; the CSJ callbacks read
     * this field when they fire rather than a value captured at load.
     */
    FeatureListBean.AdConfig.CommonCacheAd splashAdConfig;
    /**
     * Ordered splash slots, each with a 'min~max' number range; getSplashAdConfig picks among them
     * by splashAdShowTimes.
     */
    List<FeatureListBean.AdConfig.CommonCacheAd> splashAds;
    /**
     * Default cache target until setSplashAds supplies a non-empty list.
     * Upper bound on cached splash ads. Cache-only loads stop once it is reached.
     */
    int splashCacheSize = 2;
    /**
     * These two hold ctm_field_5 and ctm_field_6 of the last ATRewardVideoAd play-start log, as
     * filled by setAdvertiserInfo; a later fill is compared with them when adBlockSwitch is on.
     */
    String lastAppName;
    String lastDeveloperName;
    /**
     * True when the interstitial now showing came from the cache; read only for the ad_mode of the
     * show log.
     */
    boolean fullScreenIsPreload = false;

    /**
     * Banner handed from loadBannerAdWithCache to showBannerAdWithCache; it stays set after the
     * show.
     */
    TTNativeExpressAd mBannerAd;
    private TTAdNative.FeedAdListener mFeedAdListener;
    /**
     * Native ad currently bound by showFeedAd; it is destroyed before a new one takes its place.
     */
    NativeAd mNativeAd;
    /**
     * Loader whose ad showFeedAd takes next. loadFeedAd sets it on a cache hit or a show request's
     * fill, and also at the start of every network load, preloads included.
     */
    ATNative atNative;
    /**
     * One preloaded banner per adId; a show request removes its entry before showing, and a later
     * preload overwrites any older entry.
     */
    Map<String, TTNativeExpressAd> cacheBannerMap;
    /**
     * Threshold for loadFullScreenVideoAdAfterReward, in the same units as getEcpm() times 100. A
     * cached ad must exceed it and a freshly loaded one must not fall below it to be shown.
     */
    int fullScreenShowEcpm;
    /**
     * Seconds, multiplied by 1000 for closeFullReward when no random range applies; getRandomTime
     * also falls back to it.
     */
    int fullScreenAutoCloseTime;


    /**
     * Callbacks of full-screen and rewarded requests. The listener is held in a field; close
     * clears it, and full-screen load failures do too.
     */
    public interface CommonAdListener {
        void loadFailure(String msg);
        /**
         * For interstitials it fires when the ad is shown; for rewarded videos when the SDK grants
         * the reward.
         */
        void onRewardArrived();

        /**
         * ecpm is an integer string: getEcpm() times 100 for AT ads, or the parsed mediation eCPM
         * for TT rewarded ads. hashId carries the load's hash id for AT rewarded videos when one
         * is found and is empty otherwise.
         */
        void onAdClose(String ecpm, String hashId);
    }

    /**
     * Receives play events from the draw feed built by loadDrawDrama, through the
     * drawDramaListener field.
     */
    public interface DrawDramaListener {
        void onDJXVideoPlay(Map<String, Object> extraData);
    }

    /**
     * Receives playback and unlock events from the detail widget config built by
     * createDJXDramaDetailConfig, through the dramaListener field; events arriving while no
     * listener is set are dropped.
     */
    public interface DramaListener {
        void onDJXVideoPlay(Map<String, Object> extraData);

        void onDJXVideoPause(Map<String, Object> extraData);

        void onDJXVideoContinue();

        void onDJXSeekTo();

        void onDJXVideoCompletion();

        void unlockFlowStart(DJXDramaUnlockInfo unlockInfo, IDJXDramaUnlockListener.UnlockCallback callback);

        void showCustomAd(IDJXDramaUnlockListener.CustomAdCallback callback);
    }

    /**
     * splashRenderSuccess fires when an ad is ready, on a cache hit or a fill, before the ad is on
     * screen.
     */
    public interface SplashAdListener {
        void splashLoadFailure();

        void splashRenderSuccess();

        /**
         * Sent after the splash container has been emptied.
         */
        void onSplashAdClose();
    }

    /**
     * Callbacks for feed and banner loads. In loadFeedAdWithSize's empty-list case, neither method is called.
     */
    public interface FeedAdListener {
        void loadFailure();

        /**
         * For loadFeedAd it means atNative now holds the ad, so the caller can call showFeedAd.
         */
        void loadSuccess();
    }

    public interface FullScreenListener {
        void onLoadFailure();

        void onAdClose();
    }

    /**
     * Listener of the splash request being shown. Cache-only loads leave it in place; load
     * failures clear it, and so does a CSJ close.
     */
    SplashAdListener commonSplashAdListener;
    /**
     * A newer show request replaces it, so an older request's remaining callbacks reach the newer
     * listener; cache-only loads leave it untouched.
     */
    CommonAdListener fullScreenAdListener;//全屏广告
    /**
     * Listener of the current rewarded show request. Preloads leave it in place and close clears
     * it; an automatic follow-up video takes it over without a close callback.
     */
    CommonAdListener rewardCommonAdListener;
    DrawDramaListener drawDramaListener;
    DramaListener dramaListener;
    /**
     * True while a rewarded preload is loading. A show request that arrives then sets
     * shouldShowReward instead of starting a second load; fills and failures that are not retried
     * clear it.
     */
    boolean isLoadCache;
    boolean isLoadCsjAd;//是否加载穿山甲广告
    /**
     * Scene of the latest splash call; cache refills set it to an empty string. The splash
     * callbacks read this field when they fire.
     */
    String adScene;
    /**
     * Container of the latest splash call; refills through loadSplashAd set it to null. Close
     * callbacks in both paths empty it, and ATSplashAd fills show into it.
     */
    ViewGroup splashAdContainer;
    /**
     * Toggles the automatic follow-up: set when a close starts a follow-up video, then the next
     * close only clears it, so follow-ups never run twice in a row.
     */
    boolean isSkipReward;
    /**
     * Window size, eCPM value and count used by the risk counters at each ATRewardVideoAd play
     * start; null or a total of 0 turns counting off.
     */
    RiskBean.VideoEcpmRisk videoEcpmRisk;
    int reloadProgress;
    /**
     * True when the rewarded ad now showing came from cacheRewardAd; read only for the ad_mode of
     * the logs.
     */
    boolean rewardIsPreload;
    /**
     * Each rewarded call sets it, preloads to false, and the play start reads whichever value was
     * set last to decide whether its eCPM joins the MixAd totals.
     */
    boolean rewardIsMix;
    /**
     * Toast text for the daily limit; empty or null falls back to the built-in message.
     */
    String rewardLimitTips;
    /**
     * With commonFullAdName and commonFullAdId, set by setCommonFullscreenAdInfo and used by
     * loadCommonFullScreenVideo as the preload target, ad name and placement.
     */
    int commonFullAdCacheSize;
    String commonFullAdName;
    String commonFullAdId;
    /**
     * Minimum eCPM, in getEcpm() times 100 units for AT ads, for a rewarded close to consider an
     * automatic follow-up.
     */
    int incentiveEcpm;
    /**
     * Compared against the "~" ranges in rewardVideoAds to choose a reward ad config.
     * Starts at 1 and is saved as "FrequencyRewardTimes" after each show.
     */
    int adShowTimes = 1; //用于选择激励视频广告配置的展示次数
    boolean rewardIsClose;
    //激励视频加载中的对话框
    LoadRewardProgressDialog customProgressDialog;
    /**
     * Master switch for automatic follow-up videos; checked both when a close decides and before
     * the follow-up starts.
     */
    boolean automaticSkipSwitch;
    /**
     * Per-day cap on automatic follow-ups, counted under today's date string plus 'reloadTimes'.
     * Example: with 3, the fourth qualifying close of the day passes without a follow-up.
     */
    int automaticDailyLimit;
    /**
     * Enables the same-advertiser check on each freshly loaded ATRewardVideoAd.
     */
    boolean adBlockSwitch;
    /**
     * Guard that makes a full-screen show request return while another full-screen load or cached
     * show is under way.
     */
    boolean isShowing;
    /**
     * Scenario id handed to ATRewardVideoAd.show for the current request; every rewarded call
     * overwrites it, refills with an empty string.
     */
    String rewardSceneId;
    Map<String, List<ATInterstitial>> cacheFullScreenMap;  // 缓存全屏视频各位置广告
    Map<String, Integer> cacheSizeMap;  // 预加载数量
    /**
     * A cached interstitial taken for a show; the 500 ms timer reads this field when it fires.
     */
    ATInterstitial mFullScreenVideoAd;//全屏广告
    /**
     * Scene of the latest loadFullScreenVideoAdAfterReward call, preloads included; its show log
     * reads this field when the ad appears.
     */
    String autoCloseFullScene = "";
    /**
     * Target number of preloaded ads to keep ready.
     * A preload chain keeps requesting ads until the cache holds this many entries.
     * A refill after a close or a reward starts only when fewer than this many ads are queued.
     */
    int cacheSize = 2; //缓存激励视频数量
    /**
     * Timeout retries in the current rewarded load; the retry branches stop once it reaches 2. The
     * 8-argument loadRewardVideo, loadSuperRedRewardVideo and each first loadCsjRewardVideo call
     * reset it.
     */
    int retryTimes = 0;
    ATInterstitial mInterstitialAd;//插屏广告
    /**
     * Latest ATRewardVideoAd created or taken from cacheRewardAd. The listener callbacks of a load
     * read this field, so a newer load changes the ad an earlier fill queues or shows.
     */
    ATRewardVideoAd mRewardVideoAd;
    /**
     * Rewarded ad for showCsjRewardVideoAd; its listener reads this field for the eCPM, so it must
     * still hold the showing ad when show and close fire.
     */
    TTRewardVideoAd mTTRewardVideoAd;
    ATNativeAdView mATNativeAdView;
    KsRewardVideoAd ksRewardVideoAd;
    /**
     * Taken just after load() is called; the AT fill log reports the elapsed time from it. A load
     * started meanwhile moves it.
     */
    long startLoadTime;
    int rewardLoadCount = 0;
    int reloadInterval;
    long rewardShowStartTime;
    /**
     * Set by the reward callback and cleared at the next play start. Close reads it to count
     * today's view or drop the queue head, to decide on a refill and to allow an automatic
     * follow-up.
     */
    boolean hasGotReward;
    /**
     * TTFeedAd per caller key from loadFeedAdWithSize; a later load under the same key replaces
     * the entry, and clearAdCache empties the map.
     */
    private Map<String, TTFeedAd> feedAdMap = new HashMap<>();
    /**
     * 激励视频缓存队列.
     */
    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first getInstance call, without
     * explicit locking.
     */
    private static class AdManagerHolder {
        static final AdManager INSTANCE = new AdManager();
    }

    public static AdManager getInstance() {
        return AdManagerHolder.INSTANCE;
    }

    /**
     * Must run before any load. Each network adapter first gets a controller that refuses
     * app-list, installed-package and OAID access; then the TT SDK is initialized with mediation
     * and started, and the AT SDK is initialized with the configured app id and key. The TT start
     * result is only logged, so loads can begin before it reports.
     */
    public void init(Context context) {
        // Sigmob
        SigmobATInitManager.getInstance().setWindCustomController(new WindCustomController() {
            @Override
            public boolean isCanUseAppList() {
                return false;
            }
        });
        // Global settings: the option keyed 'hieib' is set to false and install-status collection
        // is turned off before any SDK starts.
        Map<String, Boolean> convOptimizeInfo = new HashMap<>();
        convOptimizeInfo.put("hieib", false);
        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        // 快手
        KSATCustomController ksatCustomController = new KSATCustomController() {
            @Override
            public KsCustomController getKsCustomeController() {
                return new KsCustomController() {
                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }
                };
            }
        };
        KSATInitManager.getInstance().setKSATCustomController(ksatCustomController);
        // 头条
        TTCustomController controller = new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return GetParamUtil.getAndroidID();
            }
        };
        TTATInitManager.getInstance().setTtCustomController(controller);
        // 百度
        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        builder.putExtraParam("pk_change_rc", "false");
        builder.putExtraParam("mi_market_rc", "false");
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder);
        BaiduATCustomController baiduATCustomController = new BaiduATCustomController() {
            @Override
            public boolean getPermissionAppList() {
                return false;
            }

            @Override
            public boolean getPermissionOAID() {
                return false;
            }
        };
        BaiduATInitManager.getInstance().setBaiduATCustomController(baiduATCustomController);
        // TTAdSdk.init returns false on failure; then start is skipped, but the AT SDK below is
        // still initialized.
        if (TTAdSdk.init(context, AdManager.buildConfig(context))) {
            LogUtils.d(TAG, "init success SDKVersion" + TTAdSdk.getAdManager().getSDKVersion());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    LogUtils.d(TAG, "start success");
                }

                @Override
                public void fail(int code, String msg) {
                    LogUtils.d(TAG, "start fail code:" + code + "msg:" + msg);
                }
            });
        } else {
            LogUtils.d(TAG, "init fail");
        }
        //初始化taku  sdk
        ATSDK.init(context, SdkConfigManager.getInstance().getTakuAppId(), SdkConfigManager.getInstance().getTakuAppKey());
        ATSDK.setNetworkLogDebug(false);
        ATSDK.start();
        LogUtils.d(TAG, "init taku success" + ATSDK.getSDKVersionName());
    }

    /**
     * 初始化taku  sdk
     */
    public void initTakuSdk(Context context) {
        // Runs only the AT SDK steps of init; the TT SDK and the adapters' privacy controllers are
        // left as they are.
        ATSDK.init(context, SdkConfigManager.getInstance().getTakuAppId(), SdkConfigManager.getInstance().getTakuAppKey());
        //关闭日志调试
        ATSDK.setNetworkLogDebug(false);
        //ATSDK 启航
        ATSDK.start();
    }

    /**
     * Builds the TT config from SdkConfigManager's app id and name. useMediation(true) enables the
     * mediation layer whose getMediationManager().getShowEcpm() the CSJ splash and rewarded
     * callbacks read.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(SdkConfigManager.getInstance().getCsjAppId())
                .appName(SdkConfigManager.getInstance().getAppName())
                .customController(new TTCustomController() {
                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        Map<String, Object> userPrivacyConfig = new HashMap<>();
                        userPrivacyConfig.put("motion_info", "0"); // 共享当前运动状态，"0"为不共享
                        return userPrivacyConfig;
                    }

                    @Override
                    public String getAndroidId() {
                        return GetParamUtil.getAndroidID();
                    }
                })
                .debug(false)
                .useMediation(true)
                .build();
    }

    /**
     * The first slot's advance number becomes splashCacheSize; a null or empty list keeps the
     * previous target. Example: a first entry with advance number 3 makes refills stop at three
     * queued splash ads.
     */
    public void setSplashAds(List<FeatureListBean.AdConfig.CommonCacheAd> splashAds) {
        this.splashAds = splashAds;
        if (!ListUtil.isEmpty(splashAds)) {
            splashCacheSize = splashAds.get(0).getAdvancenumber();
        }
    }


    /**
     * Frequency 1 restores adShowTimes from 'FrequencyRewardTimes', so config choice continues
     * across launches; any other value restarts it at 1 for this process. Play starts keep saving
     * the counter either way.
     */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
        if (frequency == 1) {
            adShowTimes = SPUtils.get("FrequencyRewardTimes", 1);
        } else {
            adShowTimes = 1;
        }
    }

    /**
     * Returns the first slot whose upper bound exceeds splashAdShowTimes, else the last slot; null
     * only for a null or empty list. Example: slots '0~2' and '3~5' after 4 fills: 2 > 4 fails and
     * 5 > 4 picks the second; after 5 neither passes and the last slot is returned.
     */
    private FeatureListBean.AdConfig.CommonCacheAd getSplashAdConfig() {
        FeatureListBean.AdConfig.CommonCacheAd splashAdConfig = null;
        if (ListUtil.isEmpty(splashAds)) {
            return null;
        }
        for (FeatureListBean.AdConfig.CommonCacheAd splashAdInfo : splashAds) {
            String number = splashAdInfo.getNumber();
            int maxNum = 0;
            // 优先选取尚未达到最大显示次数的广告
            try {
                // Parses the text after '~'; without '~', indexOf gives -1 and the whole string is
                // parsed. A null or unparsable number leaves 0, which never exceeds the count, so
                // that slot is passed over.
                maxNum = Integer.parseInt(number.substring(number.indexOf("~") + 1));
            } catch (Exception ignore) {

            }
            if (maxNum > splashAdShowTimes) {
                splashAdConfig = splashAdInfo;
            }
            if (splashAdConfig != null) {
                break;
            }
        }
        if (splashAdConfig == null) {
            // 显示次数超过所有广告的最大次数, 显示最后一个
            splashAdConfig = splashAds.get(splashAds.size() - 1);
        }
        return splashAdConfig;
    }

    public void setLoadCsjAd(boolean loadCsjAd) {
        isLoadCsjAd = loadCsjAd;
    }

    public void setValue(FeatureListBean.LaunchConfig.Value value) {
        this.value = value;
    }

    /**
     * isLoadCache true means fill cacheSplashAd without showing; otherwise the caller's listener
     * and container are used for a show.
     */
    public void loadSplashAd(Activity activity,  String pageTitle,String pageCode,String adScene,ViewGroup viewGroup, SplashAdListener commonSplashAdListener, boolean isLoadCache) {
        if (isLoadCsjAd) {
            loadSplashAdCsj(activity,  pageTitle, pageCode, adScene, viewGroup, commonSplashAdListener, isLoadCache);
        } else {
            loadSplashAdTopon(activity,  pageTitle, pageCode, adScene, viewGroup, commonSplashAdListener, isLoadCache);
        }

    }

    /**
     * Shows the oldest cached CSJ splash when one is queued. Otherwise it picks a slot, sizes the
     * request to the screen plus status bar, and loads with a 3000 ms timeout; a cache-only call
     * stops once the cache is full. The shared listener logs show and click, and each close
     * empties the container and refills the cache in the background.
     */
    public void loadSplashAdCsj(Activity context,  String pageTitle,String pageCode,String adScene,final ViewGroup mSplashContainer, SplashAdListener commonSplashAdListener, boolean isLoadCache) {
        // Cache-only loads must not replace the caller's listener, or a background refill would
        // take over the callbacks of the splash on screen.
        if (!isLoadCache) {
            this.commonSplashAdListener = commonSplashAdListener;
        }
        this.adScene = adScene;
        splashAdContainer = mSplashContainer;
        final CSJSplashAd.SplashAdListener csjSplashListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogUtils.d(TAG, "onSplashAdShow");

                if (context != null && !context.isDestroyed()) {

                }
                // Reads the shared splashAdConfig field when the callback fires, not when the ad was
                // loaded.
                LogBean logBean=new LogBean("advertising_show");
                logBean.setAd_id(splashAdConfig.getAdid() );
                logBean.setChannel_name(splashAdConfig.getAdname());
                logBean.setAd_type("开屏");
                logBean.setCtm_field_10(getUserFlag());
                logBean.setAd_trigger_referer(AdManager.this.adScene);
                logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                logBean.setPage_title(pageTitle);
                logBean.setAd_mode("非预加载");
                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                // The show eCPM comes from the mediation manager as a string parsed to int.
                // Lifetime total and count live under 'EcpmTotal' and 'EcpmTimes'. Example: stored
                // 1200 plus a 350 show stores 1550 and raises the count by one.
                int ecpmTotal = SPUtils.get("EcpmTotal", 0)+StringUtil.parseInt(csjSplashAd.getMediationManager().getShowEcpm().getEcpm());
                int ecpmTimes = SPUtils.get("EcpmTimes", 0)+1;
                logBean.setAd_desc(String.valueOf(ecpmTotal));
                SPUtils.put("EcpmTotal",ecpmTotal);
                SPUtils.put("EcpmTimes",ecpmTimes);
                logBean.setResult(String.valueOf(StringUtil.parseInt(csjSplashAd.getMediationManager().getShowEcpm().getEcpm())));
                // The tag compares the stored install date with today's date string, labeling the
                // event '当天' on the install day and '非当天' afterwards.
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                EventBus.getDefault().post(logBean);


            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                LogBean logBean=new LogBean("ad_click");
                logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                logBean.setAd_id(splashAdConfig.getAdid() );
                logBean.setChannel_name(splashAdConfig.getAdname());
                logBean.setAd_type("开屏");
                logBean.setPage_title(pageTitle);
                logBean.setPage_id(pageCode);
                logBean.setAd_trigger_referer(AdManager.this.adScene);
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                LogUtils.d(TAG, "onSplashAdClose");
                // The container is emptied before the caller hears of the close, so it is free
                // when onSplashAdClose runs.
                splashAdContainer.removeAllViews();
                if (AdManager.this.commonSplashAdListener != null){
                    AdManager.this.commonSplashAdListener.onSplashAdClose();
                }
                // Cleared so a later cache-only load's fill cannot report to this caller.
                AdManager.this.commonSplashAdListener = null;

                // 缓存不足时补充加载一条开屏广告
                if(cacheSplashAd.size() < splashCacheSize) {
                    // Passes an empty scene, null container and null listener with cache-only set,
                    // so the refill only appends to cacheSplashAd; it also overwrites adScene and
                    // splashAdContainer. It routes through loadSplashAd, so the SDK path follows
                    // isLoadCsjAd at that moment.
                    loadSplashAd(context,  pageTitle, pageCode, "", null, null, true);
                }
            }

        };
        // A cache hit needs a show request and a CSJ ad at the head; a head entry from the other
        // SDK path stays queued and a fresh load runs.
        if (!isLoadCache && !ListUtil.isEmpty(cacheSplashAd) && cacheSplashAd.get(0).getCsjSplashAd()!=null){
            csjSplashAd = cacheSplashAd.get(0).getCsjSplashAd();
            // Success is reported before showSplashView, as in the fill path. The listener comes
            // from the field set above, so a show request must pass a non-null listener.
            this.commonSplashAdListener.splashRenderSuccess();
            csjSplashAd.setSplashAdListener(csjSplashListener);
            csjSplashAd.showSplashView(mSplashContainer);
            // The head is removed after the show starts; the close listener attached above will
            // refill the queue.
            cacheSplashAd.remove(0);
            return;

        }

        // Stored in the field, so callbacks of this and earlier loads all log whichever slot this
        // call sets.
        splashAdConfig = getSplashAdConfig();

        // With no configured slots the caller is told of failure and detached; no load runs.
        if (splashAdConfig == null) {
            if(this.commonSplashAdListener != null) {
                this.commonSplashAdListener.splashLoadFailure();
            }
            this.commonSplashAdListener = null;
            return;
        }
        // A full cache ends a cache-only call; a show request always loads.
        if (cacheSplashAd.size() >= splashCacheSize) {
            if (isLoadCache) {
                return;
            }
        }

        DisplayMetrics metrics = new DisplayMetrics();
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRealMetrics(metrics);
        int statusBarHeight = UIUtils.getStatusBarHeight(context);
        float mWidth = UIUtils.getScreenWidthDp(context);
        int width = UIUtils.getScreenWidthInPx(context);
        // Height adds the status bar height to UIUtils' screen height and is converted to dp for
        // the express size, while the image size stays in pixels. Example: 2340 px plus an 80 px
        // bar gives 2420 px.
        int height = UIUtils.getScreenHeight(context)+statusBarHeight;
        float mHeight = UIUtils.px2dip(context,height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdConfig.getAdid())
                .setExpressViewAcceptedSize(mWidth,mHeight )//设置广告容器大小，单位dp
                .setImageAcceptedSize(width, height)//单位像素
                .build();

        //创建TTAdNative对象并加载开屏广告
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            // The trailing 3000 is the load timeout in milliseconds.
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                    // Fires on every fill, cache-only fills included, telling whichever listener
                    // the field holds at that moment.
                    if(AdManager.this.commonSplashAdListener != null) {
                        AdManager.this.commonSplashAdListener.splashRenderSuccess();
                    }
                    LogBean logBean=new LogBean("advertising_fill");
                    logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                    logBean.setAd_id(splashAdConfig.getAdid() );
                    logBean.setChannel_name(splashAdConfig.getAdname());

                    logBean.setAd_type("开屏");
                    logBean.setAd_mode("非预加载");
                    logBean.setAd_trigger_referer(AdManager.this.adScene);
                    logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean );
                    // Counted on every fill, whether the ad is shown now or cached, so the next
                    // getSplashAdConfig may move to a later slot.
                    splashAdShowTimes++;
                    // A show request displays the ad into the container passed to this call and
                    // attaches the shared listener; a cache-only fill is queued with its page and
                    // slot details.
                    if(!isLoadCache) {
                        LogUtils.d(TAG, "SplashAd is ready to show.");
                        csjSplashAd.showSplashView(mSplashContainer);
                        csjSplashAd.setSplashAdListener(csjSplashListener);
                    } else if(isLoadCache) {
                        cacheSplashAd.add(new CacheSplashAdBean(csjSplashAd,pageTitle,pageCode,splashAdConfig.getAdname(),splashAdConfig.getAdid()));
                    }
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                }

                @Override
                public void onSplashLoadFail(CSJAdError csjAdError) {
                    // A load failure ends the request for the caller and detaches it; the overtime
                    // event carries the SDK message.
                    if(AdManager.this.commonSplashAdListener != null) {
                        AdManager.this.commonSplashAdListener.splashLoadFailure();
                    }
                    AdManager.this.commonSplashAdListener = null;
                    splashAdShowTimes++;
                    LogBean logBean=new LogBean("advertising_overtime");
                    logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                    logBean.setAd_id(splashAdConfig.getAdid() );
                    logBean.setChannel_name(splashAdConfig.getAdname());
                    logBean.setAd_type("开屏");
                    logBean.setPage_title(pageTitle);
                    logBean.setPage_id(pageCode);
                    logBean.setResult(csjAdError.getMsg());
                    EventBus.getDefault().post(logBean);

                }

                @Override
                public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                }
            }, 3000);

    }

    /**
     * ATSplashAd counterpart of loadSplashAdCsj. A show request first tries a ready cached
     * ATSplashAd; otherwise a new ATSplashAd for the chosen slot gets a load listener and a
     * source-status logger, then shows at once if already ready or calls loadAd. Cache-only calls
     * stop when the cache holds splashCacheSize ads.
     */
    public void loadSplashAdTopon(Activity mContext,String pageTile,String pageCode,String adScene,ViewGroup splashAdContainer,final SplashAdListener splashAdListener,boolean isOnlyCache){
        if(!isOnlyCache)    commonSplashAdListener = splashAdListener;
        this.adScene = adScene;
        this.splashAdContainer = splashAdContainer;
        // The head must hold an ATSplashAd that still reports isAdReady(); an entry that is not
        // ready stays queued and a fresh load runs.
        if(!isOnlyCache && !ListUtil.isEmpty(cacheSplashAd) && cacheSplashAd.get(0).getToponSplashad() != null && cacheSplashAd.get(0).getToponSplashad().isAdReady()){
            splashAd = cacheSplashAd.get(0).getToponSplashad();
            commonSplashAdListener.splashRenderSuccess();
            splashAd.show(mContext, splashAdContainer, null,getATShowConfig());
            cacheSplashAd.remove(0);
            return;
        }
        // The local named reward holds the splash slot. Callbacks capture it, so unlike the CSJ
        // path each logs the slot of its own load.
        FeatureListBean.AdConfig.CommonCacheAd reward = getSplashAdConfig();
        if(reward == null){
            if(commonSplashAdListener != null)  commonSplashAdListener.splashLoadFailure();
            commonSplashAdListener = null;
            return;
        }
        // Loads when the cache is below target or for any show request.
        if(cacheSplashAd.size() < splashCacheSize || !isOnlyCache){
            // The last argument is the load timeout in milliseconds, here 5000. Callbacks read the
            // instance this load created, not the field a later load replaces.
            final ATSplashAd[] loading = new ATSplashAd[1];
            splashAd = loading[0] = new ATSplashAd(mContext, reward.getAdid(), new ATSplashAdEZListener() {
                @Override
                public void onAdLoaded() {
                    // Fires on every fill, including cache-only ones, telling whichever listener
                    // the field holds at that moment.
                    if (commonSplashAdListener != null) commonSplashAdListener.splashRenderSuccess();

                    LogBean logBean = new LogBean("advertising_fill");
                    logBean.setAd_id(reward.getAdid());
                    logBean.setChannel_name(reward.getAdname());
                    logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                    logBean.setAd_type("开屏");
                    logBean.setAd_mode("非预加载");
                    logBean.setAd_trigger_referer(AdManager.this.adScene);
                    // Reads this load's winning source to log its network placement id; null info
                    // leaves the referer unset.
                    ATAdInfo topOnAdInfo = loading[0] != null ? loading[0].checkAdStatus().getATTopAdInfo() : null;

                    if (topOnAdInfo != null) {
                        logBean.setReferer(topOnAdInfo.getNetworkPlacementId());
                    }
                    logBean.setScene(SPUtils.get("appInstallTime","").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean);

                    splashAdShowTimes++;
                    // A show request displays into the splashAdContainer field; a cache-only fill
                    // is queued with its page and slot details. A show request whose ad is not
                    // ready gets neither.
                    if (loading[0].isAdReady() && !isOnlyCache) {
                        LogUtils.d("AdManager", "SplashAd is ready to show.");
                        loading[0].show(mContext, AdManager.this.splashAdContainer, null,getATShowConfig());
                    }else{
                        if(isOnlyCache) {
                            cacheSplashAd.add(new CacheSplashAdBean(loading[0],pageTile,pageCode,reward.getAdname(),reward.getAdid()));
                        }
                    }
                }

                @Override
                public void onNoAdError(AdError adError) {
                    // Same failure handling as the CSJ path: caller told, listener cleared, count
                    // advanced.
                    if (commonSplashAdListener != null) commonSplashAdListener.splashLoadFailure();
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
                    // Logs install days with today's rewarded show count, read from the date-keyed
                    // store, as 'days-count'.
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

                    // getEcpm() is a double; times 100 then truncated to int keeps two decimals as
                    // whole units. Example: 12.345 gives 1234, added to the stored total.
                    Integer EcpmTotal = SPUtils.get("EcpmTotal",0)+(int)(atAdInfo.getEcpm()*100);
                    Integer EcpmTimes = SPUtils.get("EcpmTimes",0)+1;
                    logBean.setAd_desc(String.valueOf(EcpmTotal));
                    SPUtils.put("EcpmTotal",EcpmTotal);
                    SPUtils.put("EcpmTimes",EcpmTimes);
                    logBean.setResult(String.valueOf((int) (atAdInfo.getEcpm()*100)));
                    logBean.setScene(SPUtils.get("appInstallTime","").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                    logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString",""));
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
                    logBean.setScene(SPUtils.get("appInstallTime","").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                    EventBus.getDefault().post(logBean);
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    setAdvertiserInfo(atAdInfo,new LogBean());
                    LogUtils.d("AdManager", "onSplashAdClose");
                    // Empties the splash container field before telling the caller.
                    AdManager.this.splashAdContainer.removeAllViews();
                    if (commonSplashAdListener != null)
                        commonSplashAdListener.onSplashAdClose();
                    if (cacheSplashAd.size() < splashCacheSize) {
                        // refill the splash cache in the background
                        loadSplashAd(mContext, pageTile, pageCode, "", null, null, true);
                    }
                }
            }, 5000);
            // Source-level bidding and load events are only logged at debug level; they change no
            // state.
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

            // When the SDK already reports the new instance ready, it shows at once without a
            // request or an apply event.
            if (splashAd != null && splashAd.isAdReady() && !isOnlyCache) {
                LogUtils.d("抱歉", "SplashAd is ready to show.");
                splashAd.show(mContext, splashAdContainer, null,getATShowConfig());
                if (commonSplashAdListener != null)
                    commonSplashAdListener.splashRenderSuccess();
            } else {
                // Otherwise the request starts and the apply event records the mode: '加载' for
                // cache-only calls, '非预加载' for shows.
                LogUtils.d("抱歉", "SplashAd isn't ready to show, start to request.");
                splashAd.loadAd();


                LogBean logBean = new LogBean("advertising_apply");
                logBean.setResult(SPUtils.get("WechatUnionId",""));
                logBean.setAd_id(reward.getAdid());
                logBean.setChannel_name(reward.getAdname());
                logBean.setAd_type("开屏");
                logBean.setPage_title(pageTile);
                logBean.setPage_id(pageCode);
                logBean.setAd_trigger_referer(adScene);
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setScene(SPUtils.get("appInstallTime","").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setAd_mode(isOnlyCache ? "加载" : "非预加载");
                EventBus.getDefault().post(logBean);
            }
        }
    }

    /**
     * Hands adtype and scene to loadRewardVideo as its entrance and adExpose, marked as a mixed
     * show, so the play start adds to the MixAd totals.
     */
    public void loadMixAd(Activity mContext,String pageTile,String pageCode,String adtype,String scene,int mixType,final CommonAdListener commonAdListener) {
        loadRewardVideo(mContext,pageTile,pageCode,adtype,scene,commonAdListener,false,true);
    }

    /**
     * Fixed scenario id and custom extra attached to every ATSplashAd show.
     */
    private ATShowConfig getATShowConfig(){
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("splash_ad_show_1");
        builder.showCustomExt("splash_ad_show_custom_ext");
        return builder.build();
    }

    /**
     * Shows the configured common interstitial at probability 100, which always passes the random
     * check, with the stored preload target. The first show with an empty cache loads directly,
     * and its show callback starts the preload chain.
     */
    public void loadCommonFullScreenVideo(Activity mContext, String pageTile,String pageCode, String rewardScene,final CommonAdListener commonAdListener) {
        // An empty id fails at once, so the listener passed here must not be null.
        if(TextUtils.isEmpty(commonFullAdId)){
            commonAdListener.loadFailure("");
            return;
        }
        this.rewardScene = rewardScene;
        loadFullScreenVideoAd(mContext,commonFullAdId,commonFullAdName,pageTile,pageCode,100,commonFullAdCacheSize,commonAdListener,false);
    }

    /**
     * Lets callers clear the full-screen guard from outside.
     */
    public void setShowing(boolean showing){
        isShowing = showing;
    }

    public void setRecentTimes(int recentTimes){
        this.recentTimes = recentTimes;
    }

    //短剧详情页
    public IDJXWidget loadDramaDetail(long dramaId, int num, DJXDramaDetailConfig config) {
        // Returns null until the TT SDK is ready and the drama factory exists; otherwise it builds
        // a detail widget for the drama at episode num, starting at position 0.
        if (!TTAdSdk.isSdkReady() || DJXSdk.factory() == null) return null;
        return DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams.obtain(dramaId, num, config)
                .currentDuration(0)
                .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT));
    }

    //设置短剧广告间回调
    public void setDramaListener(DramaListener dramaListener){
        this.dramaListener = dramaListener;
    }

    /**
     * Specific unlock mode with partNum. Every unlock request is confirmed at once as an ad unlock
     * built from seriesNum and then passed to dramaListener with the same callback. The built-in
     * reward dialog, back button, top and bottom info and side buttons are hidden; playback events
     * go to dramaListener when one is set.
     */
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
                        // onConfirm runs before dramaListener sees the request, so the listener
                        // learns of an unlock already confirmed.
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
        config.hideRewardDialog(true)   //只自定义提示框
                .hideBack(true,null)
                .hideTopInfo(true)          //隐藏上方所有信息
                .listener(new IDJXDramaListener() {
                    // Overrides that only call super keep the SDK defaults; only seek, play,
                    // pause, continue and completion reach dramaListener, and only play and pause
                    // pass their event map.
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

    /**
     * cacheSize becomes the preload target that loadCommonFullScreenVideo passes for this
     * placement.
     */
    public void setCommonFullscreenAdInfo(String adId,String adName,int cacheSize){
        commonFullAdId = adId;
        commonFullAdName = adName;
        commonFullAdCacheSize = cacheSize;
    }

    /**
     * Empty when no user info is stored. Otherwise a stored 'UserValue' wins unless it is -1, in
     * which case the user info's value flag is used. 0, 1 and 2 map to labels and other values are
     * returned as digits; a flag of -1 gives '-1'.
     */
    public String getUserFlag(){
        UserInfoBean userInfoBean = SPUtils.getUserInfo();
        int userValue = -1;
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

    /**
     * 加载全屏视频广告
     */
    public void loadFullScreenVideoAd(Activity context, String appPlace, String adTypeName, String page, String pageId,
                                      int probability, int cacheCount, CommonAdListener fullScreenListener, boolean onlyCache) {
        // Maps are created lazily. cacheSizeMap records cacheCount for appPlace on every call,
        // preloads included, so refill checks in the callbacks use the latest target.
        if (cacheFullScreenMap == null) cacheFullScreenMap = new HashMap<>();

        if (cacheSizeMap == null) cacheSizeMap = new HashMap<>();
        cacheSizeMap.put(appPlace, cacheCount);
        if (!onlyCache) {
            fullScreenAdListener = fullScreenListener;
            // 按概率决定是否展示
            int value = new Random().nextInt(100);
            // nextInt(100) returns 0 to 99, so probability 100 always passes and 30 lets 30 values
            // through. A miss reports loadFailure, clears the listener and loads nothing.
            if (value >= probability) {
                if (fullScreenAdListener != null) {
                    fullScreenAdListener.loadFailure("");
                }
                fullScreenAdListener = null;
                return;
            }

            // A destroyed activity or a request already under way ends the call here with no
            // callback; the new listener stays stored.
            if (context == null || context.isDestroyed()) return;
            if (isShowing) return;


            // A dialog left from an earlier request is dismissed first. The new one cannot be
            // canceled, so only the timer or the ad callbacks close it.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            customProgressDialog = new LoadRewardProgressDialog(context, R.style.loading_dialog);

            customProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            customProgressDialog.setCancelable(false);
            customProgressDialog.show();

            // 有缓存时直接展示缓存的广告
            if (cacheFullScreenMap.get(appPlace) != null && !ListUtil.isEmpty(cacheFullScreenMap.get(appPlace))) {
                isShowing = true;
                // Takes the oldest cached ad for this placement; the list shrinks by one, and the
                // show callback tops it up again.
                mFullScreenVideoAd = cacheFullScreenMap.get(appPlace).get(0);
                cacheFullScreenMap.get(appPlace).remove(0);
                fullScreenIsPreload = true;

                // The dialog stays up for 500 ms before the cached ad is shown. If the ad is no
                // longer ready by then, the request ends as a load failure.
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                            customProgressDialog = null;
                        }
                        if (mFullScreenVideoAd != null && mFullScreenVideoAd.isAdReady()) {
                            mFullScreenVideoAd.show(context);
                        } else {
                            isShowing = false;
                            if (fullScreenAdListener != null) {
                                fullScreenAdListener.loadFailure("");
                            }
                            fullScreenAdListener = null;
                        }
                    }
                }.start();
                return;
            } else {
                fullScreenIsPreload = false;
            }
        }
        // This is set for preload and show loads alike. It is cleared on load failure, on show, on
        // close and on load success.
        isShowing = true;
        LogBean logBean = new LogBean("advertising_apply");
        logBean.setResult(SPUtils.get("WechatUnionId", ""));
        logBean.setAd_id(appPlace);
        logBean.setChannel_name(adTypeName);
        logBean.setAd_type("插全屏");
        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
        logBean.setPage_title(page);
        logBean.setPage_id(pageId);
        logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        // ad_mode records whether this load is a preload ('预加载') or for a show.
        logBean.setAd_mode(onlyCache ? "预加载" : "非预加载");
        EventBus.getDefault().post(logBean);

        // Callbacks read this local, so each acts on the instance its own load created.
        ATInterstitial interstitialAd = new ATInterstitial(context, appPlace);
        mInterstitialAd = interstitialAd;
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A preload fill clears the guard, appends to the placement list and chains
                // another preload until the list reaches the stored count. Example: count 2 with
                // an empty list: the first fill makes 1, below 2, so one more load runs; its fill
                // makes 2 and the chain stops.
                if (onlyCache) {
                    isShowing = false;
                    List<ATInterstitial> atInterstitialList = cacheFullScreenMap.get(appPlace);
                    if (atInterstitialList == null) atInterstitialList = new ArrayList<>();
                    atInterstitialList.add(interstitialAd);
                    cacheFullScreenMap.put(appPlace, atInterstitialList);
                    if (cacheSizeMap.get(appPlace) != null && cacheSizeMap.get(appPlace) > 0) {
                        if (cacheFullScreenMap.get(appPlace) == null) {
                            loadFullScreenVideoAd(context, appPlace, adTypeName, page, pageId, 0, cacheSizeMap.get(appPlace), null, true);
                        } else if (cacheFullScreenMap.get(appPlace).size() < cacheSizeMap.get(appPlace)) {
                            loadFullScreenVideoAd(context, appPlace, adTypeName, page, pageId, 0, cacheSizeMap.get(appPlace), null, true);
                        }
                    }
                } else {
                    // A show request closes the dialog, clears the guard and shows the ad when it
                    // reports ready.
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                        customProgressDialog = null;
                    }

                    isShowing = false;
                    if (interstitialAd.isAdReady()) {
                        interstitialAd.show(context);
                    }
                }

                LogBean logBean = new LogBean("advertising_fill");
                logBean.setAd_id(appPlace);
                logBean.setChannel_name(adTypeName);
                logBean.setAd_type("插全屏");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                // Reads the winning source to log its placement id when one is reported.
                ATAdInfo atAdInfo = null;
                if (interstitialAd != null) {
                    atAdInfo = interstitialAd.checkAdStatus().getATTopAdInfo();
                }
                if (atAdInfo != null && !TextUtils.isEmpty(atAdInfo.getNetworkPlacementId())) {
                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                }

                logBean.setAd_mode(onlyCache ? "预加载" : "非预加载");
                logBean.setPage_title(page);
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setPage_id(pageId);
                EventBus.getDefault().post(logBean);

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                    customProgressDialog = null;
                }

                // A failed preload leaves the listener of the request being shown in place. A
                // request's listener is cleared so it gets at most one failure or close callback.
                if (!onlyCache) {
                    if (fullScreenAdListener != null) {
                        fullScreenAdListener.loadFailure("");
                    }
                    fullScreenAdListener = null;
                }

                LogBean logBean = new LogBean("advertising_overtime");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_id(appPlace);
                logBean.setChannel_name(adTypeName);
                logBean.setAd_type("插全屏");
                logBean.setPage_title(page);
                logBean.setPage_id(pageId);
                logBean.setResult(adError.getDesc());
                EventBus.getDefault().post(logBean);
                isShowing = false;
                LogUtils.e("AdManager", "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                LogBean logBean = new LogBean("ad_click");
                logBean.setAd_id(appPlace);
                logBean.setChannel_name(adTypeName);
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_type("插全屏");
                logBean.setReferer(atAdInfo.getNetworkPlacementId());
                logBean.setPage_title(page);
                logBean.setPage_id(pageId);
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

                // Clearing the guard when the ad appears lets a new full-screen request start
                // while this one is still on screen.
                isShowing = false;

                LogBean logBean = new LogBean("advertising_show");
                Integer rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                logBean.setAd_position(GetParamUtil.getInstallDays());// 安装天数
                logBean.setAd_id(appPlace);
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setChannel_name(adTypeName);
                logBean.setAd_type("插全屏");
                logBean.setCtm_field_10(getUserFlag());
                // Logs the rewardScene field, which any rewarded call since this request may have
                // changed.
                logBean.setAd_trigger_referer(rewardScene);

                // Adds this show's eCPM, getEcpm() times 100, to the lifetime total; with null
                // info nothing is added but the count still rises.
                int ecpmTotal = SPUtils.get("EcpmTotal", 0);
                if (atAdInfo != null) {
                    logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                    ecpmTotal += (int) (atAdInfo.getEcpm() * 100);

                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                    logBean.setResult(String.valueOf((int) (atAdInfo.getEcpm() * 100)));//ecpm 结果
                }
                int ecpmTimes = SPUtils.get("EcpmTimes", 0) + 1;

                logBean.setAd_desc(String.valueOf(ecpmTotal));

                SPUtils.put("EcpmTotal", ecpmTotal);
                SPUtils.put("EcpmTimes", ecpmTimes);

                // Mixed totals and counts are only read here for the log, with integer averages
                // and 0 for a zero count. Example: total 9000 over 4 gives 2250.
                int mixAdEcpmTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixAdEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);

                int mixFullAdEcpmTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int mixFullAdEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);

                logBean.setAd_style(String.valueOf(mixAdEcpmTotal));
                logBean.setCtm_field_2(String.valueOf(mixAdEcpmTimes));
                logBean.setCtm_field_1(mixAdEcpmTimes == 0 ? "0" : String.valueOf(mixAdEcpmTotal / mixAdEcpmTimes));

                logBean.setUtm_term(String.valueOf(mixFullAdEcpmTotal));
                logBean.setCtm_field_3(String.valueOf(mixFullAdEcpmTimes));
                logBean.setCtm_field_4(mixFullAdEcpmTimes == 0 ? "0" : String.valueOf(mixFullAdEcpmTotal / mixFullAdEcpmTimes));

                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setPage_title(page);
                logBean.setAd_mode(fullScreenIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                EventBus.getDefault().post(logBean);

                // This uses the listener of the request being shown, which a cached ad, loaded with
                // none, does not hold.
                if (fullScreenAdListener != null) {
                    // For interstitials the show itself is reported as onRewardArrived.
                    fullScreenAdListener.onRewardArrived();
                }

                // 缓存不足时继续预加载
                if (cacheSizeMap.get(appPlace) != null && cacheSizeMap.get(appPlace) > 0) {
                    if (cacheFullScreenMap.get(appPlace) == null) {
                        // Refill passes probability 0, which is never checked because cache-only
                        // calls skip the random gate.
                        loadFullScreenVideoAd(context, appPlace, adTypeName, page, pageId, 0, cacheSizeMap.get(appPlace), null, true);
                    } else if (cacheFullScreenMap.get(appPlace).size() < cacheSizeMap.get(appPlace)) {
                        loadFullScreenVideoAd(context, appPlace, adTypeName, page, pageId, 0, cacheSizeMap.get(appPlace), null, true);
                    }
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                    customProgressDialog = null;
                }

                isShowing = false;
                if (fullScreenAdListener != null) {
                    // Close passes the eCPM string and an empty hash id, then detaches the
                    // listener so no later callback reaches it.
                    fullScreenAdListener.onAdClose(String.valueOf((int) (atAdInfo.getEcpm() * 100)), "");
                }
                fullScreenAdListener = null;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LogUtils.e("AdManager", "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
        mInterstitialAd.load();
    }

    //设置随机时长配置
    public void setRandomTimeConfig(FeatureListBean.LaunchConfig.RandomTimeConfig randomTimeConfig) {
        this.randomTimeConfig = randomTimeConfig;
    }

    public void setExposureSwitch(boolean exposureSwitch) {
        this.exposureSwitch = exposureSwitch;

    }

    public void setInterstitialAdsTime(int interstitialAdsTime) {
        this.interstitialAdsTime = interstitialAdsTime;
    }

    public void setFullScreenShowEcpm(int fullScreenShowEcpm) {
        this.fullScreenShowEcpm = fullScreenShowEcpm;
    }

    //设置全屏倒计时关闭时长
    public void setFullScreenAutoCloseTime(int fullScreenAutoCloseTime) {
        this.fullScreenAutoCloseTime = fullScreenAutoCloseTime;
    }

    //插全屏广告：有缓存时展示缓存广告，否则请求加载；onlyCache 时只加载进缓存
    public void loadFullScreenVideoAdAfterReward(Activity activity, String adId, String sdkName, String pageTitle, String page_name, String closeCacheScene, CommonAdListener fullScreenListener, boolean onlyCache) {
        // Unlike loadFullScreenVideoAd there is no random gate or loading dialog, the preload
        // target is the rewarded cacheSize, cached and fresh ads must meet fullScreenShowEcpm, and
        // each show asks the app to close the ad after a delay.
        if (cacheFullScreenMap == null) {
            cacheFullScreenMap = new HashMap<>();
        }
        // Set on preloads too, so the show log's scene follows the latest call.
        this.autoCloseFullScene = closeCacheScene;
        if (cacheSizeMap == null) {
            cacheSizeMap = new HashMap<>();
        }
        // The target is the shared rewarded cacheSize, so a later setRewardVideoAds also changes
        // how many interstitials are preloaded here.
        cacheSizeMap.put(adId, cacheSize);
        if (!onlyCache) {
            // The listener is replaced before the checks below; if they return, it stays stored
            // with no callback.
            this.fullScreenAdListener = fullScreenListener;
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Only one full-screen request or show runs at a time; the flag is cleared on show,
            // close, load failure, preload fill or low-ecpm rejection.
            if (isShowing) {
                return;
            }
            //如果缓存中有广告，且ecpm高于展示门槛
            if (cacheFullScreenMap.get(adId) != null && !ListUtil.isEmpty(cacheFullScreenMap.get(adId)) && cacheFullScreenMap.get(adId).get(0).checkAdStatus().getATTopAdInfo() != null && cacheFullScreenMap.get(adId).get(0).checkAdStatus().getATTopAdInfo().getEcpm()*100 > fullScreenShowEcpm) {
                isShowing = true;
                mFullScreenVideoAd = cacheFullScreenMap.get(adId).get(0);
                cacheFullScreenMap.get(adId).remove(0);//移出
                fullScreenIsPreload = true;
                //延迟500ms展示缓存广告
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The show happens only if the ad is still ready when the timer ends; else the
                        // request ends as a load failure.
                        if (mFullScreenVideoAd != null && mFullScreenVideoAd.isAdReady()) {
                            mFullScreenVideoAd.show(activity);
                        } else {
                            isShowing = false;
                            if (fullScreenAdListener != null) {
                                fullScreenAdListener.loadFailure("");
                            }
                            fullScreenAdListener = null;
                        }
                    }
                }.start();
                return;
            } else {
                fullScreenIsPreload = false;
            }
        }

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
        logBean.setAd_mode(onlyCache ? "预加载" : "非预加载");
        EventBus.getDefault().post(logBean);
        // Callbacks read this local, so each acts on the instance its own load created.
        ATInterstitial interstitialAd = new ATInterstitial(activity, adId);
        mInterstitialAd = interstitialAd;
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Preload fill: the same chained refill as loadFullScreenVideoAd, passing the
                // autoCloseFullScene field as scene.
                if (onlyCache) {
                    isShowing = false;
                    List<ATInterstitial> cache = cacheFullScreenMap.get(adId);
                    if (cache == null) {
                        cache = new ArrayList<>();
                    }
                    cache.add(interstitialAd);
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
                    if (interstitialAd.checkAdStatus().getATTopAdInfo() != null && (int) (interstitialAd.checkAdStatus().getATTopAdInfo().getEcpm()*100) < fullScreenShowEcpm) {
                        // Here the eCPM is truncated and tested with <, so an ad exactly at the
                        // threshold is shown, unlike the > test on cached ads. Example: threshold
                        // 500 and eCPM 5.00 give 500: shown when fresh, skipped when cached. A
                        // rejected ad is dropped, and the listener hears loadFailure but stays
                        // stored.
                        isShowing = false;
                        if (fullScreenAdListener != null) {
                            fullScreenAdListener.loadFailure("");
                        }
                        // Returns before the fill log, so a rejected fill posts no
                        // advertising_fill event.
                        return;
                    } else {
                        isShowing = false;
                        if (interstitialAd.isAdReady()) {
                            interstitialAd.show(activity);
                        }
                    }
                }
                LogBean fillLogBean = new LogBean("advertising_fill");
                fillLogBean.setAd_id(adId);
                fillLogBean.setChannel_name(sdkName);
                fillLogBean.setAd_type("插全屏");
                fillLogBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                ATAdInfo atAdInfo=interstitialAd.checkAdStatus().getATTopAdInfo();
                if(atAdInfo!=null){
                    fillLogBean.setReferer(atAdInfo.getNetworkPlacementId());
                }
                fillLogBean.setAd_mode(onlyCache ? "预加载" : "非预加载");
                fillLogBean.setPage_title(pageTitle);
                fillLogBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                fillLogBean.setPage_id(page_name);
                EventBus.getDefault().post(fillLogBean);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The caller is told once and then detached; a failed preload leaves the listener
                // of the request being shown in place. isShowing is reset so the next request is
                // not blocked.
                if (!onlyCache) {
                    if (fullScreenAdListener != null) {
                        fullScreenAdListener.loadFailure("");
                    }
                    fullScreenAdListener = null;
                }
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
                LogBean clickLogBean = new LogBean("ad_click");
                clickLogBean.setAd_id(adId);
                clickLogBean.setChannel_name(sdkName);
                clickLogBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                clickLogBean.setAd_type("插全屏");
                clickLogBean.setReferer(atAdInfo.getNetworkPlacementId());
                clickLogBean.setPage_title(pageTitle);
                clickLogBean.setPage_id(page_name);
                clickLogBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(clickLogBean);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                isShowing = false;
                LogBean showLogBean = new LogBean("advertising_show");
                int showTimes=SPUtils.get(DateUtil.getTodayString()+"rewardShowTimes", 0);
                showLogBean.setUtm_term(GetParamUtil.getInstallDays()+"-"+showTimes);
                showLogBean.setAd_position(GetParamUtil.getInstallDays());
                showLogBean.setAd_id(adId);
                showLogBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                showLogBean.setChannel_name(sdkName);
                showLogBean.setAd_type("插全屏");
                showLogBean.setCtm_field_10(getUserFlag());
                showLogBean.setAd_trigger_referer(autoCloseFullScene);
                int todayEcpm = SPUtils.get("EcpmTotal", 0);
                if (entity != null) {
                    showLogBean.setAd_network(getNetworkPlacementName(entity.getNetworkFirmId()));
                    todayEcpm = todayEcpm + (int) (entity.getEcpm()*100);
                    showLogBean.setReferer(entity.getNetworkPlacementId());
                    showLogBean.setResult(String.valueOf((int) (entity.getEcpm()*100)));
                }
                //展示次数+1
                int ecpmTimes = SPUtils.get("EcpmTimes", 0);
                ecpmTimes = ecpmTimes + 1;
                showLogBean.setAd_desc(String.valueOf(todayEcpm));
                SPUtils.put("EcpmTotal", todayEcpm);//汇总收益
                SPUtils.put("EcpmTimes", ecpmTimes);//汇总次数
                int mixAdEcpmValueTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixAdEcpmTimeTotal = SPUtils.get("MixAdEcpmTimes", 0);
                int mixAdFullEcpmValueTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int mixAdFullEcpmTimeTotal = SPUtils.get("MixFullAdEcpmTimes", 0);
                showLogBean.setAd_style(String.valueOf(mixAdEcpmValueTotal));
                showLogBean.setCtm_field_2(String.valueOf(mixAdEcpmTimeTotal));
                String singleAvgEcpm = "0";
                if (mixAdEcpmTimeTotal != 0) {
                    singleAvgEcpm = String.valueOf(mixAdEcpmValueTotal / mixAdEcpmTimeTotal);
                }
                showLogBean.setCtm_field_1(singleAvgEcpm);
                showLogBean.setUtm_term(String.valueOf(mixAdFullEcpmValueTotal));
                showLogBean.setCtm_field_3(String.valueOf(mixAdFullEcpmTimeTotal));
                String mixAvgEcpm = "0";
                if (mixAdFullEcpmTimeTotal != 0) {
                    mixAvgEcpm = String.valueOf(mixAdFullEcpmValueTotal / mixAdFullEcpmTimeTotal);
                }
                showLogBean.setCtm_field_4(mixAvgEcpm);
                showLogBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                showLogBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                showLogBean.setPage_title(pageTitle);
                showLogBean.setAd_mode(fullScreenIsPreload ? "预加载" : "非预加载");
                showLogBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                EventBus.getDefault().post(showLogBean);
                // This uses the listener of the request being shown: refill loads pass null, so a
                // cached ad holds none.
                if(fullScreenAdListener!=null){
                    fullScreenAdListener.onRewardArrived();
                }
                //补充缓存
                if (cacheSizeMap.get(adId) != null && cacheSizeMap.get(adId) > 0) {
                    if (cacheFullScreenMap.get(adId) == null) {
                        loadFullScreenVideoAdAfterReward(activity, adId, sdkName, pageTitle, page_name, autoCloseFullScene, null, true);
                    } else if (cacheFullScreenMap.get(adId).size() < cacheSizeMap.get(adId)) {//缓存里的个数需要小于当前设置的缓存个数
                        loadFullScreenVideoAdAfterReward(activity, adId, sdkName, pageTitle, page_name, autoCloseFullScene, null, true);
                    }
                }
                // After the show, the app is asked to close the ad after a delay in milliseconds:
                // getRandomTime's seconds times 1000, truncated to int, when a range config and ad
                // info exist, else fullScreenAutoCloseTime times 1000. Example: a drawn 7.3 s
                // becomes 7300.
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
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
                // Close clears the guard, tells and detaches the listener, then calls
                // cancelCloseFullReward on the app callbacks for the delay requested at show.
                isShowing = false;
                if (fullScreenAdListener != null) {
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
            return fullScreenAutoCloseTime;
        }
        // Returns seconds. The network id picks one range string from the config, e.g. 29 reads
        // getSigmob() and 66 getTaku(); unknown ids leave it empty and the fixed time is returned.
        double resultTime = fullScreenAutoCloseTime;
        String limitStr = "";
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
        // The text before '-' is the minimum and after it the maximum. Example: '3-8' calls
        // getRandomNumberDouble(3, 8). A value without '-' or with non-numbers falls back to
        // fullScreenAutoCloseTime.
        if (!TextUtils.isEmpty(limitStr) && limitStr.contains("-")) {
            try {
                int timeEnd = Integer.parseInt(limitStr.substring(limitStr.indexOf("-") + 1));
                resultTime = StringUtil.getRandomNumberDouble(Integer.parseInt(limitStr.substring(0, limitStr.indexOf("-"))), timeEnd);
            } catch (Exception ignored) {
            }
        }
        return resultTime;
    }

    //清理feed流广告缓存
    public void clearAdCache() {
        // Only feedAdMap is emptied; feedCache, cacheBannerMap and the interstitial lists keep
        // their ads.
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

    /**
     * Random gate first, then a cache hit for show requests, then a network load. A cache-only
     * fill goes into feedCache with its time; a show request's fill sets atNative and calls
     * loadSuccess, and showFeedAd then shows that ad and preloads the next one.
     */
    public void loadFeedAd(Activity activity, String adId, String sdkName, String pageTitle, String pageName, int feedAdProbability, final FeedAdListener feedAdListener, boolean onlyCache) {
        // The gate applies to cache-only calls too; showFeedAd passes 100, which always passes.
        // Example: 70 lets nextInt values 0 to 69 through.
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
            // Entries at most 30 minutes old (1,800,000 ms) are used; older ones are dropped and a
            // fresh load runs. A hit with a null listener returns without taking the entry.
            if (System.currentTimeMillis() - feedCache.get(adId).getCacheTime() <= 1800000L) {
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
        // The random gate and cache check run first, so a finishing activity can still be handed a
        // cached ad.
        if (activity == null || activity.isFinishing()) return;
        //发射大数据事件
        LogBean logBean = new LogBean("advertising_apply");
        logBean.setResult(SPUtils.get("WechatUnionId", ""));
        logBean.setAd_id(adId);
        logBean.setChannel_name(sdkName);
        logBean.setAd_type("信息流");
        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
        logBean.setPage_title(pageTitle);
        logBean.setPage_id(pageName);
        logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        logBean.setAd_mode("非预加载");
        EventBus.getDefault().post(logBean);
        // Callbacks read the instance this load created, not the field a later load replaces.
        final ATNative[] loading = new ATNative[1];
        atNative = loading[0] = new ATNative(activity, adId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // One entry per adId: a newer cache-only fill overwrites an older one.
                if (onlyCache) {
                    feedCache.put(adId, new FeedAdBean(System.currentTimeMillis(), loading[0]));
                } else if (feedAdListener != null) {
                    atNative = loading[0];
                    feedAdListener.loadSuccess();
                }
                LogBean logBeanFill = new LogBean("advertising_fill");
                logBeanFill.setAd_id(adId);
                logBeanFill.setChannel_name(sdkName);
                logBeanFill.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBeanFill.setAd_type("信息流");
                logBeanFill.setAd_mode(onlyCache ? "预加载" : "非预加载");
                logBeanFill.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBeanFill.setPage_title(pageTitle);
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
                logBeanOvertime.setPage_title(pageTitle);
                logBeanOvertime.setPage_id(pageName);
                logBeanOvertime.setResult(adError.getDesc());
                EventBus.getDefault().post(logBeanOvertime);
                // Cache-only failures are only logged; an existing cache entry is kept.
                if (!onlyCache && feedAdListener != null) {
                    feedAdListener.loadFailure();
                }
            }
        });
        // makeAdRequest starts the load; the listener was given to the constructor.
        atNative.makeAdRequest();
    }

    /**
     * Loads one TT feed ad with an express width in dp and an image size converted to pixels, then
     * stores it in feedAdMap under feedAdKey, replacing any earlier ad for that key. There is no
     * random gate or time-based cache, and feedAdListener must not be null because the error and
     * success paths call it directly.
     */
    public void loadFeedAdWithSize(final Activity activity, final String adId, final String channelName, final String pageTitle, final String pageId,
                               final String feedAdKey, int height, int width, final FeedAdListener feedAdListener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(UIUtils.dp2px(activity, width), UIUtils.dp2px(activity, height))  //单位是像素px。
                .setAdCount(1)
                .build();

        LogBean logBean = new LogBean("advertising_apply");
        String unionId = SPUtils.get("WechatUnionId", "");
        logBean.setResult(unionId);
        logBean.setAd_id(adId);
        logBean.setChannel_name(channelName);
        logBean.setAd_type("信息流");
        logBean.setPage_title(pageTitle);
        logBean.setPage_id(pageId);
        String appInstallTime = SPUtils.get("appInstallTime", "");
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
                if (ads != null && ads.size() > 0) {
                    LogUtils.d("AdManager", "feed load success");
                    TTFeedAd ad = ads.get(0);
                    feedAdMap.put(feedAdKey, ad);

                    LogBean logBean = new LogBean("advertising_fill");
                    logBean.setAd_id(adId);
                    logBean.setChannel_name(channelName);
                    logBean.setAd_type("信息流");
                    logBean.setAd_mode("非预加载");
                    String appInstallTime = SPUtils.get("appInstallTime", "");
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

    /**
     * Takes the next ad from atNative, destroys the previously bound ad, registers impression and
     * click logging, renders express ads into the view, binds the ad, and starts a preload so the
     * next loadFeedAd can hit the cache. When atNative is null or returns no ad, nothing is shown
     * and no preload starts.
     */
    public void showFeedAd(final Activity activity, ATNativeAdView mImageNativeView, String adKey, final String adId,
                           final String channelName, final String pageTitle, final String pageId) {
        if (atNative == null) {
            return;
        }
        NativeAd nativeAd = atNative.getNativeAd(getFeedATShowConfig());
        if (nativeAd != null) {
            // The previous ad is destroyed before replacement, so one native ad stays bound at a
            // time.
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
                    Integer rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                    logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                    logBean.setAd_position(GetParamUtil.getInstallDays());
                    logBean.setAd_id(adId);
                    logBean.setChannel_name(channelName);
                    logBean.setAd_type("信息流");
                    logBean.setCtm_field_10(getUserFlag());
                    // Adds this impression's eCPM, getEcpm() times 100, to the lifetime totals
                    // like the other show logs.
                    int EcpmTotal = SPUtils.get("EcpmTotal", 0);
                    logBean.setAd_network(entity == null ? "" : getNetworkPlacementName(entity.getNetworkFirmId()));
                    int ecpmTotal = EcpmTotal + (int) (entity.getEcpm() * 100);
                    int ecpmTime = SPUtils.get("EcpmTimes", 0) + 1;
                    logBean.setAd_desc(String.valueOf(ecpmTotal));
                    SPUtils.put("EcpmTotal", ecpmTotal);
                    SPUtils.put("EcpmTimes", ecpmTime);
                    logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                    logBean.setReferer(entity.getNetworkPlacementId());
                    logBean.setResult(String.valueOf((int) (entity.getEcpm() * 100)));
                    String appInstallTime = SPUtils.get("appInstallTime", "");
                    logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    logBean.setPage_title(pageTitle);
                    logBean.setAd_mode("非预加载");
                    String appInstallTimeServiceString = SPUtils.get("appInstallTimeServiceString", "");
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
                    String appInstallTime = SPUtils.get("appInstallTime", "");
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


            // The view is emptied before rendering so views of an earlier ad do not remain.
            mImageNativeView.removeAllViews();
            ATNativePrepareExInfo atNativePrepareInfo = null;
            try {
                if (atNativePrepareInfo == null) {
                    atNativePrepareInfo = new ATNativePrepareExInfo();
                }
                // Express ads render into the container first; prepare then binds the ad to the
                // view for both kinds.
                if (mNativeAd.isNativeExpress()) {
                    mNativeAd.renderAdContainer(mImageNativeView, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mNativeAd.prepare(mImageNativeView, atNativePrepareInfo);
            // Preload with probability 100 and no listener, so its fill lands in feedCache under
            // the same adId.
            loadFeedAd(activity, adId, channelName, pageTitle,pageId, 100, null, true);
        }
    }

    /**
     * Random gate, skipped for cache-only calls, then a cached banner for show requests, then a TT
     * banner express load at the full screen width in dp. A show request's fill passes through
     * cacheBannerMap straight to showBannerAdWithCache; a cache-only fill stays in the map.
     */
    public void loadBannerAdWithCache(final Activity activity, final String adId, final String channelName, final String pageTitle,
                                      final String pageId, int probability, ViewGroup container, final FeedAdListener feedAdListener, boolean onlyCache) {
        Random rand = new Random();
        int randomNumber = rand.nextInt(100);
        // Cache-only calls bypass the gate here, unlike loadFeedAd.
        if (randomNumber >= probability && !onlyCache) {
            if (feedAdListener != null) {
                feedAdListener.loadFailure();
            }
            return;
        }
        if (cacheBannerMap == null) {
            cacheBannerMap = new HashMap<>();
        }
        // A cached banner has no age limit, unlike feed ads.
        if (!onlyCache && cacheBannerMap.get(adId) != null) {
            mBannerAd = cacheBannerMap.get(adId);
            cacheBannerMap.remove(adId);
            showBannerAdWithCache(activity, container, adId, channelName, pageTitle, pageId);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //创建广告请求参数AdSlot
        float screenDp = UIUtils.getScreenWidthDp(activity);
        // Subtracting px2dip of 0 leaves the full screen width.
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
                if (!onlyCache && feedAdListener != null) {
                    feedAdListener.loadFailure();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {

                    // The fill always enters the map first; a show request takes it back out at
                    // once.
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

    /**
     * Shows mBannerAd: logs clicks and impressions and adds the view to the container only when
     * rendering succeeds, replacing its children. mBannerAd is not cleared, so a repeat call
     * renders the same banner again.
     */
    public void showBannerAdWithCache(final Activity activity, ViewGroup container, final String adId, final String channelName,
                                      final String pageTitle, final String pageId) {
        if (mBannerAd == null) {
            return;
        }
        // Local copy so the render callback adds this banner even if mBannerAd changes first.
        final TTNativeExpressAd bannerAd = mBannerAd;
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogBean logBean = new LogBean("ad_click");
                logBean.setAd_id(adId);
                logBean.setChannel_name(channelName);
                logBean.setAd_type("信息流");
                logBean.setPage_title(pageTitle);
                logBean.setPage_id(pageId);
                String appInstallTime = SPUtils.get("appInstallTime", "");
                logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);
            }

            @Override
            public void onAdShow(View view, int type) {
                // Banner impressions are logged but, unlike the other show logs, add nothing to
                // 'EcpmTotal' or 'EcpmTimes'.
                LogBean logBean = new LogBean("advertising_show");
                Integer rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                logBean.setAd_position(GetParamUtil.getInstallDays());
                logBean.setAd_id(adId);
                logBean.setChannel_name(channelName);
                logBean.setAd_type("信息流");
                logBean.setCtm_field_10(getUserFlag());
                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                String appInstallTime = SPUtils.get("appInstallTime", "");
                logBean.setScene(appInstallTime.equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setPage_title(pageTitle);
                logBean.setAd_mode("非预加载");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                EventBus.getDefault().post(logBean);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.d("AdManager", "banner render fail, code: " + code + ", msg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                container.removeAllViews();
                container.addView(bannerAd.getExpressAdView());
            }
        });
        // render() starts rendering; the view joins the container only in onRenderSuccess.
        bannerAd.render();
    }

    public void setRewardLimitTips(String rewardLimitTips) {
        this.rewardLimitTips = rewardLimitTips;
    }

    public void setTodayRewardTimes(int todayRewardTimes) {
        this.todayRewardTimes = todayRewardTimes;
    }

    /**
     * As with setSplashAds, the first entry's advance number becomes cacheSize; null or empty
     * keeps the old target.
     */
    public void setRewardVideoAds(List<FeatureListBean.AdConfig.CommonCacheAd> rewardVideoAds) {
        this.rewardVideoAds = rewardVideoAds;
        if (!ListUtil.isEmpty(this.rewardVideoAds)) {
            this.cacheSize = this.rewardVideoAds.get(0).getAdvancenumber();
        }
    }

    /**
     * Returns the first config whose upper bound is at least adShowTimes, else the last one; null
     * for an empty list. Example: '1~3' and '4~10' with adShowTimes 4: 3 is below 4 so it is
     * skipped, 10 picks the second; at 11 the last is returned. Splash slots instead need a bound
     * strictly above their count.
     */
    private FeatureListBean.AdConfig.CommonCacheAd getRewardAdConfig() {
        FeatureListBean.AdConfig.CommonCacheAd rewardAd = null;
        if (!ListUtil.isEmpty(rewardVideoAds)) {
            for (FeatureListBean.AdConfig.CommonCacheAd ad : rewardVideoAds) {
                String number = ad.getNumber();
                int maxNumber = 0;
                try {
                    // A null or unparsable number leaves 0, below any adShowTimes from 1 up, so
                    // that entry is passed over.
                    maxNumber = Integer.parseInt(number.substring(number.indexOf("~") + 1));
                } catch (Exception e) {

                }
                if (maxNumber < adShowTimes) {
                    continue;
                }
                rewardAd = ad;
                if (rewardAd != null) {
                    break;
                }
            }
            if (rewardAd == null) {
                rewardAd = rewardVideoAds.get(rewardVideoAds.size() - 1);
            }
        }
        return rewardAd;
    }

    public void setExposureagainSwitch(boolean exposureagainSwitch) {
        this.exposureagainSwitch = exposureagainSwitch;
    }

    public void setIncentiveEcpm(int incentiveEcpm) {
        this.incentiveEcpm = incentiveEcpm;
    }

    public void setAutomaticSkipSwitch(boolean automaticSkipSwitch) {
        this.automaticSkipSwitch = automaticSkipSwitch;
    }

    public void setAutomaticallySkipCopywriting(String automaticallySkipCopywriting) {
        this.automaticallySkipCopywriting = automaticallySkipCopywriting;
    }

    public void setAutomaticConfig(List<FeatureListBean.LaunchConfig.AutomaticConfig> automaticConfigs) {
        this.automaticConfigs = automaticConfigs;
    }

    public void setAutomaticDailyLimit(int automaticDailyLimit) {
        this.automaticDailyLimit = automaticDailyLimit;
    }

    public void setReloadInterval(int reloadInterval) {
        this.reloadInterval = reloadInterval;
    }

    public void setReloadProgress(int reloadProgress) {
        this.reloadProgress = reloadProgress;
    }

    public void setReloadIsOpen(boolean reloadIsOpen) {
        this.reloadIsOpen = reloadIsOpen;
    }

    public void setWithdrawalRedConfig(FeatureListBean.LaunchConfig.SuperRedConfig withdrawalRedConfig) {
        this.withdrawalRedConfig = withdrawalRedConfig;
    }

    public void setCpmRedConfig(FeatureListBean.LaunchConfig.SuperRedConfig cpmRedConfig) {
        this.cpmRedConfig = cpmRedConfig;
    }

    /**
     * Resets timeout retries, shows a waiting toast when nothing is cached, then routes to the TT
     * or AT rewarded path by isLoadCsjAd. entrance and adExpose become the scene id and scene; the
     * TT path gets reLoad and isPhoneVideo false.
     */
    public void loadSuperRedRewardVideo(Activity activity, String pageTitle, String pageId, String entrance,
                                    String adExpose, CommonAdListener commonAdListener, boolean isOnlyLoad, boolean isMix) {
        retryTimes = 0;
        if (ListUtil.isEmpty(this.cacheRewardAd)) {
            ToastUtil.show("正在加载视频，请稍候");
        }
        if (isLoadCsjAd) {
            loadCsjRewardVideo(activity, pageTitle, pageId, entrance, adExpose, commonAdListener, isOnlyLoad, isMix, false, false);
        } else {
            loadRewardVideo(activity, pageTitle, pageId, entrance, adExpose, commonAdListener, isOnlyLoad, isMix, false);
        }
    }

    public void setVideoEcpmRisk(RiskBean.VideoEcpmRisk videoEcpmRisk) {
        this.videoEcpmRisk = videoEcpmRisk;
    }

    public void setRiskShowTime(int riskShowTime) {
        this.riskShowTime = riskShowTime;
    }

    public boolean isAdBlockSwitch() {
        return adBlockSwitch;
    }

    public void setAdBlockSwitch(boolean adBlockSwitch) {
        this.adBlockSwitch = adBlockSwitch;
    }

    public int getAdBlockTime() {
        return adBlockTime;
    }

    public void setAdBlockTime(int adBlockTime) {
        this.adBlockTime = adBlockTime;
    }

    /**
     * Resets timeout retries before the full form. Internal refills, follow-ups and the
     * same-advertiser reload use this form, so each restarts the retry budget.
     */
    public void loadRewardVideo(final Activity activity, final String pageTitle, final String pageId, final String entrance,
                                final String adExpose, final CommonAdListener commonAdListener, final boolean isOnlyLoad, final boolean isMix) {
        retryTimes = 0;
        loadRewardVideo(activity, pageTitle, pageId, entrance, adExpose, commonAdListener, isOnlyLoad, isMix, false);
    }

    /**
     * ATRewardVideoAd flow. Stops on the daily limit, shows a cached ad under 30 minutes old, or,
     * while a preload runs, marks that preload to show its ad. Otherwise it loads: a preload
     * queues the fill and chains until cacheSize, a show request plays it. Reward and close
     * callbacks keep daily counts, refill the queue and may start a follow-up video.
     */
    public void loadRewardVideo(Activity activity, String pageTitle, String pageId, String sceneId, String scene, CommonAdListener adListener, boolean isOnlyLoad, boolean isMix, boolean isRetry) {
        // These fields are overwritten even when the call ends early, so an ad already playing
        // logs the new scene in its later events.
        this.rewardIsMix = isMix;
        this.rewardSceneId = sceneId;
        this.rewardScene = scene;
        // Only the timeout branch below passes isRetry true.
        if (isRetry) {
            retryTimes++;
        }
        if (activity != null && !activity.isDestroyed()) {
            // A limit of 0 turns the check off. Example: limit 20 with 20 closes stored for today:
            // 20 <= 20, so the toast shows, ad_limit is posted and nothing loads.
            if (todayRewardTimes > 0 && todayRewardTimes <= SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0)) {
                ToastUtil.show(TextUtils.isEmpty(rewardLimitTips) ? "今日已达到广告播放上限，请明天再来" : rewardLimitTips);
                LogBean logBean = new LogBean("ad_limit");
                String today = "当天";
                if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
                    today = "非当天";
                }
                logBean.setReferer(today);
                EventBus.getDefault().post(logBean);
                return;
            }
            // Preloads keep the current caller's listener.
            if (!isOnlyLoad) {
                rewardCommonAdListener = adListener;
            }
            if (!isOnlyLoad && !ListUtil.isEmpty(cacheRewardAd)) {
                // The head is the oldest ad; when it is older than 30 minutes (1,800,000 ms) the
                // whole queue is dropped and a fresh load follows.
                if (System.currentTimeMillis() - cacheRewardAd.get(0).getCacheTime() > 1000 * 60 * 30) {
                    cacheRewardAd.clear();
                } else {
                    LogUtils.d("抱歉", "load cache");
                    rewardIsPreload = true;
                    if (!ListUtil.isEmpty(cacheRewardAd)) {
                        // The cached ad stays in the queue here; onReward or an unrewarded close
                        // removes the head later.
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
            // Chosen at load time and captured by the callbacks below, so each ad logs its own
            // config.
            FeatureListBean.AdConfig.CommonCacheAd reward = getRewardAdConfig();
            if (reward == null) {
                if (rewardCommonAdListener != null) {
                    rewardCommonAdListener.loadFailure("广告配置不存在");
                    return;
                }
                return;
            }
            // A show request during a running preload starts no second load; shouldShowReward
            // makes the preload's fill play the ad instead of queuing it.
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
                // A preload marks itself running; fills clear the marker, and so does a failure
                // that will not be retried.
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
                if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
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
                        bean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                        // Fill time as seconds and tenths. Example: 2370 ms gives 2 and 23 % 10 =
                        // 3, so '2.3'.
                        long fillDuration = System.currentTimeMillis() - startLoadTime;
                        long seconds = (fillDuration / 1000);
                        long ml = (fillDuration / 100) % 10;
                        String result = seconds + "." + ml;
                        bean.setLaunch_source(result);
                        int fillTimes = SPUtils.get("rewardFillTimes", 0) + 1;
                        bean.setAd_count(fillTimes);
                        SPUtils.put("rewardFillTimes", fillTimes);
                        EventBus.getDefault().post(bean);
                        // Within adBlockTime seconds of the last play start, a fill from the same
                        // advertiser as that play is discarded and a new load started. Example:
                        // adBlockTime 60, last play 40 s ago and a matching ctm_field_5: reload.
                        if (adBlockSwitch) {

                            if (System.currentTimeMillis() - lastShowTime < 1000L * adBlockTime) {
                                LogBean logBean = new LogBean("RewardedVideoAdLoaded");
                                logBean.setAd_type("adBlockSwitch");
                                EventBus.getDefault().post(logBean);
                                // Reflection fills ctm_field_5 and ctm_field_6 of the fill log for
                                // the comparison below.
                                setAdvertiserInfo(mRewardVideoAd.checkAdStatus().getATTopAdInfo(), bean);
                                // && binds tighter than ||, so either name matching alone triggers
                                // the reload; empty stored names never match.
                                if (!TextUtils.isEmpty(lastAppName) && lastAppName.equals(bean.getCtm_field_5()) || !TextUtils.isEmpty(lastDeveloperName) && lastDeveloperName.equals(bean.getCtm_field_6())) {

                                    LogBean logBean1 = new LogBean("destroy_thesame");
                                    logBean1.setScene(lastDeveloperName);
                                    logBean1.setAd_title(lastAppName);
                                    logBean1.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                                    logBean1.setResult("第" + GetParamUtil.getInstallDays() + "天");
                                    EventBus.getDefault().post(logBean1);
                                    // Uses the 8-argument form, resetting retries; when it is a
                                    // preload it sets isLoadCache again as it starts.
                                    loadRewardVideo(activity, pageTitle, pageId, sceneId, scene, adListener, isOnlyLoad, isMix);
                                    return;
                                }
                            }
                        }

                        // A preload with no waiting show request queues the ad with its fill time
                        // and chains another preload while the queue is below cacheSize. Example:
                        // cacheSize 2 and an empty queue: the first fill makes 1, so one more load
                        // runs.
                        if (isOnlyLoad && !shouldShowReward) {
                            LogBean logBean = new LogBean("RewardedVideoAdLoaded");
                            logBean.setAd_type("isOnlyLoad");
                            EventBus.getDefault().post(logBean);
                            cacheRewardAd.add(new VideoRewardCacheBean(mRewardVideoAd, System.currentTimeMillis()));
                            if (cacheRewardAd.size() < cacheSize) {
                                loadRewardVideo(activity, pageTitle, pageId, "", "", null, true, false);
                            }
                        } else {
                            // Otherwise the fill serves a show request, direct or registered
                            // through shouldShowReward: the app is told a reward is showing, any
                            // open dialog closes and the ad plays with rewardSceneId.
                            AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                            if (appCallbacks != null) {
                                appCallbacks.setShowReward(true);
                            }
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
                            // The match is on the text 'timeout' in the description. retryTimes
                            // becomes 1, then 2, so at most two retries follow the first attempt;
                            // other errors end at once.
                            bean.setScene("重新发起请求");
                            loadRewardVideo(activity, pageTitle, pageId, sceneId, scene, adListener, isOnlyLoad, isMix, true);
                        } else {
                            bean.setScene("不重新请求");
                            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                customProgressDialog.dismiss();
                                customProgressDialog = null;
                            }
                            // A retry keeps its loading flag, and the caller hears only how it ends.
                            isLoadCache = false;
                            if (rewardCommonAdListener != null) {
                                rewardCommonAdListener.loadFailure(adError != null ? adError.getDesc() : "广告加载失败");
                            }
                        }
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                        // Play start resets per-play state: the click log flag here, the reward
                        // flag and follow-up decision further down.
                        rewardIsClose = false;
                        hasUploadLogBean = false;
                        rewardShowStartTime = System.currentTimeMillis();
                        int aecpm = (int) (atAdInfo.getEcpm() * 100);
                        int rewardVideoTimes = SPUtils.get(DateUtil.getTodayString() + "rewardVideoTimes", 0) + 1;
                        SPUtils.put(DateUtil.getTodayString() + "rewardVideoTimes", rewardVideoTimes);
                        VideoRewardBean videoRewardBean = null;
                        // Keeps the last ten play eCPMs in 'VideoRewardBean'. Example: with ten
                        // stored, subList keeps the last nine and the new value makes ten. An
                        // unreadable stored value skips the update.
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
                        int rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                        logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                        logBean.setAd_position(GetParamUtil.getInstallDays());
                        logBean.setAd_id(reward.getAdid());
                        logBean.setChannel_name(reward.getAdname());
                        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        logBean.setAd_type("激励视频");
                        logBean.setAd_trigger_referer(rewardScene);
                        int ecpmTotal = SPUtils.get("EcpmTotal", 0);
                        logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                        int ecpmTimes = SPUtils.get("EcpmTimes", 0);
                        ecpmTotal = ecpmTotal + aecpm;
                        ecpmTimes = ecpmTimes + 1;
                        logBean.setAd_desc(String.valueOf(ecpmTotal));
                        SPUtils.put("EcpmTotal", ecpmTotal);
                        SPUtils.put("EcpmTimes", ecpmTimes);

                        // 'normalEcpmTotal' leaves out plays above 300000 (3000 × 100).
                        int normalEcpmTotal = SPUtils.get("normalEcpmTotal", 0);
                        if (aecpm <= 3000 * 100) {
                            normalEcpmTotal += aecpm;
                        }
                        SPUtils.put("normalEcpmTotal", normalEcpmTotal);

                        int mixAdEcpmTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                        int mixAdEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);
                        int mixFullAdEcpmValueTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                        int mixFullAdEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);
                        // Mixed requests add this play to the MixAd total and count; the MixFull
                        // values are only read for the log.
                        if (rewardIsMix) {
                            mixAdEcpmTimes = mixAdEcpmTimes + 1;
                            mixAdEcpmTotal += aecpm;
                            SPUtils.put("MixAdEcpmValueTotal", mixAdEcpmTotal);
                            SPUtils.put("MixAdEcpmTimes", mixAdEcpmTimes);
                        }
                        logBean.setAd_style(String.valueOf(mixAdEcpmTotal));
                        logBean.setCtm_field_2(String.valueOf(mixAdEcpmTimes));
                        logBean.setCtm_field_1(mixAdEcpmTimes == 0 ? "0" : String.valueOf((mixAdEcpmTotal / mixAdEcpmTimes)));
                        logBean.setUtm_term(String.valueOf(mixFullAdEcpmValueTotal));
                        logBean.setCtm_field_3(String.valueOf(mixFullAdEcpmTimes));
                        // ctm_field_4 is '是' when the stored install hour equals the current hour
                        // string, else '否'.
                        String appInstallTimeHour = SPUtils.get("appInstallTimeHour", "");
                        if (TextUtils.isEmpty(appInstallTimeHour)) {
                            logBean.setCtm_field_4("否");
                        } else if (appInstallTimeHour.equals(DateUtil.getNowTimeHourString())) {
                            logBean.setCtm_field_4("是");
                        } else {
                            logBean.setCtm_field_4("否");
                        }
                        // Lifetime play count and eCPM sum give a running integer average.
                        // Example: 4 plays totalling 20000 and a new 5000 play give 5 and 25000,
                        // average 5000.
                        int rewardTimes = SPUtils.get("rewardTimes", 0) + 1;
                        logBean.setAd_count(rewardTimes);
                        SPUtils.put("rewardTimes", rewardTimes);
                        int rewardEcpmTotal = SPUtils.get("rewardEcpmTotal", 0) + aecpm;
                        int avgEcpm = (rewardEcpmTotal / rewardTimes);
                        logBean.setElement_name(String.valueOf(avgEcpm));
                        logBean.setBrowser(String.valueOf(rewardEcpmTotal));

                        // Once lifetime plays exceed interstitialAdsTime with exposureSwitch on,
                        // every later play start posts the event, not only the first.
                        if (rewardTimes > interstitialAdsTime && exposureSwitch) {
                            EventBus.getDefault().post(new PlayFullScreenVideoEvent("混出插屏"));
                        }
                        int preTimes = rewardTimes % 10;
                        // At exactly value.getRewardAd() plays, an average above value.getEcpm()
                        // stores 'UserValue' 0, else 1; getUserFlag reads it.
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
                        int is10000 = SPUtils.get("reward10000Times", 0);
                        int is8000 = SPUtils.get("reward8000Times", 0);
                        int is7000 = SPUtils.get("reward7000Times", 0);
                        int is6000 = SPUtils.get("reward6000Times", 0);
                        int is5000 = SPUtils.get("reward5000Times", 0);
                        logBean.setCtm_field_10(getUserFlag());
                        // Cumulative buckets: a play counts in every threshold it reaches.
                        // Example: 7500 raises the 7000, 6000 and 5000 counts but not 8000 or
                        // 10000.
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
                        logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                        logBean.setReferer(atAdInfo.getNetworkPlacementId());
                        logBean.setResult(String.valueOf(aecpm));
                        logBean.setPage_title(pageTitle);
                        String today = "当天";
                        if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
                            today = "非当天";
                        }
                        logBean.setScene(today);
                        logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                        logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                        // The advertiser found here becomes lastAppName and lastDeveloperName for
                        // the adBlockSwitch check.
                        setAdvertiserInfo(atAdInfo, logBean);
                        lastAppName = logBean.getCtm_field_5();
                        lastDeveloperName = logBean.getCtm_field_6();
                        lastShowTime = System.currentTimeMillis();
                        EventBus.getDefault().post(logBean);
                        // adShowTimes advances once per play start and is saved, moving
                        // getRewardAdConfig along the ranges.
                        adShowTimes++;
                        SPUtils.put("FrequencyRewardTimes", adShowTimes);
                        hasGotReward = false;
                        shouldReloadReward = false;
                        SPUtils.put("lastVideoPlatform", GetParamUtil.getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                        // 判断是否是敏感用户
                        if (videoEcpmRisk != null && videoEcpmRisk.getTotalTimes() > 0) {
                            // Counts plays in windows of getTotalTimes() and resets both counters
                            // when a window fills. Example: total 5 and value 1000: after five
                            // plays, two at or below 1000, both return to 0.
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
                        int rewardTimes = SPUtils.get("rewardTimes", 0);
                        int rewardEcpmTotal = SPUtils.get("rewardEcpmTotal", 0);
                        // Same user value rule as at play start, using the stored count; here the
                        // user info is saved too.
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
                        // When the last close started a follow-up, this close only clears
                        // isSkipReward. Otherwise a rewarded play with the switch on and eCPM at
                        // least incentiveEcpm may earn one, within automaticDailyLimit and
                        // checkReload's tier.
                        if (!isSkipReward) {
                            if (hasGotReward && automaticSkipSwitch && (int) (atAdInfo.getEcpm() * 100) >= incentiveEcpm) {
                                int reloadTimes = SPUtils.get(DateUtil.getTodayString() + "reloadTimes", 0);
                                if (reloadTimes < automaticDailyLimit) {
                                    boolean result = checkReload();
                                    if (result) {
                                        shouldReloadReward = true;
                                        isSkipReward = true;
                                        reloadTimes = reloadTimes + 1;
                                    }
                                }
                                // The day's follow-up count is written back even when unchanged.
                                SPUtils.put(DateUtil.getTodayString() + "reloadTimes", reloadTimes);
                            }
                        } else {
                            isSkipReward = false;
                        }
                        AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                        if (appCallbacks != null) {
                            appCallbacks.setShowReward(false);
                        }

                        // A rewarded play, or any close with an empty queue, counts toward today's
                        // limit; an unrewarded close with a non-empty queue drops the queue head
                        // instead.
                        if (hasGotReward || ListUtil.isEmpty(cacheRewardAd)) {

                            int rewardVideoTimes = SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0) + 1;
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
                        if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
                            today = "非当天";
                        }
                        logBean.setScene(today);
                        EventBus.getDefault().post(logBean);

                        // Follow-up: a show request in the '自动跳过' scene that reuses the caller's
                        // listener, so onAdClose is not sent for this ad.
                        if (automaticSkipSwitch && shouldReloadReward && hasGotReward) {
                            ToastUtil.show(automaticallySkipCopywriting);
                            SPUtils.put("reloadTimes", 0);
                            loadRewardVideo(activity, pageTitle, pageId, sceneId, "自动跳过", rewardCommonAdListener, false, rewardIsMix);
                        } else {
                            if (rewardCommonAdListener != null) {
                                String hashId = "";
                                if (atAdInfo != null) {
                                    // hash_id comes from the local extra directly, or from the
                                    // user_custom_data JSON set at load time.
                                    hashId = (String) atAdInfo.getLocalExtra().get("hash_id");
                                    if (TextUtils.isEmpty(hashId)) {
                                        hashId = (String) atAdInfo.getLocalExtra().get("user_custom_data");
                                        if (!TextUtils.isEmpty(hashId)) {
                                            LoadRewardParamBean paramBean = JsonUtil.parseJsonWithGson(hashId, LoadRewardParamBean.class);
                                            hashId = paramBean.getHash_id();
                                        }
                                    }
                                }
                                // eCPM is sent as getEcpm() times 100; e.g. 45.67 gives '4567'.
                                rewardCommonAdListener.onAdClose(atAdInfo != null ? String.valueOf((int) (atAdInfo.getEcpm() * 100)) : "", hashId);
                                rewardCommonAdListener = null;
                            }
                            // A rewarded play already refilled in onReward; only unrewarded closes
                            // refill here.
                            if (!hasGotReward) {
                                if (cacheRewardAd.size() < cacheSize) {
                                    loadRewardVideo(activity, pageTitle, pageId, sceneId, "", null, true, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onReward(ATAdInfo atAdInfo) {
                        // Preview numbers for the log only: counts and totals are computed as if
                        // this play were added, but nothing is stored here.
                        int rewardTimes = SPUtils.get("rewardTimes", 0) + 1;
                        int aecpm = (int) (atAdInfo.getEcpm() * 100);
                        LogBean logBean = new LogBean("ad_exposure_sdk");
                        int rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                        logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                        logBean.setAd_position(GetParamUtil.getInstallDays());
                        logBean.setAd_id(reward.getAdid());
                        logBean.setChannel_name(reward.getAdname());
                        logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                        logBean.setAd_type("激励视频");
                        logBean.setAd_trigger_referer(rewardScene);
                        int ecpmTotal = SPUtils.get("EcpmTotal", 0);
                        logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                        int ecpmTimes = SPUtils.get("EcpmTimes", 0);
                        logBean.setAd_desc(String.valueOf(ecpmTotal + aecpm));
                        int mixAdEcpmValueTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                        int mixAdEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);
                        int mixFullAdEcpmValueTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                        int mixFullAdEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);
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
                        logBean.setElement_name(String.valueOf((SPUtils.get("rewardEcpmTotal", 0) + aecpm) / rewardTimes));
                        int is10000 = SPUtils.get("reward10000Times", 0);
                        int is8000 = SPUtils.get("reward8000Times", 0);
                        int is7000 = SPUtils.get("reward7000Times", 0);
                        int is6000 = SPUtils.get("reward6000Times", 0);
                        int is5000 = SPUtils.get("reward5000Times", 0);
                        logBean.setCtm_field_10(getUserFlag());
                        logBean.setUrl_query(String.valueOf(is5000));
                        logBean.setUrl_path(String.valueOf(is6000));
                        logBean.setPay_amount(is7000);
                        logBean.setLaunch_source(String.valueOf(is8000));
                        logBean.setIs_pay(is10000);
                        logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                        logBean.setReferer(atAdInfo.getNetworkPlacementId());
                        logBean.setResult(String.valueOf(aecpm));
                        logBean.setPage_title(pageTitle);
                        String today = "当天";
                        if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
                            today = "非当天";
                        }
                        logBean.setScene(today);
                        logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                        logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                        setAdvertiserInfo(atAdInfo, logBean);
                        EventBus.getDefault().post(logBean);
                        if (rewardCommonAdListener != null) {
                            rewardCommonAdListener.onRewardArrived();
                        }
                        hasGotReward = true;
                        // Drops the queue head when the reward arrives, then refills while below
                        // cacheSize.
                        if (!ListUtil.isEmpty(cacheRewardAd)) {
                            cacheRewardAd.remove(0);
                        }
                        if (cacheRewardAd.size() < cacheSize) {
                            loadRewardVideo(activity, pageTitle, pageId, sceneId, "", null, true, false);
                        }
                    }

                    @Override
                    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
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
                            if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
                                today = "非当天";
                            }
                            bean.setScene(today);
                            setAdvertiserInfo(atAdInfo, bean);
                            EventBus.getDefault().post(bean);
                        }
                    }
                });
                UUID uuid = UUID.randomUUID();
                // Per-load hash id: MD5 of device id, current time and a random UUID, sent in
                // user_custom_data and read back at close.
                String hashId = Md5Encrypt.md5(GetParamUtil.getDeviceId() + System.currentTimeMillis() + uuid.toString());
                Map<String, Object> extraMap = new HashMap<>();
                LoadRewardParamBean rewardParamBean = new LoadRewardParamBean();
                rewardParamBean.setApp_code(SdkConfigManager.getInstance().getPkgName());
                rewardParamBean.setDevice_id(GetParamUtil.getDeviceId());
                rewardParamBean.setHash_id(hashId);
                rewardParamBean.setNumber(rewardLoadCount);

                BaseInfoBean infoBean = null;
                // Stored device info adds the ad id, campaign and install fields; invalid JSON
                // yields an empty BaseInfoBean, and no stored value leaves those fields unset.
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
                    rewardParamBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                    rewardParamBean.setAd_position(GetParamUtil.getInstallDays());
                    String installDay = "当天";
                    if (!SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())) {
                        installDay = "非当天";
                    }
                    rewardParamBean.setScene(installDay);
                }

                // rewardLoadCount counts the loads started by this instance and is sent with each one.
                rewardLoadCount++;
                extraMap.put("user_custom_data", JsonUtil.parseObjectToJson(rewardParamBean));
                mRewardVideoAd.setLocalExtra(extraMap);
                // setLocalExtra runs first so the custom data goes with this request.
                mRewardVideoAd.load();
                // Taken after load(), as the start for the fill-time log.
                startLoadTime = System.currentTimeMillis();

                LogUtils.d("抱歉", "mRewardVideoAd.load()");

            }
        }
    }

    /**
     * TTRewardVideoAd counterpart of loadRewardVideo. A show request opens a blocking dialog,
     * except on phone-video or retry calls, plays a fresh cached ad after 200 ms, or loads one; a
     * preload queues the cached fill and chains until cacheSize. The ad plays through
     * showCsjRewardVideoAd.
     */
    public void loadCsjRewardVideo(Activity activity, String title, String pageCode, String sceneId, String scene, CommonAdListener commonAdListener, boolean isOnlyLoad, boolean isMix, boolean reLoad, boolean isPhoneVideo) {
        this.rewardIsMix = isMix;
        this.rewardSceneId = sceneId;
        this.rewardScene = scene;

        // Each first attempt starts from zero, which lets the timeout branch in onError retry
        // twice: the counter goes to 1, then to 2, and 2 < 2 stops it.
        if (reLoad) {
            retryTimes++;
        } else {
            retryTimes = 0;
        }

        if (activity == null || activity.isDestroyed()) return;

        // Same daily limit as loadRewardVideo, written as count >= limit.
        if (todayRewardTimes > 0) {
            int times = SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0);
            if (times >= todayRewardTimes) {
                ToastUtil.show(TextUtils.isEmpty(rewardLimitTips) ? "今日已达到广告播放上限，请明天再来" : rewardLimitTips);
                LogBean lb = new LogBean("ad_limit");
                lb.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())?"当天":"非当天");
                EventBus.getDefault().post(lb);

                return;
            }
        }

        if (!isOnlyLoad) {
            // Retries and phone-video calls leave any dialog as it is.
            if (!isPhoneVideo && !reLoad) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }

                customProgressDialog = new LoadRewardProgressDialog(activity, R.style.loading_dialog);
                customProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                customProgressDialog.setCancelable(false);
                customProgressDialog.show();
            }

            rewardCommonAdListener = commonAdListener;
        }

        // Preloads never take from the queue.
        if (isOnlyLoad || ListUtil.isEmpty(cacheRewardAd)) {
            rewardIsPreload = false;
        } else {//有缓存
            //超过三十分钟清除缓存
            if (System.currentTimeMillis() - cacheRewardAd.get(0).getCacheTime() > 30 * 60 * 1000) {
                cacheRewardAd.clear();
            } else {
                rewardIsPreload = true;

                LogUtils.d("抱歉", "load cache");
                // CountDownTimer(200, 500): the interval exceeds the total, so onFinish runs after
                // 200 ms.
                new CountDownTimer(200, 500) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                            customProgressDialog = null;
                        }
                        // An earlier request within the 200 ms may have taken the only cached ad.
                        if (ListUtil.isEmpty(cacheRewardAd)) {
                            return;
                        }
                        // Unlike the AT path, the head is removed as soon as it is taken.
                        mTTRewardVideoAd = cacheRewardAd.get(0).getCsjVideoAd();
                        cacheRewardAd.remove(0);

                        AppCallbacks callbacks = AppCallbacksManager.getAppCallbacks();
                        if (callbacks != null) callbacks.setShowReward(true);

                        showCsjRewardVideoAd(activity, title, pageCode, sceneId, scene, commonAdListener, isOnlyLoad, isMix, reLoad);
                    }
                }.start();

                return;
            }
        }


        // Stored in the field that showCsjRewardVideoAd's callbacks read.
        reward = getRewardAdConfig();

        // Null means no ad source is configured. The dialog closes and the listener gets an
        // empty message.
        if (reward == null) {//没有广告源
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
                customProgressDialog = null;
            }
            if (rewardCommonAdListener != null) rewardCommonAdListener.loadFailure("");
            return;
        }

        if (isLoadCache && !isOnlyLoad) {//预加载进行中，直接展示
            LogUtils.d("抱歉", "isLoadCache");
            // The dialog opened above stays up until the preload's fill or final failure dismisses
            // it.
            shouldShowReward = true;

            // With an empty cache nothing is shown here: the pending preload shows its ad.
            if (!isOnlyLoad && !ListUtil.isEmpty(cacheRewardAd)) {
                mRewardVideoAd = cacheRewardAd.get(0).getCacheAd();
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                if (appCallbacks != null) appCallbacks.setShowReward(true);
                mRewardVideoAd.show(activity, rewardSceneId);
            }
            return;
        }

        if (isOnlyLoad) {
            shouldShowReward = false;
            isLoadCache = true;
            LogUtils.d("抱歉", "isLoadCache change true");
        }


        LogBean lb = new LogBean("advertising_apply");
        lb.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
        lb.setResult(SPUtils.get("WechatUnionId", ""));
        lb.setAd_id(reward.getAdid());
        lb.setChannel_name(reward.getAdname());
        lb.setAd_type("激励视频");
        lb.setPage_title(title);
        lb.setAd_trigger_referer(scene);
        lb.setPage_id(pageCode);
        lb.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())?"当天":"非当天");
        lb.setAd_mode(isOnlyLoad ? "预加载" : "非预加载");
        EventBus.getDefault().post(lb);


        // Orientation 1 with an empty mediation slot; the code id is the chosen config's ad id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(reward.getAdid())
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .build())
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("AdManager", "onError i:" + i + "s:" + s);

                LogBean lb = new LogBean("advertising_overtime");
                lb.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                lb.setAd_id(reward.getAdid());
                lb.setChannel_name(reward.getAdname());
                lb.setAd_type("激励视频");
                lb.setPage_title(title);
                lb.setPage_id(pageCode);
                lb.setResult(s);

                // Timeout retries as in loadRewardVideo; the retry passes reLoad true, so the
                // dialog is not reopened and the counter advances.
                if (s.contains("timeout") && retryTimes < 2) {
                    lb.setScene("重新发起请求");
                    loadCsjRewardVideo(activity, title, pageCode, sceneId, scene, commonAdListener, isOnlyLoad, isMix, true,isPhoneVideo);
                } else {
                    lb.setScene("不重新请求");
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                        customProgressDialog = null;
                    }

                    // A retry keeps its loading flag, and the listener hears only how it ends.
                    isLoadCache = false;
                    if (rewardCommonAdListener != null) {
                        rewardCommonAdListener.loadFailure("广告加载失败");
                    }
                }

                EventBus.getDefault().post(lb);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.d("AdManager", "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.d("AdManager", "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd mTTRewardVideoAd) {
                LogUtils.d("AdManager", "onRewardVideoCached");
                // 缓存成功回调，此时可以播放广告了
                isLoadCache = false;
                LogUtils.d("抱歉", "onRewardedVideoAdLoaded isLoadCache change false");

                LogBean lb = new LogBean("advertising_fill");
                lb.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                lb.setAd_id(reward.getAdid());
                lb.setChannel_name(reward.getAdname());
                lb.setAd_type("激励视频");
                lb.setAd_mode(isOnlyLoad ? "预加载" : "非预加载");
                lb.setAd_trigger_referer(rewardScene);
                lb.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString())?"当天":"非当天");
                EventBus.getDefault().post(lb);


                // Preload with no waiting show request: queue with the fill time and chain while
                // below cacheSize.
                if (isOnlyLoad && !shouldShowReward) {
                    cacheRewardAd.add(new VideoRewardCacheBean(mTTRewardVideoAd, System.currentTimeMillis()));

                    if (cacheRewardAd.size() < cacheSize) {
                        loadCsjRewardVideo(activity, title, pageCode, "", "", null, true, false, false, isPhoneVideo);
                    }
                } else {
                    AdManager.this.mTTRewardVideoAd = mTTRewardVideoAd;
                    AppCallbacks callbacks = AppCallbacksManager.getAppCallbacks();
                    if (callbacks != null) callbacks.setShowReward(true);

                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                        customProgressDialog = null;
                    }

                    showCsjRewardVideoAd(activity, title, pageCode, sceneId, scene, commonAdListener, isOnlyLoad, isMix, reLoad);
                }
            }
        });
    }

    /**
     * Attaches a listener to mTTRewardVideoAd and shows it; a null field ends the call with no
     * callback. Show updates the stored statistics, reward arrival refills the queue, and close
     * counts the daily view and may start an automatic follow-up.
     */
    private void showCsjRewardVideoAd(Activity activity, String page_title, String page_id, String sceneId, String scene, CommonAdListener commonAdListener, boolean isOnlyLoad, boolean isMix, boolean reLoad) {
        if (mTTRewardVideoAd == null)
            return;
        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {

                hasUploadLogBean = false;

                // The mediation eCPM string is parsed to int and used without the × 100 applied to
                // AT values.
                int ecpm = StringUtil.parseInt(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());

                LogBean logBean = new LogBean("advertising_show");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_id(reward.getAdid());
                logBean.setChannel_name(reward.getAdname());
                logBean.setAd_type("激励视频");
                logBean.setAd_trigger_referer(rewardScene);

                // 存储ecpm累计与次数
                int ecpmTotal = SPUtils.get("EcpmTotal", 0);
                int ecpmTimes = SPUtils.get("EcpmTimes", 0);
                ecpmTotal += ecpm;
                ecpmTimes++;

                logBean.setAd_desc(String.valueOf(ecpmTotal));
                SPUtils.put("EcpmTotal", ecpmTotal);
                SPUtils.put("EcpmTimes", ecpmTimes);

                int normalEcpmTotal = SPUtils.get("normalEcpmTotal", 0);
                // 300000 is the same cap as 3000 × 100 in the AT path.
                if (ecpm <= 300000) {
                    normalEcpmTotal += ecpm;
                }
                SPUtils.put("normalEcpmTotal", normalEcpmTotal);

                int MixAdEcpmValueTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                int MixAdEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);

                int MixFullAdEcpmValueTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int MixFullAdEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);

                if (rewardIsMix) {
                    MixAdEcpmTimes++;
                    MixAdEcpmValueTotal += ecpm;
                    SPUtils.put("MixAdEcpmValueTotal", MixAdEcpmValueTotal);
                    SPUtils.put("MixAdEcpmTimes", MixAdEcpmTimes);
                }


                logBean.setAd_style(String.valueOf(MixAdEcpmValueTotal));
                logBean.setCtm_field_2(String.valueOf(MixAdEcpmTimes));

                String MixAvgEcpm = MixAdEcpmTimes == 0 ? "0" : String.valueOf(MixAdEcpmValueTotal / MixAdEcpmTimes);
                logBean.setCtm_field_1(MixAvgEcpm);

                logBean.setUtm_term(String.valueOf(MixFullAdEcpmValueTotal));
                logBean.setCtm_field_3(String.valueOf(MixFullAdEcpmTimes));

                String MixFullAvgMultiple = MixFullAdEcpmTimes != 0 ? String.valueOf(MixFullAdEcpmValueTotal / MixFullAdEcpmTimes) : "0";
                logBean.setCtm_field_4(MixFullAvgMultiple);

                int rewardTimes = SPUtils.get("rewardTimes", 0);
                rewardTimes++;
                logBean.setAd_count(rewardTimes);
                SPUtils.put("rewardTimes", rewardTimes);

                int rewardEcpmTotal = SPUtils.get("rewardEcpmTotal", 0);

                rewardEcpmTotal += ecpm;
                int rewardAvgEcpm = rewardEcpmTotal / rewardTimes;
                logBean.setElement_name(String.valueOf(rewardAvgEcpm));//激励平均ecpm


                // 用户价值更新
                if (value != null && rewardTimes == value.getRewardAd() && SPUtils.getUserInfo() != null) {
                    final UserInfoBean userInfoBean = SPUtils.getUserInfo();
                    if (rewardAvgEcpm > value.getEcpm()) {
                        userInfoBean.setValueFlag(0);
                        SPUtils.put("UserValue", 0);
                    } else {
                        SPUtils.put("UserValue", 1);
                    }
                }

                SPUtils.put("rewardEcpmTotal", rewardEcpmTotal);
                SPUtils.put("avgRewardEcpm", String.valueOf(rewardAvgEcpm));


                int reward10000Times = SPUtils.get("reward10000Times", 0);
                int reward8000Times = SPUtils.get("reward8000Times", 0);
                int reward7000Times = SPUtils.get("reward7000Times", 0);
                int reward6000Times = SPUtils.get("reward6000Times", 0);
                int reward5000Times = SPUtils.get("reward5000Times", 0);

                logBean.setCtm_field_10(getUserFlag());
                // Same cumulative buckets as the AT path: a play counts in every threshold it
                // reaches.
                if (ecpm >= 10000) {
                    reward10000Times++;

                    reward8000Times++;
                    reward7000Times++;
                    reward6000Times++;
                    reward5000Times++;
                } else {
                    if (ecpm >= 8000) {
                        reward8000Times++;

                        reward7000Times++;
                        reward6000Times++;
                        reward5000Times++;
                    } else if (ecpm >= 7000) {
                        reward7000Times++;
                        reward6000Times++;
                        reward5000Times++;
                    } else if (ecpm >= 6000) {
                        reward6000Times++;
                        reward5000Times++;
                    } else if (ecpm >= 5000) {
                        reward5000Times++;
                    }
                }
                SPUtils.put("reward10000Times", (reward10000Times));
                SPUtils.put("reward8000Times", (reward8000Times));
                SPUtils.put("reward7000Times", (reward7000Times));
                SPUtils.put("reward6000Times", (reward6000Times));
                SPUtils.put("reward5000Times", (reward5000Times));


                logBean.setUrl_query(String.valueOf(reward5000Times));
                logBean.setUrl_path(String.valueOf(reward6000Times));
                logBean.setPay_amount(reward7000Times);
                logBean.setLaunch_source(String.valueOf(reward8000Times));
                logBean.setIs_pay(reward10000Times);

                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                logBean.setResult(String.valueOf(ecpm));

                logBean.setPage_title(page_title);
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));

                EventBus.getDefault().post(logBean);

                //曝光成功+1
                adShowTimes += 1;
                SPUtils.put("FrequencyRewardTimes", adShowTimes);

                hasGotReward = false;
                shouldReloadReward = false;

            }

            @Override
            public void onAdVideoBarClick() {

                if (!hasUploadLogBean) {
                    hasUploadLogBean = true;

                    LogBean logBean = new LogBean("ad_click");
                    logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                    logBean.setAd_id(reward.getAdid());
                    logBean.setChannel_name(reward.getAdname());
                    logBean.setAd_trigger_referer(rewardScene);
                    logBean.setAd_type("激励视频");
                    logBean.setPage_title(page_title);
                    logBean.setPage_id(page_id);
                    logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean);


                }

            }

            @Override
            public void onAdClose() {

                int rewardTimes = SPUtils.get("rewardTimes", 0);

                int rewardEcpmTotal = SPUtils.get("rewardEcpmTotal", 0);

                // 用户价值更新
                if (value != null && rewardTimes == value.getRewardAd() && SPUtils.getUserInfo() != null) {
                    final UserInfoBean userInfoBean = SPUtils.getUserInfo();
                    if (rewardEcpmTotal / rewardTimes > value.getEcpm()) {
                        userInfoBean.setValueFlag(0);
                        SPUtils.put("UserValue", 0);
                    } else {
                        userInfoBean.setValueFlag(1);
                        SPUtils.put("UserValue", 1);
                    }
                    SPUtils.put("UserInfo", JsonUtil.parseObjectToJson(userInfoBean));
                }


                // Same follow-up decision as the AT close handler, with eCPM from the mediation
                // manager.
                if (!isSkipReward) {

                    int ecpm = StringUtil.parseInt(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());


                    //开关开启 并且激励回调成功 并且【激励】单独设置开关

                    if (hasGotReward && automaticSkipSwitch && ecpm >= incentiveEcpm) {

                        int reloadTimes = SPUtils.get(DateUtil.getTodayString() + "reloadTimes", 0);
                        // 每天限制重新拉取，否则不刷新，保证单次不多刷
                        if (reloadTimes < automaticDailyLimit) {
                            boolean flag = checkReload();
                            if (flag) {
                                shouldReloadReward = true;
                                isSkipReward = true;
                                reloadTimes++;
                            }

                        }
                        SPUtils.put(DateUtil.getTodayString() + "reloadTimes", reloadTimes);
                    }
                } else {
                    isSkipReward = false;
                }

                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                if (appCallbacks != null) {
                    appCallbacks.setShowReward(false);
                }

                // Same view-count or head-removal rule as the AT close handler.
                if (hasGotReward || ListUtil.isEmpty(cacheRewardAd)) {
                    int todayRewardTimes = SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0);
                    todayRewardTimes++;
                    SPUtils.put(DateUtil.getTodayString() + "todayRewardTimes", todayRewardTimes);
                } else {
                    cacheRewardAd.remove(0);
                }

                LogBean logBean = new LogBean("advertising_close");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_id(reward.getAdid());
                logBean.setAd_type("激励视频");
                logBean.setScene(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);

                //自动跳过

                //开关开启 并且激励回调成功 并且【激励】单独设置开关

                if (automaticSkipSwitch && shouldReloadReward && hasGotReward) {
                    ToastUtil.show(automaticallySkipCopywriting);

                    SPUtils.put("reloadTimes", 0);// 重置跳过次数

                    // The follow-up goes through loadRewardVideo, the ATRewardVideoAd path, with
                    // the caller's listener and no close callback for this ad.
                    loadRewardVideo(activity, page_title, page_id, sceneId, "自动跳过", rewardCommonAdListener, false, rewardIsMix);

                    return;
                }

                if (rewardCommonAdListener != null) {
                    int ecpm = StringUtil.parseInt(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());
                    // Passes the parsed mediation eCPM and an empty hash id, then detaches the
                    // listener.
                    rewardCommonAdListener.onAdClose(String.valueOf(ecpm), "");
                    rewardCommonAdListener = null;
                }

                // Refill only after an unrewarded close; a rewarded one refilled in
                // onRewardArrived. The refill passes isPhoneVideo false.
                if (!hasGotReward && cacheRewardAd.size() < cacheSize) {
                    loadCsjRewardVideo(activity, page_title, page_id, sceneId, "", null, true, false, false, false);
                }

            }

            @Override
            public void onVideoComplete() {
                LogUtils.d("onVideoError");

            }

            @Override
            public void onVideoError() {
                LogUtils.d("onVideoError");
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                // The caller hears of the reward before the queue head is dropped and a refill
                // starts.
                if (rewardCommonAdListener != null) {
                    rewardCommonAdListener.onRewardArrived();
                }
                hasGotReward = true;
                if (!ListUtil.isEmpty(cacheRewardAd)) {
                    cacheRewardAd.remove(0);
                }

                if (cacheRewardAd.size() < cacheSize) {
                    loadCsjRewardVideo(activity, page_title, page_id, sceneId, "", null, true, false, false, false);
                }

            }

        });
        // Shown after the listener is attached, so show, reward and close reach it.
        mTTRewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Uses the lifetime 'rewardTimes'. Tiers are walked in order and the first whose times is at
     * least that count decides: one draw from 0 to 99 passes below its probability, and a pass
     * also needs the tier's daily count under limitTimes, which it then raises. Example: tiers (5,
     * 50) and (20, 20) with count 8: the second applies and a draw of 13 passes. No matching tier
     * returns false.
     */
    public boolean checkReload() {


        boolean flag = false;
        int rewardTimes = SPUtils.get("rewardTimes", 0);//激励次数

        if (ListUtil.isEmpty(automaticConfigs)) {
            return false;
        }

        Random random = new Random();
        int currentProbability = random.nextInt(100);

        for (FeatureListBean.LaunchConfig.AutomaticConfig automaticConfig : automaticConfigs) {

            if (rewardTimes <= automaticConfig.getTimes()) {

                flag = currentProbability < automaticConfig.getProbability();

                if (flag) {

                    // The per-tier daily counter key joins today's date, 'reloadVideo' and the
                    // tier's times.
                    int videoReloadTimes = SPUtils.get(DateUtil.getTodayString() + "reloadVideo" + automaticConfig.getTimes(), 0);
                    if (videoReloadTimes >= automaticConfig.getLimitTimes()) {
                        return false;
                    } else {
                        SPUtils.put(DateUtil.getTodayString() + "reloadVideo" + automaticConfig.getTimes(), videoReloadTimes + 1);
                    }
                }

                break;
            }

        }


        return flag;
    }

    /**
     * 激励视频缓存
     *
     * @param context
     * @param pageTitle
     * @param pageCode
     * @param sceneId
     * @param refer
     */
    public void cacheRewardVideo(final Activity context, final String pageTitle,
                                 final String pageCode, final String sceneId, String refer) {
        //没有广告库存情况下去加载
        if (!ListUtil.isEmpty(cacheRewardAd)
                && System.currentTimeMillis() - cacheRewardAd.get(0).getCacheTime() <
                1000L * 60 * 30) {
            // A head younger than 30 minutes means stock exists, so nothing loads.
            return;
        }

        // Reached with an empty queue or a head at least 30 minutes old. The stale queue is
        // cleared and one ATRewardVideoAd is loaded. Unlike loadRewardVideo there is no
        // daily-limit check, no chaining and no isLoadCache marker, though the fill clears that
        // marker.
        rewardSceneId = sceneId;
        rewardScene = refer;
        if (!ListUtil.isEmpty(cacheRewardAd)) {
            cacheRewardAd.clear();
        }
        FeatureListBean.AdConfig.CommonCacheAd commonAd = getRewardAdConfig();
        if (commonAd == null) {
            return;
        }
        mRewardVideoAd = new ATRewardVideoAd(context, commonAd.getAdid());

        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                isLoadCache = false;
                LogUtils.d("抱歉", "onRewardedVideoAdLoaded isLoadCache change false");
                LogBean logBean = new LogBean("advertising_fill");
                logBean.setAd_id(commonAd.getAdid());
                logBean.setChannel_name(commonAd.getAdname());
                logBean.setAd_type("激励视频");
                logBean.setAd_mode("预加载");
                logBean.setAd_trigger_referer(rewardScene);
                String dateToday = DateUtil.getTodayString();
                String installDay = SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);
                // The fill is queued and the app told a reward can show; nothing plays here.
                cacheRewardAd.add(new VideoRewardCacheBean(mRewardVideoAd, System.currentTimeMillis()));
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                if (appCallbacks != null) {
                    appCallbacks.setShowReward(true);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LogBean logOvertime = new LogBean("advertising_overtime");
                logOvertime.setAd_id(commonAd.getAdid());
                logOvertime.setChannel_name(commonAd.getAdname());
                logOvertime.setAd_type("激励视频");
                logOvertime.setPage_title(pageTitle);
                logOvertime.setPage_id(pageCode);
                logOvertime.setResult(adError.getDesc());
                EventBus.getDefault().post(logOvertime);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                hasUploadLogBean = false;
                // Same play-start statistics as loadRewardVideo, logged with this call's config.
                int valueCen = (int) (entity.getEcpm() * 100.0);
                VideoRewardBean videoRewardBean;
                if (TextUtils.isEmpty(SPUtils.get("VideoRewardBean", ""))) {
                    videoRewardBean = new VideoRewardBean();
                } else {
                    videoRewardBean = null;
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
                    if (rewardList.size() >= 10) {
                        rewardList = rewardList.subList(rewardList.size() - 10 + 1, rewardList.size());
                    }
                    rewardList.add(valueCen);
                    for (int i : rewardList) {
                        LogUtils.d("BQTEST", "reward:" + i);
                    }
                    videoRewardBean.setRewardList(rewardList);
                    SPUtils.put("VideoRewardBean", JsonUtil.parseObjectToJson(videoRewardBean));
                }


                LogBean logBean = new LogBean("advertising_show");
                int rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                logBean.setAd_position(GetParamUtil.getInstallDays());
                logBean.setAd_id(commonAd.getAdid());
                logBean.setChannel_name(commonAd.getAdname());
                logBean.setAd_type("激励视频");
                //激励视频
                logBean.setAd_trigger_referer(rewardScene);
                int ecpmAllValue = SPUtils.get("EcpmTotal", 0);
                logBean.setAd_network(getNetworkPlacementName(entity.getNetworkFirmId()));
                int valueTotal = ecpmAllValue + valueCen;
                int valueTimes = SPUtils.get("EcpmTimes", 0) + 1;
                logBean.setAd_desc(String.valueOf(valueTotal));
                SPUtils.put("EcpmTotal", valueTotal);
                SPUtils.put("EcpmTimes", valueTimes);

                int mixEcpmTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);
                int fullMixEcpmTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int fullMixEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);
                if (rewardIsMix) {
                    mixEcpmTotal = mixEcpmTotal + valueCen;
                    mixEcpmTimes = mixEcpmTimes + 1;
                    SPUtils.put("MixAdEcpmValueTotal", mixEcpmTotal);
                    SPUtils.put("MixAdEcpmTimes", mixEcpmTimes);
                }
                logBean.setAd_style(String.valueOf(mixEcpmTotal));
                logBean.setCtm_field_2(String.valueOf(mixEcpmTimes));
                if (mixEcpmTimes == 0) {
                    logBean.setCtm_field_1("0");
                } else {
                    logBean.setCtm_field_1(String.valueOf(mixEcpmTotal / mixEcpmTimes));
                }
                logBean.setUtm_term(String.valueOf(fullMixEcpmTotal));
                logBean.setCtm_field_3(String.valueOf(fullMixEcpmTimes));
                if (fullMixEcpmTimes == 0) {
                    logBean.setCtm_field_4("0");
                } else {
                    logBean.setCtm_field_4(String.valueOf(fullMixEcpmTotal / fullMixEcpmTimes));
                }


                int rewardTimes = SPUtils.get("rewardTimes", 0) + 1;
                logBean.setAd_count(rewardTimes);
                SPUtils.put("rewardTimes", rewardTimes);

                //统计当次激励视频ecpm的平均ecpm
                int rewardEcpmSum = SPUtils.get("rewardEcpmTotal", 0) + valueCen;
                int rewardAvgEcpm = rewardEcpmSum / rewardTimes;
                logBean.setElement_name(String.valueOf(rewardAvgEcpm));

                if (value != null && rewardTimes == value.getRewardAd()) {
                    if (SPUtils.getUserInfo() != null) {
                        UserInfoBean userInfo = SPUtils.getUserInfo();
                        if (rewardAvgEcpm > value.getEcpm()) {
                            userInfo.setValueFlag(0);
                            SPUtils.put("UserValue",0);
                        }else{
                            SPUtils.put("UserValue",1);
                        }
                    }
                }
                SPUtils.put("rewardEcpmTotal", rewardEcpmSum);
                SPUtils.put("avgRewardEcpm", String.valueOf(rewardAvgEcpm));


                int rewardEcpmTimesOver10000 = SPUtils.get("reward10000Times", 0);
                int rewardEcpmTimesOver8000 = SPUtils.get("reward8000Times", 0);
                int rewardEcpmTimesOver7000 = SPUtils.get("reward7000Times", 0);
                int rewardEcpmTimesOver6000 = SPUtils.get("reward6000Times", 0);
                int rewardEcpmTimesOver5000 = SPUtils.get("reward5000Times", 0);

                logBean.setCtm_field_10(getUserFlag());
                if (valueCen >= 10000) {
                    rewardEcpmTimesOver10000 = rewardEcpmTimesOver10000 + 1;
                    rewardEcpmTimesOver8000 = rewardEcpmTimesOver8000 + 1;
                    rewardEcpmTimesOver7000 = rewardEcpmTimesOver7000 + 1;
                    rewardEcpmTimesOver6000 = rewardEcpmTimesOver6000 + 1;
                    rewardEcpmTimesOver5000 = rewardEcpmTimesOver5000 + 1;
                } else if (valueCen >= 8000 && valueCen < 10000) {
                    rewardEcpmTimesOver8000 = rewardEcpmTimesOver8000 + 1;
                    rewardEcpmTimesOver7000 = rewardEcpmTimesOver7000 + 1;
                    rewardEcpmTimesOver6000 = rewardEcpmTimesOver6000 + 1;
                    rewardEcpmTimesOver5000 = rewardEcpmTimesOver5000 + 1;
                } else if (valueCen >= 7000 && valueCen < 8000) {
                    rewardEcpmTimesOver7000 = rewardEcpmTimesOver7000 + 1;
                    rewardEcpmTimesOver6000 = rewardEcpmTimesOver6000 + 1;
                    rewardEcpmTimesOver5000 = rewardEcpmTimesOver5000 + 1;
                } else if (valueCen >= 6000 && valueCen < 7000) {
                    rewardEcpmTimesOver6000 = rewardEcpmTimesOver6000 + 1;
                    rewardEcpmTimesOver5000 = rewardEcpmTimesOver5000 + 1;
                } else if (valueCen >= 5000 && valueCen < 6000) {
                    rewardEcpmTimesOver5000 = rewardEcpmTimesOver5000 + 1;
                }
                SPUtils.put("reward10000Times", rewardEcpmTimesOver10000);
                SPUtils.put("reward8000Times", rewardEcpmTimesOver8000);
                SPUtils.put("reward7000Times", rewardEcpmTimesOver7000);
                SPUtils.put("reward6000Times", rewardEcpmTimesOver6000);
                SPUtils.put("reward5000Times", rewardEcpmTimesOver5000);
                logBean.setUrl_query(String.valueOf(rewardEcpmTimesOver5000));
                logBean.setUrl_path(String.valueOf(rewardEcpmTimesOver6000));
                logBean.setPay_amount(rewardEcpmTimesOver7000);
                logBean.setLaunch_source(String.valueOf(rewardEcpmTimesOver8000));
                logBean.setIs_pay(rewardEcpmTimesOver10000);
                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                logBean.setReferer(entity.getNetworkPlacementId());
                logBean.setResult(String.valueOf(valueCen));
                logBean.setPage_title(pageTitle);
                String dateToday = DateUtil.getTodayString();
                String installDay = SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                setAdvertiserInfo(entity, logBean);
                EventBus.getDefault().post(logBean);
                adShowTimes++;
                SPUtils.put("FrequencyRewardTimes", adShowTimes);
                hasGotReward = false;
                shouldReloadReward = false;
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                LogUtils.e("AdManager", "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                int rewardTimes = SPUtils.get("rewardTimes", 0);
                int rewardEcpmSum = SPUtils.get("rewardEcpmTotal", 0);
                // Same user value rule at close, saving the user info.
                if (value != null && rewardTimes == value.getRewardAd()) {
                    if (SPUtils.getUserInfo() != null) {
                        UserInfoBean userInfo = SPUtils.getUserInfo();
                        int rewardAvgEcpm = rewardEcpmSum / rewardTimes;
                        if (rewardAvgEcpm > value.getEcpm()) {
                            userInfo.setValueFlag(0);
                            SPUtils.put("UserValue",0);
                        }else{
                            userInfo.setValueFlag(1);
                            SPUtils.put("UserValue",1);
                        }
                        SPUtils.put("UserInfo", JsonUtil.parseObjectToJson(userInfo));
                    }
                }
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                if (appCallbacks != null) {
                    appCallbacks.setShowReward(false);
                }
                if (hasGotReward || ListUtil.isEmpty(cacheRewardAd)) {
                    int dayTodayRewardTimes = SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0) + 1;
                    SPUtils.put(DateUtil.getTodayString() + "todayRewardTimes", dayTodayRewardTimes);
                } else {
                    cacheRewardAd.remove(0);
                }
                LogBean logBean = new LogBean("advertising_close");
                logBean.setAd_id(commonAd.getAdid());
                logBean.setAd_type("激励视频");
                String dateToday = DateUtil.getTodayString();
                String installDay = SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);
                // Follow-up here depends on reloadIsOpen together with the shared
                // shouldReloadReward and hasGotReward, and shows its own fixed toast.
                if (reloadIsOpen && shouldReloadReward && hasGotReward) {
                    ToastUtil.show("广告播放异常，正在重新加载");
                    SPUtils.put("reloadTimes", 0);
                    loadRewardVideo(context, pageTitle, pageCode, sceneId, "", rewardCommonAdListener,
                            false, rewardIsMix);
                } else {
                    if (rewardCommonAdListener != null) {
                        String requestId = "";
                        if (entity != null) requestId = (String) entity.getLocalExtra().get("hash_id");
                        rewardCommonAdListener.onAdClose(entity == null ? "" : String.valueOf((int) (entity.getEcpm() * 100.0)), requestId);
                        rewardCommonAdListener = null;
                    }

                    //缓存队列不满的时候才刷
                    if (!hasGotReward && cacheRewardAd.size() < cacheSize) {
                        loadRewardVideo(context, pageTitle, pageCode,
                                sceneId, "", null, true, false);
                    }
                }
            }

            @Override
            public void onReward(ATAdInfo entity) {
                int valueCen = (int) (entity.getEcpm() * 100.0);
                LogBean logBean = new LogBean("ad_exposure_sdk");
                int rewardShowTimes = SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowTimes);
                logBean.setAd_position(GetParamUtil.getInstallDays());
                logBean.setAd_id(commonAd.getAdid());
                logBean.setChannel_name(commonAd.getAdname());
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_type("激励视频");
                //激励视频
                logBean.setAd_trigger_referer(rewardScene);
                int ecpmAllValue = SPUtils.get("EcpmTotal", 0);
                logBean.setAd_network(getNetworkPlacementName(entity.getNetworkFirmId()));
                int valueTotal = ecpmAllValue + valueCen;
                int valueTimes = SPUtils.get("EcpmTimes", 0) + 1;
                logBean.setAd_desc(String.valueOf(valueTotal));

                int mixEcpmTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);
                int fullMixEcpmTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int fullMixEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);
                if (rewardIsMix) {
                    mixEcpmTotal = mixEcpmTotal + valueCen;
                }
                logBean.setAd_style(String.valueOf(mixEcpmTotal));
                logBean.setCtm_field_2(String.valueOf(mixEcpmTimes));
                if (mixEcpmTimes == 0) {
                    logBean.setCtm_field_1("0");
                } else {
                    logBean.setCtm_field_1(String.valueOf(mixEcpmTotal / mixEcpmTimes));
                }
                logBean.setUtm_term(String.valueOf(fullMixEcpmTotal));
                logBean.setCtm_field_3(String.valueOf(fullMixEcpmTimes));
                if (fullMixEcpmTimes == 0) {
                    logBean.setCtm_field_4("0");
                } else {
                    logBean.setCtm_field_4(String.valueOf(fullMixEcpmTotal / fullMixEcpmTimes));
                }

                int rewardTimes = SPUtils.get("rewardTimes", 0) + 1;
                logBean.setAd_count(rewardTimes);
                //统计当次激励视频ecpm的平均ecpm
                int rewardEcpmSum = SPUtils.get("rewardEcpmTotal", 0) + valueCen;
                int rewardAvgEcpm = rewardEcpmSum / rewardTimes;
                logBean.setElement_name(String.valueOf(rewardAvgEcpm));


                int rewardEcpmTimesOver10000 = SPUtils.get("reward10000Times", 0);
                int rewardEcpmTimesOver8000 = SPUtils.get("reward8000Times", 0);
                int rewardEcpmTimesOver7000 = SPUtils.get("reward7000Times", 0);
                int rewardEcpmTimesOver6000 = SPUtils.get("reward6000Times", 0);
                int rewardEcpmTimesOver5000 = SPUtils.get("reward5000Times", 0);

                logBean.setCtm_field_10(getUserFlag());
                logBean.setUrl_query(String.valueOf(rewardEcpmTimesOver5000));
                logBean.setUrl_path(String.valueOf(rewardEcpmTimesOver6000));
                logBean.setPay_amount(rewardEcpmTimesOver7000);
                logBean.setLaunch_source(String.valueOf(rewardEcpmTimesOver8000));
                logBean.setIs_pay(rewardEcpmTimesOver10000);
                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                logBean.setReferer(entity.getNetworkPlacementId());
                logBean.setResult(String.valueOf(valueCen));
                logBean.setPage_title(pageTitle);
                String dateToday = DateUtil.getTodayString();
                String installDay = SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));

                setAdvertiserInfo(entity, logBean);
                EventBus.getDefault().post(logBean);
                if (rewardCommonAdListener != null) {
                    rewardCommonAdListener.onRewardArrived();
                }
                hasGotReward = true;
                if (!ListUtil.isEmpty(cacheRewardAd)) {
                    cacheRewardAd.remove(0);
                }
                //缓存队列不满的时候才刷
                if (cacheRewardAd.size() < cacheSize) {
                    loadRewardVideo(context, pageTitle, pageCode,
                            sceneId, "", null, true, false);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                if (!hasUploadLogBean) {
                    hasUploadLogBean = true;
                    LogBean logBean = new LogBean("ad_click");
                    logBean.setAd_id(commonAd.getAdid());
                    logBean.setChannel_name(commonAd.getAdname());
                    logBean.setAd_trigger_referer(rewardScene);
                    logBean.setAd_type("激励视频");
                    logBean.setReferer(entity.getNetworkPlacementId());
                    logBean.setPage_title(pageTitle);
                    logBean.setPage_id(pageCode);
                    String dateToday = DateUtil.getTodayString();
                    String installDay = SPUtils.get("appInstallTime", "");
                    logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                    setAdvertiserInfo(entity, logBean);
                    EventBus.getDefault().post(logBean);
                }
            }
        });


        // Hash id built as in loadRewardVideo, without the load counter or device info.
        final UUID uuid = UUID.randomUUID();
        String str = GetParamUtil.getDeviceId() + System.currentTimeMillis() + uuid.toString();
        String hashId = Md5Encrypt.md5(str);
        Map<String, Object> localParams = new HashMap<>();
        LoadRewardParamBean loadRewardParamBean = new LoadRewardParamBean();
        loadRewardParamBean.setApp_code(SdkConfigManager.getInstance().getPkgName());
        loadRewardParamBean.setDevice_id(GetParamUtil.getDeviceId());
        loadRewardParamBean.setHash_id(hashId);
        localParams.put("user_custom_data", JsonUtil.parseObjectToJson(loadRewardParamBean));
        mRewardVideoAd.setLocalExtra(localParams);
        mRewardVideoAd.load();
    }

    /**
     * Extracts the advertiser behind a rewarded-video ad from each network adapter's internal objects.
     * It writes the developer to ctm_field_5, the app name to 6, the package or product id to 7 and a
     * category label to 9, and collects title, description and button text in a CommonAdBean.
     */
    // Reads advertiser details out of the network adapter's private ad objects by reflection
    // and stores them in the log bean; the field names follow the obfuscated ad SDKs.
    public void setAdvertiserInfo(ATAdInfo adInfo, LogBean ctmLog) {
        // Each step sits in its own try, so a null link leaves later steps null and they stop. A
        // lookup whose null Field is then used outside an inner try throws to the outer catch,
        // which ends the whole method with ad_title unset and ctmLog partly filled.
        Object proxy = null;
        Field proxyField = null;
        try {
            Class<? extends ATAdInfo> clazz = adInfo.getClass();
            clazz.getDeclaredFields();
            // The value of declared field 'a' is cast by network firm id to that network's adapter
            // class; a failed cast ends the method in the outer catch. Ids outside the cases only
            // get an empty ad_title.
            Field ad = clazz.getDeclaredField("a");
            ad.setAccessible(true);
            CommonAdBean ad_content = new CommonAdBean();

            ad.getClass().getDeclaredFields();
            LogUtils.d("sss");
            switch (adInfo.getNetworkFirmId()){
                // Id 8 (GDTATRewardedVideoAdapter): if the adapter's field 'a' holds a value, its
                // chain is followed; if it holds null, the inherited mBaseAdAdapterProxy chain is
                // used. Both end in an object whose 'd0' value is tested for '微信' and '下载', and
                // whose app-info value parses into GdtAppInfoBean.
                case 8:
                    GDTATRewardedVideoAdapter gdtATRewardedVideoAdapter = (GDTATRewardedVideoAdapter) ad.get(adInfo);
                    Class<? extends GDTATRewardedVideoAdapter> gdtATRewardedVideoAdapterClass = gdtATRewardedVideoAdapter.getClass();
                    try {
                        proxyField = gdtATRewardedVideoAdapterClass.getDeclaredField("a");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    try {
                        proxy = proxyField.get(gdtATRewardedVideoAdapter);
                    } catch (Exception e) {
                    }
                    GdtAppInfoBean gdtAppInfoBean = null;
                    Object adTypeInfo = null;
                    if (proxy != null) {
                        Object adImpl = null;
                        try {
                            Class<?> proxyClass = proxy.getClass();
                            Field adImplField;
                            try {
                                adImplField = proxyClass.getSuperclass().getSuperclass().getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adImplField = null;
                            }
                            adImplField.setAccessible(true);
                            adImpl = adImplField.get(proxy);
                            System.out.println(adImpl);
                        } catch (Exception e) {
                        }

                        Object adModel = null;
                        try {
                            Class<?> adImplClass = adImpl.getClass();
                            Field adModelField;
                            try {
                                adModelField = adImplClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adModelField = null;
                            }
                            adModelField.setAccessible(true);
                            adModel = adModelField.get(adImpl);
                            System.out.println(adModel);
                        } catch (Exception e) {
                        }

                        Object adData = null;
                        try {
                            Class<?> adModelClass = adModel.getClass();
                            Field adDataField;
                            try {
                                adDataField = adModelClass.getDeclaredField("o");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adDataField = null;
                            }
                            adDataField.setAccessible(true);
                            adData = adDataField.get(adModel);
                            System.out.println(adData);
                        } catch (Exception e) {
                        }
                        // Field 'm' is tried when 'o' gave null or a Boolean.
                        if (adData == null || adData instanceof Boolean) {
                            try {
                                Class<?> adModelClass = adModel.getClass();
                                Field adDataField;
                                try {
                                    adDataField = adModelClass.getDeclaredField("m");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    adDataField = null;
                                }
                                adDataField.setAccessible(true);
                                adData = adDataField.get(adModel);
                            } catch (Exception e) {
                            }
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field d0Field;
                            try {
                                d0Field = adDataClass.getDeclaredField("d0");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                d0Field = null;
                            }
                            d0Field.setAccessible(true);
                            adTypeInfo = d0Field.get(adData);
                        } catch (Exception e) {
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field appInfoField;
                            try {
                                appInfoField = adDataClass.getDeclaredField("L");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                appInfoField = null;
                            }
                            appInfoField.setAccessible(true);
                            Object appInfo = appInfoField.get(adData);
                            gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                            LogUtils.d("success");
                        } catch (Exception e) {
                        }
                        // Fields 'N' and then 'M' are tried when 'L' gave no parseable app info.
                        if (gdtAppInfoBean == null) {
                            try {
                                Class<?> adDataClass = adData.getClass().getSuperclass();
                                Field appInfoField;
                                try {
                                    appInfoField = adDataClass.getDeclaredField("N");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    appInfoField = null;
                                }
                                appInfoField.setAccessible(true);
                                Object appInfo = appInfoField.get(adData);
                                gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                                LogUtils.d("success");
                            } catch (Exception e) {
                            }
                        }
                        if (gdtAppInfoBean == null) {
                            try {
                                Class<?> adDataClass = adData.getClass().getSuperclass();
                                Field appInfoField = null;
                                try {
                                    appInfoField = adDataClass.getDeclaredField("M");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                }
                                appInfoField.setAccessible(true);
                                Object appInfo = appInfoField.get(adData);
                                gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                                LogUtils.d("success");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        Class<?> superclass = gdtATRewardedVideoAdapterClass.getSuperclass().getSuperclass().getSuperclass();
                        try {
                            proxyField = superclass.getDeclaredField("mBaseAdAdapterProxy");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        proxyField.setAccessible(true);
                        try {
                            proxy = proxyField.get(gdtATRewardedVideoAdapter);
                        } catch (Exception e) {
                        }

                        Object mC = null;
                        try {
                            Class<?> mCC = proxy.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCC.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            mC = Bfield.get(proxy);
                        } catch (Exception e) {
                        }

                        Object rewardAd = null;
                        try {
                            Class<?> rewardAdClass = mC.getClass();
                            Field rewardAdField;
                            try {
                                rewardAdField = rewardAdClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                rewardAdField = null;
                            }
                            rewardAdField.setAccessible(true);
                            rewardAd = rewardAdField.get(mC);
                        } catch (Exception e) {
                        }

                        Object adImpl = null;
                        try {
                            Class<?> adImplClass = rewardAd.getClass().getSuperclass().getSuperclass();
                            Field adImplField;
                            try {
                                adImplField = adImplClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adImplField = null;
                            }
                            adImplField.setAccessible(true);
                            adImpl = adImplField.get(rewardAd);
                        } catch (Exception e) {
                        }

                        Object adModel = null;
                        try {
                            Class<?> adImplClass = adImpl.getClass();
                            Field adModelField;
                            try {
                                adModelField = adImplClass.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adModelField = null;
                            }
                            adModelField.setAccessible(true);
                            adModel = adModelField.get(adImpl);
                        } catch (Exception e) {
                        }

                        Object adDataHolder = null;
                        try {
                            Class<?> adModelClass = adModel.getClass();
                            Field adDataHolderField;
                            try {
                                adDataHolderField = adModelClass.getDeclaredField("b");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adDataHolderField = null;
                            }
                            adDataHolderField.setAccessible(true);
                            adDataHolder = adDataHolderField.get(adModel);
                        } catch (Exception e) {
                        }

                        Object adData = null;
                        try {
                            Class<?> adDataHolderClass = adDataHolder.getClass();
                            Field adDataField;
                            try {
                                adDataField = adDataHolderClass.getDeclaredField("B");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adDataField = null;
                            }
                            adDataField.setAccessible(true);
                            adData = adDataField.get(adDataHolder);
                        } catch (Exception e) {
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field d0Field;
                            try {
                                d0Field = adDataClass.getDeclaredField("d0");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                d0Field = null;
                            }
                            d0Field.setAccessible(true);
                            adTypeInfo = d0Field.get(adData);
                            System.out.println(adTypeInfo);
                        } catch (Exception e) {
                        }

                        try {
                            Class<?> adDataClass = adData.getClass().getSuperclass();
                            Field appInfoField;
                            try {
                                appInfoField = adDataClass.getDeclaredField("L");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                appInfoField = null;
                            }
                            appInfoField.setAccessible(true);
                            Object appInfo = appInfoField.get(adData);
                            gdtAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), GdtAppInfoBean.class);
                            LogUtils.d("success");
                        } catch (Exception e) {
                        }
                    }
                    if (gdtAppInfoBean != null) {
                        ad_content.setTxt(gdtAppInfoBean.getTxt());
                        ad_content.setDesc(gdtAppInfoBean.getDesc());
                        ad_content.setButton_txt(gdtAppInfoBean.getCompliance_button_txt());
                        ad_content.setAppcategoryname(gdtAppInfoBean.getAppcategoryname());
                        ad_content.setUser_city(gdtAppInfoBean.getUser_city());
                        ad_content.setVideo_duration(gdtAppInfoBean.getVideo_duration());
                    }
                    // '微信' in the 'd0' value sets only the app name and the mini-program label,
                    // then ends the switch.
                    if (adTypeInfo.toString().contains("微信")) {
                        if (gdtAppInfoBean != null) {
                            ctmLog.setCtm_field_6(gdtAppInfoBean.getExt().getAppname());
                            ctmLog.setCtm_field_9("微信小程序");
                        }
                        LogUtils.d("sss");
                        break;
                    }
                    if (gdtAppInfoBean != null) {
                        ctmLog.setCtm_field_5(gdtAppInfoBean.getExt().getApp_channel_info().getAuthor_name());
                        ctmLog.setCtm_field_6(gdtAppInfoBean.getExt().getApp_channel_info().getApp_name());
                        ctmLog.setCtm_field_7(gdtAppInfoBean.getExt().getPackagename());
                    }
                    // Otherwise '下载' marks a download ad; anything else gets the quick-app, form
                    // and e-commerce label.
                    if (adTypeInfo.toString().contains("下载")) {
                        ctmLog.setCtm_field_9("app下载类");
                        break;
                    }
                    ctmLog.setCtm_field_9("快应用、表单类、电商类");
                    break;

                // Id 22 (BaiduATRewardedVideoAdapter): a non-null 'a' leads through mAdProd, B and
                // ai; otherwise mBaseAdAdapterProxy leads to 'c', whose 'a' takes the same route,
                // or, when null, 'b' leads through mNativeInterstitialAdProd to a template whose
                // JSON holds a list of ads, of which the first is used.
                case 22:
                    BaiduATRewardedVideoAdapter baiduATRewardedVideoAdapter = (BaiduATRewardedVideoAdapter)ad.get(adInfo);
                    Class<? extends BaiduATRewardedVideoAdapter> baiduATRewardedVideoAdapterClass = baiduATRewardedVideoAdapter.getClass();
                    try {
                        proxyField = baiduATRewardedVideoAdapterClass.getDeclaredField("a");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    try {
                        proxy = proxyField.get(baiduATRewardedVideoAdapter);
                    } catch (Exception e) {
                    }
                    BaiduAdBean baiduAdBean = null;
                    if(proxy != null) {
                        Object mAdProd = null;
                        Class<?> clazz5 = proxy.getClass();
                        try {
                            Field mAdProdField;
                            try {
                                mAdProdField = clazz5.getDeclaredField("mAdProd");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                mAdProdField = null;
                            }
                            mAdProdField.setAccessible(true);
                            mAdProd = mAdProdField.get(proxy);
                        } catch (Exception e) {
                        }

                        Object B = null;
                        try {
                            Class<?> mAdProdClass = mAdProd.getClass();
                            Field Bfield;
                            try {
                                Bfield = mAdProdClass.getDeclaredField("B");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            B = Bfield.get(mAdProd);
                        } catch (Exception e) {
                        }

                        Object obj = null;
                        try {
                            Class<?> AdClass = B.getClass();
                            Field Ai;
                            try {
                                Ai = AdClass.getDeclaredField("ai");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Ai = null;
                            }
                            Ai.setAccessible(true);
                            obj = Ai.get(B);
                        } catch (Exception e) {
                        }

                        // The 'ai' value's text is parsed as JSON into BaiduAdBean.
                        baiduAdBean = JsonUtil.createGson().fromJson(obj.toString(), BaiduAdBean.class);
                    }else {
                        Object obt = null;
                        try {
                            Class<? extends BaiduATRewardedVideoAdapter> clz = baiduATRewardedVideoAdapter.getClass();
                            Field fff;
                            try {
                                fff = clz.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mBaseAdAdapterProxy");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                fff = null;
                            }
                            fff.setAccessible(true);
                            obt = fff.get(baiduATRewardedVideoAdapter);
                        } catch (Exception e) {
                        }

                        Object mC = null;
                        try {
                            Class<?> mCC = obt.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCC.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            mC = Bfield.get(obt);
                        } catch (Exception e) {
                        }

                        Object km = null;
                        try {
                            Class<?> mCCC = mC.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCCC.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            km = Bfield.get(mC);
                        } catch (Exception e) {
                        }

                        if (km != null) {
                            Object mAdProd = null;
                            try {
                                Class<?> kmClass = km.getClass();
                                Field mAdProdField;
                                try {
                                    mAdProdField = kmClass.getDeclaredField("mAdProd");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    mAdProdField = null;
                                }
                                mAdProdField.setAccessible(true);
                                mAdProd = mAdProdField.get(km);
                            } catch (Exception e) {
                            }

                            Object B = null;
                            try {
                                Class<?> mAdProdClass = mAdProd.getClass();
                                Field Bfield;
                                try {
                                    Bfield = mAdProdClass.getSuperclass().getDeclaredField("B");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    Bfield = null;
                                }
                                Bfield.setAccessible(true);
                                B = Bfield.get(mAdProd);
                            } catch (Exception e) {
                            }

                            Object obj = null;
                            try {
                                Class<?> AdClass = B.getClass();
                                Field Ai;
                                try {
                                    Ai = AdClass.getDeclaredField("ai");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    Ai = null;
                                }
                                Ai.setAccessible(true);
                                obj = Ai.get(B);
                            } catch (Exception e) {
                            }

                            baiduAdBean = JsonUtil.createGson().fromJson(obj.toString(), BaiduAdBean.class);
                        } else {
                            try {
                                Class<?> mCCC = mC.getClass();
                                Field Bfield;
                                try {
                                    Bfield = mCCC.getDeclaredField("b");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    Bfield = null;
                                }
                                Bfield.setAccessible(true);
                                km = Bfield.get(mC);
                            } catch (Exception e) {
                            }

                            Object mAdQr = null;
                            try {
                                Class<?> mCCCm = km.getClass();
                                Field mAdQrField;
                                try {
                                    mAdQrField = mCCCm.getDeclaredField("mNativeInterstitialAdProd");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    mAdQrField = null;
                                }
                                mAdQrField.setAccessible(true);
                                mAdQr = mAdQrField.get(km);
                            } catch (Exception e) {
                            }

                            Object ybm = null;

                            try {
                                Class<?> mAdequrClass = mAdQr.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getSuperclass().getDeclaredField("m");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                ybm = ybmField.get(mAdQr);
                            } catch (Exception e) {
                            }

                            Object mTemplateInfo = null;
                            try {
                                Class<?> ybmClass = ybm.getClass();
                                Field templateInfoField;
                                try {
                                    templateInfoField = ybmClass.getDeclaredField("adProdTemplate");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    templateInfoField = null;
                                }
                                templateInfoField.setAccessible(true);
                                mTemplateInfo = templateInfoField.get(ybm);
                            } catch (Exception e) {
                            }

                            Object iz = null;

                            try {
                                Class<?> mTemplateInfoClass = mTemplateInfo.getClass();
                                Field izField;
                                try {
                                    izField = mTemplateInfoClass.getDeclaredField("f");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    izField = null;
                                }
                                izField.setAccessible(true);
                                iz = izField.get(mTemplateInfo);
                            } catch (Exception e) {
                            }

                            Object at = null;

                            try {
                                Class<?> izClass = iz.getClass();
                                Field atField;
                                try {
                                    atField = izClass.getDeclaredField("o");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    atField = null;
                                }
                                atField.setAccessible(true);
                                at = atField.get(iz);
                            } catch (Exception e) {
                            }

                            BaiduFullscreenAdBean baiduFullscreenAdBean = JsonUtil.createGson().fromJson(at.toString(), BaiduFullscreenAdBean.class);
                            if (baiduFullscreenAdBean != null && !ListUtil.isEmpty(baiduFullscreenAdBean.getAd())) {
                                baiduAdBean = baiduFullscreenAdBean.getAd().get(0);
                            }
                            LogUtils.d("success");
                        }
                    }
                    // Any advertiser found on this route is labeled as a download ad.
                    if (baiduAdBean != null){
                        ctmLog.setCtm_field_5(baiduAdBean.getPublisher());
                        ctmLog.setCtm_field_6(baiduAdBean.getAppname());
                        ctmLog.setCtm_field_7(baiduAdBean.getPk());
                        ctmLog.setCtm_field_9("app下载类");
                        ad_content.setTxt(baiduAdBean.getAppname());
                        ad_content.setDesc(baiduAdBean.getDesc());
                    }
                    LogUtils.d("success");
                    break;

                // Id 15 (TTATRewardedVideoAdapter): ctm_field_8 is overwritten with a fixed
                // string, replacing the SDK label set by callers. The adapter's field 'i' chain is
                // tried first; when it ends with nothing usable, the mBaseAdAdapterProxy chain
                // reads app info JSON from 'et' or 'ks'.
                case 15:
                    CsjAppInfoBean csjAppInfoBean = null;
                    ctmLog.setCtm_field_8("7.0.1.2");
                    TTATRewardedVideoAdapter ttatRewardedVideoAdapter = (TTATRewardedVideoAdapter)ad.get(adInfo);
                    Class<? extends TTATRewardedVideoAdapter> ttatRewardedVideoAdapterClass = ttatRewardedVideoAdapter.getClass();
                    try {
                        proxyField = ttatRewardedVideoAdapterClass.getDeclaredField("i");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    proxy = null;
                    try {
                        proxy = proxyField.get(ttatRewardedVideoAdapter);
                    } catch (Exception e) {
                    }

                    Object c = null;

                    try {
                        Class<?> clazz5 = proxy.getClass();
                        Field C;
                        try {
                            C = clazz5.getDeclaredField("a");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                            C = null;
                        }
                        C.setAccessible(true);
                        c = C.get(proxy);
                    } catch (Exception e) {
                    }

                    Object b = null;
                    try {
                        Class<?> clazz5 = c.getClass();
                        Field B;
                        try {
                            B = clazz5.getDeclaredField("y");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                            B = null;
                        }
                        B.setAccessible(true);
                        b = B.get(c);
                    } catch (Exception e) {
                    }
                    // A null 'y' value sends the lookup through 'c'. There, a null 'dk' leads
                    // through 'b', 'iz' and 'at' to app info JSON; a non-null one only yields an
                    // app name for ctm_field_6.
                    if (b == null) {
                        try {
                            Class<?> clazz5 = c.getClass();
                            Field B;
                            try {
                                B = clazz5.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                B = null;
                            }
                            B.setAccessible(true);
                            b = B.get(c);
                        } catch (Exception e) {
                        }
                        Object ti = null;
                        try {
                            Class<?> clazz5 = b.getClass();
                            Field TI;
                            try {
                                TI = clazz5.getDeclaredField("dk");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                TI = null;
                            }
                            TI.setAccessible(true);
                            ti = TI.get(b);
                        } catch (Exception e) {
                        }
                        if (ti == null) {
                            try {
                                Class<?> clazz5 = b.getClass();
                                Field TI;
                                try {
                                    TI = clazz5.getDeclaredField("b");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    TI = null;
                                }
                                TI.setAccessible(true);
                                ti = TI.get(b);
                            } catch (Exception e) {
                            }
                            Object iz = null;
                            try {
                                Class<?> clazz5 = ti.getClass();
                                Field izField;
                                try {
                                    izField = clazz5.getDeclaredField("iz");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    izField = null;
                                }
                                izField.setAccessible(true);
                                iz = izField.get(ti);
                            } catch (Exception e) {
                            }
                            Object at = null;
                            try {
                                Class<?> clazz5 = iz.getClass();
                                Field atField;
                                try {
                                    atField = clazz5.getDeclaredField("at");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    atField = null;
                                }
                                atField.setAccessible(true);
                                at = atField.get(iz);
                            } catch (Exception e) {
                            }
                            csjAppInfoBean = JsonUtil.createGson().fromJson(at.toString(), CsjAppInfoBean.class);
                            if (csjAppInfoBean != null) {
                                ad_content.setTxt(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                                ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                            }
                        } else {
                            Object dk = null;
                            try {
                                Class<?> clazz5 = ti.getClass();
                                Field dkField;
                                try {
                                    dkField = clazz5.getDeclaredField("dk");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    dkField = null;
                                }
                                dkField.setAccessible(true);
                                dk = dkField.get(ti);
                            } catch (Exception e) {
                            }
                            Object mm = null;
                            try {
                                Class<?> clazz5 = dk.getClass();
                                Field mmz;
                                try {
                                    mmz = clazz5.getDeclaredField("h");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    mmz = null;
                                }
                                mmz.setAccessible(true);
                                mm = mmz.get(dk);
                            } catch (Exception e) {
                            }
                            Object hc = null;
                            try {
                                Class<?> clazz5 = mm.getClass();
                                Field name;
                                try {
                                    name = clazz5.getDeclaredField("hc");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    name = null;
                                }
                                name.setAccessible(true);
                                hc = name.get(mm);
                            } catch (Exception e) {
                            }
                            if (hc != null && !TextUtils.isEmpty(hc.toString())) {
                                ctmLog.setCtm_field_6(hc.toString());
                            }
                        }
                    }

                    // Without a usable direct ad object, go through the mediation proxy instead.
                    if (proxy == null || c == null || b == null || b instanceof Boolean){
                        try {
                            proxyField = ttatRewardedVideoAdapterClass.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mBaseAdAdapterProxy");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        proxyField.setAccessible(true);
                        try {
                            proxy = proxyField.get(ttatRewardedVideoAdapter);
                        } catch (Exception e) {
                        }
                        try {
                            Class<?> clazz5 = proxy.getClass();
                            Field C;
                            try {
                                C = clazz5.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                C = null;
                            }
                            C.setAccessible(true);
                            c = C.get(proxy);
                        } catch (Exception e) {
                        }
                        try {
                            Class<?> clazz5 = c.getClass();
                            Field B;
                            try {
                                B = clazz5.getDeclaredField("i");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                B = null;
                            }
                            B.setAccessible(true);
                            b = B.get(c);
                        } catch (Exception e) {
                        }

                        Object at = null;

                        try {
                            Class<?> clazz5 = b.getClass();
                            Field atField;
                            try {
                                atField = clazz5.getDeclaredField("a");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                atField = null;
                            }
                            atField.setAccessible(true);
                            at = atField.get(b);
                        } catch (Exception e) {
                        }
                        Object et = null;
                        try {
                            Class<?> clazz5 = at.getClass();
                            Field etField;
                            try {
                                etField = clazz5.getDeclaredField("v");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                etField = null;
                            }
                            etField.setAccessible(true);
                            et = etField.get(at);
                        } catch (Exception e) {
                        }
                        if (et == null){
                            try {
                                Class<?> clazz5 = at.getClass();
                                Field etField;
                                try {
                                    etField = clazz5.getDeclaredField("ty");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    etField = null;
                                }
                                etField.setAccessible(true);
                                et = etField.get(at);
                            } catch (Exception e) {
                            }
                        }
                        Object appInfoJson = null;

                        try {
                            Class<?> mAdequrClass = et.getClass();
                            Field ybmField;
                            try {
                                ybmField = mAdequrClass.getDeclaredField("et");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                ybmField = null;
                            }
                            ybmField.setAccessible(true);
                            appInfoJson = ybmField.get(et);
                        } catch (Exception e) {
                        }
                        if (appInfoJson == null || TextUtils.isEmpty(appInfoJson.toString())) {
                            try {
                                Class<?> mAdequrClass = et.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getDeclaredField("ks");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                appInfoJson = ybmField.get(et);
                            } catch (Exception e) {
                            }
                        }

                        csjAppInfoBean = JsonUtil.createGson().fromJson(appInfoJson.toString(), CsjAppInfoBean.class);
                        // No app name marks a non-download ad: the raw JSON text becomes the
                        // content text and the non-download label is set.
                        if (TextUtils.isEmpty(csjAppInfoBean.getApp_name())) {
                            ad_content.setTxt(appInfoJson.toString());
                            ctmLog.setCtm_field_9("快应用、表单类、电商类");
                        }else {
                            Object buttonText = null;
                            try {
                                Class<?> mAdequrClass = et.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getDeclaredField("k");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                buttonText = ybmField.get(et);
                            } catch (Exception e) {
                            }
                            Object description = null;
                            try {
                                Class<?> mAdequrClass = et.getClass();
                                Field ybmField;
                                try {
                                    ybmField = mAdequrClass.getDeclaredField("nk");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    ybmField = null;
                                }
                                ybmField.setAccessible(true);
                                description = ybmField.get(et);
                            } catch (Exception e) {
                            }
                            ad_content.setTxt(csjAppInfoBean.getApp_name());
                            ad_content.setButton_txt(buttonText == null ? "" : buttonText.toString());
                            ad_content.setDesc(description == null ? "" : description.toString());
                            ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                            ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                            ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                            ctmLog.setCtm_field_9("app下载类");
                        }
                    }else {
                        Object buttonText = null;

                        try {
                            Class<?> mAdeClass = b.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("bm");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            buttonText = cwField.get(b);
                        } catch (Exception e) {
                        }
                        Object description = null;

                        try {
                            Class<?> mAdeClass = b.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("z");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            description = cwField.get(b);
                        } catch (Exception e) {
                        }
                        ad_content.setDesc(description.toString());
                        Object title = null;
                        try {
                            Class<?> mAdeClass = b.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("nx");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            title = cwField.get(b);
                        } catch (Exception e) {
                        }
                        ad_content.setButton_txt(buttonText.toString());
                        // Button text containing '微信' marks a mini-program, titled from the 'nx'
                        // value.
                        if (buttonText != null && buttonText.toString().contains("微信")){
                            ctmLog.setCtm_field_9("微信小程序");
                            ctmLog.setCtm_field_6(title.toString());
                            ad_content.setTxt(title.toString());
                        }else {
                            Object appInfo = null;
                            try {
                                Class<?> mAdeClass = b.getClass();
                                Field cwField;
                                try {
                                    cwField = mAdeClass.getDeclaredField("pq");
                                } catch (NoSuchFieldException e) {
                                    e.printStackTrace();
                                    cwField = null;
                                }
                                cwField.setAccessible(true);
                                appInfo = cwField.get(b);
                            } catch (Exception e) {
                            }
                            csjAppInfoBean = JsonUtil.createGson().fromJson(appInfo.toString(), CsjAppInfoBean.class);
                            if (TextUtils.isEmpty(csjAppInfoBean.getApp_name())){
                                ad_content.setTxt(title.toString());
                                ctmLog.setCtm_field_9("快应用、表单类、电商类");
                            } else {
                                ad_content.setTxt(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                                ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                                ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                                ctmLog.setCtm_field_9("app下载类");
                            }
                        }
                    }
                    LogUtils.d("success");
                    break;

                // Id 28 (KSATRewardedVideoAdapter): a null 'g' value sends the lookup through
                // mBaseAdAdapterProxy to the first adInfoList entry's adBaseInfo; otherwise
                // mAdInfo's adBaseInfo is read. In both, an empty package name marks a
                // non-download ad.
                case 28:
                    KSATRewardedVideoAdapter ksatRewardedVideoAdapter = (KSATRewardedVideoAdapter)ad.get(adInfo);
                    Class<? extends KSATRewardedVideoAdapter> ksatRewardedVideoAdapterClass = ksatRewardedVideoAdapter.getClass();
                    try {
                        proxyField = ksatRewardedVideoAdapterClass.getDeclaredField("g");
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    proxyField.setAccessible(true);
                    proxy = null;
                    try {
                        proxy = proxyField.get(ksatRewardedVideoAdapter);
                    } catch (Exception e) {
                    }

                    if (proxy == null){
                        try {
                            proxyField = ksatRewardedVideoAdapterClass.getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mBaseAdAdapterProxy");
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                        proxyField.setAccessible(true);
                        try {
                            proxy = proxyField.get(ksatRewardedVideoAdapter);
                        } catch (Exception e) {
                        }

                        Object mC = null;
                        try {
                            Class<?> mCC = proxy.getClass();
                            Field Bfield;
                            try {
                                Bfield = mCC.getDeclaredField("c");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                Bfield = null;
                            }
                            Bfield.setAccessible(true);
                            mC = Bfield.get(proxy);
                        } catch (Exception e) {
                        }
                        Object iz = null;
                        try {
                            Class<?> mAdeClass = mC.getClass();
                            Field cwField;
                            try {
                                cwField = mAdeClass.getDeclaredField("g");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                cwField = null;
                            }
                            cwField.setAccessible(true);
                            iz = cwField.get(mC);
                        } catch (Exception e) {
                        }
                        Object mAdTemplate = null;
                        try {
                            Class<?> clazz5 = iz.getClass();
                            Field mAdTemplateInfo;
                            try {
                                mAdTemplateInfo = clazz5.getSuperclass().getDeclaredField("mAdTemplate");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                mAdTemplateInfo = null;
                            }
                            mAdTemplateInfo.setAccessible(true);
                            mAdTemplate = mAdTemplateInfo.get(iz);
                        } catch (Exception e) {
                            LogUtils.d("error");
                        }
                        ArrayList<Object> obj = null;
                        try {
                            Class<?> clazz5 = mAdTemplate.getClass();
                            Field adInfoListField;
                            try {
                                adInfoListField = clazz5.getDeclaredField("adInfoList");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adInfoListField = null;
                            }
                            adInfoListField.setAccessible(true);
                            obj = (ArrayList<Object>) adInfoListField.get(mAdTemplate);
                        } catch (Exception e) {
                        }
                        Object baseInfo = null;
                        try {
                            Class<?> clazz5 = obj.get(0).getClass();
                            Field baseInfoField;
                            try {
                                baseInfoField = clazz5.getDeclaredField("adBaseInfo");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                baseInfoField = null;
                            }
                            baseInfoField.setAccessible(true);
                            baseInfo = baseInfoField.get(obj.get(0));
                        } catch (Exception e) {
                            LogUtils.d("sss");
                        }
                        Object appName = null;
                        Object packageName = null;
                        Object corporationName = null;
                        Object description = null;
                        Object actionDescription = null;
                        try {
                            Class<?> baseInfoClass = baseInfo.getClass();
                            Field appNameField = null;
                            Field packageNameField = null;
                            Field corporationNameField = null;
                            Field descriptionField = null;
                            Field actionDescriptionField = null;
                            try {
                                appNameField = baseInfoClass.getDeclaredField("appName");
                                packageNameField = baseInfoClass.getDeclaredField("appPackageName");
                                corporationNameField = baseInfoClass.getDeclaredField("corporationName");
                                descriptionField = baseInfoClass.getDeclaredField("adDescription");
                                actionDescriptionField = baseInfoClass.getDeclaredField("adActionDescription");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                            appNameField.setAccessible(true);
                            packageNameField.setAccessible(true);
                            corporationNameField.setAccessible(true);
                            descriptionField.setAccessible(true);
                            actionDescriptionField.setAccessible(true);
                            appName = appNameField.get(baseInfo);
                            packageName = packageNameField.get(baseInfo);
                            corporationName = corporationNameField.get(baseInfo);
                            description = descriptionField.get(baseInfo);
                            actionDescription = actionDescriptionField.get(baseInfo);
                        } catch (Exception e) {
                        }
                        if (TextUtils.isEmpty(packageName.toString())){
                            ctmLog.setCtm_field_6(appName.toString());
                            ctmLog.setCtm_field_9("快应用、表单类、电商类");
                        }else {
                            ctmLog.setCtm_field_5(corporationName.toString());
                            ctmLog.setCtm_field_6(appName.toString());
                            ctmLog.setCtm_field_7(packageName.toString());
                            ctmLog.setCtm_field_9("app下载类");
                        }
                        ad_content.setTxt(appName.toString());
                        ad_content.setDesc(description.toString());
                        ad_content.setButton_txt(actionDescription.toString());
                        LogUtils.d("success");
                        break;
                    }else {
                        Object mAdInfo = null;
                        try {
                            Class<?> mBaseAdAdapterProxyClass = proxy.getClass();
                            Field mAdInfoField;
                            try {
                                mAdInfoField = mBaseAdAdapterProxyClass.getDeclaredField("mAdInfo");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                mAdInfoField = null;
                            }
                            mAdInfoField.setAccessible(true);
                            mAdInfo = mAdInfoField.get(proxy);
                        } catch (Exception e) {
                        }

                        Object adBaseInfo = null;
                        try {
                            Class<?> mAdInfoClass = mAdInfo.getClass();
                            Field adBaseInfoField;
                            try {
                                adBaseInfoField = mAdInfoClass.getDeclaredField("adBaseInfo");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                adBaseInfoField = null;
                            }
                            adBaseInfoField.setAccessible(true);
                            adBaseInfo = adBaseInfoField.get(mAdInfo);
                        }catch (Exception e){
                        }
                        // No base info ends the switch with no advertiser fields.
                        if (adBaseInfo == null){
                            break;
                        }
                        Object appName = null;
                        Object packageName = null;
                        Object corporationName = null;
                        Object description = null;
                        Object actionDescription = null;
                        Object productName = null;
                        try {
                            Class<?> baseInfoClass = adBaseInfo.getClass();
                            Field appNameField = null;
                            Field packageNameField = null;
                            Field corporationNameField = null;
                            Field descriptionField = null;
                            Field actionDescriptionField = null;
                            Field productNameField = null;
                            try {
                                appNameField = baseInfoClass.getDeclaredField("appName");
                                packageNameField = baseInfoClass.getDeclaredField("appPackageName");
                                corporationNameField = baseInfoClass.getDeclaredField("corporationName");
                                descriptionField = baseInfoClass.getDeclaredField("adDescription");
                                actionDescriptionField = baseInfoClass.getDeclaredField("adActionDescription");
                                productNameField = baseInfoClass.getDeclaredField("productName");
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                            appNameField.setAccessible(true);
                            packageNameField.setAccessible(true);
                            corporationNameField.setAccessible(true);
                            descriptionField.setAccessible(true);
                            actionDescriptionField.setAccessible(true);
                            appName = appNameField.get(adBaseInfo);
                            packageName = packageNameField.get(adBaseInfo);
                            corporationName = corporationNameField.get(adBaseInfo);
                            description = descriptionField.get(adBaseInfo);
                            actionDescription = actionDescriptionField.get(adBaseInfo);
                            productName = productNameField.get(adBaseInfo);
                        } catch (Exception e) {
                        }
                        // With both app name and package empty, the product name stands in for the
                        // app name.
                        if (TextUtils.isEmpty(appName.toString()) && TextUtils.isEmpty(packageName.toString())){
                            ctmLog.setCtm_field_6(productName.toString());
                            ctmLog.setCtm_field_9("快应用、表单类、电商类");
                        }else {
                            ctmLog.setCtm_field_5(corporationName.toString());
                            ctmLog.setCtm_field_6(appName.toString());
                            ctmLog.setCtm_field_7(packageName.toString());
                            ctmLog.setCtm_field_9("app下载类");
                        }
                        ad_content.setTxt(productName.toString());
                        ad_content.setDesc(description.toString());
                        ad_content.setButton_txt(actionDescription.toString());
                        break;
                    }

                // Id 29 (SigmobATRewardedVideoAdapter): field 'e', or 'f' when 'e' does not hold a
                // WindRewardVideoAd, then 'j' or 'b' in its superclass, then 'f' and 'ad', cast to
                // Ad. product_id goes to ctm_field_7, and the first material's privacy template
                // supplies the company, app name and 'app_func' text.
                case 29:
                    SigmobATRewardedVideoAdapter sigmobATRewardedVideoAdapter = (SigmobATRewardedVideoAdapter) ad.get(adInfo);
                    Class<? extends SigmobATRewardedVideoAdapter> sigmobATRewardedVideoAdapterClass = sigmobATRewardedVideoAdapter.getClass();
                    Field windAdField = null;
                    try {
                        windAdField = sigmobATRewardedVideoAdapterClass.getDeclaredField("e");
                    } catch (NoSuchFieldException ee) {
                        ee.printStackTrace();
                    }
                    windAdField.setAccessible(true);
                    Object windAd = null;
                    try {
                        windAd = windAdField.get(sigmobATRewardedVideoAdapter);
                    } catch (Exception ee) {
                    }
                    if (!(windAd instanceof WindRewardVideoAd)){
                        try {
                            windAdField = sigmobATRewardedVideoAdapterClass.getDeclaredField("f");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                        }
                        windAdField.setAccessible(true);
                        try {
                            windAd = windAdField.get(sigmobATRewardedVideoAdapter);
                        } catch (Exception ex) {
                        }
                    }
                    Object i = null;
                    try {
                        Class<?> clazz5 = windAd.getClass();
                        Field i1;
                        try {
                            i1 = clazz5.getSuperclass().getDeclaredField("j");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                            i1 = null;
                        }
                        i1.setAccessible(true);
                        i = i1.get(windAd);
                    } catch (Exception ee) {
                    }
                    if (i == null){
                        try {
                            Class<?> clazz5 = windAd.getClass();
                            Field i1;
                            try {
                                i1 = clazz5.getSuperclass().getDeclaredField("b");
                            } catch (NoSuchFieldException ee) {
                                ee.printStackTrace();
                                i1 = null;
                            }
                            i1.setAccessible(true);
                            i = i1.get(windAd);
                        } catch (Exception ex) {
                        }
                    }
                    Object f = null;
                    try {
                        Class<?> clazz5 = i.getClass();
                        Field i1;
                        try {
                            i1 = clazz5.getDeclaredField("f");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                            i1 = null;
                        }
                        i1.setAccessible(true);
                        f = i1.get(i);
                    } catch (Exception ee) {
                    }
                    Ad sigmobAd = null;
                    try {
                        Class<?> clazz5 = f.getClass();
                        Field i1;
                        try {
                            i1 = clazz5.getDeclaredField("ad");
                        } catch (NoSuchFieldException ee) {
                            ee.printStackTrace();
                            i1 = null;
                        }
                        i1.setAccessible(true);
                        sigmobAd = (Ad) i1.get(f);
                    } catch (Exception ee) {
                    }
                    if (sigmobAd != null){
                        ctmLog.setCtm_field_7(sigmobAd.product_id);
                    }

                    if (sigmobAd != null && !ListUtil.isEmpty(sigmobAd.materials)){
                        Map<String, String> privacy_template_info = sigmobAd.materials.get(0).ad_privacy.privacy_template_info;
                        ctmLog.setCtm_field_5(privacy_template_info.get("app_company"));
                        ctmLog.setCtm_field_6(privacy_template_info.get("app_name"));
                        ad_content.setTxt(privacy_template_info.get("app_name"));

                        ad_content.setDesc(privacy_template_info.get("app_func"));
                    }
                    LogUtils.d("success");
                    break;
                // Id 46: the value of 'a' is used as the proxy directly. getFieldValue walks the
                // chain, and whether 'mg' holds a value decides between two routes to app info
                // JSON. No category label is set on this route.
                case 46:
                    csjAppInfoBean = null;
                    Object mAdapterProxy = ad.get(adInfo);
                    if (mAdapterProxy != null){
                        Object b1 = null;
                        try {
                            Class<?> mAdapterProxyClass = mAdapterProxy.getClass();
                            Field mAdapterProxyField;
                            try {
                                mAdapterProxyField = mAdapterProxyClass.getSuperclass().getDeclaredField("f");
                            } catch (NoSuchFieldException ee) {
                                ee.printStackTrace();
                                mAdapterProxyField = null;
                            }
                            mAdapterProxyField.setAccessible(true);
                            b1 = mAdapterProxyField.get(mAdapterProxy);
                        }catch (Exception e1){

                        }
                        Object mm = getFieldValue(b1, "b");
                        Object m = getFieldValue(mm,"mg");
                        if (m != null){

                            Object n = getFieldValue(m,"m");
                            if (n != null){
                                Object yo = getFieldValue(n, "n");
                                Object g = getFieldValue(yo, "ra");
                                Object iz = getFieldValue(g, "ev");
                                csjAppInfoBean = JsonUtil.createGson().fromJson(iz.toString(), CsjAppInfoBean.class);
                            }
                        }else {
                            Object k = getFieldValue(mm, "b");
                            Object iz = getFieldValue(k, "k");
                            if (iz != null){
                                Object yo = getFieldValue(iz, "yo");
                                Object g = getFieldValue(yo, "g");
                                Object iz1 = getFieldValue(g, "iz");
                                Object at = getFieldValue(iz1, "at");
                                csjAppInfoBean = JsonUtil.createGson().fromJson(at.toString(), CsjAppInfoBean.class);
                            }else {
                                Object yo = getFieldValue(k, "yo");
                                Object g = getFieldValue(yo, "g");
                                Object iz1 = getFieldValue(g, "iz");
                                Object at = getFieldValue(iz1, "at");
                                csjAppInfoBean = JsonUtil.createGson().fromJson(at.toString(), CsjAppInfoBean.class);
                            }

                        }
                        if (csjAppInfoBean != null){
                            ctmLog.setCtm_field_5(csjAppInfoBean.getDeveloper_name());
                            ctmLog.setCtm_field_6(csjAppInfoBean.getApp_name());
                            ctmLog.setCtm_field_7(csjAppInfoBean.getPackage_name());
                        }
                    }
                    break;

                default:
                    break;
            }
            // Everything gathered in ad_content is stored as JSON in ad_title.
            ctmLog.setAd_title(JsonUtil.parseObjectToJson(ad_content));
        }catch (Exception e){e.printStackTrace();}

    }

    // Reads a field's value by name from the object's class, then its superclass, then the superclass above that.
    public Object getFieldValue(Object object, String reflectField) {
        // A null object makes getClass throw at every level, each caught, so the result is null;
        // callers chaining calls on the result therefore get null from the first absent link
        // onward.
        Field field = null;
        Object fieldValue = null;
        try {
            Class<?> clazz = object.getClass();
            try {
                field = clazz.getDeclaredField(reflectField);//得到类对象的属性
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // If the field was not found, field is still null here, so this throws a
            // NullPointerException that the outer catch swallows, leaving fieldValue null and moving
            // the lookup on to the superclass.
            field.setAccessible(true);
            fieldValue = field.get(object);//读取对象的属性值
        } catch (Exception ignored) {
        }
        // A field found but holding null counts as not found, so a same-named field in the
        // superclass can answer instead.
        if (fieldValue == null) {
            try {
                Class<?> clazz = object.getClass().getSuperclass();
                try {
                    field = clazz.getDeclaredField(reflectField);//得到类对象的属性
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                field.setAccessible(true);
                fieldValue = field.get(object);//读取对象的属性值
            } catch (Exception e) {
            }
        }

        if (fieldValue == null) {
            try {
                Class<?> clazz = object.getClass().getSuperclass().getSuperclass();
                try {
                    field = clazz.getDeclaredField(reflectField);//得到类对象的属性
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                field.setAccessible(true);
                fieldValue = field.get(object);//读取对象的属性值
            } catch (Exception e) {
            }
        }
        return fieldValue;
    }

    /**
     * Returns null until the TT SDK is ready and the drama factory exists. Builds a
     * recommend-channel draw feed of drama content with no ad offset, dramaFree(1) and most
     * overlays hidden; video play events go to drawDramaListener, and its detail pages use
     * createDJXDrawDramaDetailConfig(1).
     */
    public IDJXWidget loadDrawDrama() {
        if (!(TTAdSdk.isSdkReady() && DJXSdk.factory() != null)) {
            return null;
        }
        return DJXSdk.factory().createDraw(
                DJXWidgetDrawParams.obtain()
                        //设置广告位置偏移
                        .adOffset(0)
                        //设置内容类型
                        .drawContentType(DRAW_CONTENT_TYPE_ONLY_DRAMA)
                        //设置频道类型
                        .drawChannelType(DRAW_CHANNEL_TYPE_RECOMMEND)
                        //隐藏顶部频道信息
                        .hideChannelName(true)
                        //隐藏短剧信息
                        .hideDramaInfo(true)
                        //隐藏短剧入口
                        .hideDramaEnter(true)
                        .dramaFree(1)
                        //隐藏关闭按钮
                        .hideClose(true, null)
                        //给信息流设置监听器
                        .listener(new IDJXDrawListener() {
                            @Override
                            public void onDJXVideoPlay(Map<String, Object> extra) {
                                super.onDJXVideoPlay(extra);
                                if (drawDramaListener != null) {
                                    drawDramaListener.onDJXVideoPlay(extra);
                                }
                            }

                            @Override
                            public void onDJXRequestSuccess(List<Map<String, Object>> data) {
                                super.onDJXRequestSuccess(data);
                            }
                        })
                        .adListener(null)
                        //隐藏点赞按钮
                        .hideLikeButton(true)
                        //隐藏追剧按钮
                        .hideFavorButton(true)
                        //设置底部偏移量
                        .bottomOffset(0)
                        //设置短剧详情配置
                        .detailConfig(createDJXDrawDramaDetailConfig(1))
        );
    }

    /**
     * Common unlock mode. Each unlock request is confirmed at once as an ad unlock built with the
     * fixed value 20 where createDJXDramaDetailConfig passes seriesNum, and custom ad requests are
     * only logged, so their callback gets no answer from here. The listener overrides only call
     * super or log.
     */
    public DJXDramaDetailConfig createDJXDrawDramaDetailConfig(int contentType) {

        return DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, contentType, new IDJXDramaUnlockListener() {
                    @Override
                    public void unlockFlowStart(DJXDrama dramaInfo, UnlockCallback unlockCallback, Map<String, ?> extra) {

                        unlockCallback.onConfirm(new DJXDramaUnlockInfo(dramaInfo.id, 20, DJXDramaUnlockMethod.METHOD_AD, false, null, false));
                        LogUtils.d("AdManager","unlockFlowStart");
                    }

                    @Override
                    public void unlockFlowEnd(DJXDrama dramaInfo, UnlockErrorStatus unlockErrorStatus, Map<String, ?> extra) {
                        LogUtils.d("AdManager","unlockFlowEnd");

                    }

                    @Override
                    public void showCustomAd(DJXDrama dramaInfo, CustomAdCallback adCallback) {
                        LogUtils.d("AdManager","showCustomAd");

                    }
                }).hideRewardDialog(true)
                .listener(new IDJXDramaListener() {
                    @Override
                    public void onDJXSeekTo(int index, long position) {
                        super.onDJXSeekTo(index, position);
                    }

                    @Override
                    public void onDJXPageChange(int index, Map<String, Object> extra) {
                        super.onDJXPageChange(index, extra);
                    }

                    @Override
                    public void onDJXVideoPlay(Map<String, Object> extra) {
                        super.onDJXVideoPlay(extra);

                    }

                    @Override
                    public void onDJXVideoPause(Map<String, Object> extra) {
                        super.onDJXVideoPause(extra);
                    }

                    @Override
                    public void onDJXVideoContinue(Map<String, Object> extra) {
                        super.onDJXVideoContinue(extra);
                    }

                    @Override
                    public void onDJXVideoCompletion(Map<String, Object> extra) {
                        super.onDJXVideoCompletion(extra);
                    }

                    @Override
                    public void onDJXVideoOver(Map<String, Object> extra) {
                        super.onDJXVideoOver(extra);
                    }

                    @Override
                    public void onDJXClose() {
                        super.onDJXClose();
                    }

                    @Override
                    public void onDJXRequestStart(Map<String, Object> requestInfo) {
                        super.onDJXRequestStart(requestInfo);
                    }

                    @Override
                    public void onDJXRequestFail(int from, String msg, Map<String, Object> extraInfo) {
                        super.onDJXRequestFail(from, msg, extraInfo);
                        LogUtils.d("AdManager","onDJXRequestFail");
                    }

                    @Override
                    public void onDJXRequestSuccess(List<Map<String, Object>> data) {
                        super.onDJXRequestSuccess(data);
                        LogUtils.d("AdManager","onDJXRequestSuccess");
                    }

                    @Override
                    public void onDramaSwitch(Map<String, Object> data) {
                        super.onDramaSwitch(data);
                    }

                    @Override
                    public void onDramaGalleryShow(Map<String, Object> data) {
                        super.onDramaGalleryShow(data);
                    }

                    @Override
                    public void onDramaGalleryClick(Map<String, Object> data) {
                        super.onDramaGalleryClick(data);
                    }

                    @Override
                    public void onRewardDialogShow(Map<String, Object> extra) {
                        super.onRewardDialogShow(extra);
                    }

                    @Override
                    public void onUnlockDialogAction(String action, Map<String, Object> extra) {
                        super.onUnlockDialogAction(action, extra);
                    }

                    @Override
                    public void onDurationChange(long duration) {
                        super.onDurationChange(duration);
                    }

                    @Override
                    public View createCustomView(ViewGroup parent, Map<String, Object> extra) {
                        return super.createCustomView(parent, extra);
                    }
                }).hideBottomInfo(true).hideFavorButton(true).hideLikeButton(true).hideMore(true)
                .setBottomOffset(2);
    }

    public void setDrawDramaListener(DrawDramaListener drawDramaListener) {
        this.drawDramaListener = drawDramaListener;
    }

    // Maps a network firm id to its display name; unknown ids give an empty string.
    public String getNetworkPlacementName(int firmId) {
        // The ids are the network firm ids ATAdInfo reports; setAdvertiserInfo and getRandomTime
        // switch on some of them. 46, which both use, has no entry here, so it logs an empty name.
        String networkName = "";
        switch (firmId) {
            case 15:
                networkName = "穿山甲（CSJ）";
                break;
            case 8:
                networkName = "腾讯广告(优量汇)";
                break;
            case 2:
                networkName = "Admob";
                break;
            case 28:
                networkName = "快手";
                break;
            case 22:
                networkName = "百度（Baidu）";
                break;
            case 34:
                networkName = "Yandex";
                break;
            case 29:
                networkName = "Sigmob";
                break;
            case 13:
                networkName = "Liftoff(Vungle)";
                break;
            case 66:
                networkName = "TopOn Adx";
                break;
            case 10:
                networkName = "Tapjoy";
                break;
            case 11:
                networkName = "ironSource";
                break;
            case 12:
                networkName = "Unity Ads";
                break;
            case 48:
                networkName = "A4G";
                break;
            case 39:
                networkName = "华为广告（Huawei）";
                break;
            case 6:
                networkName = "Mintegral";
                break;
            case 37:
                networkName = "Digital Turbine(Fyber)";
                break;
            case 32:
                networkName = "myTarget";
                break;
            case 33:
                networkName = "Google Ad Manger";
                break;
            case 69:
                networkName = "TapTap";
                break;
            case 45:
                networkName = "Kidoz";
                break;
            case 74:
                networkName = "趣盟";
                break;
            case 79:
                networkName = "vivo广告联盟";
                break;
            case 80:
                networkName = "OPPO广告联盟";
                break;
            case 49:
                networkName = "米盟";
                break;
            case 24:
                networkName = "Maio";
                break;
            case 23:
                networkName = "Nend";
                break;
            case 36:
                networkName = "Ogury";
                break;
            case 50:
                networkName = "Pangle";
                break;
            case 25:
                networkName = "Start.io";
                break;
            case 58:
                networkName = "Verve";
                break;
            case 59:
                networkName = "Bigo";
                break;
            case 57:
                networkName = "ReklamUp";
                break;
        }
        return networkName;
    }
}
