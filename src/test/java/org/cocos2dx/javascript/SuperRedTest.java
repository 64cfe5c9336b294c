/*
 * Tests the super red dialog's task of trying a recommended app. An APK copied to recommended.apk
 * in the activity's external files folder is the downloaded app. The dialog, opened with the
 * arguments 5, 3 and 1, shows step one of three, ￥5元 and a register button. Usage stats for the
 * package, added before the activity resumes, complete the step. Disabling the launcher activity
 * makes confirming open nothing.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.common.sdk.util.SPUtils;
import com.wadgz.woaidaoguozhi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class SuperRedTest {
    @Rule
    public final GameRule game = new GameRule();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void verificationIsSentOnceTheDownloadedAppHasBeenUsed() throws IOException {
        File apk = new File(game.get().getExternalFilesDir(null), "recommended.apk");
        // The APK comes from the repository's stubs/data folder; the first test expects the app to
        // delete it after verification.
        Files.copy(Paths.get("stubs/data/app-release.apk"), apk.toPath());

        CommonBridge.showSuperRedDialog("5", "3", "1");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title id comes from the SDK library's R class, not the app's.
        assertEquals("完成真人验证（1/3）", text(dialog, com.common.sdk.R.id.tv_title));
        assertEquals("￥5元", text(dialog, R.id.tv_number));
        assertEquals("去注册体验", text(dialog, R.id.tv_confirm));
        assertNull(callback("realVerifyCallback"));

        long now = System.currentTimeMillis();
        // Records one second of foreground time ending now for com.wadgz.woaidaoguozhi, then
        // pauses and resumes the activity so the app checks usage on resume.
        shadowOf(game.get().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder()
                .setPackageName("com.wadgz.woaidaoguozhi").setFirstTimeStamp(now - 1000).setLastTimeStamp(now).setTotalTimeInForeground(1000).build());
        game.controller().pause().resume();

        // After the check the game gets 'success', the dialog closes, the APK is removed and
        // missionTimes goes from 0 to 1.
        assertEquals("'success'", awaitCallback("realVerifyCallback"));
        assertFalse(dialog.isShowing());
        assertFalse(apk.exists());
        assertEquals(1, (int) SPUtils.get("missionTimes", 0));
    }

    @Test
    public void aDownloadedAppWithoutALauncherIsNotOpenedAndTheDialogStays() throws IOException {
        Files.copy(Paths.get("stubs/data/app-release.apk"), new File(game.get().getExternalFilesDir(null), "recommended.apk").toPath());
        // Disabling PrivacyAgreeActivity leaves the package with no launchable activity, so
        // confirming starts nothing and the dialog stays open.
        game.get().getPackageManager().setComponentEnabledSetting(new ComponentName(game.get(), PrivacyAgreeActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);

        CommonBridge.showSuperRedDialog("5", "3", "1");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertNull(shadowOf(game.get()).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }
}
