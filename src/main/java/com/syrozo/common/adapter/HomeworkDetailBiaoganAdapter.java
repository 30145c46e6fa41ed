/*
 * Shows one benchmark homework per row by its name, and reports taps on the row's preview button
 * to the host through the item child click listener.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryBiaoGan;

public class HomeworkDetailBiaoganAdapter extends BaseQuickAdapter<HryBiaoGan, BaseViewHolder> {


    public HomeworkDetailBiaoganAdapter() {
        super(R.layout.item_biaogan_homework);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryBiaoGan item) {
        helper.setText(R.id.tv_name, item.homeworkName);
        helper.addOnClickListener(R.id.tv_preview);
    }
}
