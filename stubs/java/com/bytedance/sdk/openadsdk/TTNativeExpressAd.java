// Stand-in for the CSJ SDK's TTNativeExpressAd: a loaded banner express ad. render() posts render success with a
// plain view on the main looper; once that view is attached to a window its show is posted, and a click on it is
// reported as the ad's click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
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
        expressView.setOnClickListener(v -> TTAdNative.post(() -> listener.onAdClicked(v, 0)));
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                TTAdNative.post(() -> listener.onAdShow(v, 0));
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
        TTAdNative.post(() -> listener.onRenderSuccess(expressView, expressView.getWidth(), expressView.getHeight()));
    }

    public View getExpressAdView() {
        return expressView;
    }
}
