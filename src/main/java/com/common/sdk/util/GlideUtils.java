/*
 * Starts an asynchronous Glide load of the URL into the ImageView, cropped to a circle; Glide.with
 * ties the load to the lifecycle of the given context.
 */
package com.common.sdk.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadCircleView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
