/*
 * Fills the five choice TextView fields of a ChoiceDramaPopViewHolder from an inflated popup view
 * and clears them again on unbind; ButterKnife reaches this class when the holder calls
 * ButterKnife.bind.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wadgz.woaidaoguozhi.R;

public class SuggestionActivity$ChoiceDramaPopViewHolder_ViewBinding implements Unbinder {
    private SuggestionActivity.ChoiceDramaPopViewHolder target;

    /**
     * Each lookup needs the id to exist under source as a TextView, otherwise it throws, naming
     * the quoted field in the message.
     */
    public SuggestionActivity$ChoiceDramaPopViewHolder_ViewBinding(SuggestionActivity.ChoiceDramaPopViewHolder target, View source) {
        this.target = target;

        target.mTvChoice1 = Utils.findRequiredViewAsType(source, R.id.tv_choice1, "field 'mTvChoice1'", TextView.class);
        target.mTvChoice2 = Utils.findRequiredViewAsType(source, R.id.tv_choice2, "field 'mTvChoice2'", TextView.class);
        target.mTvChoice3 = Utils.findRequiredViewAsType(source, R.id.tv_choice3, "field 'mTvChoice3'", TextView.class);
        target.mTvChoice4 = Utils.findRequiredViewAsType(source, R.id.tv_choice4, "field 'mTvChoice4'", TextView.class);
        target.mTvChoice5 = Utils.findRequiredViewAsType(source, R.id.tv_choice5, "field 'mTvChoice5'", TextView.class);
    }

    @Override
    public void unbind() {
        SuggestionActivity.ChoiceDramaPopViewHolder target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChoice1 = null;
        target.mTvChoice2 = null;
        target.mTvChoice3 = null;
        target.mTvChoice4 = null;
        target.mTvChoice5 = null;
    }
}
