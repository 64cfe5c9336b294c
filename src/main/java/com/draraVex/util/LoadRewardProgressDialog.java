/*
 * Shows a loading dialog whose progress bar fills in steps and restarts in a loop until the dialog
 * is dismissed. onCreate inflates the layout and starts a CountDownTimer that drives the bar.
 * dismiss stops that timer before closing the window.
 */
package com.draraVex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.wadgz.woaidaoguozhi.R;

public class LoadRewardProgressDialog extends Dialog {

    Context context;
    ProgressBar mProgressBar;
    int progress;
    private Animation hyperspaceJumpAnimation;
    private ImageView spaceshipImage;

    CountDownTimer adAutoTimer;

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
        View dialogView = LayoutInflater.from(context).inflate(R.layout.reward_dialog_loading, null);
        LinearLayout dialogLayout = dialogView.findViewById(R.id.dialog_view);
        mProgressBar = dialogView.findViewById(R.id.progress);
        if (mProgressBar != null) {
            // A max of 20 matches the timer below: 10000 ms at 500 ms per tick gives about 20
            // ticks, so the bar fills roughly once per cycle.
            mProgressBar.setMax(20);
        }
        progress = 0;
        // 进度循环走动，结束后重新开始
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
                // Resetting the count and restarting the same timer makes the cycle repeat until
                // dismiss; the bar keeps its last value until the next tick sets it again from 1.
                progress = 0;
                if (adAutoTimer != null) {
                    adAutoTimer.start();
                }
            }
        };
        adAutoTimer.start();
        setContentView(dialogLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }


    @Override
    public void dismiss() {
        // The timer is cancelled and cleared before the Activity check, so it stops even when the
        // window is left in place, and onFinish can no longer restart it.
        if (adAutoTimer != null) {
            adAutoTimer.cancel();
            adAutoTimer = null;
        }
        if (context != null && context instanceof Activity && ((Activity) context).isDestroyed()) {
            //Activity 已销毁
            return;
        }
        super.dismiss();
    }
}
