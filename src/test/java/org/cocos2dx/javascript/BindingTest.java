/*
 * Checks the WeChat and Alipay bind flows from the game's side: a bridge call goes out, the test
 * server answers, and the result comes back through wechatBindCallback or aliBindCallback.
 * bindUntilAuthorised repeats a bind while the matching log's result is exactly 成功, checking each
 * time that no callback arrived; a longer result starting with 成功 ends the loop and the callback
 * is then read.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.awaitLog;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.cocos2dx.javascript.GameTestSupport.serverData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.AppTestRunner.server;

import com.common.sdk.util.GetParamUtil;
import com.google.gson.JsonObject;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class BindingTest {
    @Rule
    public final GameRule game = new GameRule();

    /** Binds as the game does until the server says authorised; before that only the mini-program is asked for. */
    private static String bindUntilAuthorised(Runnable bind, String miniProgram) {
        String result;
        do {
            // Cleared each pass so a callback from an earlier pass cannot satisfy the checks
            // below.
            Cocos2dxJavascriptJavaBridge.clearScripts();
            int logs = server().received("/log/app").size();
            bind.run();
            // Waits for this pass's log naming the mini-program with a result starting with 成功; an
            // exact 成功 keeps the loop going, anything longer stops it.
            result = awaitLog(logs, log -> miniProgram.equals(log.get("page_title")) && String.valueOf(log.get("result")).startsWith("成功")).get("result");
            ShadowLooper.idleMainLooper();
            if (result.equals("成功")) {
                // While the result is the bare 成功, the game must not have been called back yet.
                assertNull(callback("wechatBindCallback"));
            }
        } while (result.equals("成功"));
        // The do-while makes at least one bind and has no cap on how many passes it makes.
        return awaitCallback("wechatBindCallback");
    }

    @Test
    public void wechatBindingsAskForTheirMiniProgramUntilAuthorisedThenApply() throws IOException {
        assertEquals("\"success\"", bindUntilAuthorised(() -> CommonBridge.wechatBind("{\"wxNikeName\":\"玩家\"}"), "汇服八方"));
        // After binding, the server's game user record holds the device id as the WeChat account.
        assertEquals(GetParamUtil.getDeviceId(), serverData("/iap/app/iaa/user/gameUserInfo").getAsJsonObject().get("wechatAccount").getAsString());

        assertEquals("\"success\"", bindUntilAuthorised(() -> CommonBridge.wechatBindWeshi(""), "微分视界"));
    }

    @Test
    public void alipayBindingTellsTheGameAndTheServerHoldsTheAccount() throws IOException {
        int asked = server().received("/iap/app/hfbf/getAliOauthConfig").size();

        CommonBridge.bindAliPay("");

        assertEquals("'success'", awaitCallback("aliBindCallback"));
        // Exactly one OAuth config request per Alipay bind.
        assertEquals(asked + 1, server().received("/iap/app/hfbf/getAliOauthConfig").size());
        JsonObject user = serverData("/iap/app/iaa/user/gameUserInfo").getAsJsonObject();
        assertTrue(user.get("aliAccount").getAsString().startsWith("2088"));
    }
}
