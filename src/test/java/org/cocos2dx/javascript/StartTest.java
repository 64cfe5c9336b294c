/*
 * Follows the first launch through PrivacyAgreeActivity. The consent text carries two clickable
 * links, and the privacy link opens WebActivity. Agreeing stores the consent and the install date,
 * configures BDConvert and starts AppActivity. A second launch on the same stored state shows no
 * agree button and goes straight to the game. This test has no GameRule, so @Before clears SPUtils
 * itself.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bytedance.ads.convert.BDConvert;
import com.common.sdk.DraraVexSDK;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.SPUtils;
import com.wadgz.woaidaoguozhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() {
        SPUtils.clear(DraraVexSDK.getInstance().getContext());
    }

    @Test
    public void firstLaunchAsksConsentThenOpensTheGameAndLaterLaunchesGoStraightOn() {
        PrivacyAgreeActivity consent = Robolectric.buildActivity(PrivacyAgreeActivity.class).setup().get();
        TextView links = consent.findViewById(R.id.tv_url);
        Spanned text = (Spanned) links.getText();
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        // The span is looked up over the six characters of 《隐私政策》, so only the privacy link is
        // clicked.
        int privacy = text.toString().indexOf("《隐私政策》");
        text.getSpans(privacy, privacy + 6, ClickableSpan.class)[0].onClick(links);
        Intent page = shadowOf(consent).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("privacy-policy.html"));
        // The link starts exactly one activity and leaves the queue empty, so the next started
        // activity after agreeing must be the game.
        assertNull(shadowOf(consent).getNextStartedActivity());

        consent.findViewById(R.id.iv_agree).performClick();

        assertEquals("true", SPUtils.get("privacy_agreed", "false"));
        assertEquals(DateUtil.getTodayString(), SPUtils.get("appInstallTime", ""));
        // Agreeing turns on the automatic launch event and makes the conversion SDK report the
        // app's own device id as its Android id.
        assertTrue(BDConvert.INSTANCE.getConfig().getAutoSendLaunchEvent());
        assertEquals(GetParamUtil.getDeviceId(), BDConvert.INSTANCE.getConfig().getCustomAndroidIDCallback().getAndroidId());
        Intent game = shadowOf(consent).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());

        // The consent stored above persists, so this second build skips the consent layout and
        // starts AppActivity at once.
        PrivacyAgreeActivity again = Robolectric.buildActivity(PrivacyAgreeActivity.class).setup().get();
        assertNull(again.findViewById(R.id.iv_agree));
        assertEquals(AppActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
