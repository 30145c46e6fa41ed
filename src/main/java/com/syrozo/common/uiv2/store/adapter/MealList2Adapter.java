/*
 * Shows only the name of each meal category entry, in a caller-supplied layout that must contain a
 * tv_name text view.
 */
package com.syrozo.common.uiv2.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMealCategory;

import java.util.List;

public class MealList2Adapter extends BaseQuickAdapter<ResponseMealCategory.mList, BaseViewHolder> {

    public MealList2Adapter(int layoutResId, List<ResponseMealCategory.mList> mList) {
        super(layoutResId, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMealCategory.mList item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
