/*
 * Calls the CommonBridge entry points the game uses and checks their visible effects. These are
 * values sent back as window callbacks, preferences written through SPUtils, SDK start-up after
 * consent, the activity finishing and the help screen started as a new activity. Each test relies
 * on GameRule for a freshly set-up AppActivity and an empty script log. Values the app reports
 * asynchronously are read with awaitCallback, which keeps running the main looper until the script
 * arrives.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.wadgz.woaidaoguozhi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class GameBridgeTest {
    @Rule
    public final GameRule game = new GameRule();

    @Test
    public void readOnlyDataReachesTheGame() {
        // The stored EcpmTotal of 4200 comes back as the bare text 4200, while the normal total,
        // which is never stored, comes back as 0.
        SPUtils.put("EcpmTotal", 4200);
        CommonBridge.getEcpmTotal("");
        CommonBridge.getNormalEcpmTotal("");
        CommonBridge.getAttrData("");
        CommonBridge.getBaseInfoData("");

        assertEquals("4200", awaitCallback("getEcpmTotalCallback"));
        assertEquals("0", callback("getNormalEcpmTotalCallback"));
        // Attribute data is JSON text containing the app version; base info only has to start as a
        // JSON object.
        assertTrue(awaitCallback("getAttrDataCallback").contains("\"app_version\":\"3.1.0\""));
        assertTrue(awaitCallback("getBaseInfoDataCallback").startsWith("{"));
    }

    @Test
    public void backKeyIsHandedToTheGame() {
        // The back key reaches the game as onAndroidBackPressed with an empty argument.
        game.get().onBackPressed();
        assertEquals("", awaitCallback("onAndroidBackPressed"));
    }

    @Test
    public void userInfoFromTheGameIsKeptUnlessEmpty() {
        CommonBridge.notifyUserInfo("{\"wxNikeName\":\"玩家\",\"wxOpenId\":\"o1\"}");
        // An empty payload sent after a valid one leaves the earlier nickname in place.
        CommonBridge.notifyUserInfo("");
        assertEquals("玩家", SPUtils.getUserInfo().getWxNikeName());
    }

    @Test
    public void agreeingStartsTheSdksThatWaitForConsent() {
        // Consent starts out false on a fresh install; initSDKAfterAgree posts its work, so the
        // looper must run before both SDKs are checked.
        assertFalse(DraraVexSDK.getInstance().isPrivacyAgreed());
        CommonBridge.initSDKAfterAgree("");
        ShadowLooper.idleMainLooper();
        assertTrue(DraraVexSDK.getInstance().isPrivacyAgreed());
        assertTrue(TTAdSdk.isSdkReady());
    }

    @Test
    public void logoutClosesTheGame() {
        CommonBridge.loginOff("");
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void helpScreenListsTheConfiguredQuestionsAndTogglesAnAnswer() {
        // The questions come from the stored FeatureBean, so the served config is stored first.
        // startSuggestion only queues an intent, which the test then builds into a screen itself.
        SPUtils.put("FeatureBean", AppTestRunner.server().featureJson());
        CommonBridge.startSuggestion("");
        ShadowLooper.idleMainLooper();
        Intent help = shadowOf(game.get()).getNextStartedActivity();
        QuestionAnswerActivity screen = Robolectric.buildActivity(QuestionAnswerActivity.class, help).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // The served config holds three questions; the first answer starts hidden, and a click on
        // its arrow shows it.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("奖励什么时候到账？", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_answer).getVisibility());

        first.findViewById(R.id.iv_arrow).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_answer).getVisibility());
    }
}
