package com.common.sdk.ad;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.common.sdk.R;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.widget.LoadRewardProgressDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class AdManager {

    CommonAdListener fullScreenAdListener;//全屏广告
    ATInterstitial mInterstitialAd;//插屏广告
    ATInterstitial mTTFullScreenVideoAd;//全屏广告
    LoadRewardProgressDialog customProgressDialog;

    /**
     * Ads that are loaded and not yet shown are kept per ad place in first-in, first-out order.
     */
    Map<String, List<ATInterstitial>> cacheFullScreenMap;  // 缓存全屏视频各位置广告
    /**
     * Target number of preloaded ads per ad place.
     */
    Map<String, Integer> cacheSizeMap;  // 预加载数量

    /**
     * Set while a load or show is in progress, and used to reject overlapping show requests.
     */
    boolean isShowing;
    boolean exposureSwitch;//是否需要曝光
    int interstitialAdsTime;
    int fullScreenShowEcpm;
    boolean isLoadCsjAd;//是否加载穿山甲广告
    String rewardScene;
    FeatureListBean.LaunchConfig.RandomTimeConfig randomTimeConfig;//随机时长配置
    int fullScreenAutoCloseTime;

    /**
     * Marks whether the current show came from the cache, for the show log.
     */
    boolean fullScreenIsPreload = false;

    /**
     * Callbacks to the caller of a show request.
     */
    public interface CommonAdListener {
        void onAdClose(String ecpm, String thirdSdkId);

        void loadFailure(String did);

        void onRewardArrived();
    }


    /**
     * 加载全屏视频广告
     */
    public void loadFullScreenVideoAd(Activity context, String appPlace, String adTypeName, String page, String pageId,
                                      int probability, int cacheCount, CommonAdListener fullScreenListener, boolean onlyCache) {
        if (cacheFullScreenMap == null) cacheFullScreenMap = new HashMap<>();

        if (cacheSizeMap == null) cacheSizeMap = new HashMap<>();
        // The target cache size is stored on every call, including show calls, so the latest
        // cacheCount wins.
        cacheSizeMap.put(appPlace, cacheCount);
        if (!onlyCache) {
            fullScreenAdListener = fullScreenListener;
            // 按概率决定是否展示
            int value = new Random().nextInt(100);
            // probability is a percentage: nextInt(100) gives 0 to 99, so 30 shows on about 30% of
            // calls, 0 never shows and 100 or more always passes. The failure callback fires with
            // an empty id and the listener is dropped. Preload calls (onlyCache) skip this check,
            // which is why they pass 0.
            if (value >= probability) {
                if (fullScreenAdListener != null) {
                    fullScreenAdListener.loadFailure("");
                }
                fullScreenAdListener = null;
                return;
            }

            if (context == null || context.isDestroyed()) return;
            // Only one show request runs at a time. This return, and the one for a missing or
            // destroyed activity, leaves without calling the listener.
            if (isShowing) return;


            // Any previous dialog is dismissed before it is replaced, so no dialog is left on
            // screen without a reference.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            customProgressDialog = new LoadRewardProgressDialog(context, R.style.loading_dialog);

            customProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // The dialog can't be dismissed by the user, only by the ad callbacks or the
            // cached-show timer.
            customProgressDialog.setCancelable(false);
            customProgressDialog.show();

            // 有缓存时直接展示缓存的广告
            if (cacheFullScreenMap.get(appPlace) != null && !ListUtil.isEmpty(cacheFullScreenMap.get(appPlace))) {
                isShowing = true;
                mTTFullScreenVideoAd = cacheFullScreenMap.get(appPlace).get(0);
                cacheFullScreenMap.get(appPlace).remove(0);
                fullScreenIsPreload = true;

                // The dialog stays up for 500 ms before the cached ad is shown. If the ad is no
                // longer ready by then, nothing is shown.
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
                        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.isAdReady()) {
                            mTTFullScreenVideoAd.show(context);
                        }
                    }
                }.start();
                return;
            } else {
                fullScreenIsPreload = false;
            }
        }
        // This is set for preload and show loads alike. It is cleared on load failure, on show, on
        // close and on a non-preload load success.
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
        logBean.setAd_mode("非预加载");
        EventBus.getDefault().post(logBean);

        // Callbacks read this field rather than a local, so they act on whichever instance the
        // most recent load created.
        mInterstitialAd = new ATInterstitial(context, appPlace);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (onlyCache) {
                    // A preloaded ad is appended to the place's cache. Loading then repeats one ad
                    // at a time until the list reaches the target count. With a count of 2, the
                    // first success leaves size 1 and starts another load, and the second success
                    // stops at 2.
                    List<ATInterstitial> atInterstitialList = cacheFullScreenMap.get(appPlace);
                    if (atInterstitialList == null) atInterstitialList = new ArrayList<>();
                    atInterstitialList.add(mInterstitialAd);
                    cacheFullScreenMap.put(appPlace, atInterstitialList);
                    if (cacheSizeMap.get(appPlace) != null && cacheSizeMap.get(appPlace) > 0) {
                        if (cacheFullScreenMap.get(appPlace) == null) {
                            loadFullScreenVideoAd(context, appPlace, adTypeName, page, pageId, 0, cacheSizeMap.get(appPlace), null, true);
                        } else if (cacheFullScreenMap.get(appPlace).size() < cacheSizeMap.get(appPlace)) {
                            loadFullScreenVideoAd(context, appPlace, adTypeName, page, pageId, 0, cacheSizeMap.get(appPlace), null, true);
                        }
                    }
                } else {
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                        customProgressDialog = null;
                    }

                    isShowing = false;
                    // show is called only when the SDK reports the ad ready.
                    if (mInterstitialAd.isAdReady()) {
                        mInterstitialAd.show(context);
                    }
                }

                LogBean logBean = new LogBean("advertising_fill");
                logBean.setAd_id(appPlace);
                logBean.setChannel_name(adTypeName);
                logBean.setAd_type("插全屏");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                ATAdInfo atAdInfo = null;
                if (mInterstitialAd != null) {
                    // The network placement id of the ready ad is logged as the referer when
                    // present.
                    atAdInfo = mInterstitialAd.checkAdStatus().getATTopAdInfo();
                }
                if (atAdInfo != null && !TextUtils.isEmpty(atAdInfo.getNetworkPlacementId())) {
                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                }

                logBean.setAd_mode("非预加载");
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

                if (fullScreenAdListener != null) {
                    fullScreenAdListener.loadFailure("");
                }
                // The listener is cleared so each request gets at most one failure or close
                // callback.
                fullScreenAdListener = null;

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
                logBean.setAd_trigger_referer(rewardScene);

                int ecpmTotal = SPUtils.get("EcpmTotal", 0);
                if (atAdInfo != null) {
                    logBean.setAd_network(getNetworkPlacementName(atAdInfo.getNetworkFirmId()));
                    // eCPM is multiplied by 100 and truncated to an int before it is added to the
                    // running total, so 12.345 becomes 1234. EcpmTimes goes up even when atAdInfo
                    // is null.
                    ecpmTotal += (int) (atAdInfo.getEcpm() * 100);

                    logBean.setReferer(atAdInfo.getNetworkPlacementId());
                    logBean.setResult(String.valueOf((int) (atAdInfo.getEcpm() * 100)));//ecpm 结果
                }
                int ecpmTimes = SPUtils.get("EcpmTimes", 0) + 1;

                logBean.setAd_desc(String.valueOf(ecpmTotal));

                SPUtils.put("EcpmTotal", ecpmTotal);
                SPUtils.put("EcpmTimes", ecpmTimes);

                int mixAdEcpmTotal = SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixAdEcpmTimes = SPUtils.get("MixAdEcpmTimes", 0);

                int mixFullAdEcpmTotal = SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int mixFullAdEcpmTimes = SPUtils.get("MixFullAdEcpmTimes", 0);

                logBean.setAd_style(String.valueOf(mixAdEcpmTotal));
                logBean.setCtm_field_2(String.valueOf(mixAdEcpmTimes));
                // This is an integer average that is "0" when the count is zero to avoid dividing
                // by zero. A total of 2500 over 3 gives 833.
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

                // This uses the listener passed to the call that created this instance, not the
                // field.
                if (fullScreenListener != null) {
                    fullScreenListener.onRewardArrived();
                }

                // 缓存不足时继续预加载
                if (cacheSizeMap.get(appPlace) != null && cacheSizeMap.get(appPlace) > 0) {
                    if (cacheFullScreenMap.get(appPlace) == null) {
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
                    fullScreenAdListener.onAdClose(String.valueOf((int) (atAdInfo.getEcpm() * 100)), "");
                }
                // Clearing the listener here means a later close from another instance can't
                // report to this caller again.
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





}
