/*
 * Lists meal category entries with their name and purchase count. Taps on tv_detail are forwarded
 * to the base adapter's child-click listener.
 */
package com.syrozo.common.uiv2.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMealCategory;

import java.util.List;

public class MealListAdapter extends BaseQuickAdapter<ResponseMealCategory.mList, BaseViewHolder> {

    public MealListAdapter(int layoutResId, List<ResponseMealCategory.mList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMealCategory.mList item) {
        helper.setText(R.id.tv_name, item.name);
        // The count is prefixed to the buyer label, so 12 gives 12人购买.
        helper.setText(R.id.tv_num, item.count + "人购买");
        helper.addOnClickListener(R.id.tv_detail);
    }
}
