/*
 * Runs as a short-lived activity that WeChat's SDK calls back into. onCreate builds an IWXAPI with
 * the configured app id and hands it the launching intent, and handleIntent dispatches to onReq or
 * onResp on this object. A granted login starts two chained GET requests, the second built from
 * the first one's answer, both parsed by the JsonCallBack inner class, which finishes the activity
 * on any failure. The activity stays open until the last callback finishes it.
 */
package com.wadgz.woaidaoguozhi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.config.SdkConfig;
import com.common.sdk.network.okhttp.CallBackUtil;
import com.common.sdk.network.okhttp.OkhttpUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Receives WeChat's answer to the login request. A granted login's code is exchanged through
 * WeChat's OAuth endpoints for the user's openid, unionid, nickname and avatar, which are stored,
 * and the game activity is brought back so that it fetches the user. Any other answer just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * WeChat API host, read once at class load from the woaidaoguozhi.wechatApiUrl system
     * property, with the public host used when it is not set.
     */
    private static final String API_URL = System.getProperty("woaidaoguozhi.wechatApiUrl", "https://api.weixin.qq.com");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, DraraVexSDK.getInstance().getSdkConfig().getWechatAppId(), false);
        // False means the intent held no WeChat callback, so there is nothing to wait for and the
        // activity closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled here; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied logins, and any answer that is not a login, end here without
        // touching stored data.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        SdkConfig config = DraraVexSDK.getInstance().getSdkConfig();
        Map<String, String> params = new HashMap<>();
        params.put("appid", config.getWechatAppId());
        params.put("secret", config.getWechatSecret());
        // One-time code from WeChat, exchanged together with the app id and secret for an access
        // token.
        params.put("code", ((SendAuth.Resp) resp).code);
        params.put("grant_type", "authorization_code");
        OkhttpUtil.okHttpGet(API_URL + "/sns/oauth2/access_token", params, new JsonCallBack() {
            @Override
            void onJson(JsonObject token) {
                // The profile call needs the token and openid from the first answer, so the two
                // requests can only run in this order.
                Map<String, String> userParams = new HashMap<>();
                userParams.put("access_token", token.get("access_token").getAsString());
                userParams.put("openid", token.get("openid").getAsString());
                OkhttpUtil.okHttpGet(API_URL + "/sns/userinfo", userParams, new JsonCallBack() {
                    @Override
                    void onJson(JsonObject user) {
                        // All four values are stored before the game activity starts, so they are
                        // there when it fetches the user.
                        SPUtils.put("WechatOpenId", user.get("openid").getAsString());
                        SPUtils.put("WechatUnionId", user.get("unionid").getAsString());
                        SPUtils.put("WechatNickName", user.get("nickname").getAsString());
                        SPUtils.put("WechatHeadImg", user.get("headimgurl").getAsString());
                        startActivity(new Intent(WXEntryActivity.this, AppActivity.class));
                        finish();
                    }
                });
            }
        });
    }

    /** Parses WeChat's JSON answer; an error answer or a failed call ends the login. */
    private abstract class JsonCallBack extends CallBackUtil.CallBackString {
        /**
         * Called only for answers that parsed and carry no errcode field.
         */
        abstract void onJson(JsonObject json);

        @Override
        public void onFailure(Call call, Exception e) {
            // A network failure is logged with its exception and the activity closes.
            LogUtils.e("WXEntryActivity", "wechat login failed", e);
            finish();
        }

        @Override
        public void onResponse(String response) {
            JsonObject json = JsonUtil.createGson().fromJson(response, JsonObject.class);
            // WeChat reports errors in the body through errcode, so a successful HTTP answer can
            // still be a failure.
            if (json.has("errcode")) {
                LogUtils.e("WXEntryActivity", response);
                finish();
            } else {
                onJson(json);
            }
        }
    }
}
