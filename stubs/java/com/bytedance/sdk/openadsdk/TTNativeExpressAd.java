// Stand-in for the CSJ SDK's TTNativeExpressAd: a loaded banner express ad. render() posts render success with a
// plain view on the main looper; once that view is attached to a window its show is posted, and a click on it is
// reported as the ad's click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final View expressView;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context) {
        expressView = new View(context);
        expressView.setOnClickListener(v -> post(() -> listener.onAdClicked(v, 0)));
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(() -> listener.onAdShow(v, 0));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        post(() -> listener.onRenderSuccess(expressView, expressView.getWidth(), expressView.getHeight()));
    }

    public View getExpressAdView() {
        return expressView;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
