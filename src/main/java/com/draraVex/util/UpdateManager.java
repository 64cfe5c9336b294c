/*
 * Compares a server-supplied list of version rules with the installed version code, shows an
 * update dialog for the first match, and on confirmation downloads the APK on a background thread
 * and hands it to the system installer. checkVersion picks the rule and stores its link in apkUrl.
 * The confirm button starts downloadApk, whose runnable streams the file into savePath and posts
 * progress and completion messages to mHandler. mHandler updates progressBar and calls installAPK,
 * which installs only a package whose name matches this app. Exposure and click events are posted
 * as LogBean objects on EventBus.
 */
package com.draraVex.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.ListUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.StringUtil;
import com.wadgz.woaidaoguozhi.R;
import com.draraVex.MvpApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateManager {
    /* 下载中 */
    private static final int DOWN_UPDATE = 1;

    /* 下载结束 */
    private static final int DOWN_OVER = 2;

    /**
     * Static, so every instance shares it; each constructor overwrites it with the app's external
     * Documents directory plus a trailing slash.
     */
    private static String savePath;

    /**
     * Set by the download thread when the file is created, and read by installAPK on the handler
     * thread after DOWN_OVER.
     */
    private static String saveFileName;

    private Context mContext;
    ProgressBar progressBar;
    TextView text;
    LinearLayout mLlButton;
    private Thread downLoadThread;// 下载线程
    /**
     * Percentage written by the download thread and read by mHandler when it handles DOWN_UPDATE.
     */
    private int progress;// 进度条进度

    /* 是否中断下载 */
    private boolean intercept = false;

    private boolean isNew = false;

    /**
     * Empty until checkVersion finds a matching rule; while empty, the download runnable exits at
     * once.
     */
    private String apkUrl = "";

    public UpdateManager(Context context) {
        this.mContext = context;
        savePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/";
    }

    /**
     * Returns true and shows the dialog only when some rule's comma-separated oldVersion contains
     * the installed version code; a null or empty list returns false without touching the UI.
     */
    public boolean checkVersion(List<FeatureListBean.LaunchConfig.VersionUpdate> versionUpdateList) {
        if (ListUtil.isEmpty(versionUpdateList)) {
            return false;
        }
        // Sorts the caller's list in place by weight, highest first, so the heaviest matching rule
        // wins: if rules of weight 3 and 5 both list 310, the weight-5 rule is chosen.
        Collections.sort(versionUpdateList, new Comparator<FeatureListBean.LaunchConfig.VersionUpdate>() {
            @Override
            public int compare(FeatureListBean.LaunchConfig.VersionUpdate o1, FeatureListBean.LaunchConfig.VersionUpdate o2) {
                return o2.getWeight() - o1.getWeight();
            }
        });
        FeatureListBean.LaunchConfig.VersionUpdate targetBean = null;
        PackageManager pm = mContext.getPackageManager();
        // Stays 0 if the package lookup fails, so then only a rule listing "0" can match.
        int versionCode = 0;
        try {
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String currentVersion = String.valueOf(versionCode);
        for (int i = 0; i < versionUpdateList.size(); i++) {
            LogUtils.d("testtt", versionUpdateList.get(i).getUpgradeTip());
            // Entries are compared as exact strings with no trimming: "309,310" matches
            // versionCode 310, but "309, 310" does not.
            String[] versions = versionUpdateList.get(i).getOldVersion().split(",");
            if (versions != null && versions.length > 0) {
                for (String version : versions) {
                    if (currentVersion.equals(version)) {
                        targetBean = versionUpdateList.get(i);
                        break;
                    }
                }
            }
            // The inner break only leaves the version loop; this check stops the outer loop at the
            // first matching rule.
            if (targetBean != null) {
                break;
            }
        }
        if (targetBean != null) {
            this.isNew = false;
            this.apkUrl = targetBean.getNewVersionLink();
            showUpdateDialog(targetBean);
            return true;
        }
        return false;
    }


    /**
     * 更新弹窗
     */
    private void showUpdateDialog(final FeatureListBean.LaunchConfig.VersionUpdate bean) {
        FullScreenDialog updateAlertDialog = new FullScreenDialog(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        TextView dialogContent = dialogView.findViewById(R.id.dialogContent);
        // Long upgrade tips scroll inside the text view, with the scrollbar kept visible.
        dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialogContent.setScrollbarFadingEnabled(false);
        dialogContent.setText(bean.getUpgradeTip());
        ConstraintLayout cl_confirm = dialogView.findViewById(R.id.cl_confirm);
        ConstraintLayout cl_cancel = dialogView.findViewById(R.id.cl_cancel);
        // A forced upgrade hides the cancel button, and setCancelable(false) below blocks
        // back-press dismissal, so confirm is the only action left.
        if(bean.isForcedUpgradeSwitch()){
            cl_cancel.setVisibility(View.GONE);
        }else{
            cl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogBean cancelBean = new LogBean("App_Update_Click");
                    // The referer records whether the stored install date equals today's date
                    // string.
                    cancelBean.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                    cancelBean.setResult("稍后再说");
                    EventBus.getDefault().post(cancelBean);
                    if (updateAlertDialog != null && updateAlertDialog.isShowing()) {
                        updateAlertDialog.dismiss();
                    }
                }
            });
        }
        cl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogBean updateBean = new LogBean("App_Update_Click");
                updateBean.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
                updateBean.setResult("立即更新");
                EventBus.getDefault().post(updateBean);
                // The click is logged before the double-click guard, so rapid repeat taps are
                // still reported but start only one download.
                if (StringUtil.isFastDoubleClick()) {
                    return;
                }
                downloadApk();
            }
        });
        Window dialogWindow = updateAlertDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(com.common.sdk.R.color.transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗动画
        dialogWindow.setWindowAnimations(com.common.sdk.R.style.DialogAnimation);

        updateAlertDialog.setCancelable(false);
        updateAlertDialog.show();
        // Content is attached after show(), once FullScreenDialog.onCreate has run, so it replaces
        // the dialog's default content.
        dialogWindow.setContentView(dialogView);

        LogBean logBean = new LogBean("App_Update_Exposure");
        logBean.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        logBean.setResult(bean.getUpgradeTip());
        // The page id tells forced prompts from optional ones in the exposure event.
        logBean.setPage_id(bean.isForcedUpgradeSwitch() ? "强制更新": "检查更新");
        EventBus.getDefault().post(logBean);
    }


    /**
     * 显示下载对话框
     */
    private void showDownloadDialog() {
        // 下载文件
        downloadApk();
    }

    /**
     * 下载apk文件
     */
    private void downloadApk() {
        // 启动新线程下载软件
        downLoadThread = new Thread(mdownApkRunnable);
        // Each call starts a new thread running the same runnable, and each download writes its
        // own timestamped file.
        downLoadThread.start();
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);//显示进度条
        }
        // If showing the toast throws, a Looper is prepared on the calling thread and the toast is
        // retried; Looper.loop then blocks that thread while it processes messages.
        try {
            Toast.makeText(MvpApplication.getApplication(), "正在更新中，请稍后", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Looper.prepare();
            Toast.makeText(MvpApplication.getApplication(), "正在更新中，请稍后", Toast.LENGTH_LONG).show();
            Looper.loop();
        }
    }

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            // With no URL, or a link not ending in apk, the thread ends without downloading and
            // without sending any message to mHandler.
            if (TextUtils.isEmpty(apkUrl)) {
                return;
            }
            if (!apkUrl.endsWith("apk")) {
                return;
            }

            try {
                // 判断外部存储是否已挂载
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Nothing is downloaded unless external storage reports mounted.
                    URL url = new URL(apkUrl);

                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();

                    File file = new File(savePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The millisecond timestamp gives each download a distinct name of the form
                    // <millis>_caihong.apk, so earlier files are not overwritten.
                    long name = System.currentTimeMillis();

                    saveFileName = savePath + name + "_caihong.apk";
                    File apkFile = new File(saveFileName);
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中，中断时停止下载
                    while (!intercept) {
                        int numread = is.read(buf);
                        // Progress is count over Content-Length as a percentage: 512000 of 1024000
                        // bytes gives 50. Each read of up to 1024 bytes posts one DOWN_UPDATE.
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                        // A non-positive read ends the stream; DOWN_OVER triggers installAPK on
                        // the handler thread while this thread closes the streams.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWN_OVER);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    }
                    fos.close();
                    is.close();
                }
            } catch (Exception e) {
                // Network or file failures are only printed; since no DOWN_OVER is sent, no
                // install follows.
                e.printStackTrace();
            }
        }
    };

    /**
     * 安装APK文件
     */
    private void installAPK() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File apkfile = new File(saveFileName);
        // An archive whose package name differs from this app's, or that cannot be parsed, is
        // deleted and nothing is launched.
        if (!isPackageOfThisApp(apkfile)) {
            apkfile.delete();
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) { //android7.0  文件保护
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext
                    , mContext.getPackageName() + ".fileProvider", apkfile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.parse("file://" + apkfile.toString());
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 校验安装包的包名与当前应用一致，由系统安装器校验签名一致
     */
    private boolean isPackageOfThisApp(File apkFile) {
        // getPackageArchiveInfo returns null for a file it cannot parse as a package, which counts
        // as a mismatch.
        PackageInfo archiveInfo = mContext.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        return archiveInfo != null && mContext.getPackageName().equals(archiveInfo.packageName);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing UpdateManager, so
     * progress updates and installAPK run there rather than on the download thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:

                    if (progressBar != null) {
                        progressBar.setProgress(progress);// 设置进度条位置
                    }

                    break;

                case DOWN_OVER:
                    installAPK();
                    break;

                default:
                    break;
            }
        }
    };
}
