package com.common.sdk.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.bean.ad.LoadRewardParamBean;
import com.common.sdk.bean.ad.VideoRewardBean;
import com.common.sdk.bean.ad.VideoRewardCacheBean;
import com.common.sdk.config.SdkConfigManager;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.MD5.Md5Encrypt;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.ToastUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Manages rewarded-video loading through a small in-memory cache queue, and logs fill, show,
 * reward, click and close events. Running eCPM statistics are persisted through SPUtils.
 */
public class AdManager {

    boolean hasGotReward;
    boolean hasUploadLogBean;
    boolean isLoadCache;
    boolean isLoadCsjAd;
    boolean reloadIsOpen;
    boolean shouldReloadReward;
    boolean rewardIsPreload;
    FeatureListBean.LaunchConfig.Value value;
    /**
     * 激励视频缓存队列.
     */
    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();

    ATRewardVideoAd mRewardVideoAd;
    CommonAdListener rewardCommonAdListener;
    String rewardSceneId;
    String rewardScene;
    int adShowTimes = 1;
    /**
     * A refill after a close or a reward starts only when fewer than this many ads are queued.
     */
    int cacheSize = 2;
    boolean rewardIsMix;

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
            // A cached ad younger than 30 minutes (1,800,000 ms, measured from the oldest entry)
            // is reused, so no new load starts. Past that age the whole queue is discarded and
            // reloaded.
            return;
        }

        // These fields are shared by every listener this instance creates. A later call overwrites
        // the scene that pending callbacks will log.
        rewardSceneId = sceneId;
        rewardScene = refer;
        if (!ListUtil.isEmpty(cacheRewardAd)) {
            cacheRewardAd.clear();
        }
        // Without an ad id there is nothing to load. The queue has already been emptied at this
        // point.
        FeatureListBean.AdConfig.CommonCacheAd commonAd = getRewardAdId();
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
                // The scene is marked as install day when the stored install date string equals
                // today's date string. A missing install date (stored as empty) never matches.
                String installDay = (String) SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);
                // The ad is queued with its load time. That time drives the 30-minute freshness
                // check at the top of cacheRewardVideo.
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
                // Resetting this flag at each play start means only the first click of each play
                // is logged.
                hasUploadLogBean = false;
                // The eCPM is scaled by 100 and truncated to an int. For example, 12.345 becomes
                // 1234. The totals, averages and the 5000–10000 thresholds below all use this
                // scaled unit.
                int valueCen = (int) (entity.getEcpm() * 100.0);
                VideoRewardBean videoRewardBean;
                if (TextUtils.isEmpty((String) SPUtils.get("VideoRewardBean", ""))) {
                    videoRewardBean = new VideoRewardBean();
                } else {
                    videoRewardBean = null;
                    try {
                        videoRewardBean = JsonUtil.createGson().fromJson((String) SPUtils.get("VideoRewardBean", ""), VideoRewardBean.class);
                    } catch (Exception e) {
                    }
                }
                if (videoRewardBean != null) {
                    List<Integer> rewardList = videoRewardBean.getRewardList();
                    if (rewardList == null) {
                        rewardList = new ArrayList<>();
                    }
                    if (rewardList.size() >= 10) {
                        // Keeps at most the 10 most recent values. With 10 already stored, the
                        // oldest is dropped and the last 9 are kept before the new value is
                        // appended, so the saved list is again 10 long.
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
                // The key is prefixed with today's date string, so this counter starts from 0 on
                // each new day.
                int rewardShowAdNames = (int) SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowAdNames);
                logBean.setAd_position(GetParamUtil.getInstallDays());
                logBean.setAd_id(commonAd.getAdid());
                logBean.setChannel_name(commonAd.getAdname());
                logBean.setAd_type("激励视频");
                //激励视频
                logBean.setAd_trigger_referer(rewardScene);
                int ecpmAllValue = (int) SPUtils.get("EcpmTotal", 0);
                logBean.setAd_network(getNetworkPlacementName(entity.getNetworkFirmId()));
                int valueTotal = ecpmAllValue + valueCen;
                int valueTimes = (int) SPUtils.get("EcpmTimes", 0) + 1;
                logBean.setAd_desc(String.valueOf(valueTotal));
                SPUtils.put("EcpmTotal", valueTotal);
                SPUtils.put("EcpmTimes", valueTimes);

                int mixEcpmTotal = (int) SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixEcpmTimes = (int) SPUtils.get("MixAdEcpmTimes", 0);
                int fullMixEcpmTotal = (int) SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int fullMixEcpmTimes = (int) SPUtils.get("MixFullAdEcpmTimes", 0);
                if (rewardIsMix) {
                    mixEcpmTotal = mixEcpmTotal + valueCen;
                    mixEcpmTimes = mixEcpmTimes + 1;
                    SPUtils.put("MixAdEcpmValueTotal", mixEcpmTotal);
                    SPUtils.put("MixAdEcpmTimes", mixEcpmTimes);
                }
                logBean.setAd_style(String.valueOf(mixEcpmTotal));
                logBean.setCtm_field_2(String.valueOf(mixEcpmTimes));
                // This guards the average against division by zero before any mixed play has been
                // counted.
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


                int rewardTimes = (int) SPUtils.get("rewardTimes", 0) + 1;
                logBean.setAd_count(rewardTimes);
                SPUtils.put("rewardTimes", rewardTimes);

                //统计当次激励视频ecpm的平均ecpm
                int rewardEcpmSum = (int) SPUtils.get("rewardEcpmTotal", 0) + valueCen;
                // rewardTimes is at least 1 here, so the integer division is defined. For example,
                // a sum of 25000 over 3 plays gives 8333.
                int rewardAvgEcpm = rewardEcpmSum / rewardTimes;
                logBean.setElement_name(String.valueOf(rewardAvgEcpm));

                // The user is classified only on the play whose running count equals exactly the
                // configured number. UserValue becomes 0 when the integer average is above the
                // configured eCPM and 1 otherwise. Later plays do not reclassify.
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


                int rewardEcpmTimesOver10000 = (int) SPUtils.get("reward10000Times", 0);
                int rewardEcpmTimesOver8000 = (int) SPUtils.get("reward8000Times", 0);
                int rewardEcpmTimesOver7000 = (int) SPUtils.get("reward7000Times", 0);
                int rewardEcpmTimesOver6000 = (int) SPUtils.get("reward6000Times", 0);
                int rewardEcpmTimesOver5000 = (int) SPUtils.get("reward5000Times", 0);

                logBean.setCtm_field_10(getUserFlag());
                // The counters are cumulative: each one counts plays at or above its threshold.
                // For example, a value of 8500 raises the 8000, 7000, 6000 and 5000 counters but
                // not the 10000 one. A value below 5000 changes none of them.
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
                logBean.setAd_interact_type((String) SPUtils.get("appInstallTimeString", ""));
                logBean.setReferer(entity.getNetworkPlacementId());
                logBean.setResult(String.valueOf(valueCen));
                logBean.setPage_title(pageTitle);
                String dateToday = DateUtil.getTodayString();
                String installDay = (String) SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type((String) SPUtils.get("appInstallTimeServiceString", ""));
                setAdvertiserInfo(entity, logBean);
                EventBus.getDefault().post(logBean);
                // The count is persisted after every play start. The in-memory count begins at 1
                // for each new instance.
                adShowTimes++;
                SPUtils.put("FrequencyRewardTimes", adShowTimes);
                // Both flags restart for every play: onReward sets hasGotReward, and the close
                // handler reads both.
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
                int rewardTimes = (int) SPUtils.get("rewardTimes", 0);
                int rewardEcpmSum = (int) SPUtils.get("rewardEcpmTotal", 0);
                // This repeats the classification with the totals that the play-start handler
                // stored, and here the result is also written back to the stored UserInfo. The
                // division relies on rewardTimes equalling the configured count.
                if (value != null && rewardTimes == value.getRewardAd()) {
                    if (SPUtils.getUserInfo() != null) {
                        UserInfoBean userInfo = SPUtils.getUserInfo();
                        int rewardAge = rewardEcpmSum / rewardTimes;
                        if (rewardAge > value.getEcpm()) {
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
                // After a reward, onReward has already removed the head of the queue, so it is not
                // removed again here. Only then, or when the queue is empty, is today's per-day
                // counter raised. A close without a reward drops the shown ad from the queue
                // instead.
                if (hasGotReward || ListUtil.isEmpty(cacheRewardAd)) {
                    int dayTodayRewardTimes = (int) SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0) + 1;
                    SPUtils.put(DateUtil.getTodayString() + "todayRewardTimes", dayTodayRewardTimes);
                } else {
                    cacheRewardAd.remove(0);
                }
                LogBean logBean = new LogBean("advertising_close");
                logBean.setAd_id(commonAd.getAdid());
                logBean.setAd_type("激励视频");
                String dateToday = DateUtil.getTodayString();
                String installDay = (String) SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);
                // A reload is forced only when all three flags hold. Because this branch loads
                // with the current listener, that listener is kept and not closed yet. The reload
                // counter is reset before the load.
                if (reloadIsOpen && shouldReloadReward && hasGotReward) {
                    ToastUtil.show("广告播放异常，正在重新加载");
                    SPUtils.put("reloadTimes", 0);
                    loadRewardVideo(context, pageTitle, pageCode, sceneId, "", rewardCommonAdListener,
                            false, rewardIsMix);
                } else {
                    if (rewardCommonAdListener != null) {
                        String requestId = "";
                        // The request id is taken from the ad's local extras under hash_id. It
                        // stays empty when no ad info is given.
                        if (entity != null) requestId = (String) entity.getLocalExtra().get("hash_id");
                        rewardCommonAdListener.onAdClose(entity == null ? "" : String.valueOf((int) (entity.getEcpm() * 100.0)), requestId);
                        // The listener is cleared once it is notified, so a later close from a
                        // cached ad cannot report to the same caller twice.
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
                int rewardShowAdNames = (int) SPUtils.get(DateUtil.getTodayString() + "rewardShowTimes", 0);
                logBean.setUtm_term(GetParamUtil.getInstallDays() + "-" + rewardShowAdNames);
                logBean.setAd_position(GetParamUtil.getInstallDays());
                logBean.setAd_id(commonAd.getAdid());
                logBean.setChannel_name(commonAd.getAdname());
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_type("激励视频");
                //激励视频
                logBean.setAd_trigger_referer(rewardScene);
                int ecpmAllValue = (int) SPUtils.get("EcpmTotal", 0);
                logBean.setAd_network(getNetworkPlacementName(entity.getNetworkFirmId()));
                int valueTotal = ecpmAllValue + valueCen;
                int valueTimes = (int) SPUtils.get("EcpmTimes", 0) + 1;
                logBean.setAd_desc(String.valueOf(valueTotal));

                int mixEcpmTotal = (int) SPUtils.get("MixAdEcpmValueTotal", 0);
                int mixEcpmTimes = (int) SPUtils.get("MixAdEcpmTimes", 0);
                int fullMixEcpmTotal = (int) SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int fullMixEcpmTimes = (int) SPUtils.get("MixFullAdEcpmTimes", 0);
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

                // The figures in this handler are recomputed from the stored values for the log
                // only. Nothing is written back to storage, so the running totals are advanced
                // once per play, by the play-start handler.
                int rewardTimes = (int) SPUtils.get("rewardTimes", 0) + 1;
                logBean.setAd_count(rewardTimes);
                //统计当次激励视频ecpm的平均ecpm
                int rewardEcpmSum = (int) SPUtils.get("rewardEcpmTotal", 0) + valueCen;
                int rewardAvgEcpm = rewardEcpmSum / rewardTimes;
                logBean.setElement_name(String.valueOf(rewardAvgEcpm));


                int rewardEcpmTimesOver10000 = (int) SPUtils.get("reward10000Times", 0);
                int rewardEcpmTimesOver8000 = (int) SPUtils.get("reward8000Times", 0);
                int rewardEcpmTimesOver7000 = (int) SPUtils.get("reward7000Times", 0);
                int rewardEcpmTimesOver6000 = (int) SPUtils.get("reward6000Times", 0);
                int rewardEcpmTimesOver5000 = (int) SPUtils.get("reward5000Times", 0);

                logBean.setCtm_field_10(getUserFlag());
                logBean.setUrl_query(String.valueOf(rewardEcpmTimesOver5000));
                logBean.setUrl_path(String.valueOf(rewardEcpmTimesOver6000));
                logBean.setPay_amount(rewardEcpmTimesOver7000);
                logBean.setLaunch_source(String.valueOf(rewardEcpmTimesOver8000));
                logBean.setIs_pay(rewardEcpmTimesOver10000);
                logBean.setAd_interact_type((String) SPUtils.get("appInstallTimeString", ""));
                logBean.setReferer(entity.getNetworkPlacementId());
                logBean.setResult(String.valueOf(valueCen));
                logBean.setPage_title(pageTitle);
                String dateToday = DateUtil.getTodayString();
                String installDay = (String) SPUtils.get("appInstallTime", "");
                logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type((String) SPUtils.get("appInstallTimeServiceString", ""));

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
                    String installDay = (String) SPUtils.get("appInstallTime", "");
                    logBean.setScene(installDay.equals(dateToday) ? "当天" : "非当天");
                    setAdvertiserInfo(entity, logBean);
                    EventBus.getDefault().post(logBean);
                }
            }
        });


        // The hash id mixes the device id, the current time and a random UUID, so each load gets a
        // distinct value. It is sent with the load as JSON under the user_custom_data key.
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

}
