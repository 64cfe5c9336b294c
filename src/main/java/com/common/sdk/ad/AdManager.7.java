package com.common.sdk.ad;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.R;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.ad.VideoRewardCacheBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.ToastUtil;
import com.common.sdk.widget.LoadRewardProgressDialog;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the state of one rewarded-video flow. Preloaded ads wait in cacheRewardAd with their load
 * time, oldest first.
 */
public class AdManager {
    //激励视频加载中的对话框
    LoadRewardProgressDialog customProgressDialog;

    TTRewardVideoAd mTTRewardVideoAd;
    ATRewardVideoAd mRewardVideoAd;
    boolean shouldShowReward, isShowing;

    boolean isLoadCache = false;
    boolean isLoadCsjAd = false;

    FeatureListBean.AdConfig.CommonCacheAd reward;

    CommonAdListener rewardCommonAdListener;
    String rewardSceneId, rewardScene, rewardLimitTips;
    boolean rewardIsMix, rewardIsPreload;
    int retryTimes = 0;

    /**
     * Daily cap on rewarded views. Zero or less turns the check off. The count is read under
     * today's date string followed by "todayRewardTimes", so each day starts from a new key.
     */
    int todayRewardTimes;//每天看广告次数上限

    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();
    /**
     * A preload chain keeps requesting ads until the cache holds this many entries.
     */
    int cacheSize = 2;


    /**
     * isOnlyLoad preloads into the cache without showing anything. reLoad marks an automatic retry
     * after a timeout. isPhoneVideo suppresses the loading dialog.
     */
    public void loadCsjRewardVideo(Activity activity, String title, String pageCode, String adId, String scene, CommonAdListener commonAdListener, boolean isOnlyLoad, boolean isMix, boolean reLoad, boolean isPhoneVideo) {
        this.rewardIsMix = isMix;
        this.rewardSceneId = adId;
        this.rewardScene = scene;

        // Starting from zero, this lets the timeout branch in onError retry twice: the counter
        // goes to 1, then to 2, and 2 < 2 stops it.
        if (reLoad) {
            retryTimes++;
        }

        if (activity == null || activity.isDestroyed()) return;

        if (todayRewardTimes > 0) {
            int times = (int) SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0);
            if (times >= todayRewardTimes) {
                ToastUtil.show(TextUtils.isEmpty(rewardLimitTips) ? "今日已达到广告播放上限，请明天再来" : rewardLimitTips);
                LogBean lb = new LogBean("ad_limit");
                lb.setReferer(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())?"当天":"非当天");
                EventBus.getDefault().post(lb);

                return;
            }
        }

        if (!isOnlyLoad) {
            // A retry keeps the dialog opened by the first attempt instead of stacking a new one.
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

            // Only show requests replace the listener. Preloads report their failures to whichever
            // listener last asked to show.
            rewardCommonAdListener = commonAdListener;
        }

        // Preloads always fetch fresh. A show request plays the head of the cache when there is
        // one.
        if (isOnlyLoad || ListUtil.isEmpty(cacheRewardAd)) {
            rewardIsPreload = false;
        } else {//有缓存
            //超过三十分钟清除缓存
            if (System.currentTimeMillis() - cacheRewardAd.get(0).getCacheTime() > 30 * 60 * 1000) {
                cacheRewardAd.clear();
            } else {
                rewardIsPreload = true;

                LogUtils.d("抱歉", "load cache");
                // This works as a 200 ms delay on the calling thread. onTick does not run because
                // the 500 ms interval is longer than the duration.
                new CountDownTimer(200, 500) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                            customProgressDialog = null;
                        }
                        mTTRewardVideoAd = cacheRewardAd.get(0).getCsjVideoAd();
                        if (!ListUtil.isEmpty(cacheRewardAd)) {
                            cacheRewardAd.remove(0);
                        }

                        AppCallbacks callbacks = AppCallbacksManager.getAppCallbacks();
                        if (callbacks != null) callbacks.setShowReward(true);

                        showCsjRewardVideoAd(activity, title, pageCode, adId, scene, commonAdListener, isOnlyLoad, isMix, reLoad);
                    }
                }.start();

                // Returning here stops a network load from starting while the cached ad plays.
                return;
            }
        }


        reward = getRewardAdId();

        // Null means no ad source is configured. The listener gets an empty message.
        if (reward == null) {//没有广告源
            if (rewardCommonAdListener != null) rewardCommonAdListener.loadFailure("");
            return;
        }

        // A show request that arrives during a preload does not start a second load.
        if (isLoadCache && !isOnlyLoad) {//预加载进行中，直接展示
            LogUtils.d("抱歉", "isLoadCache");
            // With this flag set, the cached callback shows the preloaded ad instead of queuing
            // it.
            shouldShowReward = true;

            if (!isOnlyLoad && !ListUtil.isEmpty(cacheRewardAd)) {
                mRewardVideoAd = cacheRewardAd.get(0).getCacheAd();
                AppCallbacks appCallbacks = AppCallbacksManager.getAppCallbacks();
                if (appCallbacks != null) appCallbacks.setShowReward(true);
            }

            mRewardVideoAd.show(activity, rewardSceneId);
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
        lb.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())?"当天":"非当天");
        lb.setAd_mode(isOnlyLoad ? "预加载" : "非预加载");
        EventBus.getDefault().post(lb);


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

                // Only timeout errors are retried. Any other error ends the attempt and closes the
                // dialog.
                if (s.contains("timeout") && retryTimes < 2) {
                    lb.setScene("重新发起请求");
                    loadCsjRewardVideo(activity, title, pageCode, adId, scene, commonAdListener, isOnlyLoad, isMix, true,isPhoneVideo);
                } else {
                    lb.setScene("不重新请求");
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                        customProgressDialog = null;
                    }

                }

                EventBus.getDefault().post(lb);

                // The listener is told of the failure on every error, including one that just
                // triggered a retry.
                isLoadCache = false;
                if (rewardCommonAdListener != null) {
                    rewardCommonAdListener.loadFailure("广告加载失败");
                }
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
                lb.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString())?"当天":"非当天");
                EventBus.getDefault().post(lb);


                // A preload result is queued with its load time. Follow-up preloads pass an empty
                // id and scene and a null listener.
                if (isOnlyLoad && !shouldShowReward) {
                    cacheRewardAd.add(new VideoRewardCacheBean(mTTRewardVideoAd, System.currentTimeMillis()));

                    if (cacheRewardAd.size() < cacheSize) {
                        loadCsjRewardVideo(activity, title, pageCode, "", "", null, true, false, false, isPhoneVideo);
                    }
                } else {
                    // Qualified because the parameter shadows the field.
                    AdManager.this.mTTRewardVideoAd = mTTRewardVideoAd;
                    AppCallbacks callbacks = AppCallbacksManager.getAppCallbacks();
                    if (callbacks != null) callbacks.setShowReward(true);

                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                        customProgressDialog = null;
                    }

                    showCsjRewardVideoAd(activity, title, pageCode, adId, scene, commonAdListener, isOnlyLoad, isMix, reLoad);
                }
            }
        });
    }

    public interface CommonAdListener {
        void onRewardArrived();

        void onAdClose(String page, String adid);

        void loadFailure(String errorMassage);
    }
}
