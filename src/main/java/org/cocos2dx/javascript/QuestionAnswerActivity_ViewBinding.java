/*
 * Binds QuestionAnswerActivity's list and commit views by id and clears them again. Lookup starts
 * from the window's decor view by default. Each view is required, so a missing id or a wrong type
 * fails at bind time. unbind works once; a second call throws IllegalStateException.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wadgz.woaidaoguozhi.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAnswerActivity target;

  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mTvCommit = null;
  }
}
