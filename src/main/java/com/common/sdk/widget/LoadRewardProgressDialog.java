/*
 * Shows a loading dialog whose progress bar fills over and over while it is open. onCreate
 * inflates the layout and starts a CountDownTimer that advances the bar on each tick and restarts
 * itself when it finishes. dismiss cancels and clears that timer before closing, which is what
 * ends the loop.
 */
package com.common.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.common.sdk.R;

public class LoadRewardProgressDialog extends Dialog {
    Context context;

    private ImageView spaceshipImage;
    private Animation hyperspaceJumpAnimation;
    CountDownTimer adAutoTimer;
    ProgressBar mProgressBar;
    /**
     * Tick count shown on the bar; set to 0 in onCreate and again at the end of each timer run.
     */
    int progress;
    public LoadRewardProgressDialog(Context context) {
        super(context);
        this.context = context;
    }
    public LoadRewardProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.reward_dialog_loading, null);//加载布局
        LinearLayout layout = dialogView.findViewById(R.id.dialog_view);
        mProgressBar = dialogView.findViewById(R.id.progress);
        if(mProgressBar!=null){
            // A max of 20 matches a 10000 ms run split into 500 ms ticks, so one run fills the bar
            // about once.
            mProgressBar.setMax(20);
        }
        progress = 0;
        adAutoTimer = new CountDownTimer(10000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress++;
                if (mProgressBar != null) {
                    mProgressBar.setProgress(progress);
                }
            }
            @Override
            public void onFinish() {
              // Resetting to 0 and restarting makes the bar loop until dismiss cancels the timer
              // and sets it to null.
              progress = 0;
                if (adAutoTimer != null) {//continue loop
                    adAutoTimer.start();
                }
            }
        }.start();
        setContentView(layout, new LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void dismiss() {
        if (adAutoTimer != null) {
            // Cancelled and nulled before anything else, so a pending onFinish cannot restart the
            // loop.
            adAutoTimer.cancel();
            adAutoTimer = null;
        }
        if (context != null && context instanceof Activity) {
            // When the owning Activity is already destroyed, super.dismiss is skipped, but the
            // timer has still been stopped above.
            if (((Activity) context).isDestroyed()) return;
        }
        super.dismiss();
    }

}
