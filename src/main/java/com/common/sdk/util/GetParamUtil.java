/*
 * Builds the request parameters and JSON bodies that the SDK sends to its server, and derives the
 * device identifiers and attribution attributes those requests carry. Most builders start from
 * initParamMap, which supplies a seconds timestamp, add their own fields, and finish in
 * getSignParam, which appends an MD5 signature over the whole map. A few builders return unsigned
 * maps or JSON strings instead. All shared state lives in SPUtils preferences: the cached Android
 * ID, device ID and flow bucket, the stored device base-info JSON, per-day keys prefixed with
 * today's date string, and optional custom overrides that are applied last.
 */
package com.common.sdk.util;

import android.provider.Settings;
import android.text.TextUtils;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.bean.AttributionRequestBean;
import com.common.sdk.bean.BaseInfoBean;
import com.common.sdk.bean.ConversionRequestBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.ReportActionBean;
import com.common.sdk.bean.VarListAttributes;
import com.common.sdk.bean.ad.VideoRewardBean;
import com.common.sdk.config.SdkConfigManager;
import com.common.sdk.config.SdkConfigProvider;
import com.common.sdk.util.MD5.Md5Encrypt;
import com.draraVex.util.BaseUrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper. Each map builder returns a new mutable HashMap, so a caller can still add
 * fields before sending, but any field added after signing is not covered by the sign value.
 */
public class GetParamUtil {
    private static final String TOKEN = "token";
    /**
     * Key under which getSignParam stores the MD5 signature; a builder field with the same name
     * would be replaced by it.
     */
    private static final String SIGN = "sign";



    /**
     * Creates the base map for the builders. System.currentTimeMillis gives milliseconds, and
     * cutting the last three characters truncates to whole seconds without rounding, e.g.
     * "1234567890123" becomes "1234567890".
     */
    private static Map<String, String> initParamMap() {
        Map<String, String> hashMap = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // 秒级时间戳
        hashMap.put("timestamp", timestamp.substring(0, timestamp.length() - 3));
        return hashMap;
    }

    /**
     * Signed map holding only the timestamp and the sign, for endpoints that take no business
     * fields.
     */
    public static Map<String, String> NoParam() {
        return getSignParam(initParamMap(), false);
    }

    /**
     * 获取微信信息
     *
     * @return param
     */

    public static Map<String, String> GetWechatData() {
        // Unsigned: the map is returned without passing through getSignParam, as are the maps from
        // GetWfAuth and GetAliData.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("comKey", "YOUR_COM_KEY");
        // Overwrites the seconds timestamp from initParamMap with the full millisecond value, so
        // this map's timestamp is three digits longer than the one in signed maps.
        hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return hashMap;
    }

    /**
     * Also unsigned; it keeps the seconds timestamp and adds only the channel type that is passed
     * in.
     */
    public static Map<String, String> GetWfAuth(String type) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("channelType", type);
        return hashMap;
    }

    /**
     * 获取阿里credit信息
     *
     * @param auth
     * @return
     */
    public static Map<String, String> GetAliData(String auth) {
        // Unsigned map for exchanging an authorization code. The timestamp is again replaced with
        // milliseconds, and the fixed comKey and app_id values are sent together with the caller's
        // auth code.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("comKey", "YOUR_COM_KEY");
        hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        hashMap.put("app_id", "YOUR_ALIPAY_APP_ID");
        hashMap.put("auth_code", auth);
        return hashMap;
    }
    /*获取变量列表*/
    public static Map<String, String> getVarList(String featureCodes) {
        // featureCodes selects which variables the server returns. attributesStr attaches the
        // device attribute JSON from GetVarListAttributesString, which may compute and persist the
        // device ID on first use.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("featureCodes", featureCodes);
        hashMap.put("attributesStr", GetVarListAttributesString());
        return getSignParam(hashMap, false);
    }

    /**
     * 给服务器传递用户微信信息
     *
     * @return 参数
     */
    public static Map<String, String> getUserInfo() {
        // Reads the four stored WeChat profile values, each defaulting to an empty string, so the
        // request is still built and signed before any login data has been saved.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("wxNikeName", SPUtils.get("WechatNickName", ""));
        hashMap.put("wxAvatarImg", SPUtils.get("WechatHeadImg", ""));
        hashMap.put("wxOpenId", SPUtils.get("WechatOpenId", ""));
        hashMap.put("wxUnionId", SPUtils.get("WechatUnionId", ""));
        return getSignParam(hashMap, false);
    }


    /**
     * 给服务器绑定账号方式
     *
     * @return 参数
     */
    public static Map<String, String> BindAccount(String applyType, String account,
                                                  String payType, String redemptionMode) {
        // All four values are put exactly as given, with no empty-check, unlike the optional
        // fields in getPlayList or WithdrawParam.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("applyType", applyType);
        hashMap.put("payAccount", account);
        hashMap.put("payType", payType);
        hashMap.put("redemptionMode", redemptionMode);
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> bindAliAuth(String authCode, String appId) {
        // Signed counterpart of GetAliData for binding an authorization code and app id to the
        // account.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("authCode", authCode);
        hashMap.put("appId", appId);
        return getSignParam(hashMap, false);
    }


    public static Map<String, String> getPlayList(int pageNum, String type, int size) {
        // categoryId is omitted when type is empty.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("pageNum", String.valueOf(pageNum));
        hashMap.put("pageSize", String.valueOf(size));
        if (!TextUtils.isEmpty(type)) {
            hashMap.put("categoryId", type);
        }
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> postSuggestion(String phone, String msg, String img, String
            email, String title, int type) {
        // imgUrl is omitted when img is empty.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("phone", phone);
        hashMap.put("msg", msg);
        hashMap.put("title", title);
        hashMap.put("email", email);
        hashMap.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(img)) {
            hashMap.put("imgUrl", img);
        }
        return getSignParam(hashMap, false);
    }

    /**
     * The page size is fixed at 20 here, unlike getPlayList and getListData, where the caller
     * chooses it.
     */
    public static Map<String, String> searchPlay(String content, int pageNum) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("title", content);
        hashMap.put("pageNum", String.valueOf(pageNum));
        hashMap.put("pageSize", "20");
        return getSignParam(hashMap, false);
    }

    /**
     * playletIds is sent as the single string given; addOrDelFavorite uses the same key.
     */
    public static Map<String, String> getRecommendList(String recommendIds) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("playletIds", recommendIds);
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> getActiveRate() {
        Map<String, String> hashMap = initParamMap();
        // Because of the int default, an absent total is sent as "0"; a stored 350 is sent as
        // "350".
        hashMap.put("totalEcpm", String.valueOf(SPUtils.get("EcpmTotal", 0)));
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> getOrderInfo(String total, String name, int num, String
            unit, String cycleNumber, String price, boolean isRenew, String unlockGoodsId, int
                                                           payMaxNum,
                                                   String newSubject) {
        // Recurring-payment fields are added only when unit is non-empty. In that case periodType,
        // periodNum and singleAmount come from unit, cycleNumber and price, and isSign is set to
        // "true"; otherwise none of these four keys is sent.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("totalAmount", total);
        hashMap.put("coupon", "0");
        hashMap.put("subject", name);
        hashMap.put("sellerAccountId", "YOUR_SELLER_ACCOUNT_ID");
        hashMap.put("goodsName", "DAY");
        hashMap.put("goodsNum", String.valueOf(num));
        // Attaches the raw device base-info JSON string as it is stored, or an empty string if
        // none was saved.
        hashMap.put("baseInfo", SPUtils.get("device_baseInfo", ""));
        // isRenew is sent under the isReFund key as the text "true" or "false".
        hashMap.put("isReFund", isRenew ? "true" : "false");
        hashMap.put("goodsId", unlockGoodsId);
        // newSubject is optional and is left out when empty, while subject is always sent.
        if (!TextUtils.isEmpty(newSubject)) {
            hashMap.put("newSubject", newSubject);
        }
        hashMap.put("payMaxNum", String.valueOf(payMaxNum));
        if (!TextUtils.isEmpty(unit)) {
            hashMap.put("periodType", unit);
            hashMap.put("periodNum", cycleNumber);
            hashMap.put("singleAmount", price);
            hashMap.put("isSign", "true");
        }
        return getSignParam(hashMap, false);
    }

    /**
     *
     * @param id 播放id
     * @return
     */
    public static Map<String, String> getWatchInfo(String id) {
        // Signed map keyed by playletId; getWatchInfo, modifyUnLockNum and modifyLastWatch all
        // send the id under this same key.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("playletId", id);
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> updateUserStatus(String status) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("status", status);
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> modifyUnLockNum(String id, String num) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("playletId", id);
        hashMap.put("unlockNum", num);
        return getSignParam(hashMap, false);
    }

    /**
     * The app field comes from SdkConfigProvider.getPkgName rather than from the caller, so only
     * the network details are passed in.
     */
    public static Map<String, String> getMonitorLog(String ip, String oaid, String userAgent) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("ip", ip);
        hashMap.put("oaid", oaid);
        hashMap.put("userAgent", userAgent);
        hashMap.put("app", SdkConfigProvider.getPkgName());

        return getSignParam(hashMap, false);
    }

    public static Map<String, String> getListData(int pageNum, int pageSize) {
        // Uses the same paging keys as getPlayList but has no category filter.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("pageNum", String.valueOf(pageNum));
        hashMap.put("pageSize", String.valueOf(pageSize));
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> modifyLastWatch(String id, String num) {
        Map<String, String> hashMap = initParamMap();
        // Same shape as modifyUnLockNum, but the number goes under lastWatchNum.
        hashMap.put("playletId", id);
        hashMap.put("lastWatchNum", num);
        return getSignParam(hashMap, false);
    }

    /**
     * applyChannel is fixed to "0" here, while WithdrawParam lets the caller choose it.
     */
    public static Map<String, String> appealOrder(String orderNo, String phone, String msg) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("orderNo", orderNo);
        hashMap.put("phone", phone);
        hashMap.put("msg", msg);
        hashMap.put("applyChannel", "0");
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> addOrDelFavorite(String playletIds) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("playletIds", playletIds);
        return getSignParam(hashMap, false);
    }
    /**
     * Returns a JSON string rather than a map; all enrichment of the log bean happens in
     * getLogParam.
     */
    public static String uploadLog(LogBean logBean){
        return getLogParam(logBean);
    }
    /**
     * Works like getVarList, but the server selects variables by scene, scene value and occasion
     * instead of by feature codes.
     */
    public static Map<String, String> getActVarList(String scene, String sceneValue, String occasion) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("scene", scene);
        hashMap.put("sceneValue", sceneValue);
        hashMap.put("occasion", occasion);
        hashMap.put("attributesStr", GetVarListAttributesString());
        return getSignParam(hashMap, false);
    }

    /**
     * 触发任务
     *
     * @param taskCode 任务编码
     * @return parm
     */

    public static Map<String, String> TaskStimulateParam(String taskCode) {
        // Signed map carrying only the task code; GetForecastValue sends the same key with its own
        // argument.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("taskCode", taskCode);
        return getSignParam(hashMap, false);
    }

    /**
     * 上报行为
     *
     * @param actionType 行为类型
     * @return parm
     */

    public static Map<String, String> ReportActionParam(String actionType) {
        // Sends a fixed count of one alongside the action type, under the same count key that the
        // three-argument overload uses.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("actionType", actionType);
        hashMap.put("number ", "1");
        return getSignParam(hashMap, false);
    }

    /**
     * adType is chosen by hashId. A non-empty hashId is sent as given with adType "1", while an
     * empty or null one is replaced by a fixed placeholder with adType "2". ecpm is omitted when
     * empty. avgEcpm and platform come from the last stored reward values, defaulting to "0" and
     * "", and the launchConfig feature code and attribute JSON are attached as in WithdrawParam.
     */
    public static Map<String, String> ReportActionParam(String type, String ecpm, String hashId) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("actionType", type);
        if (!TextUtils.isEmpty(ecpm)) {
            hashMap.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(hashId)) {
            hashMap.put("hashId", hashId);
            hashMap.put("adType", "1");
        } else {
            hashMap.put("hashId", "tydTest");
            hashMap.put("adType", "2");
        }
        hashMap.put("avgEcpm", SPUtils.get("avgRewardEcpm", "0"));
        hashMap.put("platform", SPUtils.get("lastVideoPlatform", ""));

        hashMap.put("number ", "1");
        hashMap.put("featureCodes", "launchConfig");
        hashMap.put("attributesStr", GetVarListAttributesString());
        return getSignParam(hashMap, false);
    }
    public static String GetReportActionParamString(String type, String ecpm, String hashId) {

        // Sets the same fields as the three-argument ReportActionParam, but on a bean that is
        // serialized to JSON with no timestamp or sign. Here ecpm is set even when it is empty.
        ReportActionBean actionBean=new ReportActionBean();
        actionBean.setActionType(type);
        actionBean.setEcpm(ecpm);

        if (!TextUtils.isEmpty(hashId)) {
            actionBean.setHashId(hashId);
            actionBean.setAdType("1");
        } else {
            actionBean.setHashId("tydTest");
            actionBean.setAdType("2");
        }

        actionBean.setAvgEcpm(SPUtils.get("avgRewardEcpm", "0"));
        actionBean.setPlatform(SPUtils.get("lastVideoPlatform", ""));

        actionBean.setNumber("1");
        actionBean.setFeatureCodes("launchConfig");
        actionBean.setAttributesStr(GetVarListAttributesString());

        return JsonUtil.parseObjectToJson(actionBean);
    }


    /**
     * 仅传ecpm
     *
     * @param ecpm ecpm
     * @return parm
     */

    public static Map<String, String> OnlyEcpm(String ecpm) {
        // Signed map with only the ecpm value; AddVideoProgress and ReportVideoPlay send eCPM
        // under the same key.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("ecpm", ecpm);
        return getSignParam(hashMap, false);
    }

    /**
     * 获取预估值
     *
     * @return
     */
    public static Map<String, String> GetForecastValue(String taskCOde) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("taskCode", taskCOde);
        return getSignParam(hashMap, false);
    }

    /**
     * 提现参数
     *
     * @return parm
     */

    public static Map<String, String> WithdrawParam(String taskCode, String redemption_code, String apply_channel, String
            redemptionType, String rule) {
        // redemptionTaskCode and ecpmAuditRule are left out when empty, while redemptionCode,
        // applyChannel and redemptionType are always put, even if null.
        Map<String, String> hashMap = initParamMap();
        if (!TextUtils.isEmpty(taskCode)) {
            hashMap.put("redemptionTaskCode", taskCode);
        }
        hashMap.put("redemptionCode", redemption_code);
        hashMap.put("applyChannel", apply_channel);
        hashMap.put("redemptionType", redemptionType);
        if (!TextUtils.isEmpty(rule)) {
            hashMap.put("ecpmAuditRule", rule);
        }
        // totalEcpm is the same stored total that getActiveRate sends. deliveryId reuses the
        // stored utm_campaign value and falls back to "-1" when that value was never saved.
        hashMap.put("totalEcpm", String.valueOf(SPUtils.get("EcpmTotal", 0)));
        hashMap.put("deliveryId", SPUtils.get("utm_campaign", "-1"));
        hashMap.put("featureCodes", "launchConfig");
        hashMap.put("attributesStr", GetVarListAttributesString());

        return getSignParam(hashMap, false);
    }

    /**
     * 卡片参数
     *
     * @return
     */

    public static Map<String, String> GetCard(int id, int cardNo, int cardType) {
        // The three int arguments are sent as decimal strings; ExchangeCard sends the same id and
        // cardNo without cardType.
        Map<String, String> hashMap = initParamMap();

        hashMap.put("id", String.valueOf(id));
        hashMap.put("cardNo", String.valueOf(cardNo));

        hashMap.put("cardType", String.valueOf(cardType));
        return getSignParam(hashMap, false);
    }


    /**
     * 广告播放成功上报参数
     *
     * @return parm
     */

    public static Map<String, String> ReportVideoPlay(String platform, String transId, String ecpm) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("platform", platform);
        hashMap.put("transId", transId);
        hashMap.put("ecpm", ecpm);
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> CreateActive(int rewardType) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("rewardType", String.valueOf(rewardType));
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> SetId(int id) {
        Map<String, String> hashMap = initParamMap();
        hashMap.put("id", String.valueOf(id));
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> PostRisk(String ruleCode) {
        Map<String, String> hashMap = initParamMap();
        // String.valueOf on a String returns it unchanged, except that a null ruleCode becomes the
        // text "null".
        hashMap.put("ruleCode", String.valueOf(ruleCode));
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> AddVideoProgress(int id, String ecpm) {
        // id is converted from int, and ecpm is sent as given with no empty-check, unlike the
        // optional ecpm in ReportActionParam.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("id", String.valueOf(id));
        hashMap.put("ecpm", ecpm);
        return getSignParam(hashMap, false);
    }

    public static Map<String, String> ExchangeCard(int id, int cardNo) {
        Map<String, String> hashMap = initParamMap();

        hashMap.put("id", String.valueOf(id));
        hashMap.put("cardNo", String.valueOf(cardNo));

        return getSignParam(hashMap, false);
    }

    public static String GetAttribution() {
        // Builds an unsigned JSON body with the cached Android ID, the configured package name and
        // the fixed platform "android". Unlike the map builders, it carries no timestamp or sign.
        AttributionRequestBean bean = new AttributionRequestBean();
        bean.setAndroid_id(getAndroidID());
        bean.setPackage_name(SdkConfigManager.getInstance().getPkgName());
        bean.setPlatform("android");
        return JsonUtil.createGson().toJson(bean);
    }

    public static String UpdateAndroidId(String callback) {
        // Nests the Android ID under the context's device and the caller's callback under the
        // context's ad, with event type "active". The result is serialized without a timestamp or
        // sign.
        ConversionRequestBean bean = new ConversionRequestBean();
        bean.setEvent_type("active");
        ConversionRequestBean.Context.Device device = new ConversionRequestBean.Context.Device();
        device.setAndroid_id(getAndroidID());
        ConversionRequestBean.Context context = new ConversionRequestBean.Context();
        context.setDevice(device);
        ConversionRequestBean.Context.Ad ad = new ConversionRequestBean.Context.Ad();
        ad.setCallback(callback);
        context.setAd(ad);
        bean.setContext(context);
        return JsonUtil.createGson().toJson(bean);
    }

    /**
     * 提现参数
     *
     * @return parm
     */

    public static Map<String, String> WithdrawTenParam() {
        // Sends a fixed amount of "10" with source "4" and a preset audit message. The caller
        // supplies nothing, so every call differs only in timestamp and sign.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("amount", "10");
        hashMap.put("redemptionSource", "4");
        hashMap.put("auditMessage", "提现审核中，请耐心等待");
        return getSignParam(hashMap, false);
    }
    public static Map<String, String> markUserLevel(int percentage) {
        // The percentage is sent under the generic key value.
        Map<String, String> hashMap = initParamMap();
        hashMap.put("value", String.valueOf(percentage));
        return getSignParam(hashMap, false);

    }

    /**
     * 设置图片请求参数
     *
     * @return
     */
    public static Map<String, String> getSendImgParam() {
        // Signed map containing only the timestamp, with true passed for upload.
        Map<String, String> hashMap = initParamMap();
        return getSignParam(hashMap, true);
    }



    /**
     * Puts the sign last. It is computed by StringUtil.Md5Str over every entry already in the map
     * together with BaseUrl.KEY, so any field that must be covered has to be added before this
     * call. The same map instance is mutated and returned, and the full map, including the sign,
     * is written to the debug log.
     */
    private static Map<String, String> getSignParam(Map<String, String> map, boolean upload) {
        map.put(SIGN, StringUtil.Md5Str(map, BaseUrl.KEY));

        LogUtils.d("param", "传递的参数==>" + map.toString());
        return map;
    }

    /**
     * Returns the cached device ID when one is stored. Otherwise it hashes the Android ID with
     * MD5, stores the result under deviceId and returns it, so later calls keep returning that
     * first value.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(SPUtils.get("deviceId", ""))) {
            return SPUtils.get("deviceId", "");
        }
        String deviceId = Md5Encrypt.md5(getAndroidID());
        SPUtils.put("deviceId", deviceId);
        return deviceId;
    }

    /**
     * Reads the Android ID from Settings.Secure once and caches it under androidId; later calls
     * return the stored text without querying the content resolver. The context comes from the
     * registered app callbacks when present, otherwise from the SDK singleton's own context, so
     * one of the two must be available on the first call.
     */
    public static String getAndroidID() {
        if (!TextUtils.isEmpty(SPUtils.get("androidId", ""))) {
            return SPUtils.get("androidId", "");
        } else {
            StringBuilder androidId = new StringBuilder();
            if (DraraVexSDK.getInstance().getAppCallbacks() != null) {
                androidId.append(Settings.Secure.getString(DraraVexSDK.getInstance().getAppCallbacks().getContext()
                        .getContentResolver(), Settings.Secure.ANDROID_ID));
            } else {
                androidId.append(
                        Settings.Secure.getString(DraraVexSDK.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            }
            SPUtils.put("androidId", androidId.toString());
            return androidId.toString();
        }
    }

    /**
     * Builds the attribute JSON attached to variable, action and withdrawal requests. It applies,
     * in order: fixed defaults, values copied from the stored base-info bean, first-touch campaign
     * and source from today's date-prefixed keys, and finally the custom UTM overrides. A later
     * step therefore wins over an earlier one.
     */
    public static String GetVarListAttributesString() {
        VarListAttributes attributes = new VarListAttributes();
        BaseInfoBean bean = null;
        // A missing or unparsable base-info string leaves bean null, and then none of the
        // bean-derived attributes are set.
        if (!TextUtils.isEmpty(SPUtils.get("device_baseInfo", ""))) {
            try {
                bean = JsonUtil.createGson().fromJson(SPUtils.get("device_baseInfo", ""), BaseInfoBean.class);
            } catch (Exception e) {
                bean = null;
            }
        }
        attributes.setApp_version(SdkConfigProvider.getVersionName());
        attributes.setAd_click_interval("-1");   //点击时间间隔
        attributes.setAd_show_interval("-1");
        attributes.setDevice_id(getDeviceId());
        attributes.setAd_video_interval("-1");
        attributes.setPage_source("启动页");
        attributes.setInstalled_app_pkg(true);
        if (bean != null) {
            attributes.setBrand(bean.getBrand());
            attributes.setChannel_campaign_id(bean.getChannel_campaign_id());
            attributes.setIcon_state(bean.getIcon_state());
            attributes.setCity(bean.getCity());
            attributes.setUtm_medium(bean.getUtm_medium());
            attributes.setUtm_campaign(bean.getUtm_campaign());
            attributes.setSource_pkg(bean.getSource_app());
            attributes.setChannel_ad_id(bean.getChannel_ad_id());
            attributes.setChannel_media_id(bean.getChannel_media_id());
            // first_city takes the same city value as city.
            attributes.setFirst_city(bean.getCity());
            attributes.setUtm_source(bean.getUtm_source());
        }
        // The key is today's date string plus a suffix, so a value saved on an earlier day is not
        // found and the attribute falls back to "-1".
        if (!SPUtils.get(DateUtil.getTodayString() + "campaign", "").equals("")) {
            attributes.setFirst_utm_campaign(SPUtils.get(DateUtil.getTodayString() + "campaign", ""));
        } else {
            attributes.setFirst_utm_campaign("-1");
        }
        if (!SPUtils.get(DateUtil.getTodayString() + "source", "").equals("")) {
            attributes.setFirst_utm_source(SPUtils.get(DateUtil.getTodayString() + "source", ""));
        } else {
            attributes.setFirst_utm_source("-1");
        }
        // page_level, from_promotion, duration_launch_num, complain and has_sim are constants, so
        // they are the same for every device and call.
        attributes.setPage_level(2);
        attributes.setFrom_promotion("-1");
        attributes.setDuration_launch_num(3);
        attributes.setComplain(0);
        attributes.setHas_sim(true);
        // The custom UTM values replace the ones copied from the bean, but only when they are
        // non-empty; first_utm_campaign and first_utm_source are not affected.
        if (!TextUtils.isEmpty(SPUtils.get("customUtmCampaign", ""))) {
            attributes.setUtm_campaign(SPUtils.get("customUtmCampaign", ""));
        }
        if (!TextUtils.isEmpty(SPUtils.get("customUtmSource", ""))) {
            attributes.setUtm_source(SPUtils.get("customUtmSource", ""));
        }
        return JsonUtil.parseObjectToJson(attributes);
    }

    /**
     * A null bean is replaced by a new one, so an event JSON is always returned. Values are
     * layered in order: today's per-day attribution keys or "-1", then the stored base-info
     * fields, then fixed defaults and identifiers, then custom overrides, and last the install-age
     * labels. Later steps overwrite earlier ones.
     */
    public static String getLogParam(LogBean bean) {
        if (bean == null) {
            bean = new LogBean();
        }
        HashMap<String, Object> expand = new HashMap<>();
        if (!SPUtils.get(DateUtil.getTodayString() + "channel_ad_id", "").equals("")) {
            bean.setChannel_ad_id(SPUtils.get(DateUtil.getTodayString() + "channel_ad_id", ""));

        } else {
            bean.setChannel_ad_id("-1");
        }

        if (!SPUtils.get(DateUtil.getTodayString() + "channel_campaign_id", "").equals("")) {
            bean.setChannel_campaign_id(SPUtils.get(DateUtil.getTodayString() + "channel_campaign_id", ""));
        } else {
            bean.setChannel_campaign_id("-1");
        }
        if (!SPUtils.get(DateUtil.getTodayString() + "utm_campaign", "").equals("")) {
            bean.setUtm_campaign(SPUtils.get(DateUtil.getTodayString() + "utm_campaign", ""));
        } else {
            bean.setUtm_campaign("-1");
        }
        if (!SPUtils.get(DateUtil.getTodayString() + "utm_medium", "").equals("")) {
            bean.setUtm_medium(SPUtils.get(DateUtil.getTodayString() + "utm_medium", ""));
        } else {
            bean.setUtm_medium("-1");
        }
        if (!SPUtils.get(DateUtil.getTodayString() + "utm_source", "").equals("")) {
            bean.setUtm_source(SPUtils.get(DateUtil.getTodayString() + "utm_source", ""));
        } else {
            bean.setUtm_source("-1");
        }
        if (!SPUtils.get(DateUtil.getTodayString() + "channel_adgroup_id", "").equals("")) {
            bean.setChannel_adgroup_id(SPUtils.get(DateUtil.getTodayString() + "channel_adgroup_id", ""));
        } else {
            bean.setChannel_adgroup_id("-1");
        }
        // Unlike GetVarListAttributesString, a parse failure here produces a new BaseInfoBean. The
        // copy below still runs and overwrites the per-day attribution values with that bean's
        // getters; only a missing string skips the copy.
        BaseInfoBean baseInfo = null;
        if (!TextUtils.isEmpty(SPUtils.get("device_baseInfo", ""))) {
            try {
                baseInfo = JsonUtil.createGson().fromJson(SPUtils.get("device_baseInfo", ""), BaseInfoBean.class);
            } catch (Exception e) {
                baseInfo = new BaseInfoBean();
            }
        }

        if (baseInfo != null) {
            bean.setCountry(baseInfo.getCountry());
            bean.setIcon_state(baseInfo.getIcon_state());//桌面图标
            bean.setUtm_medium(baseInfo.getUtm_medium()); //投放方式
            bean.setChannel_campaign_id(baseInfo.getChannel_campaign_id()); //推广单ID
            bean.setScreen_height(baseInfo.getScreen_height());  //屏幕高
            bean.setScreen_width(baseInfo.getScreen_width());    //屏幕宽
            bean.setProvince(baseInfo.getProvince());
            bean.setModel(baseInfo.getModel());
            bean.setBrand(baseInfo.getBrand());
            bean.setUtm_campaign(baseInfo.getUtm_campaign());
            bean.setIp(baseInfo.getIp());  //ip
            bean.setChannel_media_id(baseInfo.getChannel_media_id());//媒体ID
            bean.setChannel_click_id(baseInfo.getChannel_click_id());//媒体点击ID
            bean.setUtm_source(baseInfo.getUtm_source());
            bean.setChannel_adgroup_id(baseInfo.getChannel_adgroup_id());  //广告组ID
            bean.setCity(baseInfo.getCity());  //城市
            bean.setPlatform(baseInfo.getPlatform());
            bean.setNetwork(baseInfo.getNetwork());
            bean.setCarrier_name(baseInfo.getCarrier_name());
            bean.setOs(baseInfo.getOs());
            bean.setOs_version(baseInfo.getOs_version());
            bean.setSession_id(baseInfo.getSession_id());
            bean.setChannel_ad_id(baseInfo.getChannel_ad_id());
            bean.setChannel_active_result(baseInfo.getCSITE());
            bean.setChannel_link_type(baseInfo.getUnion_site());
            bean.setChannel_account_id(baseInfo.getChannel_account_id());

        }
        // Replaces the session ID copied from base info with the Android ID.
        bean.setSession_id(getAndroidID()); //设备唯一码
        bean.setFrom_promotion("-1");

        if (TextUtils.isEmpty(bean.getUrl_path())) {
            bean.setUrl_path("main");
        }
        // user_agent and oaid fall back to "-1" when they are not stored, matching the attribution
        // fallbacks above.
        bean.setUser_agent(SPUtils.get("ua", "-1"));
        bean.setOaid(SPUtils.get("oaid", "-1"));

        // Reads today's launch counter, defaulting to 1 when nothing has been counted today.
        bean.setFirst_launch_num(SPUtils.get(DateUtil.getTodayString() + "launch", 1));
        bean.setHas_sim(true);
        bean.setAutoClick(false);
        if (TextUtils.isEmpty(bean.getLaunch_source())) {
            bean.setLaunch_source("other");
        }
        // Both times default to the current time, so when neither launch time is stored the
        // derived duration is near zero. With stored values of, for example, 1000 for last and
        // 61000 for now, the duration is 60000 ms. An event_duration already set by the caller is
        // kept, and the long difference is narrowed to int.
        long last = SPUtils.get("LastLaunchTime", System.currentTimeMillis());
        long now = SPUtils.get("LaunchTime", System.currentTimeMillis());
        if (bean.getEvent_duration() == 0) {
            bean.setEvent_duration((int) (now - last));
        }
        bean.setDuration_launch_num(1);
        // getFlowBucket already prefers customFlowBucket; on its first call it may compute and
        // persist the bucket.
        bean.setFlow_bucket(getFlowBucket());

        bean.setDevice_id(GetParamUtil.getDeviceId());
        bean.setInstalled_app_pkg(true);
        bean.setPlatform_version("");
        bean.setInstalled_black_pkg(true);
        bean.setDevice_type("phone");
        if (TextUtils.isEmpty(bean.getScene())) {
            bean.setScene("other");
        }
        if (TextUtils.isEmpty(bean.getLaunch_type())) {
            bean.setLaunch_type("-1");
        }
        bean.setIs_login(1);
        bean.setMenubar_state(1);
        bean.setApp_version(SdkConfigProvider.getVersionName());
        bean.setXwho(getDeviceId());
        bean.setXwhen(String.valueOf(System.currentTimeMillis()));
        // The caller's expand map is serialized on its own and then cleared on the bean. That way
        // it is not written as a nested object and can be merged into the top level at the end.
        String extendStr = "";
        if (bean.getExpand() != null) {
            extendStr = JsonUtil.parseObjectToJson(bean.getExpand());
        }
        bean.setExpand(null);
        // These custom overrides come after the base-info copy, so they take precedence over it.
        if (!TextUtils.isEmpty(SPUtils.get("customUtmCampaign", ""))) {
            bean.setUtm_campaign(SPUtils.get("customUtmCampaign", ""));
        }
        if (!TextUtils.isEmpty(SPUtils.get("customFlowBucket", ""))) {
            bean.setFlow_bucket(SPUtils.get("customFlowBucket", ""));
        }
        if (!TextUtils.isEmpty(SPUtils.get("customUtmSource", ""))) {
            bean.setUtm_source(SPUtils.get("customUtmSource", ""));
        }
        // Install age is measured from the stored install date string, or from today's date when
        // none is stored, parsed through BasisTimesUtils.getLongTimeOfYMD.
        String installTimeFormatString = SPUtils.get("appInstallTime", "");
        String installTime = TextUtils.isEmpty(installTimeFormatString) ? DateUtil.getTodayString() : installTimeFormatString;
        long installTimeLong = BasisTimesUtils.getLongTimeOfYMD(installTime);
        LogUtils.d("test", BasisTimesUtils.getStringTimeOfSSS(installTimeLong));

        // Each label marks an open window of whole days since install, with both ends excluded.
        // For example, 36 hours falls between one and two days and gets the next-day label, while
        // exactly 24 hours gets the negative label. The day-five-to-six and day-six-to-seven
        // results are written into launch_type and channel_link_type, replacing the values set
        // earlier. Seven days is 604,800,000 ms, so every int product stays in range.
        long times = System.currentTimeMillis() - installTimeLong;
        if (times > 1000 * 60 * 60 * 24 && times < 2 * 1000 * 60 * 60 * 24) {
            bean.setCtm_field_1("次日");
        } else {
            bean.setCtm_field_1("非次日");
        }
        if (times > 2 * 1000 * 60 * 60 * 24 && times < 3 * 1000 * 60 * 60 * 24) {
            bean.setCtm_field_2("三日日");
        } else {
            bean.setCtm_field_2("非三日");
        }

        if (times > 3 * 1000 * 60 * 60 * 24 && times < 4 * 1000 * 60 * 60 * 24) {
            bean.setCtm_field_3("四日");
        } else {
            bean.setCtm_field_3("非四日");
        }

        if (times > 1000 * 60 * 60 * 24 * 5 && times < 1000 * 60 * 60 * 24 * 6) {
            bean.setLaunch_type("六日");
        } else {
            bean.setLaunch_type("非六日");
        }
        if (times > 1000 * 60 * 60 * 24 * 6 && times < 1000 * 60 * 60 * 24 * 7) {
            bean.setChannel_link_type("七日");
        } else {
            bean.setChannel_link_type("非七日");
        }
        // ad_result carries the stored user's recall count and is left unset when no user info is
        // saved.
        if (SPUtils.getUserInfo() != null) {
            bean.setAd_result(String.valueOf(SPUtils.getUserInfo().getRecallCount()));
        }

        String launchBeanStr = JsonUtil.parseObjectToJson(bean);
        if (!TextUtils.isEmpty(extendStr) && !"{}".equals(extendStr)) {
            // 把扩展字段合并进同一个 JSON 对象
            StringBuilder sb = new StringBuilder();
            // Drops the closing brace of the bean JSON and the opening brace of the expand JSON
            // and joins them with a comma: {"a":1} and {"b":2} give {"a":1,"b":2}. An expand of
            // "{}" is skipped. A key present in both objects ends up written twice.
            sb.append(launchBeanStr.substring(0, launchBeanStr.length() - 1));
            sb.append(",");
            sb.append(extendStr.substring(1));
            return sb.toString();
        }
        return launchBeanStr;
    }

    /**
     * Counts install days starting at one. Elapsed milliseconds are divided by one day with
     * integer division, and one is added, e.g. 36 hours gives 1 + 1 = 2. With no stored install
     * date, today's date is used as the start.
     */
    public static String getInstallDays() {
        String installTimeFormatString = SPUtils.get("appInstallTime", "");
        String installTime = TextUtils.isEmpty(installTimeFormatString) ? DateUtil.getTodayString() : installTimeFormatString;
        long installTimeLong = BasisTimesUtils.getLongTimeOfYMD(installTime);
        long times = System.currentTimeMillis() - installTimeLong;
        long days = times / (1000 * 60 * 60 * 24) + 1;
        return String.valueOf(days);
    }


    /**
     * Returns the configured limit switch only when all of these hold: a withdraw config exists,
     * today's reward-video count is strictly above adLimitTimes, the stored reward list has at
     * least recentTimes entries, and the integer average of the list is below advEcpmValue.
     * Otherwise it returns -1. For example, a list of 100, 200 and 300 with recentTimes 3 and
     * advEcpmValue 250 averages 200, so the switch value is returned.
     */
    public static int getLimitStatus() {
        String featureBeanStr = SPUtils.get("FeatureBean", "");
        FeatureListBean featureBean = JsonUtil.createGson().fromJson(featureBeanStr, FeatureListBean.class);
        // Before any feature config is stored there is nothing to limit.
        if (featureBean == null) {
            return -1;
        }
        String featureDataStr = featureBean.getLaunchConfig().getValue();
        FeatureListBean.LaunchConfig.Data launchData = JsonUtil.createGson().fromJson(featureDataStr, FeatureListBean.LaunchConfig.Data.class);
        FeatureListBean.LaunchConfig.WithdrawConfig config = launchData.getWithdrawConfig();
        if (config != null) {
            String key = DateUtil.getTodayString() + "rewardVideoTimes";
            if (SPUtils.get(key, 0) > config.getAdLimitTimes()) {
                if (!TextUtils.isEmpty(SPUtils.get("VideoRewardBean", ""))) {
                    VideoRewardBean bean = null;
                    String rewardJson = SPUtils.get("VideoRewardBean", "");
                    try {
                        bean = JsonUtil.createGson().fromJson(rewardJson, VideoRewardBean.class);
                    } catch (Exception e) {

                    }
                    // A parse failure above leaves bean null, so this check falls through to -1.
                    // The average is taken over every entry in the list, not only the last
                    // recentTimes entries.
                    if (bean != null && !ListUtil.isEmpty(bean.getRewardList()) && bean.getRewardList().size() >= config.getRecentTimes()) {
                        int total = 0;
                        for (Integer rewardEcpm : bean.getRewardList()) {
                            total += rewardEcpm;
                        }
                        if (total / bean.getRewardList().size() < config.getAdvEcpmValue()) {
                            return config.getLimitSwitch();
                        }
                    }
                }
            }
        }
        return -1;
    }

    // 超级红包判断
    public static int getSuperRedLimitStatus(int times, int advValue) {
        // Averages only the first times entries of the stored reward list, with integer division,
        // and returns 4 when that average is below advValue. For example, times 2 and a list of
        // 100, 300, 50 give (100 + 300) / 2 = 200, which returns 4 for advValue 250. A missing,
        // unparsable or too-short list returns -1, and times must be positive because the sum is
        // divided by it.
        if (!TextUtils.isEmpty(SPUtils.get("VideoRewardBean", ""))) {
            VideoRewardBean bean = null;
            String rewardJson = SPUtils.get("VideoRewardBean", "");
            try {
                bean = JsonUtil.createGson().fromJson(rewardJson, VideoRewardBean.class);
            } catch (Exception e) {

            }
            if (bean != null && !ListUtil.isEmpty(bean.getRewardList()) && bean.getRewardList().size() >= times) {
                int total = 0;
                for (int i = 0; i < times; i++) {
                    total += bean.getRewardList().get(i);
                }
                if (total / times < advValue) {
                    return 4;
                }
            }
        }
        return -1;
    }



    /**
     * Resolves the bucket in this order: the custom bucket, then the stored bucket, then a new one
     * that is computed and stored. After the first call, the computed value stays fixed for the
     * device.
     */
    public static String getFlowBucket() {
        if (!TextUtils.isEmpty(SPUtils.get("customFlowBucket", ""))) {
            return SPUtils.get("customFlowBucket", "");
        }
        if (!TextUtils.isEmpty(SPUtils.get("flowBucket", ""))) {
            return SPUtils.get("flowBucket", "");
        }
        // 取设备ID的MD5末两位十六进制，分成16个桶
        final String md5Hex = Md5Encrypt.md5(getDeviceId());
        // The last two hex digits are parsed as a number from 0 to 255 and reduced modulo 16,
        // which keeps only the final hex digit. A hash ending in a7 gives 167 and bucket 7, and
        // every result lies between 0 and 15.
        final int hashRadix = Integer.parseInt(md5Hex.substring(md5Hex.length() - 2), 16);
        int bucket = hashRadix % 16;
        SPUtils.put("flowBucket", String.valueOf(bucket));
        return String.valueOf(bucket);
    }



    /**
     * Maps a network placement id to a display name; any id without a case, including negatives,
     * returns an empty string. The cases are not in numeric order, so check the whole switch
     * before adding an id.
     */
    public static String getNetworkPlacementName(int placementId) {
        String result = "";
        switch (placementId) {
            case 2:
                //Admob
                result = "Admob";
                break;
            case 6:
                //Mintegral
                result = "Mintegral";
                break;
            case 8:
                //YLH
                result = "ylh";
                break;
            case 10:
                //Tapjoy
                result = "Tapjoy";
                break;
            case 11:
                //IronSource
                result = "ironSource";
                break;
            case 12:
                //Unity AD
                result = "Unity Ads";
                break;
            case 13:
                //Vungle
                result = "Liftoff(Vungle)";
                break;
            case 22:
                //bd
                result = "bd";
                break;
            case 23:
                //nend
                result = "Nend";
                break;
            case 24:
                //Maio
                result = "Maio";
                break;
            case 25:
                //START.IO
                result = "Start.io";
                break;
            case 28:
                //KS
                result = "ks";
                break;
            case 29:
                //SIGMOB
                result = "sigmob";
                break;
            case 32:
                //MyTarget
                result = "myTarget";
                break;
            case 33:
                //Google Ad Manager
                result = "Google Ad Manger";
                break;
            case 34:
                //Yandex
                result = "Yandex";
                break;
            case 36:
                //Ogury
                result = "Ogury";
                break;
            case 37:
                //Digital Turbine
                result = "Digital Turbine(Fyber)";
                break;
            case 39:
                // HWADS
                result = "华为广告（Huawei）";
                break;
            case 45:
                //KIDOZ
                result = "Kidoz";
                break;
            case 48:
                result = "A4G";
                break;

            case 49:
                result = "米盟";
                break;

            case 50:
                //Pangle
                result = "Pangle";
                break;
            case 57:
                //ReklamUp
                result = "ReklamUp";
                break;
            case 58:
                //Verve
                result = "Verve";
                break;
            case 59:
                //Bigo
                result = "Bigo";
                break;
            case 66:
                //TAKU
                result = "taku";
                break;
            case 79:
                //VIVO
                result = "vivo广告联盟";
                break;
            case 80:
                //OPPO
                result = "OPPO广告联盟";
                break;
            case 15:
                //CSJ
                result = "csj";
                break;
            case 69:
                //TapTap
                result = "TapTap";
                break;
            case 74:
                result = "趣盟";
                break;

        }
        return result;
    }

}
