/*
 * Checks CommonBridge.showUpdateDialog with and without the served feature config. With nothing
 * stored, the game is told 'success' at once. Once the served config is applied, the dialog shows
 * the upgrade tip for 3.2.0, and confirming downloads the APK and starts the installer through the
 * app's file provider.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.serverData;
import static org.cocos2dx.javascript.GameTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.wadgz.woaidaoguozhi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class UpdateTest {
    @Rule
    public final GameRule game = new GameRule();

    @Test
    public void withTheUpgradeSwitchOffTheGameGoesOn() {
        // Nothing is stored on this fresh install, so the upgrade switch is off and no dialog is
        // needed.
        CommonBridge.showUpdateDialog("");

        assertEquals("'success'", awaitCallback("checkUpdateCallback"));
    }

    @Test
    public void upgradeForThisVersionShowsItsTipAndConfirmInstallsTheDownloadedApk() throws Exception {
        // The download is saved in the app's documents folder on external storage, so that storage
        // is marked as mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CommonBridge.getDataSuccess(serverData("/feature/config").getAsString());
        CommonBridge.showUpdateDialog("");
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 3.2.0：优化了游戏体验", ((TextView) dialog.findViewById(R.id.dialogContent)).getText().toString());

        dialog.findViewById(R.id.cl_confirm).performClick();

        // The download finishes asynchronously, so the test waits until an activity has been
        // queued before taking it.
        waitUntil(() -> shadowOf(game.get()).peekNextStartedActivity() != null);
        Intent install = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().startsWith("content://com.wadgz.woaidaoguozhi.fileProvider/"));
        // The file is found by the last segment of the content Uri, and it must hold the same
        // bytes as the served APK.
        File apk = new File(game.get().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), install.getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/app-release.apk")), Files.readAllBytes(apk.toPath()));
    }
}
