package com.common.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.sigmob.SigmobATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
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
import com.common.sdk.bean.CacheSplashAdBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.FeedAdBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.ad.RiskBean;
import com.common.sdk.bean.ad.VideoRewardCacheBean;
import com.common.sdk.config.SdkConfigManager;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.StringUtil;
import com.common.sdk.util.UIUtils;
import com.common.sdk.widget.LoadRewardProgressDialog;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sigmob.windad.WindCustomController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide holder of ad state. Loads and SDK callbacks read and overwrite the same fields, so
 * a later load replaces the scene, container and chosen slot that an earlier callback will read.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    Map<String, FeedAdBean> feedCache;
    ATSplashAd splashAd;
    boolean exposureSwitch;
    boolean exposureagainSwitch;
    List<FeatureListBean.LaunchConfig.AutomaticConfig> automaticConfigs;
    FeatureListBean.LaunchConfig.RandomTimeConfig randomTimeConfig;
    String automaticallySkipCopywriting;
    FeatureListBean.LaunchConfig.Value value;
    FeatureListBean.LaunchConfig.SuperRedConfig cpmRedConfig;
    FeatureListBean.LaunchConfig.SuperRedConfig withdrawalRedConfig;
    CSJSplashAd csjSplashAd;
    CSJSplashAd mCsjSplashAd;
    int recentTimes;
    FeatureListBean.AdConfig.CommonCacheAd reward;
    List<FeatureListBean.AdConfig.CommonCacheAd> rewardVideoAds;
    boolean reloadIsOpen;
    int adBlockTime;
    int frequency; // 频次：1 同广告ID ，2 同广告类型
    String rewardScene;
    boolean hasUploadLogBean;
    //激励视频关闭后是否， 重新加载视频数据
    boolean shouldReloadReward;
    boolean shouldShowReward;

    public static final int DRAW_CHANNEL_TYPE_RECOMMEND = 1;//推荐页
    public static final int DRAW_CHANNEL_TYPE_THEATER = 2;//内容专辑列表中的搜索结果页（有顶部的tab栏的页面）
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND_THEATER = 3;//内容专辑列表
    public static final int DRAW_CONTENT_TYPE_ONLY_DRAMA = 1;//纯短剧类型
    int todayRewardTimes;

    List<CacheSplashAdBean> cacheSplashAd = new ArrayList<>();
    /**
     * Counts splash fills and failures since process start. getSplashAdId compares it with each
     * slot's upper bound.
     */
    int splashAdShowTimes = 0;
    long lastShowTime;
    int interstitialAdsTime;//全屏广告频次控制时间
    int riskShowTimes; //风控后广告播放次数
    int riskShowTime; //风控一行多少次触发
    int riskRiskTimes;
    FeatureListBean.AdConfig.CommonCacheAd splashReward;
    List<FeatureListBean.AdConfig.CommonCacheAd> splashAds;
    /**
     * Default cache target until setSplashAds supplies a non-empty list.
     */
    int splashCacheSize = 2;
    String lastAppName;
    String lastDeveloperName;
    boolean fullScreenIsPreload = false;

    TTNativeExpressAd mBannerAd;
    private TTAdNative.FeedAdListener mFeedAdListener;
    NativeAd mNativeAd;
    ATNative atNative;
    Map<String, TTNativeExpressAd> cacheBannerMap;
    int fullScreenShowEcpm;
    int fullScreenAutoCloseTime;


    public interface CommonAdListener {
        void loadFailure(String msg);
        void onRewardArrived();
        void onAdClose(String ecpm, String label);
    }

    public interface DrawDramaListener {
        void onDJXVideoPlay(Map<String, Object> extraData);
    }

    public interface DramaListener {
        void onDJXVideoPlay(Map<String, Object> extraData);

        void onDJXVideoPause(Map<String, Object> extraData);

        void onDJXVideoContinue();

        void onDJXSeekTo();

        void onDJXVideoCompletion();

        void unlockFlowStart(DJXDramaUnlockInfo unlockInfo, IDJXDramaUnlockListener.UnlockCallback callback);

        void showCustomAd(IDJXDramaUnlockListener.CustomAdCallback callback);
    }

    public interface SplashAdListener {
        void splashLoadFailure();

        void splashRenderSuccess();

        void onSplashAdClose();
    }

    SplashAdListener commonSplashAdListener;
    CommonAdListener fullScreenAdListener;
    CommonAdListener rewardCommonAdListener;
    DrawDramaListener drawDramaListener;
    DramaListener dramaListener;
    boolean isLoadCache;
    boolean isLoadCsjAd;
    String adScene;
    ViewGroup splashAdContainer;
    boolean isSkipReward;
    RiskBean.VideoEcpmRisk videoEcpmRisk;
    int reloadProgress;
    boolean rewardIsPreload;
    boolean rewardIsMix;
    String rewardLimitTips;
    int commonFullAdCacheSize;
    String commonFullAdName;
    String commonFullAdId;
    int incentiveEcpm;
    int adShowTimes = 1;
    boolean rewardIsClose;
    LoadRewardProgressDialog customProgressDialog;
    boolean automaticSkipSwitch;
    int automaticDailyLimit;
    boolean adBlockSwitch;
    boolean isShowing;
    String rewardSceneId;
    Map<String, List<ATInterstitial>> cacheFullScreenMap;
    Map<String, Integer> cacheSizeMap;
    ATInterstitial mTTFullScreenVideoAd;
    String autoCloseFullScene = "";
    int cacheSize = 2;
    int retryTimes = 0;
    ATInterstitial mInterstitialAd;
    ATRewardVideoAd mRewardVideoAd;
    TTRewardVideoAd mTTRewardVideoAd;
    ATNativeAdView mATNativeAdView;
    KsRewardVideoAd ksRewardVideoAd;
    long startLoadTime;
    int numbers = 0;
    int reloadInterval;
    long rewardShowStartTime;
    boolean hasGotReward;
    private Map<String, TTFeedAd> feedAdMap = new HashMap<>();
    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first getInstance call.
     */
    private static class AdManagerHolder {
        static final AdManager INSTANCE = new AdManager();
    }

    public static AdManager getInstance() {
        return AdManagerHolder.INSTANCE;
    }

    /**
     * The network controllers are registered before TTAdSdk.init and ATSDK.init run, so they are
     * already in place when those calls execute.
     */
    public void init(Context context) {
        // Sigmob
        SigmobATInitManager.getInstance().setWindCustomController(new WindCustomController() {
            @Override
            public boolean isCanUseAppList() {
                // Returning false declines app list access for this network. The Kuaishou, CSJ and
                // Baidu controllers below do the same for their own permissions.
                return false;
            }
        });
        Map<String, Boolean> sed = new HashMap<>();
        sed.put("hieib", false);
        GlobalSetting.setConvOptimizeInfo(sed);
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
        // start is reached only when init returns true. A start failure is only logged and never
        // retried.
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
        ATSDK.init(context, SdkConfigManager.getInstance().getTakuAppId(), SdkConfigManager.getInstance().getTakuAppKey());
        //关闭日志调试
        ATSDK.setNetworkLogDebug(false);
        //ATSDK 启航
        ATSDK.start();
    }

    /**
     * useMediation(true) turns on CSJ mediation. The logs label this path "gromore" whenever
     * isLoadCsjAd is set.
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
     * The cache target comes only from the first entry's advancenumber. A null or empty list keeps
     * the previous target.
     */
    public void setSplashAds(List<FeatureListBean.AdConfig.CommonCacheAd> splashAds) {
        this.splashAds = splashAds;
        if (!ListUtil.isEmpty(splashAds)) {
            splashCacheSize = splashAds.get(0).getAdvancenumber();
        }
    }


    /**
     * Mode 1 restores adShowTimes from the stored "FrequencyRewardTimes" value, defaulting to 1.
     * Any other mode resets it to 1.
     */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
        if (frequency == 1) {
            adShowTimes = (int) SPUtils.get("FrequencyRewardTimes", 1);
        } else {
            adShowTimes = 1;
        }
    }

    /**
     * Returns the first slot whose upper bound, the text after the first "~", is above
     * splashAdShowTimes. For example, with "0~3" and "4~6" and 3 shows so far, "4~6" is chosen.
     * With no "~" the whole string is parsed. A null or unparsable number leaves maxNum at 0, so
     * that slot is passed over. Returns null only when splashAds is null or empty.
     */
    private FeatureListBean.AdConfig.CommonCacheAd getSplashAdId() {
        FeatureListBean.AdConfig.CommonCacheAd splashReward = null;
        if (ListUtil.isEmpty(splashAds)) {
            return null;
        }
        for (FeatureListBean.AdConfig.CommonCacheAd splashAdInfo : splashAds) {
            String number = splashAdInfo.getNumber();
            int maxNum = 0;
            // 优先选取尚未达到最大显示次数的广告
            try {
                maxNum = Integer.parseInt(number.substring(number.indexOf("~") + 1));
            } catch (Exception ignore) {

            }
            if (maxNum > splashAdShowTimes) {
                splashReward = splashAdInfo;
            }
            if (splashReward != null) {
                break;
            }
        }
        // Every bound has been reached, so the last slot serves all further loads.
        if (splashReward == null) {
            // 显示次数超过所有广告的最大次数, 显示最后一个
            splashReward = splashAds.get(splashAds.size() - 1);
        }
        return splashReward;
    }

    public void setLoadCsjAd(boolean loadCsjAd) {
        isLoadCsjAd = loadCsjAd;
    }

    public void setValue(FeatureListBean.LaunchConfig.Value value) {
        this.value = value;
    }

    /**
     * Dispatches on isLoadCsjAd, which setLoadCsjAd sets. isLoadCache true means a background
     * preload into cacheSplashAd rather than an on-screen show.
     */
    public void loadSplashAd(Activity activity,  String pageTitle,String pageCode,String adScene,ViewGroup viewGroup, SplashAdListener commonSplashAdListener, boolean isLoadCache) {
        if (isLoadCsjAd) {
            loadSplashAdCsj(activity,  pageTitle, pageCode, adScene, viewGroup, commonSplashAdListener, isLoadCache);
        } else {
            loadSplashAdTopon(activity,  pageTitle, pageCode, adScene, viewGroup, commonSplashAdListener, isLoadCache);
        }

    }

    public void loadSplashAdCsj(Activity context,  String pageTitle,String pageCode,String adScene,final ViewGroup mSplashContainer, SplashAdListener commonSplashAdListener, boolean isLoadCache) {
        // A preload must not replace the listener of the splash currently waiting on screen.
        if (!isLoadCache) {
            this.commonSplashAdListener = commonSplashAdListener;
        }
        // Overwritten by every call, including preloads, which pass "" and null.
        this.adScene = adScene;
        splashAdContainer = mSplashContainer;
        final CSJSplashAd.SplashAdListener csjSplashListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogUtils.d(TAG, "onSplashAdShow");

                if (context != null && !context.isDestroyed()) {

                }
                // Reads the shared splashReward field when the callback fires, not when the ad was
                // loaded.
                LogBean logBean=new LogBean("advertising_show");
                logBean.setAd_id(splashReward.getAdid() );
                logBean.setChannel_name(splashReward.getAdname());
                logBean.setAd_type("开屏");
                logBean.setCtm_field_10(getUserFlag());
                logBean.setAd_trigger_referer(AdManager.this.adScene);
                logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                logBean.setPage_title(pageTitle);
                logBean.setAd_mode("非预加载");
                logBean.setAd_interact_type(SPUtils.get("appInstallTimeString", ""));
                // Running totals kept across launches. For example, a stored total of 120 and an
                // ad eCPM of 30 give 150, logged in ad_desc, while result carries only 30. The
                // count goes up by one per show.
                int ecpmTotal = (int) SPUtils.get("EcpmTotal", 0)+StringUtil.parseInt(csjSplashAd.getMediationManager().getShowEcpm().getEcpm());
                int ecpmTimes = (int) SPUtils.get("EcpmTimes", 0)+1;
                logBean.setAd_desc(String.valueOf(ecpmTotal));
                SPUtils.put("EcpmTotal",ecpmTotal);
                SPUtils.put("EcpmTimes",ecpmTimes);
                logBean.setResult(String.valueOf(StringUtil.parseInt(csjSplashAd.getMediationManager().getShowEcpm().getEcpm())));
                // "当天" when the stored install date equals today's date string.
                logBean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));
                EventBus.getDefault().post(logBean);


            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                LogBean logBean=new LogBean("ad_click");
                logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                logBean.setAd_id(splashReward.getAdid() );
                logBean.setChannel_name(splashReward.getAdname());
                logBean.setAd_type("开屏");
                logBean.setPage_title(pageTitle);
                logBean.setPage_id(pageCode);
                logBean.setAd_trigger_referer(AdManager.this.adScene);
                logBean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                LogUtils.d(TAG, "onSplashAdClose");
                // The listener fires at most once and is then cleared, so later closes or failures
                // cannot reach a caller that has already moved on.
                splashAdContainer.removeAllViews();
                if (AdManager.this.commonSplashAdListener != null){
                    AdManager.this.commonSplashAdListener.onSplashAdClose();
                }
                AdManager.this.commonSplashAdListener = null;

                // 缓存不足时补充加载一条开屏广告
                if(cacheSplashAd.size() < splashCacheSize) {
                    loadSplashAd(context,  pageTitle, pageCode, "", null, null, true);
                }
            }

        };
        // A foreground load uses the oldest cached entry first, shows it, and removes it. The
        // cache is served first-in, first-out.
        if (!isLoadCache && !ListUtil.isEmpty(cacheSplashAd) && cacheSplashAd.get(0).getToponSplashad()!=null&&cacheSplashAd.get(0).getToponSplashad().isAdReady()){
            csjSplashAd = cacheSplashAd.get(0).getCsjSplashAd();
            this.commonSplashAdListener.splashRenderSuccess();
            csjSplashAd.setSplashAdListener(csjSplashListener);
            csjSplashAd.showSplashView(mSplashContainer);
            cacheSplashAd.remove(0);
            return;

        }

        splashReward = getSplashAdId();

        if (splashReward == null) {
            if(this.commonSplashAdListener != null) {
                this.commonSplashAdListener.splashLoadFailure();
            }
            this.commonSplashAdListener = null;
            return;
        }
        // Once the cache is full only preloads stop. Foreground loads still fetch a fresh ad.
        if (cacheSplashAd.size() >= splashCacheSize) {
            if (isLoadCache) {
                return;
            }
        }

        DisplayMetrics metrics = new DisplayMetrics();
        Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRealMetrics(metrics);
        int statusBarHeight = (int) UIUtils.getStatusBarHeight(context);
        float mWidth = UIUtils.getScreenWidthDp(context);
        int width = UIUtils.getScreenWidthInPx(context);
        // The status bar height is added so the requested size covers the full screen.
        // setExpressViewAcceptedSize takes dp and setImageAcceptedSize takes px.
        int height = UIUtils.getScreenHeight(context)+statusBarHeight;
        float mHeight = UIUtils.px2dip(context,height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashReward.getAdid())
                .setExpressViewAcceptedSize(mWidth,mHeight )//设置广告容器大小，单位dp
                .setImageAcceptedSize(width, height)//单位像素
                .build();

        //创建TTAdNative对象并加载开屏广告
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            // 3000 is the load timeout in milliseconds. When it runs out, the failure callback
            // fires.
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                    if(AdManager.this.commonSplashAdListener != null) {
                        AdManager.this.commonSplashAdListener.splashRenderSuccess();
                    }
                    LogBean logBean=new LogBean("advertising_fill");
                    logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                    logBean.setAd_id(splashReward.getAdid() );
                    logBean.setChannel_name(splashReward.getAdname());

                    logBean.setAd_type("开屏");
                    logBean.setAd_mode("非预加载");
                    logBean.setAd_trigger_referer(AdManager.this.adScene);
                    logBean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean );
                    // Counted on every fill, whether the ad is shown now or cached, so the next
                    // getSplashAdId may move to a later slot.
                    splashAdShowTimes++;
                    if(!isLoadCache) {
                        LogUtils.d(TAG, "SplashAd is ready to show.");
                        csjSplashAd.showSplashView(mSplashContainer);
                        csjSplashAd.setSplashAdListener(csjSplashListener);
                    } else if(isLoadCache) {
                        // The cached entry keeps the page and slot of the preload, because the
                        // shared fields may change before it is shown.
                        cacheSplashAd.add(new CacheSplashAdBean(csjSplashAd,pageTitle,pageCode,splashReward.getAdname(),splashReward.getAdid()));
                    }
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                }

                @Override
                public void onSplashLoadFail(CSJAdError csjAdError) {
                    // A failed preload has no listener to notify. Failures also raise
                    // splashAdShowTimes, so a slot that keeps failing is eventually left behind.
                    if(AdManager.this.commonSplashAdListener != null) {
                        AdManager.this.commonSplashAdListener.splashLoadFailure();
                    }
                    AdManager.this.commonSplashAdListener = null;
                    splashAdShowTimes++;
                    LogBean logBean=new LogBean("advertising_overtime");
                    logBean.setCtm_field_8(isLoadCsjAd?"gromore":"taku");
                    logBean.setAd_id(splashReward.getAdid() );
                    logBean.setChannel_name(splashReward.getAdname());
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
}
