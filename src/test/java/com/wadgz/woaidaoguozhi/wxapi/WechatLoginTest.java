/*
 * Exercises the WeChat login round trip inside the full app under GameRule. A login answer is
 * built and sent through the WeChat SDK's own send path, delivered to WXEntryActivity, and the
 * test checks what is stored in SPUtils and what the game receives through loginCallback. A
 * cancelled answer must store nothing and start nothing, and a login with no WeChat app must only
 * send a wechat_fail log to the test server's /log/app endpoint.
 */
package com.wadgz.woaidaoguozhi.wxapi;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.cocos2dx.javascript.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.common.sdk.util.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;
import org.cocos2dx.javascript.GameRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class WechatLoginTest {
    /**
     * Its controller is used below to hand the return intent to the running game activity.
     */
    @Rule
    public final GameRule game = new GameRule();

    /** The answer WeChat sends the app's WXEntryActivity, built with the WeChat SDK's own classes. */
    private static Intent answerFromWechat(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle that travels with the sent message.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts an activity instead of returning an intent, so the intent is read back from
        // the application's shadow as the next started activity.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    @Test
    public void grantedLoginStoresTheUserAndTheGameGetsItsUserInfo() {
        Intent answer = answerFromWechat(BaseResp.ErrCode.ERR_OK, "code-42");
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // ERR_OK is not finished within setup, so the test waits for the activity to finish before
        // reading storage.
        waitUntil(entry::isFinishing);

        String openId = SPUtils.get("WechatOpenId", "");
        // Only prefixes are checked, leaving the rest of each stored value free.
        assertTrue(openId.startsWith("o"));
        assertTrue(SPUtils.get("WechatUnionId", "").startsWith("u"));
        assertTrue(SPUtils.get("WechatNickName", "").startsWith("玩家"));
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), back.getComponent().getClassName());

        // Handing the return intent to the game activity leads to loginCallback, whose JSON must
        // carry the stored openId as wxOpenId.
        game.controller().newIntent(back);
        assertTrue(awaitCallback("loginCallback").contains("\"wxOpenId\":\"" + openId + "\""));
    }

    @Test
    public void cancelledLoginStoresNothing() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answerFromWechat(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        // On ERR_USER_CANCEL the activity is already finishing when setup returns, with no wait
        // needed.
        assertTrue(entry.isFinishing());
        assertEquals("", SPUtils.get("WechatOpenId", ""));
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void withoutWechatInstalledLoginOnlyLogsTheFailure() {
        // The log count is taken first so that only logs sent by this call are examined.
        int logsBefore = AppTestRunner.server().received("/log/app").size();
        CommonBridge.wechatLogin("");
        waitUntil(() -> AppTestRunner.server().received("/log/app").size() > logsBefore);
        assertEquals("wechat_fail", AppTestRunner.server().received("/log/app").get(logsBefore).get("xwhat"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Idling gives any queued callback a chance to run before the test asserts that none
        // arrived.
        ShadowLooper.idleMainLooper();
        assertNull(callback("loginCallback"));
    }
}
