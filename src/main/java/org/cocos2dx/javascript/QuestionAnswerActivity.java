/*
 * Shows a list of questions and answers read from the cached feature config. Its commit button
 * leads to SuggestionActivity, and may first require a bound WeChat or Alipay account. At creation
 * the launch config sets three things: whether screenshots are blocked, whether binding is
 * required, and which payment account counts. When binding is needed, the dialog's confirm button
 * either starts the Alipay auth task or asks the server for WeChat mini program config. An Alipay
 * server success, or an incoming BindWechatAccountSuccessEvent, refetches user info, caches it,
 * forwards it to the JavaScript side, then opens the suggestion screen and finishes. EventBus
 * carries analytics LogBeans out and the bind event in, so registration spans onCreate to
 * onDestroy.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.OpenAuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.GetWechatBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.bean.UserInfoBean;
import com.common.sdk.network.HttpCallback;
import com.common.sdk.network.HttpProxy;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wadgz.woaidaoguozhi.R;
import com.draraVex.MvpApplication;
import com.draraVex.adapter.QaAdapter;
import com.draraVex.bean.QaBean;
import com.draraVex.bean.eventbus.BindWechatAccountSuccessEvent;
import com.draraVex.bean.eventbus.BindWechatSuccessEvent;
import com.draraVex.util.BaseUrl;
import com.draraVex.util.FullScreenDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionAnswerActivity extends Activity {

    /**
     * Created on first use in showAuthenticationDialog and reused after that; startSuggestion
     * dismisses it if it exists.
     */
    FullScreenDialog authenticationAlertDialog;

    /**
     * Delivered on the main thread while registered. Success of the refetch ends in
     * startSuggestion, so a completed bind moves the user on without another tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWechatAccountSuccess(BindWechatAccountSuccessEvent event) {
        getUserInfo();
    }

    /**
     * Taken from the launch config's empower switch; when false (the default), the commit button
     * skips the account check entirely.
     */
    boolean shouldAuth;
    /**
     * Only the value 1 selects the WeChat account check and bind path; every other value selects
     * Alipay.
     */
    int paymentMethod = 1;// 1: wx, 其他: ali

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; only while registered does
        // onBindWechatAccountSuccess receive events.
        EventBus.getDefault().register(this);
        String featureListBeanJson = SPUtils.get("FeatureBean", "");
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(featureListBeanJson, FeatureListBean.class);
        // Marks this screen as alive in the application object; onDestroy resets it to false.
        MvpApplication.getInstance().setQaActivityIsAlive(true);
        boolean screenshotSwitch = false;
        // A config that is absent or fails to parse throws here and is swallowed, keeping the
        // defaults: screenshots blocked, no binding required, WeChat as payment method. Values
        // assigned before the failing step keep their parsed values.
        try {
            FeatureListBean.LaunchConfig.Data launchConfig = JsonUtil.createGson().fromJson(featureListBean.getLaunchConfig().getValue(), FeatureListBean.LaunchConfig.Data.class);
            screenshotSwitch = launchConfig.isScreenshotSwitch();
            shouldAuth = launchConfig.isEmpowerSwitch();
            paymentMethod = launchConfig.getPaymentMethod();
        } catch (Exception e) {
        }
        //屏蔽截屏
        if (!screenshotSwitch) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings; it is added
            // before setContentView so it applies from the first frame.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_qa);
        // mContext must be set before initData, which passes it to the layout manager; initView
        // must also run first because it assigns mRvContent.
        mContext = this;
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MvpApplication.getInstance().setQaActivityIsAlive(false);
        aliCallback = null;
    }

    protected void initView() {

        //日志-qa页面展示
        LogBean pageQa = new LogBean("page_show");
        pageQa.setPage_title("QA页面");
        // For example, an install-day count of 3 gives 第3天.
        pageQa.setResult("第" + GetParamUtil.getInstallDays() + "天");
        // Referer is 当天 when the stored install date string equals today's date string, otherwise
        // 非当天; every log in this class uses the same test.
        pageQa.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(pageQa);

        //返回
        findViewById(com.common.sdk.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTvCommit = findViewById(R.id.tv_commit);
        mRvContent = findViewById(R.id.rv_content);
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With binding required, the user passes only if the cached user info holds the
                // account that matches paymentMethod; otherwise the dialog opens. If no user info
                // is cached, the tap does nothing.
                if (shouldAuth) {
                    UserInfoBean userInfo = SPUtils.getUserInfo();
                    if (userInfo != null) {
                        if (paymentMethod == 1) {
                            if (TextUtils.isEmpty(userInfo.getWechatAccount())) {
                                showAuthenticationDialog();
                            } else {
                                startSuggestion();
                            }
                        } else {
                            if (TextUtils.isEmpty(userInfo.getAliAccount())) {
                                showAuthenticationDialog();
                            } else {
                                startSuggestion();
                            }
                        }

                    }
                } else {
                    startSuggestion();
                }

            }
        });
    }

    /**
     * Inflated once and kept, so the confirm listener is attached only once however often the
     * dialog opens.
     */
    View authenticationView;

    /**
     * Opens the full-screen bind prompt. Its confirm button re-reads the cached user info: an
     * account bound in the meantime goes straight to SuggestionActivity, an unbound one starts the
     * WeChat or Alipay bind flow, and no cached info does nothing.
     */
    private void showAuthenticationDialog() {
        if (authenticationView == null) {
            authenticationView = LayoutInflater.from(this).inflate(R.layout.dialog_bind_tips, null);
            authenticationView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //日志-立即认证点击
                    LogBean empower_pop_Click = new LogBean("empower_pop_Click");
                    empower_pop_Click.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
                    EventBus.getDefault().post(empower_pop_Click);

                    UserInfoBean userInfo = SPUtils.getUserInfo();
                    if (userInfo != null) {
                        if (paymentMethod == 1) {
                            if (TextUtils.isEmpty(userInfo.getWechatAccount())) {
                                bindWechat();
                            } else {
                                startSuggestion();
                            }
                        } else {
                            if (TextUtils.isEmpty(userInfo.getAliAccount())) {
                                bindAliPay();
                            } else {
                                startSuggestion();
                            }
                        }

                    }

                }
            });
        }
        if (authenticationAlertDialog == null) {
            authenticationAlertDialog = new FullScreenDialog(this);
        }
        // A finishing activity gets no dialog, and the show log is posted only when the dialog is
        // actually shown.
        if (!isFinishing()) {
            Window window = authenticationAlertDialog.getWindow();
            window.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Not cancelable, so back presses and outside touches leave it open; in this class
            // only startSuggestion dismisses it.
            authenticationAlertDialog.setCancelable(false);
            authenticationAlertDialog.show();
            // The reused view is set as window content after show() on every call.
            window.setContentView(authenticationView);
            // Clearing these flags lets the dialog window take focus and work with the soft
            // keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            authenticationAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            LogBean empower_pop_Show = new LogBean("empower_pop_Show");
            empower_pop_Show.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            EventBus.getDefault().post(empower_pop_Show);
        }
    }

    //绑定支付宝账号
    public void bindAliPay() {
        //日志--绑定支付宝点击（认证按钮点击）
        LogBean aliPay_authorization = new LogBean("Alipay_Authorization_Initiation");
        aliPay_authorization.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        EventBus.getDefault().post(aliPay_authorization);
        // Builds the account-auth URL with scope auth_user; the result arrives through
        // aliCallback.
        Map<String, String> param = new HashMap<>();
        param.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + "YOUR_ALIPAY_APP_ID" + "&scope=auth_user&state=init");
        OpenAuthTask task = new OpenAuthTask(this);
        // Passes whatever aliCallback holds at call time; onDestroy sets that field to null.
        task.execute("woaidaoguozhi", OpenAuthTask.BizType.AccountAuth, param, aliCallback, false);
    }

    //支付宝绑定失败
    public void bindAliPayFailure(String reason) {
        //日志-------认证结果(失败)
        LogBean aliPay_falure = new LogBean("Alipay_authorization_failed");
        // Shared by every Alipay failure path. It logs the reason, sends the string failure to the
        // JavaScript side under aliBindCallback, and shows the reason as a toast.
        aliPay_falure.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
        aliPay_falure.setResult(reason);
        EventBus.getDefault().post(aliPay_falure);
        CommonBridge.notifyJavaScriptWithString("failure", "aliBindCallback");
        ToastUtil.show(reason);
    }

    /**
     * Code 9000 with a non-empty auth_code sends that code to the server; 9000 without one counts
     * as a user cancel. 4001 reports Alipay as not installed, and any other code reports msg.
     */
    private OpenAuthTask.Callback aliCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int code, String msg, Bundle bundle) {
            if (code == 9000) {
                String auth_code = bundle.getString("auth_code");

                if (TextUtils.isEmpty(auth_code)) {
                    bindAliPayFailure("用户取消了授权");
                    return;
                }
                // Both success callbacks refetch user info, which caches it and opens
                // SuggestionActivity; a server failure reports the server's message.
                HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/hfbf/getAliOauthConfig",
                        GetParamUtil.bindAliAuth(auth_code, "YOUR_ALIPAY_APP_ID"),
                        new HttpCallback<String>() {
                            @Override
                            public void onSuccess(String data, int totalPage) {
                                getUserInfo();
                            }

                            @Override
                            public void onSuccessMessage(String data) {
                                getUserInfo();
                            }

                            @Override
                            public void onFail(String errorCode, String message) {
                                bindAliPayFailure(message);
                            }
                        });
            } else if (code == 4001) {
                //未安装支付宝
                bindAliPayFailure("未安装支付宝");
            } else {
                bindAliPayFailure(msg);
            }
        }
    };

    Context mContext;


    /**
     * Asks the server for the WeChat auth config. A parsed body goes to getWechatDataSuccess; a
     * message-only reply or a failure both go to getWechatDataFailure, with that text as the
     * reason.
     */
    private void bindWechat() {
        HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/hfbf/getOauthConfig",
                GetParamUtil.NoParam(), new HttpCallback<GetWechatBean>() {
                    @Override
                    public void onSuccess(GetWechatBean data, int totalPage) {
                        getWechatDataSuccess(data);
                    }

                    @Override
                    public void onSuccessMessage(String data) {
                        getWechatDataFailure(data);
                    }

                    @Override
                    public void onFail(String errorCode, String message) {
                        getWechatDataFailure(message);
                    }
                });
    }

    /**
     * With is_auth equal to 1, it logs an already-authorized result and posts
     * BindWechatSuccessEvent without opening WeChat. Any other value logs a start and launches the
     * release build of the mini program named by gh_id.
     */
    public void getWechatDataSuccess(GetWechatBean getWechatBean) {
        //是否已经授权拉取过(1是 0否)
        if (getWechatBean.getIs_auth() == 1) {
            //日志-认证结果(已授权)
            LogBean authorization_began = new LogBean("authorization_began");
            authorization_began.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            authorization_began.setResult("成功(已授权)");
            EventBus.getDefault().post(authorization_began);
            EventBus.getDefault().post(new BindWechatSuccessEvent());
        } else {
            //日志-授权开始
            LogBean authorization_began = new LogBean("authorization_began");
            authorization_began.setReferer((SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天"));
            authorization_began.setResult("成功");
            EventBus.getDefault().post(authorization_began);
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = getWechatBean.getGh_id(); // 填小程序原始id
            // Path and query are joined with '?': path pages/bind and query uid=7 give
            // pages/bind?uid=7.
            req.path = getWechatBean.getPath() + "?" + getWechatBean.getQuery(); // 拉起小程序页面的路径及参数
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
            api.sendReq(req);
        }

    }

    /**
     * The toast is a fixed busy-network text whatever the reason; the reason itself goes only into
     * the log's scene field.
     */
    public void getWechatDataFailure(String reason) {
        ToastUtil.show("网络繁忙，请稍后重试");
        //日志-----认证结果(失败)
        LogBean logBean = new LogBean("authorization_began");
        logBean.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        logBean.setResult("失败");
        logBean.setScene(reason);
        EventBus.getDefault().post(logBean);
    }


    /**
     * Fetches user info from the server. On success it replaces the cached UserInfo entry, sends
     * the same JSON to the JavaScript side, then leaves through startSuggestion; other replies
     * leave the screen as it is.
     */
    private void getUserInfo() {
        HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/iaa/user/gameUserInfo",
                GetParamUtil.getUserInfo(),
                new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data, int totalPage) {
                        // The cached "UserInfo" entry is what the commit button and the dialog
                        // read back through SPUtils.getUserInfo.
                        String getUserInfoJson = JsonUtil.parseObjectToJson(data);
                        SPUtils.put("UserInfo", getUserInfoJson);
                        LogUtils.d("QuestionAnswerActivity", "getUserInfo 成功，回传用户信息给 Cocos 端");
                        CommonBridge.notifyJavaScriptWithString(getUserInfoJson, "onUpdateUserInfoRequested");
                        startSuggestion();
                    }

                    @Override
                    public void onSuccessMessage(String data) {

                    }

                    @Override
                    public void onFail(String errorCode, String message) {
                        LogUtils.d("");

                    }
                });
    }

    /**
     * The dialog is dismissed before finish() so it is not left showing over a finished activity.
     */
    private void startSuggestion() {
        Intent intent = new Intent(this, SuggestionActivity.class);
        startActivity(intent);
        if (authenticationAlertDialog != null) {
            authenticationAlertDialog.dismiss();
        }
        finish();
    }

    /**
     * Fills the list from the rule config's qa entries. A parse failure is logged and swallowed,
     * keeping whatever entries were added before it, possibly none.
     */
    protected void initData() {
        dataList = new ArrayList<>();
        String featureListBeanJson = SPUtils.get("FeatureBean", "");
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(featureListBeanJson, FeatureListBean.class);
        try {
            FeatureListBean.CashPage.Data ruleConfig = JsonUtil.createGson().fromJson(featureListBean.getRuleConfig().getValue(), FeatureListBean.CashPage.Data.class);
            for (FeatureListBean.CashPage.Data.QuestionAnswer qa : ruleConfig.getQa()) {
                dataList.add(new QaBean(qa.getTitle(), qa.getAnswer()));
            }
        } catch (Exception e) {
            LogUtils.d("error");
        }


        // Tapping an item's iv_arrow flips that item's hide flag; taps on other child views are
        // ignored.
        qaAdapter = new QaAdapter(R.layout.item_qa, dataList);
        qaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_arrow:
                        //回答显隐藏
                        qaAdapter.getData().get(position).setHide(!qaAdapter.getData().get(position).isHide());
                        // Rebinds every row, not just the tapped one.
                        qaAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvContent.setAdapter(qaAdapter);
    }

    List<QaBean> dataList;
    QaAdapter qaAdapter;
    /**
     * initView assigns these fields directly with findViewById.
     */
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
}
