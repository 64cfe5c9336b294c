package com.common.sdk.ad;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.common.sdk.util.LogUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class AdManager {
    public interface DrawDramaListener {
        void onDJXVideoPlay(Map<String, Object> extra);
    }

    public interface DramaListener {
        void showCustomAd(IDJXDramaUnlockListener.CustomAdCallback callback);

        void unlockFlowStart(DJXDramaUnlockInfo drama, IDJXDramaUnlockListener.UnlockCallback callback);


        void onDJXSeekTo();

        void onDJXVideoPause(Map<String, Object> extra);

        void onDJXVideoPlay(Map<String, Object> extra);

        void onDJXVideoContinue();

        void onDJXVideoCompletion();

    }


    public interface SplashAdListener {
        void splashRenderSuccess();

        void splashLoadFailure();

        void onSplashAdClose();
    }

    public interface FeedAdListener {
        void loadSuccess();

        void loadFailure();
    }

    public interface FullScreenListener {
        void onLoadFailure();

        void onAdClose();
    }

    public interface CommonAdListener {
        void loadFailure(String errorMessage);

        void onAdClose(String adUnitId, String rewardToken);

        void onRewardArrived();
    }

    /**
     * Holds the only outside hook into the draw feed. Only play events are forwarded through it.
     */
    DrawDramaListener drawDramaListener;

    /**
     * INSTANCE is built when this holder class is first used, and JVM class initialisation
     * guarantees that happens only once.
     */
    private static class AdManagerHolder {
        static final AdManager INSTANCE = new AdManager();
    }

    // Reads a field's value by name from the object's class, then its superclass, then the superclass above that.
    public Object getObjectClass(Object object, String reflectField) {
        Field field = null;
        Object objectd = null;
        try {
            // A null object also ends up in the catch, so every tier fails quietly and the method
            // returns null instead of throwing.
            Class<?> clazz = object.getClass();
            try {
                field = clazz.getDeclaredField(reflectField);//得到类对象的属性
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // If the field was not found, field is still null here, so this throws a
            // NullPointerException that the outer catch swallows, leaving objectd null and moving
            // the lookup on to the superclass.
            field.setAccessible(true);
            objectd = field.get(object);//读取对象的属性值
        } catch (Exception ignored) {
        }
        // A field that exists but holds null looks the same as a missing one, so the lookup
        // carries on up the hierarchy and the result is null either way.
        if (objectd == null) {
            try {
                Class<?> clazz = object.getClass().getSuperclass();
                try {
                    field = clazz.getDeclaredField(reflectField);//得到类对象的属性
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                field.setAccessible(true);
                objectd = field.get(object);//读取对象的属性值
            } catch (Exception e) {
            }
        }

        if (objectd == null) {
            try {
                // Only three levels are searched. If the hierarchy is shallower, getSuperclass
                // returns null and the resulting NullPointerException is swallowed.
                Class<?> clazz = object.getClass().getSuperclass().getSuperclass();
                try {
                    field = clazz.getDeclaredField(reflectField);//得到类对象的属性
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                field.setAccessible(true);
                objectd = field.get(object);//读取对象的属性值
            } catch (Exception e) {
            }
        }
        return objectd;
    }




    public IDJXWidget loadDrawDrama() {
        // Returns null unless both the ad SDK is ready and the drama factory exists, so callers
        // must handle a null widget.
        if (!(TTAdSdk.isSdkReady() && DJXSdk.factory() != null)) {
            return null;
        }
        IDJXWidget iDJXDraw = DJXSdk.factory().createDraw(
                DJXWidgetDrawParams.obtain()
                        //设置广告位置偏移
                        .adOffset(0)
                        //设置内容类型
                        .drawContentType(1)
                        //设置频道类型
                        .drawChannelType(1)
                        //隐藏顶部频道信息
                        .hideChannelName(true)
                        //隐藏短剧信息
                        .hideDramaInfo(true)
                        //隐藏短剧入口
                        .hideDramaEnter(true)
                        .dramaFree(1)
                        //隐藏关闭按钮
                        .hideClose(true, null)
                        //给信息流设置监听器
                        .listener(new IDJXDrawListener() {
                            @Override
                            public void onDJXVideoPlay(Map<String, Object> extra) {
                                super.onDJXVideoPlay(extra);
                                // The listener can be unset or replaced at any time. It is read
                                // when each play event arrives, so one set after the widget is
                                // created still receives later events.
                                if (drawDramaListener != null) {
                                    drawDramaListener.onDJXVideoPlay(extra);
                                }
                            }

                            @Override
                            public void onDJXRequestSuccess(List<Map<String, Object>> data) {
                                super.onDJXRequestSuccess(data);
                            }
                        })
                        .adListener(null)
                        //隐藏点赞按钮
                        .hideLikeButton(true)
                        //隐藏追剧按钮
                        .hideFavorButton(true)
                        //设置底部偏移量
                        .bottomOffset(0)
                        //设置短剧详情配置
                        .detailConfig(createDJXDrawDramaDetailConfig(1))
        );
        return iDJXDraw;
    }

    /**
     * Builds the detail config for the draw feed. loadDrawDrama passes contentType 1, and the
     * value is handed to obtain unchanged.
     */
    public DJXDramaDetailConfig createDJXDrawDramaDetailConfig(int contentType) {

        return DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, contentType, new IDJXDramaUnlockListener() {
                    @Override
                    public void unlockFlowStart(DJXDrama dramaInfo, UnlockCallback unlockCallback, Map<String, ?> extra) {

                        // Every unlock flow is confirmed immediately with the drama's own id. No
                        // ad is shown and nothing is awaited before onConfirm. A null dramaInfo
                        // would throw here before the log line runs.
                        unlockCallback.onConfirm(new DJXDramaUnlockInfo(dramaInfo.id, 20, DJXDramaUnlockMethod.METHOD_AD, false, null, false));
                        LogUtils.d("AdManager","unlockFlowStart");
                    }

                    @Override
                    public void unlockFlowEnd(DJXDrama dramaInfo, UnlockErrorStatus unlockErrorStatus, Map<String, ?> extra) {
                        LogUtils.d("AdManager","unlockFlowEnd");

                    }

                    @Override
                    public void showCustomAd(DJXDrama dramaInfo, CustomAdCallback adCallback) {
                        LogUtils.d("AdManager","showCustomAd");

                    }
                }).hideRewardDialog(true)
                .listener(new IDJXDramaListener() {
                    @Override
                    public void onDJXSeekTo(int index, long position) {
                        super.onDJXSeekTo(index, position);
                    }

                    @Override
                    public void onDJXPageChange(int index, Map<String, Object> extra) {
                        super.onDJXPageChange(index, extra);
                    }

                    @Override
                    public void onDJXVideoPlay(Map<String, Object> extra) {
                        super.onDJXVideoPlay(extra);

                    }

                    @Override
                    public void onDJXVideoPause(Map<String, Object> extra) {
                        super.onDJXVideoPause(extra);
                    }

                    @Override
                    public void onDJXVideoContinue(Map<String, Object> extra) {
                        super.onDJXVideoContinue(extra);
                    }

                    @Override
                    public void onDJXVideoCompletion(Map<String, Object> extra) {
                        super.onDJXVideoCompletion(extra);
                    }

                    @Override
                    public void onDJXVideoOver(Map<String, Object> extra) {
                        super.onDJXVideoOver(extra);
                    }

                    @Override
                    public void onDJXClose() {
                        super.onDJXClose();
                    }

                    @Override
                    public void onDJXRequestStart(Map<String, Object> requestInfo) {
                        super.onDJXRequestStart(requestInfo);
                    }

                    @Override
                    public void onDJXRequestFail(int from, String msg, Map<String, Object> extraInfo) {
                        super.onDJXRequestFail(from, msg, extraInfo);
                        LogUtils.d("AdManager","onDJXRequestFail");
                    }

                    @Override
                    public void onDJXRequestSuccess(List<Map<String, Object>> data) {
                        super.onDJXRequestSuccess(data);
                        LogUtils.d("AdManager","onDJXRequestSuccess");
                    }

                    @Override
                    public void onDramaSwitch(Map<String, Object> data) {
                        super.onDramaSwitch(data);
                    }

                    @Override
                    public void onDramaGalleryShow(Map<String, Object> data) {
                        super.onDramaGalleryShow(data);
                    }

                    @Override
                    public void onDramaGalleryClick(Map<String, Object> data) {
                        super.onDramaGalleryClick(data);
                    }

                    @Override
                    public void onRewardDialogShow(Map<String, Object> extra) {
                        super.onRewardDialogShow(extra);
                    }

                    @Override
                    public void onUnlockDialogAction(String action, Map<String, Object> extra) {
                        super.onUnlockDialogAction(action, extra);
                    }

                    @Override
                    public void onDurationChange(long duration) {
                        super.onDurationChange(duration);
                    }

                    @Override
                    public View createCustomView(ViewGroup parent, Map<String, Object> extra) {
                        // Returns the SDK's default view, so no custom overlay is added.
                        return super.createCustomView(parent, extra);
                    }
                }).hideBottomInfo(true).hideFavorButton(true).hideLikeButton(true).hideMore(true)
                .setBottomOffset(2);
    }


    public void setDrawDramaListener(DrawDramaListener drawDramaListener) {
        this.drawDramaListener = drawDramaListener;
    }

    // Maps a network firm id to its display name; unknown ids give an empty string.
    public String getNetworkPlacementName(int firmId) {
        // Starts empty so an unmatched id yields "" rather than null.
        String networkName = "";
        switch (firmId) {
            case 15:
                networkName = "穿山甲（CSJ）";
                break;
            case 8:
                networkName = "腾讯广告(优量汇)";
                break;
            case 2:
                networkName = "Admob";
                break;
            case 28:
                networkName = "快手";
                break;
            case 22:
                networkName = "百度（Baidu）";
                break;
            case 34:
                networkName = "Yandex";
                break;
            case 29:
                networkName = "Sigmob";
                break;
            case 13:
                networkName = "Liftoff(Vungle)";
                break;
            case 66:
                networkName = "TopOn Adx";
                break;
            case 10:
                networkName = "Tapjoy";
                break;
            case 11:
                networkName = "ironSource";
                break;
            case 12:
                networkName = "Unity Ads";
                break;
            case 48:
                networkName = "A4G";
                break;
            case 39:
                networkName = "华为广告（Huawei）";
                break;
            case 6:
                networkName = "Mintegral";
                break;
            case 37:
                networkName = "Digital Turbine(Fyber)";
                break;
            case 32:
                networkName = "myTarget";
                break;
            case 33:
                networkName = "Google Ad Manger";
                break;
            case 69:
                networkName = "TapTap";
                break;
            case 45:
                networkName = "Kidoz";
                break;
            case 74:
                networkName = "趣盟";
                break;
            case 79:
                networkName = "vivo广告联盟";
                break;
            case 80:
                networkName = "OPPO广告联盟";
                break;
            case 49:
                networkName = "米盟";
                break;
            case 24:
                networkName = "Maio";
                break;
            case 23:
                networkName = "Nend";
                break;
            case 36:
                networkName = "Ogury";
                break;
            case 50:
                networkName = "Pangle";
                break;
            case 25:
                networkName = "Start.io";
                break;
            case 58:
                networkName = "Verve";
                break;
            case 59:
                networkName = "Bigo";
                break;
            case 57:
                networkName = "ReklamUp";
                break;
        }
        return networkName;
    }


}
