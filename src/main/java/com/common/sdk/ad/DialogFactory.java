/*
 * Abstract factory with a static slot. The host installs a concrete subclass through setInstance,
 * and getInstance returns it, or null before one is set.
 */
package com.common.sdk.ad;

import android.app.Dialog;
import android.content.Context;

public abstract class DialogFactory {
    private static DialogFactory instance;

    public static void setInstance(DialogFactory factory) {
        instance = factory;
    }

    public static DialogFactory getInstance() {
        return instance;
    }

    /**
     * 创建加载广告对话框
     */
    public abstract Dialog createLoadingDialog(Context context);
}
