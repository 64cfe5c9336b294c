package com.draraVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draraVex.bean.QaBean;
import com.wadgz.woaidaoguozhi.R;

import java.util.List;

/**
 * The help screen's questions; a tap on iv_arrow reaches the activity's child-click listener,
 * which toggles the answer.
 */
public class QaAdapter extends BaseQuickAdapter<QaBean, BaseViewHolder> {

    public QaAdapter(int layoutResId, List<QaBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_arrow);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_answer, item.getAnswer())
                .setGone(R.id.tv_answer, item.isHide());
    }
}
