/*
 * Lists score entries, labelling each row with its 1-based position and the item's score.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.NineBean;

public class JiuxingScoreAdapter extends BaseQuickAdapter<NineBean.Fraction, BaseViewHolder> {

    public JiuxingScoreAdapter() {
        super(R.layout.item_jiuxing_score);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NineBean.Fraction item) {
        // getAdapterPosition is 0-based, so the first row reads 1 and the fifth reads 5.
        int position = viewHolder.getAdapterPosition() + 1;
        viewHolder.setText(R.id.tv_title, position + "").setText(R.id.tv_score, item.score);
    }
}
