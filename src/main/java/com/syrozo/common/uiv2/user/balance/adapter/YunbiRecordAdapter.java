/*
 * Binds 云币 record items into the same item_yue_record layout, showing goodsTypeName as title,
 * goodsInfoName and payTime. isIncome 1 shows "+" plus bar in green, and any other value shows "-"
 * in black_title. bar is a BigDecimal, so 12.50 shows as "+12.50".
 */
package com.syrozo.common.uiv2.user.balance.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.balance.bean.YunbiRecordBean;

public class YunbiRecordAdapter extends BaseQuickAdapter<YunbiRecordBean.ItemBean, BaseViewHolder> {

    public YunbiRecordAdapter() {
        super(R.layout.item_yue_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, YunbiRecordBean.ItemBean item) {
        helper.setText(R.id.tv_title, item.goodsTypeName)
                .setText(R.id.tv_describe, item.goodsInfoName)
                .setText(R.id.tv_time, item.payTime);
        TextView textView = helper.getView(R.id.tv_money);
        // Both branches set text and color, so a recycled holder never keeps the previous row's
        // color.
        if (item.isIncome == 1) {
            helper.setText(R.id.tv_money, "+" + item.bar);
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            helper.setText(R.id.tv_money, "-" + item.bar);
            textView.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
    }
}
