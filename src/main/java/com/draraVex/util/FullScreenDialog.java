/*
 * Wraps an AlertDialog so its window fills the screen over a translucent colored backdrop, and
 * skips dismissal once the owning Activity is destroyed; show and dismiss each write a debug log
 * line.
 */
package com.draraVex.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.common.sdk.R;
import com.common.sdk.util.LogUtils;

public class FullScreenDialog extends AlertDialog {
    /**
     * Kept so dismiss can check whether the dialog belongs to an Activity that is already
     * destroyed.
     */
    Context mContext;

    public FullScreenDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the default framed background before the attributes are widened; the color
        // resource set below becomes the final backdrop.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //设置 gravity
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero decor padding lets the match-parent content reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        // 设置背景
        getWindow().setBackgroundDrawableResource(R.color.black_tran40_0);
        // 设置宽高
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        LogUtils.d("FullScreenDialog", "showDialog");
    }

    @Override
    public void dismiss() {
        // For a destroyed Activity the call returns early, with no log and no window removal.
        if (mContext != null && mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            //Activity 已销毁
            return;
        }
        LogUtils.d("FullScreenDialog", "dismissDialog");
        super.dismiss();
    }

}
