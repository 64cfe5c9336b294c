/*
 * Binds twelve views of SuggestionActivity by id and clears them in unbind: the root and type
 * layouts, four text inputs, three selector images and three text views. Without an explicit
 * source, lookups start from the activity window's decor view. Each lookup is required, failing at
 * bind time if an id is absent or the view has another type.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wadgz.woaidaoguozhi.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    this.target = target;

    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    target.mIvSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'mIvSelect1'", ImageView.class);
    target.mIvSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'mIvSelect2'", ImageView.class);
    target.mIvSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'mIvSelect3'", ImageView.class);
    // tv_tips is resolved from the shared SDK's R class, not the app's, so the layout must use
    // that SDK id.
    target.mTvTips = Utils.findRequiredViewAsType(source, com.common.sdk.R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mTvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'mTvTypeContent'", TextView.class);
    target.mClType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'mClType'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views once unbound.
    target.mClRoot = null;
    target.mEtPhone = null;
    target.mEtMessage = null;
    target.mEtTitle = null;
    target.mEtMail = null;
    target.mIvSelect1 = null;
    target.mIvSelect2 = null;
    target.mIvSelect3 = null;
    target.mTvTips = null;
    target.mTvCommit = null;
    target.mTvTypeContent = null;
    target.mClType = null;
  }
}
