/*
 * Resolves color resources through the SDK's context, so callers need no Context.
 */
package com.common.sdk.util;

import androidx.core.content.ContextCompat;

import com.common.sdk.DraraVexSDK;

public class ResUtil {
    public static int getResColor(int colorResId) {
        return ContextCompat.getColor(DraraVexSDK.getInstance().getContext(), colorResId);
    }
}
