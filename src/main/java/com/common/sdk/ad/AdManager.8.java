package com.common.sdk.ad;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.common.sdk.AppCallbacks;
import com.common.sdk.AppCallbacksManager;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.bean.ad.VideoRewardCacheBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.StringUtil;
import com.common.sdk.util.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class AdManager {
    List<VideoRewardCacheBean> cacheRewardAd = new ArrayList<>();
    List<FeatureListBean.LaunchConfig.AutomaticConfig> automaticConfigs;
    int adShowTimes = 1;
    int cacheSize = 2;
    TTRewardVideoAd mTTRewardVideoAd;
    boolean isLoadCsjAd;
    boolean hasGotReward;
    boolean isSkipReward;
    boolean shouldReloadReward;
    CommonAdListener rewardCommonAdListener;
    boolean rewardIsPreload;
    boolean hasUploadLogBean;
    boolean automaticSkipSwitch;
    boolean rewardIsMix;
    int automaticDailyLimit;
    int incentiveEcpm;
    String automaticallySkipCopywriting;
    FeatureListBean.LaunchConfig.Value value;
    FeatureListBean.AdConfig.CommonCacheAd reward;
    String rewardScene;

    /**
     * Shows the loaded ad, or does nothing if none is loaded. The listener is installed before
     * showing, and its callbacks read and write the shared fields, so only one reward ad should be
     * on screen at a time.
     */
    private void showCsjRewardVideoAd(Activity activity, String page_title, String page_id, String pageTitlePos, String pageIDPos, CommonAdListener commonAdListener, boolean isPreLoad, boolean isMix, boolean isNoSkip) {
        if (mTTRewardVideoAd == null)
            return;
        mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {

                // Cleared on each show so that the first click of every impression is logged once.
                hasUploadLogBean = false;

                int ecpm = StringUtil.parseInt(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());

                LogBean logBean = new LogBean("advertising_show");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_id(reward.getAdid());
                logBean.setChannel_name(reward.getAdname());
                logBean.setAd_type("激励视频");
                logBean.setAd_trigger_referer(rewardScene);

                // 存储ecpm累计与次数
                int ecpmTotal = (Integer) SPUtils.get("EcpmTotal", 0);
                int ecpmTimes = (Integer) SPUtils.get("EcpmTimes", 0);
                ecpmTotal += ecpm;
                ecpmTimes++;

                logBean.setAd_desc(String.valueOf(ecpmTotal));
                SPUtils.put("EcpmTotal", ecpmTotal);
                SPUtils.put("EcpmTimes", ecpmTimes);

                int normalEcpmTotal = (Integer) SPUtils.get("normalEcpmTotal", 0);
                // Only ecpm values up to 300000 are added to this total. EcpmTotal above adds
                // every value.
                if (ecpm <= 300000) {
                    normalEcpmTotal += ecpm;
                }
                SPUtils.put("normalEcpmTotal", normalEcpmTotal);

                int MixAdEcpmValueTotal = (Integer) SPUtils.get("MixAdEcpmValueTotal", 0);
                int MixAdEcpmTimes = (Integer) SPUtils.get("MixAdEcpmTimes", 0);

                int MixFullAdEcpmValueTotal = (Integer) SPUtils.get("MixFullAdEcpmValueTotal", 0);
                int MixFullAdEcpmTimes = (Integer) SPUtils.get("MixFullAdEcpmTimes", 0);

                if (rewardIsMix) {
                    MixAdEcpmTimes++;
                    MixAdEcpmValueTotal += ecpm;
                    SPUtils.put("MixAdEcpmValueTotal", MixAdEcpmValueTotal);
                    SPUtils.put("MixAdEcpmTimes", MixAdEcpmTimes);
                }


                logBean.setAd_style(String.valueOf(MixAdEcpmValueTotal));
                logBean.setCtm_field_2(String.valueOf(MixAdEcpmTimes));

                // Guarded against a zero count. Integer division: 9000 over 3 gives "3000".
                String MixAvgEcpm = MixAdEcpmTimes == 0 ? "0" : String.valueOf(MixAdEcpmValueTotal / MixAdEcpmTimes);
                logBean.setCtm_field_1(MixAvgEcpm);

                logBean.setUtm_term(String.valueOf(MixFullAdEcpmValueTotal));
                logBean.setCtm_field_3(String.valueOf(MixFullAdEcpmTimes));

                String MixFullAvgMultiple = MixFullAdEcpmTimes != 0 ? String.valueOf(MixFullAdEcpmValueTotal / MixFullAdEcpmTimes) : "0";
                logBean.setCtm_field_4(MixFullAvgMultiple);

                int rewardTimes = (Integer) SPUtils.get("rewardTimes", 0);
                rewardTimes++;
                logBean.setAd_count(rewardTimes);
                SPUtils.put("rewardTimes", rewardTimes);

                int rewardEcpmTotal = (Integer) SPUtils.get("rewardEcpmTotal", 0);

                rewardEcpmTotal += ecpm;
                // rewardTimes was incremented just above, so it is at least 1 here. The average
                // uses integer division: total 12500 over 2 shows gives 6250.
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


                int reward10000Times = (Integer)SPUtils.get("reward10000Times", 0);
                int reward8000Times = (Integer)SPUtils.get("reward8000Times", 0);
                int reward7000Times = (Integer)SPUtils.get("reward7000Times", 0);
                int reward6000Times = (Integer)SPUtils.get("reward6000Times", 0);
                int reward5000Times = (Integer)SPUtils.get("reward5000Times", 0);

                logBean.setCtm_field_10(getUserFlag());
                // The buckets are cumulative. An ecpm of 8500 counts toward 8000, 7000, 6000 and
                // 5000 but not 10000. Anything below 5000 counts toward none.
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
                logBean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                logBean.setAd_mode(rewardIsPreload ? "预加载" : "非预加载");
                logBean.setLaunch_type(SPUtils.get("appInstallTimeServiceString", ""));

                TextUtils.isEmpty(logBean.getCtm_field_7());

                EventBus.getDefault().post(logBean);

                //曝光成功+1
                adShowTimes += 1;
                SPUtils.put("FrequencyRewardTimes", adShowTimes);

                // Reset per impression so onAdClose only sees a reward granted during this
                // showing.
                hasGotReward = false;
                shouldReloadReward = false;

            }

            @Override
            public void onAdVideoBarClick() {

                // Logs only the first click of an impression; later clicks are ignored until the
                // next onAdShow.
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
                    logBean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    EventBus.getDefault().post(logBean);


                }

            }

            @Override
            public void onAdClose() {

                int rewardTimes = (Integer) SPUtils.get("rewardTimes", 0);

                int rewardEcpmTotal = (Integer) SPUtils.get("rewardEcpmTotal", 0);

                // 用户价值更新
                if (value != null && rewardTimes == value.getRewardAd() && SPUtils.getUserInfo() != null) {
                    final UserInfoBean userInfoBean = SPUtils.getUserInfo();
                    // Uses the stored average (total divided by count) against the configured
                    // ecpm, then saves the updated user info.
                    if (rewardEcpmTotal / rewardTimes > value.getEcpm()) {
                        userInfoBean.setValueFlag(0);
                        SPUtils.put("UserValue", 0);
                    } else {
                        userInfoBean.setValueFlag(1);
                        SPUtils.put("UserValue", 1);
                    }
                    SPUtils.put("UserInfo", JsonUtil.parseObjectToJson(userInfoBean));
                }


                // isSkipReward is set when a close starts an automatic reload. The close of that
                // reloaded ad takes the else branch and clears the flag, so a reloaded ad can
                // never start another reload.
                if (!isSkipReward) {

                    int ecpm = StringUtil.parseInt(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());


                    //开关开启 并且激励回调成功 并且【激励】单独设置开关

                    if (hasGotReward && automaticSkipSwitch && ecpm >= incentiveEcpm) {

                        // The key is prefixed with today's date, so the count starts again at 0
                        // each day.
                        int reloadTimes = (int) SPUtils.get(DateUtil.getTodayString() + "reloadTimes", 0);
                        // 每天限制重新拉取，否则不刷新，保证单次不多刷
                        if (reloadTimes < automaticDailyLimit) {
                            boolean flag = checkReload();
                            if (flag) {
                                shouldReloadReward = true;
                                isSkipReward = true;
                                reloadTimes++;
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

                // When the reward arrived, onRewardArrived already removed the head cache entry,
                // so only the daily count goes up here. Otherwise the entry used by this show is
                // removed. An empty cache also takes the counting branch, so remove(0) is never
                // called on an empty list.
                if (hasGotReward || ListUtil.isEmpty(cacheRewardAd)) {
                    int todayRewardTimes = (int) SPUtils.get(DateUtil.getTodayString() + "todayRewardTimes", 0);
                    todayRewardTimes++;
                    SPUtils.put(DateUtil.getTodayString() + "todayRewardTimes", todayRewardTimes);
                } else {
                    cacheRewardAd.remove(0);
                }

                LogBean logBean = new LogBean("advertising_close");
                logBean.setCtm_field_8(isLoadCsjAd ? "gromore" : "taku");
                logBean.setAd_id(reward.getAdid());
                logBean.setAd_type("激励视频");
                logBean.setScene(((String) SPUtils.get("appInstallTime", "")).equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                EventBus.getDefault().post(logBean);

                //自动跳过

                //开关开启 并且激励回调成功 并且【激励】单独设置开关

                if (automaticSkipSwitch && shouldReloadReward && hasGotReward) {
                    ToastUtil.show(automaticallySkipCopywriting);

                    SPUtils.put("reloadTimes", 0);// 重置跳过次数

                    loadRewardVideo(activity, page_title, page_id, pageTitlePos, "自动跳过", rewardCommonAdListener, false, rewardIsMix);

                    return;
                }

                if (rewardCommonAdListener != null) {
                    int ecpm = StringUtil.parseInt(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());
                    rewardCommonAdListener.onAdClose(String.valueOf(ecpm), "");
                    // Cleared so the caller is notified at most once per show.
                    rewardCommonAdListener = null;
                }

                // Refill only when no reward came, because onRewardArrived already refilled in
                // that case.
                if (!hasGotReward && cacheRewardAd.size() < cacheSize) {
                    loadRewardVideo(activity, page_title, page_id, pageTitlePos, "", null, true, false);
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

                // The caller is told before any cache changes.
                if (rewardCommonAdListener != null) {
                    rewardCommonAdListener.onRewardArrived();
                }
                hasGotReward = true;
                // The head entry is the one just shown; the guard keeps remove(0) off an empty
                // list.
                if (!ListUtil.isEmpty(cacheRewardAd)) {
                    cacheRewardAd.remove(0);
                }

                // Preload with no listener to keep the cache at cacheSize entries.
                if (cacheRewardAd.size() < cacheSize) {
                    loadRewardVideo(activity, page_title, page_id, pageTitlePos, "", null, true, false);
                }

            }

        });
        mTTRewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Draws a number from 0 to 99 and picks the first config, in list order, whose times value is
     * at or above the lifetime reward count. The draw passes when it is below that config's
     * probability, so probability 30 passes for draws 0–29. Returns false when there are no
     * configs, no config matches, or that config's daily cap is reached.
     */
    public boolean checkReload() {


        boolean flag = false;
        int rewardTimes = (int) SPUtils.get("rewardTimes", 0);//激励次数

        if (ListUtil.isEmpty(automaticConfigs)) {
            return false;
        }

        Random random = new Random();
        int currentProbability = random.nextInt(100);

        for (FeatureListBean.LaunchConfig.AutomaticConfig automaticConfig : automaticConfigs) {

            // Only the first matching config is checked; the break below stops the loop whether or
            // not the draw passed.
            if (rewardTimes <= automaticConfig.getTimes()) {

                flag = currentProbability < automaticConfig.getProbability();

                if (flag) {

                    // The daily cap is kept per config, keyed by date, "reloadVideo" and that
                    // config's times value.
                    int videoReloadTimes = (int) SPUtils.get(DateUtil.getTodayString() + "reloadVideo" + automaticConfig.getTimes(), 0);
                    if (videoReloadTimes >= automaticConfig.getLimitTimes()) {
                        return false;
                    } else {
                        // The counter only goes up when the draw passed and the cap was not yet
                        // reached.
                        SPUtils.put(DateUtil.getTodayString() + "reloadVideo" + automaticConfig.getTimes(), videoReloadTimes + 1);
                    }
                }

                break;
            }

        }


        return flag;
    }


    /**
     * onAdClose receives the shown ecpm as a string. providerName is passed as an empty string
     * from this class.
     */
    public interface CommonAdListener {
        void onAdClose(String ecpm, String providerName);

        void loadFailure(String msg);

        void onRewardArrived();
    }
}
