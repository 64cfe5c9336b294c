/*
 * Exercises the feedback form in SuggestionActivity: its validation toasts, picking a gallery
 * image that OSSClient uploads, and a finished submission that the local game server records.
 * OSSClient writes uploads under the folder named by the woaidaoguozhi.ossDir system property;
 * each test points it at a temporary folder, and @After clears it. Image picking is faked in two
 * steps. A cursor is registered for a content Uri, and that Uri is returned as the result of the
 * activity the slot click started. The second test holds the upload open with a named pipe and
 * checks that the form stays responsive meanwhile.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppTestRunner.server;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.common.sdk.DraraVexSDK;
import com.common.sdk.util.SPUtils;
import com.wadgz.woaidaoguozhi.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class SuggestionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreOssFolder() {
        // Without this, a later test's OSSClient would write into this test's deleted temporary
        // folder instead of falling back to its default.
        System.clearProperty("woaidaoguozhi.ossDir");
    }

    /** The gallery's answer for a picked image: its file path in the DATA column. */
    private static BaseCursor gallery(File image) {
        // A cursor that always has a first row, maps every column name to index 0 and returns the
        // image path for every string read; the form uses that path to find the picked file.
        return new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndexOrThrow(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return image.getPath();
            }

            @Override
            public void close() {
            }
        };
    }

    /** Picks the image in the gallery from the first image slot. */
    private static void pick(SuggestionActivity form, File image) {
        // The Uri is only a key: the content resolver answers it with the cursor, and the result
        // intent hands it back as the gallery's pick.
        Uri picked = Uri.parse("content://standin.gallery/images/7");
        shadowOf(form.getContentResolver()).setCursor(picked, gallery(image));
        form.findViewById(R.id.iv_select_1).performClick();
        // The slot click must have started an activity; its intent is then answered with RESULT_OK
        // carrying the picked Uri.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void feedbackWithAnUploadedImageIsSentAndIncompleteFormsAreRefused() throws Exception {
        // This class has no GameRule, so each test clears preferences itself.
        SPUtils.clear(DraraVexSDK.getInstance().getContext());
        File oss = folder.newFolder("oss");
        System.setProperty("woaidaoguozhi.ossDir", oss.getPath());
        // A four-byte image body, enough for the stored upload to be compared byte for byte.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        File image = folder.newFile("shot.jpg");
        Files.write(image.toPath(), jpeg);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        View commit = form.findViewById(R.id.tv_commit);

        // An empty message is refused first; next, the ten-digit phone number 1380013800 is
        // refused.
        commit.performClick();
        assertEquals("请描述您的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_message)).setText("奖励没有到账");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380013800");
        commit.performClick();
        assertEquals("请填入正确的手机号", ShadowToast.getTextOfLatestToast());

        pick(form, image);
        // The second slot only becomes visible after the first image is uploaded on the OSS
        // thread, so the test polls the looper until it does.
        waitUntil(() -> form.findViewById(R.id.iv_select_2).getVisibility() == View.VISIBLE);

        ((EditText) form.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) form.findViewById(R.id.et_title)).setText("提现");
        ((EditText) form.findViewById(R.id.et_mail)).setText("player@example.com");
        // The count of feedback already received marks where this submission lands, even if
        // earlier tests have sent others.
        int sent = server().feedback().size();
        commit.performClick();

        // The form finishes once the server has accepted the feedback; waitUntil keeps the looper
        // running while the HTTP answer arrives.
        waitUntil(form::isFinishing);
        assertEquals("已收到您的反馈，我们将在1个工作日内完成处理", ShadowToast.getTextOfLatestToast());
        Map<String, String> feedback = server().feedback().get(sent);
        assertEquals("13800138000", feedback.get("phone"));
        assertEquals("奖励没有到账", feedback.get("msg"));
        // imgUrl is the object key, and the bucket is woaidaoguozhi-feedback. OSSClient stores at
        // folder/bucket/key, so that file must hold the picked bytes.
        assertTrue(feedback.get("imgUrl").startsWith("woaidaoguozhi-feedback/suggestionImage/"));
        assertArrayEquals(jpeg, Files.readAllBytes(new File(oss, "woaidaoguozhi-feedback/" + feedback.get("imgUrl")).toPath()));
    }

    @Test
    public void theFormStillAnswersWhileAnImageUploads() throws Exception {
        SPUtils.clear(DraraVexSDK.getInstance().getContext());
        System.setProperty("woaidaoguozhi.ossDir", folder.newFolder("oss").getPath());
        // A pipe plays a slow upload: the image comes through once the test has seen the form answer, or after 15 s.
        File image = new File(folder.getRoot(), "slow.jpg");
        // mkfifo must exit with 0, so this test needs a system that provides it; reading the pipe
        // then blocks until the writer thread writes.
        assertEquals(0, new ProcessBuilder("mkfifo", image.getPath()).start().waitFor());
        CountDownLatch answered = new CountDownLatch(1);
        // Opening the pipe for writing blocks until the upload opens it for reading. The bytes
        // follow once the latch is released, or after 15 seconds at most.
        Thread upload = new Thread(() -> {
            try (OutputStream out = new FileOutputStream(image)) {
                answered.await(15, TimeUnit.SECONDS);
                out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Daemon, so that a writer still blocked on the pipe cannot keep the JVM alive.
        upload.setDaemon(true);
        upload.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class).setup().get();

        pick(form, image);
        // isUpdating is true while the upload is stalled on the pipe. A second click on the slot
        // is then refused with a please-wait toast.
        waitUntil(() -> form.isUpdating);
        form.findViewById(R.id.iv_select_1).performClick();
        assertEquals("正在上传已选择图片，请稍后", ShadowToast.getTextOfLatestToast());

        // Releasing the latch lets the upload finish, after which the second slot appears as in
        // the first test.
        answered.countDown();
        waitUntil(() -> form.findViewById(R.id.iv_select_2).getVisibility() == View.VISIBLE);
    }
}
