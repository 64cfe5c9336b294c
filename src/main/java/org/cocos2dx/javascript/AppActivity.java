package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.OpenAuthTask;
import com.bumptech.glide.Glide;
import com.common.sdk.ad.AdManager;
import com.common.sdk.bean.AttributionResponseBean;
import com.common.sdk.bean.BaseInfoBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.GetWechatBean;
import com.common.sdk.bean.IpBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.MonitorLogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.network.HttpCallback;
import com.common.sdk.network.HttpProxy;
import com.common.sdk.network.okhttp.CallBackUtil;
import com.common.sdk.network.okhttp.OkhttpUtil;
import com.common.sdk.util.AppManager;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.GlideUtils;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.StringUtil;
import com.common.sdk.util.ToastUtil;
import com.common.sdk.util.UIUtils;
import com.common.sdk.util.VoiceUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.wadgz.woaidaoguozhi.R;
import com.draraVex.MvpApplication;
import com.draraVex.bean.BindweshiBean;
import com.draraVex.bean.eventbus.BindAliPayEvent;
import com.draraVex.bean.eventbus.BindWechatAccountSuccessEvent;
import com.draraVex.bean.eventbus.BindWechatEvent;
import com.draraVex.bean.eventbus.BindWechatSuccessEvent;
import com.draraVex.bean.eventbus.BindWeshi;
import com.draraVex.bean.eventbus.InitDataEvent;
import com.draraVex.bean.eventbus.InitFeatureDataEvent;
import com.draraVex.bean.eventbus.InitSDKAfterAgreeEvent;
import com.common.sdk.bean.eventbus.PlayFullScreenVideoEvent;
import com.draraVex.bean.eventbus.ShowAuthenDialogEvent;
import com.draraVex.bean.eventbus.ShowRewardEvent;
import com.draraVex.bean.eventbus.ShowSuperDialogEvent;
import com.draraVex.bean.eventbus.ShowUpdateEvent;
import com.draraVex.bean.eventbus.StartSuggestionEvent;
import com.draraVex.util.BaseUrl;
import com.draraVex.util.CountDownTimerUtil;
import com.draraVex.util.FullScreenDialog;
import com.draraVex.util.UpdateManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppActivity extends Cocos2dxActivity {
    private static final int permissionQueryPackageNum = 120;
    static String channelAccountId;
    static String channelCallbackUrl;
    private static AppActivity mInstance;
    boolean hasGotReward;
    int superRedRewardTimes = 0;
    boolean isLoadingRewardVideo;
    private OpenAuthTask.Callback aliCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultStatus, String memo, Bundle result) {
            if (resultStatus == 9000) {
                // 授权成功，处理 auth_code
                String authCode = result.getString("auth_code");
                if (TextUtils.isEmpty(authCode)) {
                    bindAliPayFailure("用户取消了授权");
                    return;
                }
                //调接口刷新
                HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/hfbf/getAliOauthConfig", GetParamUtil.bindAliAuth(authCode, "YOUR_ALIPAY_APP_ID"), new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        bindAliPaySuccess(data);
                    }

                    @Override
                    public void onSuccessMessage(String msg) {
                        bindAliPaySuccess(msg);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        bindAliPayFailure(errorMsg);
                    }
                });
            } else if (resultStatus == 4001) {
                // 未安装支付宝
                bindAliPayFailure("未安装支付宝");
            } else {
                // 授权失败
                bindAliPayFailure(memo);
            }
        }
    };
AlertDialog commonRewardDialog;
FullScreenDialog superRedDialog;
View superRedView;
FullScreenDialog qaDialog;
    View qaView;
    FullScreenDialog permissionVideoDialog;
    View permissionVideoView;
    String requiredUserRealVerify;
    String userRealVerify;
    String taskRule;
    SurfaceView mSvVideo;
    SurfaceHolder surfaceHolder;
    String permissionVideoUrl;
    String superProgressTips;
    FullScreenDialog queryPermissionDialog;
    View queryPermissionView;
    FullScreenDialog difficultiesDialog;
    View difficultiesView;
    String withdrawNumber;
    String paymentAmount;
    boolean paymentAmountSwitch;
    String permissionGif;
    int difficultiesTimes;
    int difficultiesRewardTimes;
    int skipTimes;
    Context mContext;
    Activity mActivity;
    CountDownTimer superAutoTimer;
    TextView mTvCountdown;
    boolean superRedTaskSwitch;
    int skipTime;
    boolean hasShowPermission;
    boolean skipTimeSwitch;
    boolean skipOffSwitch;
    List<File> allDownLoadFiles;
    Map<String, UsageStats> recentUsageStats;
    FullScreenDialog authenticationAlertDialog;
    View authenticationView;
    FullScreenDialog teenagerAlertDialog;
    View teenagerView;
    int secondCount;
    List<String> whiteList;
    File newDownLoadFile;
    FullScreenDialog bindAccountAlertDialog;
    View bindAccountView;
    boolean isClickCash;
    IpBean ipBean;
    FeatureListBean.AdConfig.Data adConfig;
    int serviceProvider = 0;

    MediaPlayer mediaPlayer;
    private String cSite = "";
    private String channelCampaignId = "";
    private String channelAdgroupId = "";
    int retryTimes = 0;
    Handler retryHandler = new Handler();
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDisplay(surfaceHolder);
                mediaPlayer.setDataSource(mContext, Uri.parse(permissionVideoUrl));
                mediaPlayer.prepareAsync();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }catch (Exception e){
                LogUtils.d("WithdrawFragment","playVideo Exception");
            }

            mediaPlayer.setOnPreparedListener(player -> {
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            });
            mediaPlayer.setOnCompletionListener(player -> {
            });
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.setDisplay(null);
                mediaPlayer.pause();
            }
        }
    };
    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            //重试
            getAttribution();
        }
    };

    public static AppActivity getInstance() {
        return mInstance;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            return;
        }
        mContext = this;
        recentUsageStats = new HashMap<>();
        allDownLoadFiles = new ArrayList<>();
        mInstance = this; // 设置实例

        SDKWrapper.getInstance().init(this);
        EventBus.getDefault().register(this);
        AppManager.getAppManager().addActivity(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initFeature(InitFeatureDataEvent event) {
        initFeature();
    }
    public void initFeature(){
        String featureListBeanJson = SPUtils.get("FeatureBean", "");
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(featureListBeanJson, FeatureListBean.class);
        boolean screenshotSwitch = false;
        try {
            //获取启动开关
            FeatureListBean.LaunchConfig.Data launch = JsonUtil.createGson().fromJson(featureListBean.getLaunchConfig().getValue(), FeatureListBean.LaunchConfig.Data.class);
            screenshotSwitch = launch.isScreenshotSwitch();
            skipTimes = launch.getSkipTimes();
            difficultiesTimes = launch.getDifficultiesTimes();
            secondCount = launch.getSecondsCount();
            whiteList = launch.getWhiteList();
            paymentAmount = launch.getPaymentAmount();
            paymentAmountSwitch = launch.isPaymentAmountSwitch();
            permissionVideoUrl = launch.getPermissionVideoUrl();
            permissionGif = launch.getPermissionGif();
            skipTime = launch.getSkipTime();
            skipTimeSwitch = launch.isSkipTimeSwitch();
            skipOffSwitch = launch.isSkipOffSwitch();
            superRedTaskSwitch = launch.isSuperRedTaskSwitch();
            taskRule = launch.getTaskRule();
            serviceProvider = launch.getServiceProvider();
        } catch (Exception e) {
            //ignore
        }
//        防止截屏
        if (!screenshotSwitch) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        if (superRedDialog != null && superRedDialog.isShowing()) {
            //更新时长
            if (checkOpenTime() < 0) {
                //回调
                SPUtils.put("firstShowSuper", true);
                int superRedTimes = SPUtils.get(DateUtil.getTodayString() + "superRedTimes", 0);
                superRedTimes++;
                SPUtils.put(DateUtil.getTodayString() + "superRedTimes", superRedTimes);
                //提交验证
                submitRealVerify();
            } else {
                notifySuperRed();
            }
        } else if (queryPermissionDialog != null && queryPermissionDialog.isShowing() && checkUsageStatsPermission()) {
                LogBean queryPermissionLogBean = new LogBean("SystemProcess_success");
                queryPermissionLogBean.setScene("提现场景");
                queryPermissionLogBean.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
            
                EventBus.getDefault().post(queryPermissionLogBean);
                queryPermissionDialog.dismiss();
                if (superRedDialog != null) {
                    showSuperRedDialog();
                }
            }

    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        EventBus.getDefault().unregister(this);
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
        if (!TextUtils.isEmpty(SPUtils.get("WechatOpenId", ""))) {
            //获取用户信息并通知Cocos
            HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/iaa/user/gameUserInfo", GetParamUtil.getUserInfo(), new HttpCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data, int code) {
                    SPUtils.put("hasWechatLogin", true);
                    CommonBridge.notifyJavaScript(JsonUtil.parseObjectToJson(data),"loginCallback");

                }

                @Override
                public void onFail(String code, String errorMsg) {
                    LogUtils.d("");

                }

                @Override
                public void onSuccessMessage(String msg) {

                }
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        notifyCocosOnBackPressed();
        SDKWrapper.getInstance().onBackPressed();
    }

    private void notifyCocosOnBackPressed() {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // This a global function defined in Cocos JS file to handle Android back key pressing event.
                Cocos2dxJavascriptJavaBridge.evalString("if(window['onAndroidBackPressed']) { window['onAndroidBackPressed'](); }");
            }
        });
    }


    public static void exitGame(){
        LogUtils.d("AppActivity","收到退出游戏请求");
        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppManager.getAppManager().currentActivity().finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayFullScreenVideo(PlayFullScreenVideoEvent event) {
        if (adConfig == null) {
            String featureListBeanJson = SPUtils.get("FeatureBean", "");
            FeatureListBean featureListBean = JsonUtil.createGson().fromJson(featureListBeanJson, FeatureListBean.class);
            try {
                //获取广告配置
                adConfig = JsonUtil.createGson().fromJson(featureListBean.getAdConfig().getValue(), FeatureListBean.AdConfig.Data.class);
            } catch (Exception e) {
                //ignore
            }
        }
        if (adConfig != null && adConfig.getOverlayInterstitialAd() != null) {
            AdManager.getInstance().loadFullScreenVideoAdAfterReward(this, adConfig.getOverlayInterstitialAd().getAdid(),
                    adConfig.getOverlayInterstitialAd().getAdname(), "首页", "HomePage", event.getAdScene(), new AdManager.CommonAdListener() {
                        @Override
                        public void onAdClose(String ecpm, String hashId) {

                        }

                        @Override
                        public void loadFailure(String errorMessage) {
                            LogUtils.d("errorMessage:" + errorMessage);
                        }

                        @Override
                        public void onRewardArrived() {

                        }
                    }, false);
        }
    }

    private void showUpdateDialog() {
        List<FeatureListBean.LaunchConfig.VersionUpdate> versionUpdate = new ArrayList<>();
        String featureListBeanJson = SPUtils.get("FeatureBean", "");
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(featureListBeanJson, FeatureListBean.class);
        boolean upgradeSwitch = false;
        try {
            //获取启动开关
            FeatureListBean.LaunchConfig.Data launch = JsonUtil.createGson().fromJson(featureListBean.getLaunchConfig().getValue(), FeatureListBean.LaunchConfig.Data.class);
            versionUpdate = launch.getUpgradeConfig();
            upgradeSwitch = launch.isUpgradeSwitch();

        } catch (Exception e) {
            //ignore
        }
        if (!upgradeSwitch) {
            CommonBridge.notifyJavaScriptWithString("success", "checkUpdateCallback");
            return;
        }
        UpdateManager manager = new UpdateManager(this);
        manager.checkVersion(versionUpdate);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdateDialog(ShowUpdateEvent event) {
        showUpdateDialog();
    }

    private void showBindAccountDialog(boolean needWechat) {
        if (bindAccountAlertDialog != null && bindAccountAlertDialog.isShowing()) {
            bindAccountAlertDialog.dismiss();
        }
        bindAccountView = LayoutInflater.from(this).inflate(R.layout.dialog_binding_new, null);
        ImageView ivClose = bindAccountView.findViewById(com.common.sdk.R.id.iv_close);
        ImageView ivConfirm = bindAccountView.findViewById(R.id.iv_confirm);
        ImageView headView = bindAccountView.findViewById(R.id.iv_head);
        TextView nicknameView = bindAccountView.findViewById(com.common.sdk.R.id.tv_nickname);
        if (!TextUtils.isEmpty(SPUtils.getUserInfo().getWxAvatarImg())) {
            GlideUtils.loadCircleView(this, SPUtils.getUserInfo().getWxAvatarImg(), headView);
        } else {
            //默认图像
            Glide.with(this).asBitmap().load(R.mipmap.withdraw_tips_logo).into(headView);
        }
        nicknameView.setText(SPUtils.getUserInfo().getWxNikeName());
        ivConfirm.setOnClickListener(view -> {
            //上报点击
            LogBean logBean = new LogBean("withdrawal_tip_click");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            logBean.setResult("绑定账号");
            logBean.setScene("抽奖绑定");
            EventBus.getDefault().post(logBean);
        });
        ivClose.setOnClickListener(view -> {
            bindAccountAlertDialog.dismiss();
            LogBean logBean = new LogBean("withdrawal_tip_click");
            logBean.setScene("抽奖绑定");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            logBean.setResult("关闭");
            EventBus.getDefault().post(logBean);
        });
        bindAccountAlertDialog = new FullScreenDialog(this);
        bindAccountAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isClickCash = false;
            }
        });
        Window bindAccountDialogWindow = bindAccountAlertDialog.getWindow();
        bindAccountDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        bindAccountDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindAccountAlertDialog.setCancelable(false);
        bindAccountAlertDialog.show();
        bindAccountDialogWindow.setContentView(bindAccountView);
        //上报
        LogBean logBean = new LogBean("withdrawal_tip_show");
        logBean.setScene("抽奖绑定");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(logBean);
    }

    public void getWechatDataSuccess(GetWechatBean data) {
        if (data.getIs_auth() == 1) {
            LogBean logBean = new LogBean("authorization_began");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            logBean.setResult("成功(已授权)");
            logBean.setPage_title("汇服八方");
            EventBus.getDefault().post(logBean);
            EventBus.getDefault().post(new BindWechatSuccessEvent());

        } else {
            //先上报
            LogBean logBean = new LogBean("authorization_began");
            logBean.setPage_title("汇服八方");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            logBean.setResult("成功");
            EventBus.getDefault().post(logBean);
            //跳转微信
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = data.getGh_id(); // 小程序原始id
            req.path = data.getPath() + "?" + data.getQuery();      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);

        }
    }

    public void getWechatDataFailure(String msg) {
        ToastUtil.show("网络繁忙，请稍后重试");
        LogBean logBean = new LogBean("authorization_began");
        logBean.setPage_title("汇服八方");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        logBean.setResult("失败");
        logBean.setScene(msg);
        EventBus.getDefault().post(logBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAuthenDialog(ShowAuthenDialogEvent event) {
        showAuthenticationDialog(event.isShowTeenagerDialog());
    }

    private void showAuthenticationDialog(boolean showTeenagerDialog) {
        if (authenticationView == null) {
            authenticationView = LayoutInflater.from(this).inflate(R.layout.dialog_authen, null);
            EditText mEtName = authenticationView.findViewById(R.id.et_name);
            EditText mEtCode = authenticationView.findViewById(R.id.et_id_card);
            authenticationView.findViewById(R.id.iv_bind).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(mEtName.getText().toString())) {
                        ToastUtil.show("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                        ToastUtil.show("请输入身份证号码");
                        return;
                    }
                    if (mEtCode.getText().toString().length() != 18) {
                        ToastUtil.show("请输入正确的身份证号码");
                        return;
                    }
                    SPUtils.put("showAuthentication", true);
                    if (authenticationAlertDialog != null && authenticationAlertDialog.isShowing()) {
                        authenticationAlertDialog.dismiss();

                    }
                    //通知Cocos
                    CommonBridge.notifyJavaScriptWithString("success","showAuthenticationCallback");
                    if (showTeenagerDialog) {
                        showTeenagerDialog();
                    }

                }
            });
        }

        if (authenticationAlertDialog == null) {
            authenticationAlertDialog = new FullScreenDialog(this);
        }
        if (!isFinishing()) {
            Window authenDialogWindow = authenticationAlertDialog.getWindow();
            authenDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
            authenDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            authenticationAlertDialog.setCancelable(false);
            authenticationAlertDialog.show();
            authenDialogWindow.setContentView(authenticationView);
            //处理键盘
            authenDialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//清除不可聚焦标志位
            authenDialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//显示dialog的时候就显示软键盘
            authenticationAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            //上报
            LogBean logBean = new LogBean("authorized_show");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            EventBus.getDefault().post(logBean);
        }
    }

    //展示青少年弹窗
    private void showTeenagerDialog() {
        if (teenagerView == null) {
            teenagerView = LayoutInflater.from(this).inflate(R.layout.dialog_teenager, null);
            TextView dialogCertain = teenagerView.findViewById(R.id.dialogCertain);
            TextView enter = teenagerView.findViewById(R.id.tv_enter);

            dialogCertain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (teenagerAlertDialog != null && teenagerAlertDialog.isShowing()) {
                        teenagerAlertDialog.dismiss();
                    }
                }
            });
            enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (teenagerAlertDialog != null && teenagerAlertDialog.isShowing()) {
                        teenagerAlertDialog.dismiss();
                    }
                }
            });
        }
        if (teenagerAlertDialog == null) {
            teenagerAlertDialog = new FullScreenDialog(this);
        }
        if (!isFinishing()) {
            Window teenagerDialogWindow = teenagerAlertDialog.getWindow();
            teenagerDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
            teenagerDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            teenagerAlertDialog.setCancelable(false);
            teenagerAlertDialog.show();
            teenagerDialogWindow.setContentView(teenagerView);
            teenagerAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            //上报
            LogBean logBean = new LogBean("authorized_show");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            EventBus.getDefault().post(logBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSuperDialog(ShowSuperDialogEvent event) {
        //赋值
        withdrawNumber = event.getWithdrawNumber();
        requiredUserRealVerify = event.getRequiredUserRealVerify();
        userRealVerify = event.getUserRealVerify();
        showSuperRedDialog();
    }

    private void showSuperRedDialog() {
        if (isDestroyed()) {
            return;
        }
        if (superRedDialog != null && superRedDialog.isShowing()) {
            superRedDialog.dismiss();
        }
        superRedView = LayoutInflater.from(this).inflate(R.layout.dialog_super_red, null);
        TextView mTvConfirm = superRedView.findViewById(R.id.tv_confirm);
        TextView mTvTitle = superRedView.findViewById(com.common.sdk.R.id.tv_title);
        TextView mTvMoney = superRedView.findViewById(R.id.tv_number);
        TextView mWechatNickName = superRedView.findViewById(R.id.tv_wechat_nickname);
        ImageView mRewardPhoto = superRedView.findViewById(R.id.iv_head);
        TextView mTvStatus2 = superRedView.findViewById(R.id.tv_status2);
        TextView mTvUseTime = superRedView.findViewById(R.id.tv_use_time);
        ImageView mIvStatus2 = superRedView.findViewById(R.id.iv_state_2);
        ImageView mIvStatus3 = superRedView.findViewById(R.id.iv_state_3);
        ImageView mIvClose = superRedView.findViewById(com.common.sdk.R.id.iv_close);
        mTvCountdown = superRedView.findViewById(R.id.tv_countdown);
        mTvTitle.setText("完成真人验证" + "（" + userRealVerify + "/" + requiredUserRealVerify + "）");
        superRedView.findViewById(R.id.iv_qa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示一个弹窗
                showQaDialog();
                LogBean logBean = new LogBean("Download_click");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                logBean.setResult(superProgressTips);
                logBean.setPage_id("提现场景");
                logBean.setScene("任务攻略");
                EventBus.getDefault().post(logBean);
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogBean logBean = new LogBean("Download_click");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                logBean.setResult(superProgressTips);
                logBean.setPage_id("提现场景");
                logBean.setScene("关闭");
                EventBus.getDefault().post(logBean);
                if (!checkUsageStatsPermission() && !hasShowPermission && skipOffSwitch) {
                    //先弹窗
                    hasShowPermission = true;
                    showQueryPermissionDialog();
                    return;
                }
                //没走完
                if (superRedTaskSwitch && !SPUtils.get(DateUtil.getTodayString() + "hasShowTaskRule", false)) {
                    //走完展示一次弹窗
                    SPUtils.put(DateUtil.getTodayString() + "hasShowTaskRule", true);
                    showQaDialog();
                } else if (superRedDialog != null && superRedDialog.isShowing()) {
                    superRedDialog.dismiss();
                }
            }
        });

        if (paymentAmountSwitch&&!TextUtils.isEmpty(paymentAmount)) {
            mTvMoney.setText("￥" + paymentAmount + "元");
        }else {
            mTvMoney.setText("￥" + withdrawNumber + "元");
        }
        if (SPUtils.getUserInfo() != null && !TextUtils.isEmpty(SPUtils.getUserInfo().getWxNikeName())) {
            mWechatNickName.setText(SPUtils.getUserInfo().getWxNikeName());
        }
        if (SPUtils.getUserInfo() != null && !TextUtils.isEmpty(SPUtils.getUserInfo().getWxAvatarImg())) {
                GlideUtils.loadCircleView(this, SPUtils.getUserInfo().getWxAvatarImg(), mRewardPhoto);
        }
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (superAutoTimer != null) {
                    superAutoTimer.cancel();
                    superAutoTimer = null;
                }
                LogBean logBean = new LogBean("Download_click");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                logBean.setResult(superProgressTips);
                logBean.setPage_id("提现场景");
                logBean.setScene("去领现金");
                EventBus.getDefault().post(logBean);
                if (!checkUsageStatsPermission()) {
                    //先弹窗
                    showQueryPermissionDialog();
                    return;
                }

                getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

                if (newDownLoadFile == null) {
                    File downloadDir = getExternalFilesDir(null);
                    allDownLoadFiles.clear();
                    listApkFiles(downloadDir);
                    downloadDir = getExternalCacheDir();
                    listApkFiles(downloadDir);
                    if (!ListUtil.isEmpty(allDownLoadFiles)) {
                        for (File allDownLoadFile : allDownLoadFiles) {
                            if (!ListUtil.isEmpty(whiteList)) {
                                String apkPackageName = null;
                                try {
                                    PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(allDownLoadFile.getAbsolutePath(), 0);
                                    if (packageInfo != null) {
                                        apkPackageName = packageInfo.packageName; // 获取包名
                                        LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                for (String s : whiteList) {
                                    if (!TextUtils.isEmpty(apkPackageName) && apkPackageName.equals(s)) {
                                        newDownLoadFile = allDownLoadFile;
                                        break;
                                    }
                                }
                                if (newDownLoadFile == null && recentUsageStats.get(allDownLoadFile.getName()) == null) {
                                    newDownLoadFile = allDownLoadFile;
                                }
                                break;
                            }
                            if (recentUsageStats.get(allDownLoadFile.getName()) == null) {
                                newDownLoadFile = allDownLoadFile;
                                break;
                            }
                        }

                    }
                }
                if (newDownLoadFile != null) {
                    String apkPackageName = null;
                    try {
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(newDownLoadFile.getAbsolutePath(), 0);
                        if (packageInfo != null) {
                            apkPackageName = packageInfo.packageName; // 获取包名
                            LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (checkInstall(apkPackageName)) {
                        //更新时长
                        if (checkOpenTime() < 0) {
                            //回调
                            submitRealVerify();
                            SPUtils.put("firstShowSuper", true);
                            int superRedTimes = SPUtils.get(DateUtil.getTodayString() + "superRedTimes", 0);
                            superRedTimes++;
                            SPUtils.put(DateUtil.getTodayString() + "superRedTimes", superRedTimes);
                        } else {
                            openApp(apkPackageName);
                        }
                    } else {
                        installAPK(newDownLoadFile);
                    }
                } else {
                    //  判断观看次数
                    if (superRedRewardTimes >= skipTimes) {
                        showDifficultiesDialog();
                    } else {
                        if (isLoadingRewardVideo) return;
                        isLoadingRewardVideo = true;
                        hasGotReward = false;
                        //加载视频
                        AdManager.getInstance().loadSuperRedRewardVideo(AppActivity.this, "返利弹窗", "returnDialog", "", "强制下载-观看视频", new AdManager.CommonAdListener() {
                            @Override
                            public void onAdClose(String ecpm, String hashId) {
                                isLoadingRewardVideo = false;
                                if (hasGotReward) {
                                    superRedRewardTimes++;
                                    if (superRedRewardTimes >= skipTimes) {
                                        //切换
                                        showDifficultiesDialog();
                                    } else {
                                        showSuperRedDialog();
                                    }
                                } else {
                                    ToastUtil.show("观看完整广告才能继续提现进度哦");
                                }
                            }

                            @Override
                            public void loadFailure(String errorMessage) {
                                isLoadingRewardVideo = false;
                            }

                            @Override
                            public void onRewardArrived() {
                                hasGotReward = true;
                            }

                        }, false, false);
                    }
                }
            }
        });
        superRedDialog = new FullScreenDialog(mContext);
        superRedDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                //获取内存里的相应APK文件信息 获取当前是否有相应的文件
                if (newDownLoadFile == null) {
                    File downloadDir = getExternalFilesDir(null);
                    allDownLoadFiles.clear();
                    listApkFiles(downloadDir);
                    downloadDir = getExternalCacheDir();
                    listApkFiles(downloadDir);
                    if (!ListUtil.isEmpty(allDownLoadFiles)) {
                        for (File allDownLoadFile : allDownLoadFiles) {
                            if (!ListUtil.isEmpty(whiteList)) {
                                String apkPackageName = null;
                                try {
                                    PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(allDownLoadFile.getAbsolutePath(), 0);
                                    if (packageInfo != null) {
                                        apkPackageName = packageInfo.packageName; // 获取包名
                                        LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                for (String s : whiteList) {
                                    if (!TextUtils.isEmpty(apkPackageName) && apkPackageName.equals(s)) {
                                        newDownLoadFile = allDownLoadFile;
                                        break;
                                    }
                                }
                                if (newDownLoadFile == null && recentUsageStats.get(allDownLoadFile.getName()) == null) {
                                    newDownLoadFile = allDownLoadFile;
                                }
                                break;
                            }
                            if (recentUsageStats.get(allDownLoadFile.getName()) == null) {
                                newDownLoadFile = allDownLoadFile;
                                break;
                            }
                        }
                    }
                }
                if (newDownLoadFile != null) {
                    String apkPackageName = null;
                    try {
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(newDownLoadFile.getAbsolutePath(), 0);
                        if (packageInfo != null) {
                            apkPackageName = packageInfo.packageName; // 获取包名
                            LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (checkInstall(apkPackageName)) {
                        //注册体验
                        LogBean logBean = new LogBean("Download_show");
                        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                        logBean.setResult("注册体验");
                        superProgressTips = "注册体验";
                        mTvConfirm.setText("去注册体验");
                        logBean.setScene("提现场景");
                        EventBus.getDefault().post(logBean);
                        if (checkOpenTime() < 0) {
                            mIvStatus2.setImageResource(R.mipmap.ic_super_confirm);
                            mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                            mIvStatus3.setImageResource(R.mipmap.ic_super_confirm);
                            mTvUseTime.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                        } else {
                            mIvStatus2.setImageResource(R.mipmap.ic_super_confirm);
                            mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                            mTvUseTime.setText("注册体验" + CountDownTimerUtil.formatDuringSecond((checkOpenTime())));
                            mTvUseTime.setTextColor(getResources().getColor(com.common.sdk.R.color.orange_91));
                            mIvStatus3.setImageResource(R.mipmap.ic_super_loading);
                        }
                    } else {
                        //下载APK
                        LogBean logBean = new LogBean("Download_show");
                        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                        logBean.setResult("下载安装");
                        superProgressTips = "下载安装";
                        logBean.setScene("提现场景");
                        EventBus.getDefault().post(logBean);
                    }
                } else {
                    LogBean logBean = new LogBean("Download_show");
                    logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                    logBean.setResult("下载安装");
                    superProgressTips = "下载安装";
                    logBean.setScene("提现场景");
                    EventBus.getDefault().post(logBean);
                    mIvStatus2.setImageResource(R.mipmap.ic_super_loading);
                    mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.orange_91));
                }
                if (SPUtils.get("isFirstShowSuper", true)) {
                    SPUtils.put("isFirstShowSuper", false);
                    LogBean logBeanTrigger = new LogBean("Trigger_pop");
                    logBeanTrigger.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                    logBeanTrigger.setResult(!TextUtils.isEmpty(superProgressTips) && superProgressTips.equals("下载安装") ? "下载引导" : "激活引导");
                    EventBus.getDefault().post(logBeanTrigger);
                }
                if (superAutoTimer == null && skipTime > 0) {
                    superAutoTimer = new CountDownTimer(skipTime * 1000L, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            //将倒计时显示文字
                            if (mTvCountdown != null) {
                                //计算秒数
                                long seconds = millisUntilFinished / 1000;
                                long tenths = millisUntilFinished / 100;
                                mTvCountdown.setText(seconds + "." + tenths % 10 + "秒后自动领取");
                            }
                        }

                        @Override
                        public void onFinish() {
                            //时间结束

                            if (superRedView != null && superRedDialog != null && superRedDialog.isShowing()) {
                                // 自动点击去领现金
                                superRedView.findViewById(R.id.tv_confirm).performClick();
                            }
                            mTvCountdown.setVisibility(View.GONE);
                        }
                    };

                }
                if (superAutoTimer != null) {
                    superAutoTimer.cancel();
                    superAutoTimer.start();
                    mTvCountdown.setVisibility(View.VISIBLE);
                } else {
                    mTvCountdown.setVisibility(View.GONE);

                }
            }
        });
        if (newDownLoadFile == null) {
            File downloadDir = getExternalFilesDir(null);
            allDownLoadFiles.clear();
            listApkFiles(downloadDir);
            downloadDir = getExternalCacheDir();
            listApkFiles(downloadDir);
            if (!ListUtil.isEmpty(allDownLoadFiles)) {
                for (File allDownLoadFile : allDownLoadFiles) {
                    if (!ListUtil.isEmpty(whiteList)) {
                        String apkPackageName = null;
                        try {
                            PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(allDownLoadFile.getAbsolutePath(), 0);
                            if (packageInfo != null) {
                                apkPackageName = packageInfo.packageName; // 获取包名
                                LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        for (String s : whiteList) {
                            if (!TextUtils.isEmpty(apkPackageName) && apkPackageName.equals(s)) {
                                newDownLoadFile = allDownLoadFile;
                                break;
                            }
                        }
                        if (newDownLoadFile == null && recentUsageStats.get(allDownLoadFile.getName()) == null) {
                            newDownLoadFile = allDownLoadFile;
                        }
                        break;
                    }
                    if (recentUsageStats.get(allDownLoadFile.getName()) == null) {
                        newDownLoadFile = allDownLoadFile;
                        break;
                    }
                }

            }
        }
        if (newDownLoadFile != null) {
            String apkPackageName = null;
            try {
                PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(newDownLoadFile.getAbsolutePath(), 0);
                if (packageInfo != null) {
                    apkPackageName = packageInfo.packageName; // 获取包名
                    LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (checkInstall(apkPackageName)) {
                //注册体验
                superProgressTips = "注册体验";
                mTvConfirm.setText("去注册体验");
                if (checkOpenTime() < 0) {
                    mIvStatus2.setImageResource(R.mipmap.ic_super_confirm);
                    mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                    mIvStatus3.setImageResource(R.mipmap.ic_super_confirm);
                    mTvUseTime.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                    submitRealVerify();
                    SPUtils.put("firstShowSuper", true);
                    int superRedTimes = SPUtils.get(DateUtil.getTodayString() + "superRedTimes", 0);
                    superRedTimes++;
                    SPUtils.put(DateUtil.getTodayString() + "superRedTimes", superRedTimes);
                } else {
                    mIvStatus2.setImageResource(R.mipmap.ic_super_confirm);
                    mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                    mTvUseTime.setText("注册体验" + CountDownTimerUtil.formatDuringSecond((checkOpenTime())));
                    mTvUseTime.setTextColor(getResources().getColor(com.common.sdk.R.color.orange_91));
                    mIvStatus3.setImageResource(R.mipmap.ic_super_loading);
                }
            } else {
                //下载APK
                superProgressTips = "下载安装";
            }
        } else {
            superProgressTips = "下载安装";
            mIvStatus2.setImageResource(R.mipmap.ic_super_loading);
            mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.orange_91));
        }
        if (SPUtils.get("isFirstShowSuper", true)) {
            SPUtils.put("isFirstShowSuper", false);
            LogBean logBeanTrigger = new LogBean("Trigger_pop");
            logBeanTrigger.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            logBeanTrigger.setResult(!TextUtils.isEmpty(superProgressTips) && superProgressTips.equals("下载安装") ? "下载引导" : "激活引导");
            EventBus.getDefault().post(logBeanTrigger);
        }

        Window superDialogWindow = superRedDialog.getWindow();
        superDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        superDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        superDialogWindow.setWindowAnimations(com.common.sdk.R.style.DialogAnimation);
        superRedDialog.setCancelable(false);
        superRedDialog.show();
        superRedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (superAutoTimer != null) {
                    superAutoTimer.cancel();
                    superAutoTimer = null;
                }
            }
        });
        superDialogWindow.setContentView(superRedView);

    }

    private void  showQaDialog(){
        if (superRedDialog != null && superRedDialog.isShowing()) {
            superRedDialog.dismiss();
        }
        if (qaDialog != null && qaDialog.isShowing()) {
            qaDialog.dismiss();
        }
        qaView = LayoutInflater.from(mContext).inflate(R.layout.dialog_super_red_describe, null);
        TextView mTvCertain = qaView.findViewById(R.id.dialogCertain);
        TextView mTvCancel = qaView.findViewById(R.id.dialogCancel);
        ImageView mIvCloseRule = qaView.findViewById(com.common.sdk.R.id.iv_close);
        TextView mRuleTips = qaView.findViewById(R.id.dialogContent);
        mRuleTips.setText(taskRule);
        // 允许滚动
        mRuleTips.setMovementMethod(ScrollingMovementMethod.getInstance());
        mRuleTips.setScrollbarFadingEnabled(false);
        mTvCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qaDialog != null && qaDialog.isShowing()) {
                    qaDialog.dismiss();
                }
                if (superRedDialog != null) {
                    showSuperRedDialog();
                }
                LogBean logBean = new LogBean("task_click");
                logBean.setResult("提现场景");
                logBean.setScene("我知道了");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                EventBus.getDefault().post(logBean);
            }
        });
        mIvCloseRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qaDialog != null && qaDialog.isShowing()) {
                    qaDialog.dismiss();
                }
                if (superRedDialog != null) {
                    showSuperRedDialog();
                }
                LogBean logBean = new LogBean("task_click");
                logBean.setResult("提现场景");
                logBean.setScene("关闭");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                EventBus.getDefault().post(logBean);
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qaDialog != null && qaDialog.isShowing()) {
                    qaDialog.dismiss();
                }
                if (superRedDialog != null) {
                    superRedRewardTimes = skipTimes;
                    showDifficultiesDialog();
                }
                LogBean logBean = new LogBean("task_click");
                logBean.setResult("提现场景");
                logBean.setScene("还是难以完成");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                EventBus.getDefault().post(logBean);
            }
        });
        qaDialog = new FullScreenDialog(mContext);

        Window qaDialogWindow = qaDialog.getWindow();
        qaDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        qaDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        qaDialogWindow.setWindowAnimations(com.common.sdk.R.style.DialogAnimation);
        qaDialog.setCancelable(false);
        qaDialog.show();
        qaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        qaDialogWindow.setContentView(qaView);

        //上报
        LogBean logBean = new LogBean("task_show");
        logBean.setScene("提现场景");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(logBean);

    }

    private void notifySuperRed() {
        if (superRedDialog != null && superRedDialog.isShowing()) {
            if (superRedView != null) {
                TextView mTvConfirm = this.superRedView.findViewById(R.id.tv_confirm);
                TextView mTvStatus2 = this.superRedView.findViewById(R.id.tv_status2);
                TextView mTvUseTime = superRedView.findViewById(R.id.tv_use_time);
                ImageView mIvStatus2 = this.superRedView.findViewById(R.id.iv_state_2);
                ImageView mIvStatus3 = this.superRedView.findViewById(R.id.iv_state_3);
                if (newDownLoadFile == null) {
                    File downloadDir = mContext.getExternalFilesDir(null);
                    allDownLoadFiles.clear();
                    listApkFiles(downloadDir);
                    downloadDir = mContext.getExternalCacheDir();
                    listApkFiles(downloadDir);
                    if (!ListUtil.isEmpty(allDownLoadFiles)) {
                        for (File allDownLoadFile : allDownLoadFiles) {
                            if (!ListUtil.isEmpty(whiteList)) {
                                String apkPackageName = null;
                                try {
                                    PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(allDownLoadFile.getAbsolutePath(), 0);
                                    if (packageInfo != null) {
                                        apkPackageName = packageInfo.packageName; // 获取包名
                                        LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                for (String s : whiteList) {
                                    if (!TextUtils.isEmpty(apkPackageName) && apkPackageName.equals(s)) {
                                        newDownLoadFile = allDownLoadFile;
                                        break;
                                    }
                                }
                                if (newDownLoadFile == null && recentUsageStats.get(allDownLoadFile.getName()) == null) {
                                    newDownLoadFile = allDownLoadFile;
                                }
                                break;
                            }
                            if (recentUsageStats.get(allDownLoadFile.getName()) == null) {
                                newDownLoadFile = allDownLoadFile;
                                break;
                            }
                        }

                    }
                }
                if (newDownLoadFile != null) {
                    String apkPackageName = null;
                    try {
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(newDownLoadFile.getAbsolutePath(), 0);
                        if (packageInfo != null) {
                            apkPackageName = packageInfo.packageName; // 获取包名
                            LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (checkInstall(apkPackageName)) {
                        //注册体验
                        LogBean logBean = new LogBean("Download_show");
                        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                        logBean.setResult("注册体验");
                        superProgressTips = "注册体验";
                        mTvConfirm.setText("去注册体验");
                        logBean.setScene("提现场景");
                        EventBus.getDefault().post(logBean);
                        if (checkOpenTime() < 0) {
                            mIvStatus2.setImageResource(R.mipmap.ic_super_confirm);
                            mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                            mIvStatus3.setImageResource(R.mipmap.ic_super_confirm);
                            mTvUseTime.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                            submitRealVerify();
                            SPUtils.put("firstShowSuper", true);
                            int superRedTimes = SPUtils.get(DateUtil.getTodayString() + "superRedTimes", 0);
                            superRedTimes++;
                            SPUtils.put(DateUtil.getTodayString() + "superRedTimes", superRedTimes);
                        } else {
                            mIvStatus2.setImageResource(R.mipmap.ic_super_confirm);
                            mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.green_64));
                            mTvUseTime.setText("注册体验" + CountDownTimerUtil.formatDuringSecond((checkOpenTime())));
                            mTvUseTime.setTextColor(getResources().getColor(com.common.sdk.R.color.orange_91));
                            mIvStatus3.setImageResource(R.mipmap.ic_super_loading);
                        }
                    } else {
                        //下载APK
                        LogBean logBean = new LogBean("Download_show");
                        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                        logBean.setResult("下载安装");
                        superProgressTips = "下载安装";
                        logBean.setScene("提现场景");
                        EventBus.getDefault().post(logBean);
                    }
                } else {
                    LogBean logBean = new LogBean("Download_show");
                    logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                    logBean.setResult("下载安装");
                    superProgressTips = "下载安装";
                    logBean.setScene("提现场景");
                    EventBus.getDefault().post(logBean);
                    mIvStatus2.setImageResource(R.mipmap.ic_super_loading);
                    mTvStatus2.setTextColor(getResources().getColor(com.common.sdk.R.color.orange_91));
                }

                if (skipTime > 0) {
                    if (superAutoTimer != null) {
                        superAutoTimer.cancel();
                        superAutoTimer = null;
                    }
                    superAutoTimer = new CountDownTimer(skipTime * 1000L, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            //将倒计时显示文字
                            if (mTvCountdown != null) {
                                //计算秒数
                                long seconds = millisUntilFinished / 1000;
                                long tenths = millisUntilFinished / 100;
                                mTvCountdown.setText(seconds + "." + tenths % 10 + "秒后自动领取");
                            }
                        }

                        @Override
                        public void onFinish() {
                            //时间结束

                            if (superRedView != null && superRedDialog != null && superRedDialog.isShowing()) {
                                // 自动点击去领现金
                                superRedView.findViewById(R.id.tv_confirm).performClick();
                            }
                            mTvCountdown.setVisibility(View.GONE);
                        }
                    };

                }
                if (superAutoTimer != null) {
                    superAutoTimer.cancel();
                    superAutoTimer.start();
                    mTvCountdown.setVisibility(View.VISIBLE);
                } else {
                    mTvCountdown.setVisibility(View.GONE);

                }
            }
        }
    }

    private boolean hasUsageAccessSettings() {
        PackageManager packageManager = MvpApplication.getApplication().getPackageManager();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    // 检查APK文件的方法
    private void listApkFiles(File directory) {
        if (directory == null) return;

        File[] files = directory.listFiles();
        List<File> recentApks = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".apk")) {
                    // 只添加最近修改的文件 (30分钟内)
                    if ((System.currentTimeMillis() - file.lastModified()) < 30 * 60 * 1000) {
                        recentApks.add(file);
                        allDownLoadFiles.add(file);
                        LogUtils.d("APKFiles", "Found APK allDownLoadFiles add");
                    }
                    LogUtils.d("APKFiles", "Found APK: " + file.getAbsolutePath());
                } else if (file.isDirectory()) {
                    // 递归遍历子目录
                    listApkFiles(file);
                }
            }
        }
    }

    public boolean checkInstall(String packageName) {
        if (isDestroyed()) return false;
        List<ApplicationInfo> orderApplications = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        boolean hasApk = false;
        for (ApplicationInfo applicationInfo : orderApplications) {
            if (!TextUtils.isEmpty(packageName) && packageName.equals(applicationInfo.packageName)) {
                hasApk = true;
                break;
            }
        }
        if (recentUsageStats.get(packageName) != null) {
            hasApk = true;
        }
        return hasApk;
    }

    private void installAPK(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // 添加标志以便从非活动上下文启动活动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 根据版本确定文件URI方式
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 从Android 7开始需要FileProvider
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(AppActivity.this, mContext.getPackageName() + ".fileProvider", apkFile);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            fileUri = Uri.parse("file://" + apkFile.toString());
        }

        // 设置数据和类型
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

        mContext.startActivity(intent);
    }

    private boolean checkUsageStatsPermission(){
        UsageStatsManager mUsageStatsManager = (UsageStatsManager)getSystemService(Context.USAGE_STATS_SERVICE) ;
        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 10000;
        recentUsageStats = mUsageStatsManager.queryAndAggregateUsageStats(beginTime,endTime);

        AppOpsManager appOpsManager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), "com.wadgz.woaidaoguozhi");
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    // 返回下载应用还需在前台使用的剩余时长（毫秒），小于0表示已达标
    private long checkOpenTime(){
        if (newDownLoadFile==null){
            return 0;
        }
        UsageStatsManager mUsageStatsManager = (UsageStatsManager)getSystemService(Context.USAGE_STATS_SERVICE) ;
        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 60*1000;
        Map<String, UsageStats> newUsageStatsMap = mUsageStatsManager.queryAndAggregateUsageStats(beginTime,endTime);
        String apkPackageName = null;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageArchiveInfo(newDownLoadFile.getAbsolutePath(), 0);
            if (packageInfo != null) {
                apkPackageName = packageInfo.packageName; // 获取包名
                LogUtils.d("APKFiles", "Package Name: " + apkPackageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //依次遍历Map集合中的value值
        for (Map.Entry<String, UsageStats> entry : newUsageStatsMap.entrySet()) {
            String key = entry.getKey();
            UsageStats value = entry.getValue();
            if (key.equals(apkPackageName)){
                long realTime = (secondCount*1000L -value.getTotalTimeInForeground());
                LogUtils.d("UsageStats", "第二种: "+CountDownTimerUtil.formatDuring(realTime));
                return realTime;
            }
        }
        return secondCount*1000L;
    }

    private void openApp(String apkPackageName) {
        PackageManager mPackageManager = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = mPackageManager.getPackageInfo(apkPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi == null || pi.packageName == null) {
            return;
        }
        // 通过getPackageManager()的queryIntentActivities方法遍历
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pi.packageName);
        List<ResolveInfo> resolveinfoList = mPackageManager.queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.get(0);
        if (resolveinfo != null) {
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            launchIntent.setComponent(cn);
            startActivity(launchIntent);
        }

    }

    private void showQueryPermissionDialog() {
        if (isDestroyed()) {
            return;
        }
        if (superRedDialog != null && superRedDialog.isShowing()) {
            superRedDialog.dismiss();
        }
        if (queryPermissionDialog != null && queryPermissionDialog.isShowing()) {
            queryPermissionDialog.dismiss();
        }
        queryPermissionView = LayoutInflater.from(mContext).inflate(R.layout.dialog_request_query_permission, null);
        ImageView mIvTop = queryPermissionView.findViewById(R.id.iv_top);
        if (!TextUtils.isEmpty(permissionGif)) {
            Glide.with(mContext).asGif().load(permissionGif).into(mIvTop);
            queryPermissionView.findViewById(com.common.sdk.R.id.tv_tips).setVisibility(View.GONE);
        }
        ImageView mIvConfirm = queryPermissionView.findViewById(R.id.iv_confirm);
        mIvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogBean logBean = new LogBean("SystemProcess_click");
                logBean.setScene("立刻开启");
                logBean.setResult("提现场景");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                EventBus.getDefault().post(logBean);
                //跳转使用情况访问权限设置
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            }
        });
        queryPermissionView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (queryPermissionDialog != null && queryPermissionDialog.isShowing()) {
                    queryPermissionDialog.dismiss();
                }
                if (superRedDialog != null) {
                    showSuperRedDialog();
                }
                LogBean logBean = new LogBean("SystemProcess_click");
                logBean.setScene("暂不开启");
                logBean.setResult("提现场景");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                EventBus.getDefault().post(logBean);
            }
        });
        queryPermissionView.findViewById(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPermissionVideo();
                LogBean logBean = new LogBean("SystemProcess_click");
                logBean.setScene("查看视频教程");
                logBean.setResult("提现场景");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                EventBus.getDefault().post(logBean);
            }
        });
        //确认按钮呼吸动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.95f, 1f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        mIvConfirm.startAnimation(animationSet);
        queryPermissionDialog = new FullScreenDialog(mContext);

        Window queryPermissionDialogWindow = queryPermissionDialog.getWindow();
        queryPermissionDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        queryPermissionDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        queryPermissionDialogWindow.setWindowAnimations(com.common.sdk.R.style.DialogAnimation);
        queryPermissionDialog.setCancelable(false);
        queryPermissionDialog.show();
        queryPermissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        queryPermissionDialogWindow.setContentView(queryPermissionView);

        //上报
        LogBean logBean = new LogBean("SystemProcess_show");
        logBean.setScene("提现场景");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(logBean);
    }

    public void showPermissionVideo() {
        if (isDestroyed()) {
            return;
        }
        if (superRedDialog != null && superRedDialog.isShowing()) {
            superRedDialog.dismiss();
        }
        if (queryPermissionDialog != null && queryPermissionDialog.isShowing()) {
            queryPermissionDialog.dismiss();
        }
        permissionVideoView = LayoutInflater.from(mContext).inflate(R.layout.dialog_query_permission_video, null);
        mSvVideo = permissionVideoView.findViewById(R.id.sv_video);
        surfaceHolder = mSvVideo.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        permissionVideoView.findViewById(com.common.sdk.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionVideoDialog != null && permissionVideoDialog.isShowing()) {
                    permissionVideoDialog.dismiss();
                }
            }
        });
        permissionVideoDialog = new FullScreenDialog(mContext);

        Window permissionVideoDialogWindow = permissionVideoDialog.getWindow();
        permissionVideoDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        permissionVideoDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        permissionVideoDialogWindow.setWindowAnimations(com.common.sdk.R.style.DialogAnimation);
        permissionVideoDialog.setCancelable(false);
        permissionVideoDialog.show();
        permissionVideoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.setDisplay(null);
                    mediaPlayer.pause();
                }
                //回到权限弹窗
                if (queryPermissionDialog != null) {
                    queryPermissionDialog.show();
                }
            }
        });
        permissionVideoDialogWindow.setContentView(permissionVideoView);

        //上报
        LogBean logBean = new LogBean("SystemProcess_show");
        logBean.setScene("提现场景");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(logBean);
    }

    private void showDifficultiesDialog() {
        if (isDestroyed()) {
            return;
        }
        if (superRedDialog != null && superRedDialog.isShowing()) {
            superRedDialog.dismiss();
        }
        if (difficultiesDialog != null && difficultiesDialog.isShowing()) {
            difficultiesDialog.dismiss();
        }
        difficultiesView = LayoutInflater.from(mContext).inflate(R.layout.dialog_difficulty, null);
        ImageView mIvConfirm = difficultiesView.findViewById(R.id.iv_confirm);
        TextView mTvProgress = difficultiesView.findViewById(com.common.sdk.R.id.tv_progress);
        mTvProgress.setText("(" + difficultiesRewardTimes + "/" + difficultiesTimes + ")");
        difficultiesView.findViewById(com.common.sdk.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogBean logBean = new LogBean("Difficulty_window_click");
                logBean.setResult("提现场景");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                logBean.setScene("继续完成任务");
                EventBus.getDefault().post(logBean);
                //看完视频后重新开始任务
                AdManager.getInstance().loadSuperRedRewardVideo(AppActivity.this, "返利弹窗", "returnDialog", "", "强制下载-观看视频", new AdManager.CommonAdListener() {
                    @Override
                    public void onAdClose(String ecpm, String hashId) {
                        difficultiesRewardTimes = 0;
                        superRedRewardTimes = 0;
                        if (difficultiesDialog != null && difficultiesDialog.isShowing()) {
                            difficultiesDialog.dismiss();
                        }
                        if (superRedDialog != null) {
                            showSuperRedDialog();
                        }
                    }

                    @Override
                    public void loadFailure(String errorMessage) {

                    }

                    @Override
                    public void onRewardArrived() {

                    }
                }, false, false);
            }
        });
        mIvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogBean logBean = new LogBean("Difficulty_window_click");
                logBean.setResult("提现场景");
                logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                logBean.setScene("看广告跳过");
                EventBus.getDefault().post(logBean);
                if (difficultiesRewardTimes < difficultiesTimes) {
                    hasGotReward = false;
                    AdManager.getInstance().loadSuperRedRewardVideo(AppActivity.this, "返利弹窗", "returnDialog", "", "强制下载-有困难", new AdManager.CommonAdListener() {
                        @Override
                        public void onAdClose(String ecpm, String hashId) {
                            if (hasGotReward) {
                                difficultiesRewardTimes++;
                                mTvProgress.setText("(" + difficultiesRewardTimes + "/" + difficultiesTimes + ")");
                                if (difficultiesRewardTimes >= difficultiesTimes) {
                                    SPUtils.put("firstShowSuper", true);
                                    submitRealVerify();
                                }
                            } else {
                                ToastUtil.show("观看完整广告才能继续提现进度哦");
                            }
                        }

                        @Override
                        public void loadFailure(String errorMessage) {

                        }

                        @Override
                        public void onRewardArrived() {
                            hasGotReward = true;
                        }
                    }, false, false);
                } else {
                    SPUtils.put("firstShowSuper", true);
                    submitRealVerify();
                }
            }
        });
        difficultiesDialog = new FullScreenDialog(this);

        Window difficultiesDialogWindow = difficultiesDialog.getWindow();
        difficultiesDialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        difficultiesDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        difficultiesDialogWindow.setWindowAnimations(com.common.sdk.R.style.DialogAnimation);
        difficultiesDialog.setCancelable(false);
        difficultiesDialog.show();
        difficultiesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        difficultiesDialogWindow.setContentView(difficultiesView);

        //上报
        LogBean logBean = new LogBean("Difficulty_window_show");
        logBean.setScene("提现场景");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(logBean);
    }

    //提交真人验证
    private void submitRealVerify() {
        HttpProxy.obtain().formPost(BaseUrl.DOMAIN_URL + "/iap/app/iaa/userAsset/realVerify", GetParamUtil.NoParam(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                UpdateRealVerifySuccess();
            }

            @Override
            public void onSuccessMessage(String msg) {
                UpdateRealVerifySuccess();
            }

            @Override
            public void onFail(String code, String errorMsg) {
                LogUtils.d("");
                ToastUtil.show(errorMsg);
            }
        });
    }

    private void UpdateRealVerifySuccess() {
        //删除已使用的安装包
        if (newDownLoadFile != null && newDownLoadFile.isFile()) {
            newDownLoadFile.delete();
            newDownLoadFile = null;
        }
        if (superRedDialog != null && superRedDialog.isShowing()) {
            superRedDialog.dismiss();
            int missionTimes = SPUtils.get("missionTimes", 0);
            missionTimes++;
            SPUtils.put("missionTimes", missionTimes);
            LogBean logBean = new LogBean("Mission_accomplished");
            logBean.setPage_title("提现场景");
            logBean.setResult("注册体验");
            logBean.setScene(String.valueOf(missionTimes));
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            EventBus.getDefault().post(logBean);
        }
        difficultiesRewardTimes = 0;
        superRedRewardTimes = 0;
        if (difficultiesDialog != null && difficultiesDialog.isShowing()) {
            difficultiesDialog.dismiss();
            int missionTimes = SPUtils.get("missionTimes", 0);
            missionTimes++;
            SPUtils.put("missionTimes", missionTimes);
            LogBean logBean = new LogBean("Mission_accomplished");
            logBean.setPage_title("提现场景");
            logBean.setResult("激励广告");
            logBean.setScene(String.valueOf(missionTimes));
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            EventBus.getDefault().post(logBean);
        }
        //通知Cocos
        CommonBridge.notifyJavaScriptWithString("success", "realVerifyCallback");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSuggestion(StartSuggestionEvent event) {
        startActivity(new Intent(this, QuestionAnswerActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSDK(InitSDKAfterAgreeEvent event) {
        MvpApplication.getInstance().initSDKAfterAgree();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogBean(LogBean event) {
        OkhttpUtil.okHttpPostJson(System.getProperty("woaidaoguozhi.logUrl", "https://api.log.example/log/app"), GetParamUtil.uploadLog(event), new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                return null;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                LogUtils.d("onFailure");
            }

            @Override
            public void onResponse(Object response) {
                LogUtils.d("onResponse");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAliPay(BindAliPayEvent event) {
        //支付宝授权
        bindAliPay();
    }

    public void bindAliPay() {
        //上报开始
        LogBean bindAlipayLogBean = new LogBean("Alipay_Authorization_Initiation");
        bindAlipayLogBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        updateLogBean(bindAlipayLogBean);
        Map<String, String> options = new HashMap<>();
        options.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        new OpenAuthTask(this)
                .execute("woaidaoguozhi", OpenAuthTask.BizType.AccountAuth, options, aliCallback, false);
    }

    public void bindAliPaySuccess(String msg) {
        //上报成功
        LogBean bindAlipayLogBean = new LogBean("Alipay_authorization_successful");
        bindAlipayLogBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        updateLogBean(bindAlipayLogBean);
        //通知Cocos
        CommonBridge.notifyJavaScriptWithString("success", "aliBindCallback");
    }

    public void bindAliPayFailure(String msg) {
        //上报失败
        LogBean bindAlipayLogBean = new LogBean("Alipay_authorization_failed");
        bindAlipayLogBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        bindAlipayLogBean.setResult(msg);
        updateLogBean(bindAlipayLogBean);
        //通知Cocos
        CommonBridge.notifyJavaScriptWithString("failure", "aliBindCallback");
        ToastUtil.show(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWeshi(BindWeshi event) {
        HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/wfsj/getOauthConfig", GetParamUtil.GetWfAuth("2"), new HttpCallback<BindweshiBean>() {
            @Override
            public void onSuccess(BindweshiBean data, int code) {
                if (data.getIs_grant().equals("1")) {
                    //走绑定回调
                    LogBean logBean = new LogBean("authorization_began");
                    logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                    logBean.setResult("成功(已授权)");
                    logBean.setPage_title("微分视界");
                    EventBus.getDefault().post(logBean);
                    EventBus.getDefault().post(new BindWechatSuccessEvent());
                } else {
                    //先上报
                    LogBean logBean = new LogBean("authorization_began");
                    logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                    logBean.setResult("成功");
                    logBean.setPage_title("微分视界");
                    EventBus.getDefault().post(logBean);
                    //跳转微信
                    IWXAPI api = WXAPIFactory.createWXAPI(AppActivity.this, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = data.getGh_appid(); // 小程序原始id
                    req.path = data.getPath() + data.getQuery();      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            }

            @Override
            public void onSuccessMessage(String msg) {
            }

            @Override
            public void onFail(String code, String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWechatSuccess(BindWechatSuccessEvent event) {
        if (bindAccountAlertDialog != null && bindAccountAlertDialog.isShowing()) {
            bindAccountAlertDialog.dismiss();
        }
        //更新微信是否已经授权
        HttpProxy.obtain().formPost(BaseUrl.DOMAIN_URL + "/iap/app/iaa/welfare/bindApply", GetParamUtil.BindAccount("1", GetParamUtil.getDeviceId(), "1", serviceProvider == 0 ? "hfbf" : "wfsj"), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                EventBus.getDefault().post(new BindWechatAccountSuccessEvent());
                CommonBridge.notifyJavaScript(JsonUtil.parseObjectToJson(data),"wechatBindCallback");

            }

            @Override
            public void onSuccessMessage(String msg) {
            }

            @Override
            public void onFail(String code, String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWechat(BindWechatEvent event) {
        //上报
        LogBean logBean = new LogBean("authorization_began");
        logBean.setPage_title("汇服八方");
        logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        logBean.setResult("发起请求");
        EventBus.getDefault().post(logBean);
        //获取配置JSON
        HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/hfbf/getOauthConfig", GetParamUtil.NoParam(), new HttpCallback<GetWechatBean>() {
            @Override
            public void onSuccess(GetWechatBean data, int code) {
                getWechatDataSuccess(data);
            }

            @Override
            public void onSuccessMessage(String msg) {
                getWechatDataFailure(msg);
            }

            @Override
            public void onFail(String code, String errorMsg) {
                getWechatDataFailure(errorMsg);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitData(InitDataEvent event) {
        Log.d("AppActivity", "SdkInitSuccess event received, calling initClientData");
        initClientData("");
    }
    public void initClientData(String placementId) {
        Log.d("AppActivity", "initClientData called with placementId: " + placementId);
        if (mActivity == null) {
            mActivity = this;
        }

        HttpProxy proxy = HttpProxy.obtain();
        Log.d("AppActivity", "HttpProxy obtained: " + proxy);
        Log.d("AppActivity", "Calling HttpProxy.get with URL: /user/geo/ipInfo");
        proxy.get(BaseUrl.DOMAIN_URL + "/user/geo/ipInfo", GetParamUtil.NoParam(), new HttpCallback<IpBean>() {
            @Override
            public void onSuccess(IpBean data, int code) {
                ipBean = data;
                Log.d("AppActivity", "HttpCallback onSuccess called, data: " + data);
                //调监测链接
                getAttribution();
            }

            @Override
            public void onSuccessMessage(String msg) {
                Log.d("AppActivity", "HttpCallback onSuccessMessage: " + msg);
                LogUtils.d("");
            }

            @Override
            public void onFail(String code, String errorMsg) {
                Log.e("AppActivity", "HttpCallback onFail - code: " + code + ", error: " + errorMsg);
                LogUtils.d("");
            }
        });
    }

    //调取监测
    private void getMonitor(IpBean ipBean, String oaid) {
        String userAgent = WebSettings.getDefaultUserAgent(MvpApplication.getApplication());
        SPUtils.put("ua", userAgent);
        HttpProxy.obtain().get(System.getProperty("woaidaoguozhi.monitorLogUrl", "https://monitor.log.example/monitor/app/log/getMonitorLog"), GetParamUtil.getMonitorLog(ipBean.getIp(), oaid, userAgent), new HttpCallback<MonitorLogBean>() {
            @Override
            public void onSuccess(MonitorLogBean data, int code) {
                GetMonitorLogSuccess(ipBean, data);
            }

            @Override
            public void onSuccessMessage(String msg) {
                GetMonitorLogSuccess(ipBean, new MonitorLogBean());
            }

            @Override
            public void onFail(String code, String errorMsg) {
                LogUtils.d("");
            }
        });
    }

    public void GetMonitorLogSuccess(IpBean ipBean, MonitorLogBean monitorLogBean) {
        LogUtils.d("CBQTest", "GetMonitorLogSuccess");
        //设备信息
        BaseInfoBean baseInfoBean = new BaseInfoBean();
        baseInfoBean.setPlatform("android");
        baseInfoBean.setPlatform_version("");
        baseInfoBean.setOs("android");
        baseInfoBean.setApp_version("3.1.0".replace(".", ""));
        baseInfoBean.setScreen_width(UIUtils.getScreenWidthInPx(mActivity));
        baseInfoBean.setScreen_height(UIUtils.getScreenHeightInPx(mActivity));
        baseInfoBean.setBrand(Build.BRAND.toLowerCase(Locale.ROOT));
        baseInfoBean.setModel(Build.MODEL);
        baseInfoBean.setDevice_id(GetParamUtil.getDeviceId());
        baseInfoBean.setDevice_type("phone");
        //判断网络
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
            baseInfoBean.setNetwork("WIFI");
        }
        TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (TextUtils.isEmpty(baseInfoBean.getNetwork())) {
                try {
                    int networkType = telephonyManager.getNetworkType();
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            baseInfoBean.setNetwork("2G");
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            baseInfoBean.setNetwork("3G");
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            baseInfoBean.setNetwork("4G");
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            baseInfoBean.setNetwork("5G");
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
            }
            baseInfoBean.setCarrier_name(telephonyManager.getNetworkOperatorName());
        }
        if (ipBean != null) {
            baseInfoBean.setIp(ipBean.getIp());
            baseInfoBean.setCity(ipBean.getCity());
            baseInfoBean.setProvince(ipBean.getProvince());
            baseInfoBean.setCountry(ipBean.getCountry());
            if (TextUtils.isEmpty(baseInfoBean.getCarrier_name())) {
                baseInfoBean.setCarrier_name(ipBean.getCarrierName());
            }
        }
        cSite = monitorLogBean.getChannelMediaId();
        baseInfoBean.setIs_login(1);
        baseInfoBean.setIcon_state(1);
        baseInfoBean.setMenubar_state("1");//默认为1
        baseInfoBean.setSession_id("1");
        baseInfoBean.setUtm_medium(monitorLogBean.getUtmMedium());
        baseInfoBean.setUtm_campaign(monitorLogBean.getUtmCampaign());
        baseInfoBean.setUtm_source(monitorLogBean.getUtmSource());
        baseInfoBean.setChannel_ad_id(monitorLogBean.getChannelAdId());

        baseInfoBean.setChannel_campaign_id(monitorLogBean.getChannelCampaignId());
        baseInfoBean.setChannel_adgroup_id(monitorLogBean.getChannelAdgroupId());
        channelCampaignId = monitorLogBean.getChannelCampaignId();
        channelAdgroupId = monitorLogBean.getChannelAdgroupId();
        baseInfoBean.setChannel_click_id(monitorLogBean.getChannelClickId());
        try {
            Uri uri = Uri.parse(monitorLogBean.getChannelClickId());
            channelCallbackUrl = uri.getQueryParameter("callback");
        } catch (Exception e) {
            //ignore
        }
        baseInfoBean.setChannel_media_id(monitorLogBean.getChannelMediaId());
        baseInfoBean.setCSITE(getSiteString(monitorLogBean.getChannelMediaId()));
        channelAccountId = monitorLogBean.getAccountId();
        baseInfoBean.setChannel_account_id(monitorLogBean.getAccountId());
        if (SPUtils.get(DateUtil.getTodayString() + "campaign", "").equals("")) {
            SPUtils.put(DateUtil.getTodayString() + "campaign", monitorLogBean.getUtmCampaign());
        }
        baseInfoBean.setFirst_utm_campaign(SPUtils.get(DateUtil.getTodayString() + "campaign", ""));
        if (SPUtils.get(DateUtil.getTodayString() + "medium", "").equals("")) {
            SPUtils.put(DateUtil.getTodayString() + "medium", monitorLogBean.getUtmMedium());
        }
        baseInfoBean.setFirst_utm_medium(SPUtils.get(DateUtil.getTodayString() + "medium", ""));
        if (SPUtils.get(DateUtil.getTodayString() + "source", "").equals("")) {
            SPUtils.put(DateUtil.getTodayString() + "source", monitorLogBean.getUtmSource());

        }
        baseInfoBean.setFirst_utm_source(SPUtils.get(DateUtil.getTodayString() + "source", ""));
        if (SPUtils.get(DateUtil.getTodayString() + "channel_ad_id", "").equals("")) {
            SPUtils.put(DateUtil.getTodayString() + "channel_ad_id", monitorLogBean.getChannelAdId());
        }
        baseInfoBean.setFirst_channel_ad_id(SPUtils.get(DateUtil.getTodayString() + "channel_ad_id", ""));
        if (SPUtils.get(DateUtil.getTodayString() + "channel_campaign_id", "").equals("")) {
            SPUtils.put(DateUtil.getTodayString() + "channel_campaign_id", monitorLogBean.getChannelCampaignId());
        }
        baseInfoBean.setFirst_channel_campaign_id(SPUtils.get(DateUtil.getTodayString() + "channel_campaign_id", ""));
        if (SPUtils.get(DateUtil.getTodayString() + "channel_adgroup_id", "").equals("")) {
            SPUtils.put(DateUtil.getTodayString() + "channel_adgroup_id", monitorLogBean.getChannelAdgroupId());
        }
        baseInfoBean.setFirst_channel_adgroup_id(SPUtils.get(DateUtil.getTodayString() + "channel_adgroup_id", ""));
        baseInfoBean.setFrom_app("com.wadgz.woaidaoguozhi");
        baseInfoBean.setFlow_bucket(GetParamUtil.getFlowBucket());
        SPUtils.put("device_baseInfo", JsonUtil.parseObjectToJson(baseInfoBean));

        SPUtils.put("utm_campaign",baseInfoBean.getUtm_campaign());
        MvpApplication.getInstance().setLoadingMonitorLog(false);
        //保存信息
        MvpApplication.getInstance().updateLog();
        notifyBaseInfo();
        //上报成功
        LogBean logBean = new LogBean("callback");
        logBean.setResult("监测链接接口");
        logBean.setScene("非巨量来源");
        logBean.setException(String.valueOf(monitorLogBean.getUtmSource()));
        MvpApplication.getInstance().updateLogString(GetParamUtil.uploadLog(logBean));
    }

    public void notifyBaseInfo(){
        CommonBridge.notifyJavaScript(SPUtils.get("device_baseInfo",""),"InitAttrCallback");
    }

    public String getSiteString(String data) {
        int tempCsite = StringUtil.parseInt(data);
        if (tempCsite > 0 && tempCsite <= 10000 || tempCsite >= 80000 && tempCsite <= 110001) {
            return "今日头条";
        } else if (tempCsite >= 10000 && tempCsite < 10100) {
            return "西瓜视频";
        } else if (tempCsite > 30000 && tempCsite < 30100) {
            return "火山小视频";
        } else if (tempCsite > 40000 && tempCsite < 40100) {
            return "抖音";
        } else if (tempCsite > 26000 && tempCsite < 26100) {
            return "番茄小说";
        } else if (tempCsite == 800000000) {
            return "穿山甲开屏广告";
        } else if (tempCsite == 900000000) {
            return "穿山甲网盟非开屏广告";
        } else if (tempCsite == 33013) {
            return "通投广告位";
        } else if (tempCsite == 38016) {
            return "搜索";
        }
        return data;
    }

    //获取巨量激活
    public void getAttribution() {
        HttpProxy.obtain().formPostJson(System.getProperty("woaidaoguozhi.attributionUrl", "https://analytics.oceanengine.com/sdk/app/attribution"), GetParamUtil.GetAttribution(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                GetAttributionSuccess(data);
            }

            @Override
            public void onSuccessMessage(String msg) {
                GetAttributionSuccess(msg);
            }

            @Override
            public void onFail(String code, String errorMsg) {
                GetAttributionSuccess(errorMsg);
            }
        });
    }

    public void GetAttributionSuccess(String response) {
        AttributionResponseBean attributionResponseBean = null;
        Uri uri = null;
        try {
            attributionResponseBean = JsonUtil.createGson().fromJson(response, AttributionResponseBean.class);
            uri = Uri.parse(attributionResponseBean.getAction_track_url());
        } catch (Exception e) {
            attributionResponseBean = null;
        }
        if (uri != null && attributionResponseBean != null) {

            if (attributionResponseBean.getCode() == 0 && !TextUtils.isEmpty(attributionResponseBean.getCallback_url())) {

                String callbackUrlStr = "";
                if (!TextUtils.isEmpty(attributionResponseBean.getCallback_param())) {
                    callbackUrlStr = attributionResponseBean.getCallback_param();
                } else {
                    callbackUrlStr = attributionResponseBean.getCallback_url();
                    try {
                        Uri callbackUri = Uri.parse(callbackUrlStr);
                        callbackUrlStr = callbackUri.getQueryParameter("callback");
                    } catch (Exception e) {

                    }

                }
                String downLoadPackageId = GetParamUtil.UpdateAndroidId(callbackUrlStr);

                BaseInfoBean baseInfoBean = new BaseInfoBean();
                baseInfoBean.setPlatform("android");
                baseInfoBean.setPlatform_version("");
                baseInfoBean.setOs("android");
                baseInfoBean.setApp_version("3.1.0".replace(".", ""));
                baseInfoBean.setScreen_width(UIUtils.getScreenWidthInPx(this));
                baseInfoBean.setScreen_height(UIUtils.getScreenHeightInPx(this));
                baseInfoBean.setBrand(Build.BRAND.toLowerCase(Locale.ROOT));
                baseInfoBean.setModel(Build.MODEL);
                baseInfoBean.setDevice_id(GetParamUtil.getDeviceId());
                baseInfoBean.setDevice_type("phone");
                //判断网络
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                    baseInfoBean.setNetwork("WIFI");
                }
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    if (TextUtils.isEmpty(baseInfoBean.getNetwork())) {
                        try {
                            int networkType = telephonyManager.getNetworkType();
                            switch (networkType) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                    baseInfoBean.setNetwork("2G");
                                    break;
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    baseInfoBean.setNetwork("3G");
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    baseInfoBean.setNetwork("4G");
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    baseInfoBean.setNetwork("5G");
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                    baseInfoBean.setCarrier_name(telephonyManager.getNetworkOperatorName());
                }
                if (ipBean != null) {
                    baseInfoBean.setIp(ipBean.getIp());
                    baseInfoBean.setCity(ipBean.getCity());
                    baseInfoBean.setProvince(ipBean.getProvince());
                    baseInfoBean.setCountry(ipBean.getCountry());
                    if (TextUtils.isEmpty(baseInfoBean.getCarrier_name())) {
                        baseInfoBean.setCarrier_name(ipBean.getCarrierName());
                    }
                }
                baseInfoBean.setIs_login(1);
                baseInfoBean.setIcon_state(1);
                baseInfoBean.setMenubar_state("1");//默认为1
                baseInfoBean.setSession_id("1");
                baseInfoBean.setUtm_medium(uri.getQueryParameter("utm_medium"));
                baseInfoBean.setUtm_campaign(uri.getQueryParameter("utm_campaign"));
                baseInfoBean.setUtm_source(uri.getQueryParameter("utm_source"));
                baseInfoBean.setUnion_site(uri.getQueryParameter("union_site"));
                baseInfoBean.setCSITE(getSiteString(attributionResponseBean.getCsite()));
                baseInfoBean.setChannel_account_id(attributionResponseBean.getAdvertiser_id());
                baseInfoBean.setChannel_ad_id(attributionResponseBean.getCid());
                if (!TextUtils.isEmpty(attributionResponseBean.getPromotion_id()) && !attributionResponseBean.getPromotion_id().equals("0")) {
                    baseInfoBean.setChannel_campaign_id(attributionResponseBean.getPromotion_id());
                } else {
                    baseInfoBean.setChannel_campaign_id(channelCampaignId);
                }
                if (!TextUtils.isEmpty(attributionResponseBean.getProject_id()) && !attributionResponseBean.getProject_id().equals("0")) {
                    baseInfoBean.setChannel_adgroup_id(attributionResponseBean.getProject_id());
                } else {
                    baseInfoBean.setChannel_adgroup_id(channelAdgroupId);
                }
                baseInfoBean.setChannel_click_id(attributionResponseBean.getCallback_url());
                if (SPUtils.get(DateUtil.getTodayString() + "campaign", "").equals("")) {
                    SPUtils.put(DateUtil.getTodayString() + "campaign", uri.getQueryParameter("utm_campaign"));
                }
                baseInfoBean.setFirst_utm_campaign(SPUtils.get(DateUtil.getTodayString() + "campaign", ""));
                if (SPUtils.get(DateUtil.getTodayString() + "medium", "").equals("")) {
                    SPUtils.put(DateUtil.getTodayString() + "medium", uri.getQueryParameter("utm_medium"));
                }
                baseInfoBean.setFirst_utm_medium(SPUtils.get(DateUtil.getTodayString() + "medium", ""));
                if (SPUtils.get(DateUtil.getTodayString() + "source", "").equals("")) {
                    SPUtils.put(DateUtil.getTodayString() + "source", uri.getQueryParameter("utm_source"));

                }
                baseInfoBean.setFirst_utm_source(SPUtils.get(DateUtil.getTodayString() + "source", ""));
                if (SPUtils.get(DateUtil.getTodayString() + "channel_ad_id", "").equals("")) {
                    SPUtils.put(DateUtil.getTodayString() + "channel_ad_id", attributionResponseBean.getCid());
                }
                baseInfoBean.setFirst_channel_ad_id(SPUtils.get(DateUtil.getTodayString() + "channel_ad_id", ""));
                if (SPUtils.get(DateUtil.getTodayString() + "channel_campaign_id", "").equals("")) {
                    SPUtils.put(DateUtil.getTodayString() + "channel_campaign_id", attributionResponseBean.getPromotion_id());
                }
                baseInfoBean.setFirst_channel_campaign_id(SPUtils.get(DateUtil.getTodayString() + "channel_campaign_id", ""));
                if (SPUtils.get(DateUtil.getTodayString() + "channel_adgroup_id", "").equals("")) {
                    SPUtils.put(DateUtil.getTodayString() + "channel_adgroup_id", attributionResponseBean.getProject_id());
                }
                baseInfoBean.setFirst_channel_adgroup_id(SPUtils.get(DateUtil.getTodayString() + "channel_adgroup_id", ""));
                baseInfoBean.setFrom_app("com.wadgz.woaidaoguozhi");
                baseInfoBean.setFlow_bucket(GetParamUtil.getFlowBucket());
                SPUtils.put("device_baseInfo", JsonUtil.parseObjectToJson(baseInfoBean));
                SPUtils.put("utm_campaign", baseInfoBean.getUtm_campaign());
                MvpApplication.getInstance().setLoadingMonitorLog(false);
                MvpApplication.getInstance().updateLog();
                //上报成功
                LogBean callbackLog = new LogBean("callback");
                callbackLog.setResult("巨量引擎");
                callbackLog.setScene(attributionResponseBean.getMessage());
                callbackLog.setException(String.valueOf(attributionResponseBean.getCode()));
                callbackLog.setElement_name(GetParamUtil.getAndroidID());
                callbackLog.setPage_title(response);
                callbackLog.setPage_id(attributionResponseBean.getCallback_url());
                callbackLog.setCtm_field_3(callbackUrlStr);
                callbackLog.setCtm_field_4(downLoadPackageId);
                MvpApplication.getInstance().updateLogString(GetParamUtil.uploadLog(callbackLog));
                notifyBaseInfo();

            } else if ((attributionResponseBean.getCode() == 10 || attributionResponseBean.getCode() == 202 || attributionResponseBean.getCode() == 204) && retryTimes < 3) {
                //重试
                retryTimes++;
                retryHandler.postDelayed(retryRunnable, 300);
                LogBean logBean = new LogBean("retryAttribution");
                logBean.setResult("重试第" + retryTimes + "次");
                logBean.setCtm_field_1(response);
                logBean.setScene(attributionResponseBean.getMessage());
                logBean.setElement_name(GetParamUtil.getAndroidID());
                logBean.setException(String.valueOf(attributionResponseBean.getCode()));
                MvpApplication.getInstance().updateLogString(GetParamUtil.uploadLog(logBean));
            } else {
                MvpApplication.getInstance().setLoadingMonitorLog(false);
                MvpApplication.getInstance().updateLog();
                UMConfigure.getOaid(MvpApplication.getApplication(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaid) {
                        SPUtils.put("oaid", oaid);
                        getMonitor(ipBean, oaid);
                    }
                });
                //上报失败
                LogBean callbackLog = new LogBean("callback");
                callbackLog.setResult("监测链接接口");
                callbackLog.setCtm_field_1(response);
                callbackLog.setCtm_field_2(channelCallbackUrl);
                callbackLog.setScene(attributionResponseBean.getMessage());
                callbackLog.setElement_name(GetParamUtil.getAndroidID());
                callbackLog.setException(String.valueOf(attributionResponseBean.getCode()));
                MvpApplication.getInstance().updateLogString(GetParamUtil.uploadLog(callbackLog));
            }
        } else {
            MvpApplication.getInstance().setLoadingMonitorLog(false);
            MvpApplication.getInstance().updateLog();
            UMConfigure.getOaid(MvpApplication.getApplication(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    SPUtils.put("oaid", oaid);
                    getMonitor(ipBean, oaid);
                }
            });
            LogBean callbackLog = new LogBean("callback");
            callbackLog.setResult("监测链接接口");
            callbackLog.setCtm_field_1(response);
            callbackLog.setElement_name(GetParamUtil.getAndroidID());
            if (attributionResponseBean != null) {
                callbackLog.setScene(attributionResponseBean.getMessage());
                callbackLog.setException(String.valueOf(attributionResponseBean.getCode()));

            }
            MvpApplication.getInstance().updateLogString(GetParamUtil.uploadLog(callbackLog));
        }
        //判断一下本地的值
        if (getIntent() != null && (!TextUtils.isEmpty(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("appwidget"))) {
            LogBean logBean = new LogBean("screen_start");
            logBean.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            EventBus.getDefault().post(logBean);
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowReward(ShowRewardEvent event) {
        Log.d("AppActivity", "ShowReward event received, calling showRewardDialog");
        // 调用 showRewardDialog 方法，传入动态值
        showRewardDialog(
            event.getCoins(), 
            event.getPacket(), 
            event.getHeightOffset(),
            event.isAnimationOnly(),
            event.getHorizontalOffset()
        );
    }

    /**
     * 显示奖励弹窗
     * @param coins 金币数量
     * @param packet 红包数量
     * @param heightOffset 高度偏移量（dp）
     * @param animationOnly 是否仅播放动画
     * @param horizontalOffset 水平偏移量（dp）
     */
    public void showRewardDialog(double coins, double packet, double heightOffset, boolean animationOnly,double horizontalOffset) {
        View rewardView = LayoutInflater.from(this).inflate(R.layout.dialog_reward, null);
        ImageView pocket1 = rewardView.findViewById(R.id.view_pocket1);
        ImageView pocket2 = rewardView.findViewById(R.id.view_pocket2);
        ImageView pocket3 = rewardView.findViewById(R.id.view_pocket3);
        ImageView pocket4 = rewardView.findViewById(R.id.view_pocket4);
        ImageView pocket5 = rewardView.findViewById(R.id.view_pocket5);
        ImageView pocket6 = rewardView.findViewById(R.id.view_pocket6);
        ImageView gold1 = rewardView.findViewById(R.id.view_gold1);
        ImageView gold2 = rewardView.findViewById(R.id.view_gold2);
        ImageView gold3 = rewardView.findViewById(R.id.view_gold3);
        ImageView gold4 = rewardView.findViewById(R.id.view_gold4);
        ImageView gold5 = rewardView.findViewById(R.id.view_gold5);
        ImageView gold6 = rewardView.findViewById(R.id.view_gold6);
        if (pocketList == null) {
            pocketList = new ArrayList<>();
        } else {
            pocketList.clear();
        }
        
        pocketList.add(pocket1);
        pocketList.add(pocket2);
        pocketList.add(pocket3);
        pocketList.add(pocket4);
        pocketList.add(pocket5);
        pocketList.add(pocket6);
        
        if (coinsList == null) {
            coinsList = new ArrayList<>();
        } else {
            coinsList.clear();
        }
        
        coinsList.add(gold1);
        coinsList.add(gold2);
        coinsList.add(gold3);
        coinsList.add(gold4);
        coinsList.add(gold5);
        coinsList.add(gold6);

        // 仅当双值模式下应用水平偏移
        int packetSign = packet < 0 ? -1 : packet == 0 ? 0 : 1;
        boolean isSingleValueMode = (packetSign<=0&& coins > 0)||(packet>0&& coins<=0) ;
        if (isSingleValueMode) {
            horizontalOffset = 0; // 单值模式下强制水平偏移为0
        }
        
        if (heightOffset != 0) {
            // dp转px
            float density = getResources().getDisplayMetrics().density;
            int marginDpBottom = (int)(heightOffset * density + 0.5f);
            int marginDpHorizontal = (int)(horizontalOffset * density + 0.5f);
            
            Log.d("AppActivity", "设置 marginBottom: " + heightOffset + "dp = " + marginDpBottom + "px");
            
            // 获取布局参数对象进行修改
            for (ImageView pocket : pocketList) {
                if (pocket != null) {
                    ViewGroup.MarginLayoutParams params = 
                        (ViewGroup.MarginLayoutParams)pocket.getLayoutParams();
                    if (params != null) {
                        params.bottomMargin = marginDpBottom;
                        params.rightMargin = marginDpHorizontal;
                        pocket.setLayoutParams(params);
                    }
                }
            }
            
            for (ImageView gold : coinsList) {
                if (gold != null) {
                    ViewGroup.MarginLayoutParams params = 
                        (ViewGroup.MarginLayoutParams)gold.getLayoutParams();
                    if (params != null) {
                        params.bottomMargin = marginDpBottom;
                        params.leftMargin = marginDpHorizontal;
                        gold.setLayoutParams(params);
                    }
                }
            }
        }
        
        ConstraintLayout mClPacket = rewardView.findViewById(R.id.cl_packet);
        ConstraintLayout mClCoins = rewardView.findViewById(R.id.cl_coins);
        TextView mTvCoinsNumber = rewardView.findViewById(R.id.tv_coins_number);
        TextView mTvRewardNumber = rewardView.findViewById(R.id.tv_reward_number);
        ImageView mIvBg = rewardView.findViewById(R.id.iv_bg);
        ImageView mIvPacket = rewardView.findViewById(R.id.iv_packet);
        ImageView mIvCoins = rewardView.findViewById(R.id.iv_coins);

        Log.d("AppActivity", "showRewardDialog 参数: coins=" + coins + ", packet=" + packet + ", heightOffset=" + heightOffset + ", animationOnly=" + animationOnly+ ", horizontalOffset=" + horizontalOffset);

        //animationOnly=true时隐藏所有静态元素，仅显示动画
        if (animationOnly) {
            mIvBg.setVisibility(View.GONE);
            mIvPacket.setVisibility(View.GONE);
            mIvCoins.setVisibility(View.GONE);
            mTvCoinsNumber.setVisibility(View.GONE);
            mTvRewardNumber.setVisibility(View.GONE);
            Log.d("AppActivity", "仅播放动画模式");
        }
        
        if (packetSign <= 0&&(coins <= 0)) {
            showCoins = true;
            showPocket = true;
            Log.d("AppActivity", "仅播放动画模式");
        }else if (coins > 0&&packet>0) {
            showCoins = true;
            showPocket = true;
            mTvRewardNumber.setText("+" + coins);
            mTvCoinsNumber.setText("+" + packet);
        } else if (coins > 0){
            showCoins = true;
            showPocket = false;
            mClPacket.setVisibility(View.GONE);
            mTvRewardNumber.setText("+" + coins);
        } else if (packet > 0) {
            showCoins = false;
            showPocket = true;
            mClCoins.setVisibility(View.GONE);
            mTvCoinsNumber.setText("+" + packet);
        }
        if (!isFinishing()) {
            commonRewardDialog = new AlertDialog.Builder(this).create();
            Window dialogWindow = commonRewardDialog.getWindow();

            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            commonRewardDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    if (animationOnly) {
                        hasPlayVoice = false;
                        mHandler.sendEmptyMessage(0);
                        LogUtils.d("jswrapper", "mHandler.sendEmptyMessage");
                    } else {
                        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                hasPlayVoice = false;
                                //开启定时动画
                                mHandler.sendEmptyMessage(1);
                            }
                        };
                        countDownTimer.start();
                    }

                }
            });

            commonRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //通知Cocos
                    CommonBridge.notifyJavaScriptWithString("animationFinish","animationFinishCallback");
                }
            });
            //禁止后退 禁止点击外部取消
            commonRewardDialog.setCancelable(false);
            commonRewardDialog.show();
            //设置弹窗样式
            dialogWindow.setContentView(rewardView);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            Display display = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            params.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
            params.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(params);
            WindowManager.LayoutParams lp = commonRewardDialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            commonRewardDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            commonRewardDialog.getWindow().setAttributes(lp);
            commonRewardDialog.getWindow().setBackgroundDrawableResource(com.common.sdk.R.color.trans_color);
            commonRewardDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        }


    }
    List<ImageView> pocketList = new ArrayList<>();
    List<ImageView> coinsList = new ArrayList<>();
    boolean showCoins = false;
    boolean showPocket = false;
    boolean hasPlayVoice = false;
    int animationPosition = 0;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!hasPlayVoice) {
                hasPlayVoice = true;
                VoiceUtil.getInstance().playVoice(AppActivity.this, R.raw.get_reward);
            }
            if (animationPosition <= 5) {
                LogUtils.d("jswrapper", "mHandler startAnimation");
                if (showPocket && !ListUtil.isEmpty(pocketList) && pocketList.size() > animationPosition) {
                    ImageView mIvPocket = pocketList.get(animationPosition);
                    // 缩小到 原来的1/5
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.2f, 1f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1000);//设置动画持续时间
                    scaleAnimation.setRepeatMode(Animation.REVERSE);
                    scaleAnimation.setRepeatCount(0);
                    float mTargetX = 20 * getResources().getDisplayMetrics().density + 0.5f;
                    float mTargetX2 = -mIvPocket.getX();
                    float mTargetY2 = -mIvPocket.getY();
                    if (!showCoins) {
                        mTargetX2 = mTargetX;
                    }
                    TranslateAnimation translateAnimation = new TranslateAnimation(
                            0,
                            mTargetX2,
                            0,
                            mTargetY2
                    );
                    translateAnimation.setRepeatMode(Animation.REVERSE);
                    translateAnimation.setDuration(1000);//设置动画持续时间
                    translateAnimation.setRepeatCount(0);

                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(translateAnimation);
                    mIvPocket.setVisibility(View.VISIBLE);
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            mIvPocket.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mIvPocket.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mIvPocket.startAnimation(animationSet);
                }
                if (showCoins && !ListUtil.isEmpty(coinsList) && coinsList.size() > animationPosition) {
                    ImageView mIvCoins = coinsList.get(animationPosition);
                    // 缩小到 原来的1/5
                    ScaleAnimation coinsScaleAnimation = new ScaleAnimation(1f, 0.2f, 1f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    coinsScaleAnimation.setDuration(1000);//设置动画持续时间
                    coinsScaleAnimation.setRepeatMode(Animation.REVERSE);
                    coinsScaleAnimation.setRepeatCount(0);
                    TranslateAnimation translateAnimationCoins = new TranslateAnimation(
                            0,
                            -mIvCoins.getX(),
                            0,
                            -mIvCoins.getY()
                    );
                    translateAnimationCoins.setRepeatMode(Animation.REVERSE);
                    translateAnimationCoins.setDuration(1000);//设置动画持续时间
                    translateAnimationCoins.setRepeatCount(0);

                    AnimationSet animationSetCoins = new AnimationSet(true);
                    animationSetCoins.addAnimation(coinsScaleAnimation);
                    animationSetCoins.addAnimation(translateAnimationCoins);
                    mIvCoins.setVisibility(View.VISIBLE);
                    animationSetCoins.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            mIvCoins.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mIvCoins.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mIvCoins.startAnimation(animationSetCoins);
                }
                animationPosition++;
                int delayTime = 150;
                if (animationPosition == 6) {
                    delayTime = 1000;
                }
                mHandler.sendEmptyMessageDelayed(0, delayTime);
            } else {
                //重置所有动画 清空数据
                if (!ListUtil.isEmpty(pocketList)) {
                    for (ImageView mIvPocket : pocketList) {
                        mIvPocket.clearAnimation();
                    }
                    pocketList.clear();
                }
                if (!ListUtil.isEmpty(coinsList)) {
                    for (ImageView mIvCoins : coinsList) {
                        mIvCoins.clearAnimation();
                    }
                    coinsList.clear();
                }
                if (commonRewardDialog != null && commonRewardDialog.isShowing()) {
                    commonRewardDialog.dismiss();
                }
                animationPosition = 0;
            }
        }
    };

}
