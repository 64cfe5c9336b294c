package com.common.sdk.util;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Makes one popup and shows it below an anchor; showAsDropDown shows the popup made last.
 */
public class PopWindowUtil {
    private static final PopWindowUtil instance = new PopWindowUtil();
    private PopupWindow popupWindow;

    public static PopWindowUtil getInstance() {
        return instance;
    }

    /** size is used for both width and height (callers pass WRAP_CONTENT). */
    public PopWindowUtil makePopupWindow(Context context, View contentView, int size, boolean focusable) {
        popupWindow = new PopupWindow(contentView, size, size, focusable);
        return this;
    }

    public PopupWindow showAsDropDown(Context context, View anchor, int yOffset) {
        popupWindow.showAsDropDown(anchor, 0, yOffset);
        return popupWindow;
    }
}
