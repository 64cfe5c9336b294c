/*
 * Checks that ToastUtil calls made off the main thread return without waiting, and that both
 * toasts appear once the main looper is idled.
 */
package com.common.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void aWorkerThreadShowsItsToastOnTheMainThreadAndGoesOn() throws Exception {
        Thread worker = new Thread(() -> {
            ToastUtil.show("已保存");
            ToastUtil.showLong("正在上传");
        });
        worker.start();
        // The main looper is not idled until after this join, so a worker stuck waiting on the
        // main thread would still be alive after five seconds and fail the next assertion.
        worker.join(5000);
        assertFalse(worker.isAlive());

        ShadowLooper.idleMainLooper();
        // Both toasts were shown in call order, the long one last.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("正在上传", ShadowToast.getTextOfLatestToast());
    }
}
