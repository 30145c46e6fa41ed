/*
 * Shows bundle options as a single-choice list. singleChoose records the chosen position and
 * rebinds every row, and convert gives only the row whose adapter position matches the selected
 * background and juce-coloured text, drawing all others unselected.
 */
package com.syrozo.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;

public class PortfolioMemberAdapter extends BaseQuickAdapter<YunbiBean.BarList, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until singleChoose is called.
     */
    private int lastClickPosition = -1;

    public PortfolioMemberAdapter() {
        super(R.layout.item_portfolio_member);
    }

    /**
     * pos is compared with getAdapterPosition() in convert, so it must use that numbering.
     * notifyDataSetChanged rebinds every row, which also clears the previous highlight.
     */
    public void singleChoose(int pos) {
        lastClickPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, YunbiBean.BarList item) {
        int pos = helper.getAdapterPosition();
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_word = helper.getView(R.id.tv_tag);
        if (pos == lastClickPosition) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.mipmap.bac_portfolio_selected);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.juce));
            tv_word.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.mipmap.bac_portfolio_un_selected);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.black_title));
            tv_word.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
        helper.setText(R.id.tv_num, item.count)
                .setText(R.id.tv_price, "￥"+item.discountPrice)
                .setText(R.id.tv_original_price, "￥"+item.goodsPrice)
                .setText(R.id.tv_activity, item.discount+"折");
    }
}
