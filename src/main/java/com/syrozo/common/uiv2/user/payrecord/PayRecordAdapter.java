/*
 * Binds HryRecord items into list rows, putting each record's name, amount and creation time into
 * three text views of the row layout.
 */
package com.syrozo.common.uiv2.user.payrecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

public class PayRecordAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {
    public PayRecordAdapter(int layoutResId, List<HryRecord> data) {
        super(layoutResId, data);
    }

    public PayRecordAdapter(List<HryRecord> data) {
        super(data);
    }

    public PayRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        helper.setText(R.id.tv_title, item.goodsInfoName)
                .setText(R.id.tv_pay, item.money)
                .setText(R.id.tv_time, item.createTime);
    }
}
