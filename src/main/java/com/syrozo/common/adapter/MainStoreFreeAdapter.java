/*
 * Binds HryCourse into a zero-cost trial card showing the title, the buynum learner count and a
 * Glide-loaded cover that uses the shared course options.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;

/**
 * 首页商店 ０元体验课列表
 */

public class MainStoreFreeAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {

    public MainStoreFreeAdapter() {
        super(R.layout.item_main_store_free);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        helper.setText(R.id.tv_title, item.audioName);
        // buynum is concatenated as is, so a value of 12 reads "12人已学过".
        helper.setText(R.id.tv_student_number, item.buynum + "人已学过");
        Glide.with(mContext).load(item.image)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
