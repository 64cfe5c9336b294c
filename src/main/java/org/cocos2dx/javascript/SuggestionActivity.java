/*
 * Feedback screen: the user picks a category from a dropdown, fills in message, phone, title and
 * mail, attaches up to three pictures and submits everything as one form post. Each picture passes
 * through a chain: storage permission, the system gallery picker, onActivityResult with a size
 * check and a preview, a request for temporary upload credentials, and then an asynchronous OSS
 * upload in GetAuthDataSuccess whose success stores the object key. The three updateImageUrl slots
 * fill in order, and their keys are joined into updateImageUrl, which the submit handler requires
 * to be non-empty. Two flags, isUpdating and isUpdateSuggestion, block new picks while an upload
 * runs and repeated submits while a post is pending.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.bumptech.glide.Glide;
import com.common.sdk.bean.AuthBean;
import com.common.sdk.bean.FeatureListBean;
import com.common.sdk.bean.LogBean;
import com.common.sdk.network.HttpCallback;
import com.common.sdk.network.HttpProxy;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.GetParamUtil;
import com.common.sdk.util.JsonUtil;
import com.common.sdk.util.LogUtils;
import com.common.sdk.util.PopWindowUtil;
import com.common.sdk.util.SPUtils;
import com.common.sdk.util.StringUtil;
import com.common.sdk.util.ToastUtil;
import com.wadgz.woaidaoguozhi.R;
import com.draraVex.util.BaseUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can hand
 * results to EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
 */
public  class SuggestionActivity extends Activity implements EasyPermissions.PermissionCallbacks {
    /**
     * onActivityResult handles a result only when it carries this request code.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_PERMISSION = 2;
    /**
     * Passed with the storage permission request; onPermissionsGranted does not check the code, so
     * any granted request opens the picker.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 321;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    @BindView(R.id.iv_select_1)
    ImageView mIvSelect1;
    @BindView(R.id.iv_select_2)
    ImageView mIvSelect2;
    @BindView(R.id.iv_select_3)
    ImageView mIvSelect3;
    @BindView(com.common.sdk.R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @BindView(R.id.cl_type)
    ConstraintLayout mClType;

    @BindView(R.id.cl_root)
    ConstraintLayout mClRoot;

    @BindView(R.id.tv_type_content)
    TextView mTvTypeContent;

    /**
     * Filesystem path of the most recently picked image, set in onActivityResult and read by
     * GetAuthDataSuccess as the upload source, so each new pick overwrites it.
     */
    private String imagePath = null;



    /**
     * Popup, its view and its holder are created on the first showChoiceWindow call and reused
     * after that.
     */
    PopupWindow choicePop;
    View choiceView;
    ChoiceDramaPopViewHolder choicePopViewHolder;

    String tips;

    Context mContext;

    /**
     * Slots 1 to 3 each hold one uploaded object key; updateImageUrl holds all stored keys joined
     * by commas and is sent with the feedback.
     */
    String updateImageUrl1,updateImageUrl2,updateImageUrl3,updateImageUrl;
    /**
     * True from the start of an OSS upload until its success or failure callback; the three image
     * views refuse new picks while it is set.
     */
    boolean isUpdating;
    /**
     * True from submit until either post callback; it stops a second post while the first is
     * pending.
     */
    boolean isUpdateSuggestion;
    /**
     * Category code from 1 to 5, set by the five popup choices; it starts at 1, the value the
     * first choice sets.
     */
    int suggestionType = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshots stay allowed only when the cached feature config says so; a missing cache or
        // any parse error is swallowed and leaves the switch false.
        String cache = SPUtils.get("FeatureBean", "");
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(cache, FeatureListBean.class);
        boolean isScreenshotSwitch = false;
        try {
            FeatureListBean.LaunchConfig.Data data = JsonUtil.createGson().fromJson(featureListBean.getLaunchConfig().getValue(), FeatureListBean.LaunchConfig.Data.class);
            isScreenshotSwitch = data.isScreenshotSwitch();
        } catch (Exception e) {
        }
        if (!isScreenshotSwitch) {
            // FLAG_SECURE stops screenshots of this window; it is added before the content view is
            // set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_suggestion);
        mContext = this;
        // initView must run first, because initData writes into mTvTips, which initView looks up.
        initView();
        initData();
    }

    protected void initView() {
        // Posts a page_show event on the EventBus; result carries the install day count, and
        // referer tells whether the stored install date equals today.
        LogBean logBean = new LogBean("page_show");
        logBean.setPage_title("问题反馈页面");
        logBean.setResult("第" + GetParamUtil.getInstallDays() + "天");
        logBean.setReferer(SPUtils.get("appInstallTime", "").equals(DateUtil.getTodayString()) ? "当天" : "非当天");
        EventBus.getDefault().post(logBean);
        // Every listener set below works on these views, so the lookups come first.
        mEtPhone = findViewById(R.id.et_phone);
        mEtMessage = findViewById(R.id.et_message);
        mEtTitle = findViewById(R.id.et_title);
        mEtMail = findViewById(R.id.et_mail);

        mIvSelect1 = findViewById(R.id.iv_select_1);
        mIvSelect2 = findViewById(R.id.iv_select_2);
        mIvSelect3 = findViewById(R.id.iv_select_3);
        mTvTips = findViewById(com.common.sdk.R.id.tv_tips);
        mTvCommit = findViewById(R.id.tv_commit);
        mTvTypeContent = findViewById(R.id.tv_type_content);
        mClType = findViewById( R.id.cl_type);
        findViewById(com.common.sdk.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast; the phone
                // passes only at exactly 11 characters, so a 10-character entry is rejected.
                if(TextUtils.isEmpty(mEtMessage.getText())){
                    ToastUtil.show("请描述您的问题");
                    return;
                }
                if(mEtPhone.getText().toString().length() != 11){
                    ToastUtil.show("请填入正确的手机号");
                    return;
                }
                // The pending-post check comes after the field checks, so an invalid form still
                // shows its field message first.
                if(isUpdateSuggestion){
                    ToastUtil.show("正在反馈您的问题，请稍候");
                    return;
                }
                if(TextUtils.isEmpty(mEtTitle.getText())){
                    ToastUtil.show("请填写问题标题");
                    return;
                }
                if(TextUtils.isEmpty(mEtMail.getText())){
                    ToastUtil.show("请填写邮箱");
                    return;
                }
                // At least one image must have finished uploading, since only a successful upload
                // writes a key into updateImageUrl.
                if(TextUtils.isEmpty(updateImageUrl)){
                    ToastUtil.show("请上传至少一张照片");
                    return;
                }
                // Set before the post starts; the success and failure paths both clear it again.
                isUpdateSuggestion = true;
                // Phone and message are trimmed, mail and title are sent as typed, together with
                // the joined image keys and the category code.
                HttpProxy.obtain().formPost(BaseUrl.DOMAIN_URL + "/iap/app/iaa/feedback/opinionFeedback", GetParamUtil.postSuggestion(mEtPhone.getText().toString().trim()
                        , mEtMessage.getText().toString().trim(), updateImageUrl,mEtMail.getText().toString(),mEtTitle.getText().toString(),suggestionType),new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        PostSuggestionSuccess(data);
                    }

                    @Override
                    public void onSuccessMessage(String msg) {
                        // A success message without data also counts as success and closes the
                        // page.
                        PostSuggestionSuccess(msg);
                    }

                    @Override
                    public void onFail(String errno, String error) {
                        PostSuggestionFailure(error);
                    }
                });
            }
        });

        mIvSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three image views run the same path; the slot that receives the picture is
                // chosen later by which keys are still empty, not by which view was tapped.
                if(isUpdating){
                    ToastUtil.show("正在上传已选择图片，请稍后");
                    return;
                }
                requestPermission();
            }
        });
        mIvSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUpdating){
                    ToastUtil.show("正在上传已选择图片，请稍后");
                    return;
                }
                requestPermission();
            }
        });

        mIvSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUpdating){
                    ToastUtil.show("正在上传已选择图片，请稍后");
                    return;
                }
                requestPermission();
            }
        });

        // The selected state is true while any of the four field checks fails, the same checks
        // submit runs apart from the image; it starts true because the fields start empty.
        mTvCommit.setSelected(true);
        mEtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit; the four watchers repeat the same expression, so a
                // changed rule must be changed in all four.
                mTvCommit.setSelected(TextUtils.isEmpty(mEtMessage.getText()) || mEtPhone.getText().toString().length() != 11
                || TextUtils.isEmpty(mEtTitle.getText()) || TextUtils.isEmpty(mEtMail.getText()));

            }
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCommit.setSelected(TextUtils.isEmpty(mEtMessage.getText()) || mEtPhone.getText().toString().length() != 11
                        || TextUtils.isEmpty(mEtTitle.getText()) || TextUtils.isEmpty(mEtMail.getText()));

            }
        });

        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCommit.setSelected(TextUtils.isEmpty(mEtMessage.getText()) || mEtPhone.getText().toString().length() != 11
                        || TextUtils.isEmpty(mEtTitle.getText()) || TextUtils.isEmpty(mEtMail.getText()));

            }
        });

        mEtMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCommit.setSelected(TextUtils.isEmpty(mEtMessage.getText()) || mEtPhone.getText().toString().length() != 11
                        || TextUtils.isEmpty(mEtTitle.getText()) || TextUtils.isEmpty(mEtMail.getText()));

            }
        });

        // Opens the category dropdown below this label.
        mTvTypeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceWindow();
            }
        });
    }

    protected void initData() {
        // Reads the customer instructions from the same cached feature config used in onCreate; on
        // any failure tips keeps its old value.
        String cache = SPUtils.get("FeatureBean", "");
        FeatureListBean featureListBean = JsonUtil.createGson().fromJson(cache, FeatureListBean.class);
        try {
            FeatureListBean.LaunchConfig.Data data = JsonUtil.createGson().fromJson(featureListBean.getLaunchConfig().getValue(), FeatureListBean.LaunchConfig.Data.class);
            tips = data.getCustomerInstructions();
        } catch (Exception e) {
        }
        mTvTips.setText(tips);
    }

    public void PostSuggestionSuccess(String data) {
        // After the toast, the page is left through onBackPressed.
        ToastUtil.show("已收到您的反馈，我们将在1个工作日内完成处理");
        isUpdateSuggestion = false;
        // The post callback can arrive after the activity is destroyed; navigation is skipped in
        // that case.
        if(!isDestroyed()){
            onBackPressed();
        }
    }

    public void PostSuggestionFailure(String msg) {
        // Shows the server's error text and clears the flag so the user can submit again.
        ToastUtil.show(msg);
        isUpdateSuggestion = false;
    }

    public void GetAuthDataSuccess(AuthBean bean) {
        // The host is built from the region returned by the server followed by the OSS domain
        // suffix, and the same region is set on the client.
        String endpoint = "https://" + bean.getRegion() + ".aliyuncs.com";
        // Uses the temporary key id, secret and security token from the auth response instead of
        // fixed keys.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setSignVersion(SignVersion.V4);
        OSSClient oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
        oss.setRegion(bean.getRegion());
        // Blocks further picks until this upload ends in either callback.
        isUpdating = true;
        // Object key is bucket name, a folder, the device id and the current milliseconds; for
        // bucket b, device d and time 123 it is b/suggestionImage/d123.jpg, with the local file at
        // imagePath as the body.
        PutObjectRequest request = new PutObjectRequest(bean.getBucketName(), bean.getBucketName() + "/suggestionImage/" + GetParamUtil.getDeviceId() + System.currentTimeMillis() + ".jpg", imagePath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // The upload runs asynchronously; view changes from its callbacks are posted to the view
        // so they run on the UI thread.
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                isUpdating = false;
                LogUtils.d("PutObject", "UploadSuccess");
                LogUtils.d("ETag", result.getETag());
                LogUtils.d("RequestId", result.getRequestId());
                // The key goes into the first empty slot and is appended to updateImageUrl; with
                // k1 and k2 stored, a third upload gives k1,k2,k3. Filling a slot locks its view
                // and shows the next one.
                if(TextUtils.isEmpty(updateImageUrl1)){
                    updateImageUrl1 = request.getObjectKey();
                    mIvSelect2.post(new Runnable() {
                        @Override
                        public void run() {
                            mIvSelect1.setClickable(false);
                            mIvSelect2.setVisibility(View.VISIBLE);
                        }
                    });
                    updateImageUrl= TextUtils.isEmpty(updateImageUrl) ? request.getObjectKey() : updateImageUrl+","+ request.getObjectKey();
                }else if(TextUtils.isEmpty(updateImageUrl2)){
                    updateImageUrl2 = request.getObjectKey();
                    mIvSelect3.post(new Runnable() {
                        @Override
                        public void run() {
                            mIvSelect2.setClickable(false);
                            mIvSelect3.setVisibility(View.VISIBLE);
                        }
                    });
                    updateImageUrl= TextUtils.isEmpty(updateImageUrl) ? request.getObjectKey() : updateImageUrl+","+ request.getObjectKey();
                }else if(TextUtils.isEmpty(updateImageUrl3)){
                    // The third slot only locks its own view, because no fourth view follows.
                    updateImageUrl3 = request.getObjectKey();
                    mIvSelect3.post(new Runnable() {
                        @Override
                        public void run() {
                            mIvSelect3.setClickable(false);
                        }
                    });
                    updateImageUrl= TextUtils.isEmpty(updateImageUrl) ? request.getObjectKey() : updateImageUrl+","+ request.getObjectKey();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The flag is cleared and no slot key is written, so the next pick targets the
                // same slot.
                isUpdating = false;
                ToastUtil.show("图片上传失败,请重新选择后上传");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful gallery pick with data is handled; a cancelled pick changes nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                // 在这里处理选中的图片，例如显示在ImageView中或进行其他操作
                imagePath = getRealPathFromUri(selectedImage);
                File file = imagePath == null ? null : new File(imagePath);
                // The limit is 5*1024*1000 = 5,120,000 bytes, so a file of exactly 5 MiB
                // (5,242,880 bytes) is rejected.
                if(file != null && file.exists() && file.length()<5*1024*1000){
                    // The preview goes into the first slot whose key is empty, the same rule the
                    // upload success uses, so preview and stored key land in the same slot.
                    if(TextUtils.isEmpty(updateImageUrl1)){
                        Glide.with(this).load(selectedImage).into(mIvSelect1);
                    }else if(TextUtils.isEmpty(updateImageUrl2)){
                        Glide.with(this).load(selectedImage).into(mIvSelect2);
                    }else if(TextUtils.isEmpty(updateImageUrl3)){
                        Glide.with(this).load(selectedImage).into(mIvSelect3);
                    }
                    // Fetches temporary OSS credentials; only their success starts the upload in
                    // GetAuthDataSuccess.
                    HttpProxy.obtain().get(BaseUrl.DOMAIN_URL + "/iap/app/oss/sts/upload/auth", GetParamUtil.NoParam(), new HttpCallback<AuthBean>() {
                        @Override
                        public void onSuccess(AuthBean data, int code) {
                            GetAuthDataSuccess(data);
                        }

                        @Override
                        public void onSuccessMessage(String msg) {

                        }
                        @Override
                        public void onFail(String errno, String error) {
                            LogUtils.d("");
                            ToastUtil.show("图片上传失败,请重新选择后上传");
                        }
                    });
                }else{
                    ToastUtil.show("图片质量过大，请重新选择");
                }

            }
        }
    }

    private String getRealPathFromUri(Uri contentUri) {
        // Queries the content resolver for the DATA column alone.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        // moveToFirst is false for an empty result; the cursor is closed on both paths before
        // returning.
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the system gallery for images; the result comes back in onActivityResult under
        // REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        ToastUtil.show(getResources().getString(R.string.sys_permission_fail));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestPermission() {
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // Both storage permissions must be held; if one is missing, EasyPermissions asks with a
        // rationale and the picker opens only after the grant callback, otherwise it opens at
        // once.
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            // Ask for both permissions
            String rationale = getResources().getString(R.string.sys_write_permission);

            EasyPermissions.requestPermissions((Activity) mContext, rationale, REQUEST_STORAGE_PERMISSION, perms);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }

    public byte[] fileToByteArray(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        byte[] bytes = new byte[(int) file.length()];
        fis.read(bytes);
        fis.close();
        return bytes;
    }

    private void showChoiceWindow(){
        int offSetY = 0;
        // The popup layout is inflated once, and the holder binds its five choice views through
        // ButterKnife.
        if (choiceView == null) {
            choiceView = StringUtil.getView(R.layout.pop_choice_suggestion_type, this);
            choicePopViewHolder = new ChoiceDramaPopViewHolder(choiceView);
        }

        // Listeners are set again on every call, replacing the earlier ones; each choice dismisses
        // the popup, writes its label and sets suggestionType from 1 to 5.
        choicePopViewHolder.mTvChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choicePop != null) {
                    choicePop.dismiss();
                }
                mTvTypeContent.setText("功能建议");
                suggestionType = 1;
            }
        });
        choicePopViewHolder.mTvChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choicePop != null) {
                    choicePop.dismiss();
                }
                mTvTypeContent.setText("程序错误");
                suggestionType = 2;
            }
        });
        choicePopViewHolder.mTvChoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choicePop != null) {
                    choicePop.dismiss();
                }
                mTvTypeContent.setText("内容问题");
                suggestionType = 3;
            }
        });
        choicePopViewHolder.mTvChoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choicePop != null) {
                    choicePop.dismiss();
                }
                mTvTypeContent.setText("账号问题");
                suggestionType = 4;
            }
        });
        choicePopViewHolder.mTvChoice5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choicePop != null) {
                    choicePop.dismiss();
                }
                mTvTypeContent.setText("其他");
                suggestionType = 5;
            }
        });

        // The first call builds a wrap-content popup around choiceView and shows it below
        // mTvTypeContent; later calls show it again through the same utility instance with offset
        // 0.
        if (choicePop == null) {
            choicePop = PopWindowUtil.getInstance().makePopupWindow(mContext,choiceView, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(mContext, mTvTypeContent, 0);
        } else {
            choicePop = PopWindowUtil.getInstance().showAsDropDown(mContext,mTvTypeContent, offSetY);
        }
    }

    /**
     * Holds the five choice views of the category popup; ButterKnife.bind fills them through
     * SuggestionActivity$ChoiceDramaPopViewHolder_ViewBinding, which throws if one is missing.
     */
    static class ChoiceDramaPopViewHolder {
        @BindView(R.id.tv_choice1)
        TextView mTvChoice1;
        @BindView(R.id.tv_choice2)
        TextView mTvChoice2;
        @BindView(R.id.tv_choice3)
        TextView mTvChoice3;
        @BindView(R.id.tv_choice4)
        TextView mTvChoice4;
        @BindView(R.id.tv_choice5)
        TextView mTvChoice5;
        public ChoiceDramaPopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
