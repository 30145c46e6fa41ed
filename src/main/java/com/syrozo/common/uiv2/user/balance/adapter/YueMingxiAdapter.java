/*
 * Binds balance records into item_yue_record rows, showing remark as title, describes and
 * createTime, plus a signed amount. Type 1 shows "+" in green; any other type shows "-" in
 * black_title, so type 0 with money 5.0 shows "-5.0".
 */
package com.syrozo.common.uiv2.user.balance.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.balance.bean.YueRecordBean;

public class YueMingxiAdapter extends BaseQuickAdapter<YueRecordBean, BaseViewHolder> {

    public YueMingxiAdapter() {
        super(R.layout.item_yue_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, YueRecordBean item) {
        helper.setText(R.id.tv_title, item.remark)
                .setText(R.id.tv_describe, item.describes)
                .setText(R.id.tv_time, item.createTime);
        TextView textView = helper.getView(R.id.tv_money);
        // Both branches set text and color, because a recycled holder would otherwise keep the
        // previous row's color.
        if (item.type == 1) {
            helper.setText(R.id.tv_money, "+" + item.money);
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            helper.setText(R.id.tv_money, "-" + item.money);
            textView.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
    }
}
