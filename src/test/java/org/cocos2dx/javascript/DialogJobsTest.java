/*
 * Drives the bridge calls that show the authentication, teenager-notice and reward dialogs, then
 * checks both the dialog views and the JavaScript callbacks sent back to the game. Each test calls
 * a CommonBridge method and runs the main looper so the posted UI work happens. It then reads the
 * newest dialog from ShadowDialog and the scripts recorded by Cocos2dxJavascriptJavaBridge.
 * GameRule clears preferences and recorded scripts before each test, so callback lookups see only
 * that test's calls.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.wadgz.woaidaoguozhi.R;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class DialogJobsTest {
    @Rule
    public final GameRule game = new GameRule();

    @Test
    public void authenticationTakesOnlyAnEighteenCharacterIdThenShowsTheTeenagerNotice() {
        // Showing the dialog is posted to the main looper, so the looper must run before
        // getLatestDialog can return it.
        CommonBridge.showAuthentication(true);
        ShadowLooper.idleMainLooper();
        Dialog authentication = ShadowDialog.getLatestDialog();
        ((EditText) authentication.findViewById(R.id.et_name)).setText("张三");
        EditText idCard = authentication.findViewById(R.id.et_id_card);

        // A 14-character number is refused with a toast and never reaches the game, so no
        // showAuthenticationCallback script exists yet.
        idCard.setText("33010619900101");
        authentication.findViewById(R.id.iv_bind).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(callback("showAuthenticationCallback"));

        // An 18-character number ending in X is accepted; awaitCallback keeps running the looper
        // until the success script appears.
        idCard.setText("33010619900101123X");
        authentication.findViewById(R.id.iv_bind).performClick();
        assertEquals("'success'", awaitCallback("showAuthenticationCallback"));
        // Success opens a second, different dialog, the teenager notice, which its enter button
        // closes.
        Dialog teenager = ShadowDialog.getLatestDialog();
        assertNotSame(authentication, teenager);
        assertTrue(teenager.isShowing());
        teenager.findViewById(R.id.tv_enter).performClick();
        assertTrue(!teenager.isShowing());
    }

    @Test
    public void rewardDialogShowsBothAmountsAndTellsTheGameWhenItsAnimationEnds() {
        // The first two arguments, 10 and 0.5, come back with a plus sign and a decimal part, as
        // +10.0 and +0.5.
        CommonBridge.showRewardDialog("10", "0.5", "0", "false", "0");
        ShadowLooper.idleMainLooper();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("+10.0", ((TextView) reward.findViewById(R.id.tv_reward_number)).getText().toString());
        assertEquals("+0.5", ((TextView) reward.findViewById(R.id.tv_coins_number)).getText().toString());
        assertNull(callback("animationFinishCallback"));

        // Advancing the looper clock by five seconds lets the delayed end-of-animation work run;
        // only then is the dialog closed and 'animationFinish' sent.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(!reward.isShowing());
        assertEquals("'animationFinish'", callback("animationFinishCallback"));
    }

    @Test
    public void rewardWithoutAmountsEndsAtOnceAndShowsNoDialog() {
        // With empty amounts the game still gets 'animationFinish', but no dialog is ever created.
        CommonBridge.showRewardDialog("", "", "", "true", "");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("'animationFinish'", callback("animationFinishCallback"));
        assertNull(ShadowDialog.getLatestDialog());
        // Exactly one script was sent, so the finish callback is the only thing the game received.
        assertEquals(1, Cocos2dxJavascriptJavaBridge.scripts().size());
    }
}
