/*
 * Checks the progress bar of LoadRewardProgressDialog by advancing Robolectric's paused main
 * looper by fixed spans of fake time. Progress is read again after dismiss to show the timer has
 * stopped, including when the owning activity was destroyed first.
 */
package com.common.sdk.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ProgressBar;

import com.common.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class LoadRewardProgressDialogTest {

    @Test
    public void loadingDialogFillsItsBarEveryHalfSecondAndStopsOnDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadRewardProgressDialog dialog = new LoadRewardProgressDialog(activity, R.style.loading_dialog);
        dialog.show();
        ProgressBar bar = dialog.findViewById(R.id.progress);
        // Twenty steps at one per 500 ms tick span about ten seconds.
        assertEquals(20, bar.getMax());

        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // CountDownTimer ticks once at start, then at 500, 1000 and 1500 ms
        assertEquals(4, bar.getProgress());

        dialog.dismiss();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Another second would add two ticks if the timer still ran, but the value stays at 4.
        assertEquals(4, bar.getProgress());
    }

    @Test
    public void dismissAfterItsActivityIsDestroyedStillStopsTheBar() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        LoadRewardProgressDialog dialog = new LoadRewardProgressDialog(controller.get(), R.style.loading_dialog);
        dialog.show();
        ProgressBar bar = dialog.findViewById(R.id.progress);
        // 600 ms covers the ticks at 0 and 500 ms, so progress is already above zero before the
        // destroy.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        controller.destroy();
        dialog.dismiss();
        // Read right after dismiss rather than compared with a fixed number, since only the
        // stopping is checked here.
        int progress = bar.getProgress();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(progress, bar.getProgress());
    }
}
