/*
 * Lists cloud-coin top-up packages as a single-choice list. singleChoose stores the picked
 * position and rebinds all rows, convert highlights the matching row, and the bonus layout appears
 * only for packages whose giveBar is positive.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;

public class RechargeAdapter extends BaseQuickAdapter<YunbiBean.BarList, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing starts selected.
     */
    private int lastClickPosition = -1;

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    /**
     * pos is matched against getAdapterPosition() in convert. notifyDataSetChanged redraws every
     * row, so the old highlight is cleared.
     */
    public void singleChoose(int pos) {
        lastClickPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, YunbiBean.BarList item) {
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_yunbi, item.cloudBar+"云币");
        TextView tv = helper.getView(R.id.tv_yunbi);
        if (pos == lastClickPosition) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.mipmap.yunbi_bac_selected);
            tv.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.mipmap.yunbi_bac_un_selected);
            tv.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
        // The negated test holds exactly when giveBar > 0, since NaN fails every comparison. A
        // giveBar of 5 shows the activity tag plus the "实得" total and the "赠送" bonus. A giveBar of
        // 0, a negative value or NaN shows only totalBar in tv_no_give.
        if (!(Double.isNaN(item.giveBar) || item.giveBar <=0)){
            helper.getView(R.id.tv_activity).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_no_give).setVisibility(View.GONE);
            helper.getView(R.id.ll_give).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_describe, "实得"+item.totalBar)
                    .setText(R.id.tv_give, "赠送"+item.giveBar);
        }else {
            helper.getView(R.id.tv_activity).setVisibility(View.GONE);
            helper.getView(R.id.tv_no_give).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_give).setVisibility(View.GONE);
            helper.setText(R.id.tv_no_give,item.totalBar);
        }

    }
}
