/*
 * Renders result rows as name and score pairs and stripes them by adapter position.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.QuestionBeanCopy;

import java.util.List;

public class HrTestResultAdapter extends BaseQuickAdapter<QuestionBeanCopy, BaseViewHolder> {
    public HrTestResultAdapter(int layoutResId, @Nullable List<QuestionBeanCopy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionBeanCopy item) {
        int adapterPosition = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_score, item.score);
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        // Odd positions get green_13 and even positions get white, so rows 0, 2 and 4 are white
        // and rows 1 and 3 are green. Both branches set a colour, so a reused row never keeps the
        // shade of its previous position.
        if (adapterPosition % 2 == 1) {
            ll_container.setBackgroundColor(mContext.getResources().getColor(R.color.green_13));
        } else {
            ll_container.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
