/*
 * Gates app start on privacy consent. onCreate checks the stored "privacy_agreed" flag; if it is
 * already "true", it starts BDConvert and moves straight to AppActivity. Otherwise it builds a
 * fullscreen consent screen whose two tappable phrases open pages in WebActivity. Accepting stores
 * install date and hour values, persists the flag, and then follows the same init-and-launch path.
 * Declining, or pressing back before agreeing, ends the whole process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.ResUtil;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.SpMsg;
import com.wadgz.woaidaoguozhi.R;
import com.draraVex.MvpApplication;

/**
 * 隐私协议界面
 */
public class PrivacyAgreeActivity extends Activity{
    /**
     * Set only when the dialog is shown; the link handlers use it to start WebActivity.
     */
    Context mContext;
    /**
     * Stored as the string "true" rather than a boolean, and compared as a string in
     * hasAgreedToPrivacy.
     */
    private static final String PRIVACY_AGREED_KEY = "privacy_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 检查用户是否已经同意过隐私协议
        boolean isAgreed = hasAgreedToPrivacy();
        if (isAgreed) {
            // 用户已同意，直接进入后续流程
            initConvert();
            // No layout is set on this path, so the activity finishes without ever drawing
            // anything.
            startMainActivity();
        } else {
            // 用户未同意，显示隐私协议对话框
            showPrivacyDialog();
        }
    }

    /**
     * 检查用户是否已同意隐私协议
     * @return 用户是否已同意
     */
    private boolean hasAgreedToPrivacy() {
        String agreed = SPUtils.get(PRIVACY_AGREED_KEY, "false");
        // Anything other than exactly "true", including the default "false", counts as not agreed.
        return "true".equals(agreed);
    }

    /**
     * 显示隐私协议对话框
     */
    private void showPrivacyDialog() {
        // Window features must be requested before setContentView, which is why these two calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mContext = this;
        setContentView(R.layout.activity_privacy_agree);
        TextView mContent = findViewById(R.id.dialogContent);

        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mContent.setScrollbarFadingEnabled(false);


        TextView userAgreement = findViewById(R.id.tv_url);

        // Character offsets in this string: 4 to 10 cover 《隐私政策》, and 11 to 17 cover 《用户协议》, with
        // 和 at index 10 between them.
        SpannableString spannableString = new SpannableString("您可阅读《隐私政策》和《用户协议》了解详细信息， 如您同意，请点击“同意”允许我们调用相关权限");

        // 设置文字颜色
        ForegroundColorSpan colorSpanGray = new ForegroundColorSpan(ResUtil.getResColor(com.common.sdk.R.color.showasset_19));
        // Colours and links the user-agreement phrase, offsets 11 to 17; this is the first link
        // defined.
        spannableString.setSpan(colorSpanGray, 11, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                String url = "https://static.cdn.example/game/user-agreement.html?app=%E6%88%91%E7%88%B1%E5%80%92%E6%9E%9C%E6%B1%81&company=Example%20Co&room=%E4%BA%8C";
                bundle.putString(SpMsg.URL, url);
                startActivity(bundle, mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 设置是否有下划线
            }
        };
        // This link on offsets 11 to 17 opens the first web page.
        spannableString.setSpan(clickableSpan, 11, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtil.getResColor(com.common.sdk.R.color.blue_ec));
        // The privacy-policy phrase, offsets 4 to 10, gets a different colour and the second link.
        spannableString.setSpan(colorSpan, 4, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 处理点击事件
                Bundle bundle = new Bundle();

                String url = "https://static.cdn.example/app/chyx/privacy-policy.html?app=%E6%88%91%E7%88%B1%E5%80%92%E6%9E%9C%E6%B1%81&company=Example%20Co&room=%E4%BA%8C";
                bundle.putString(SpMsg.URL, url);
                startActivity(bundle, mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 设置是否有下划线
            }
        };
        spannableString.setSpan(clickableSpan, 4, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置点击事件和文字颜色
        userAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreement.setHighlightColor(0); // 设置为透明，不显示高亮

        userAgreement.setText(spannableString);


        // 设置同意按钮点击事件
        ImageView ivAgree = findViewById(R.id.iv_agree);
        if (null != ivAgree) {
            ivAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 记录应用安装时间
                    String appInstallTime = DateUtil.getTodayString();
                    // Saves the install date in two formats plus the hour. These are written on
                    // every accept, but an accepted user skips this dialog on later launches.
                    SPUtils.put("appInstallTime", appInstallTime);
                    SPUtils.put("appInstallTimeString", DateUtil.getTodayStringOnlyNumber());
                    SPUtils.put("appInstallTimeHour", DateUtil.getNowTimeHourString());

                    // 用户同意隐私协议
                    onUserAgreed();
                }
            });
        }

        // 设置取消按钮点击事件
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        if (null != ivCancel) {
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户不同意隐私协议，退出应用
                    onUserDisagreed();
                }
            });
        }
    }

    public void startActivity(Bundle bundle, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtras(bundle);
        // WebActivity is started only if it resolves; otherwise the tap does nothing.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * 初始化Convert参数
     */
    private void initConvert() {
        // 巨量引擎初始化
        BDConvertConfig bdConvertConfig = new BDConvertConfig();
        bdConvertConfig.setAutoSendLaunchEvent(true);
        bdConvertConfig.setEnableLog(true);
        bdConvertConfig.setPlaySessionEnable(true);
        bdConvertConfig.setEnableOAID(true);
        // BDConvert asks for the Android ID through this callback, and GetParamUtil's device id is
        // supplied in its place.
        bdConvertConfig.setCustomAndroidIDCallback(() -> {
            return GetParamUtil.getDeviceId();
        });
        // Runs only after consent, on either launch path, so the SDK is never started before the
        // user agrees.
        BDConvert.INSTANCE.init(MvpApplication.getInstance(), bdConvertConfig, this);
    }

    /**
     * 用户同意隐私协议
     */
    private void onUserAgreed() {
        // 保存用户同意状态
        SPUtils.put(PRIVACY_AGREED_KEY, "true");

        // 初始化第三方SDK
        initConvert();

        // 继续后续流程
        startMainActivity();
    }

    /**
     * 用户不同意隐私协议
     */
    private void onUserDisagreed() {
        // 退出应用
        finish();
        // After finish, the process is killed and the VM exited, so no other activity from the
        // task can resume.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 启动主Activity
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        // Finishing removes the consent screen from the back stack, so back from AppActivity does
        // not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // 未同意隐私协议时，返回即退出应用
        if (!hasAgreedToPrivacy()) {
            onUserDisagreed();
        } else {
            super.onBackPressed();
        }
    }
}
