/*
 * Binds each HrTestBean into one case card, showing its title and loading its cover image through
 * Glide with the shared course image options from GlideUtil.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;

import java.util.List;

public class CareerPlanCaseAdapter extends BaseQuickAdapter<HrTestBean, BaseViewHolder> {
    /**
     * The no-argument form inflates item_career_plan_case and starts with no data, so items reach
     * the card later through the base adapter's data methods.
     */
    public CareerPlanCaseAdapter() {
        super(R.layout.item_career_plan_case);
    }

    public CareerPlanCaseAdapter(int layoutResId, @Nullable List<HrTestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HrTestBean bean) {
        holder.setText(R.id.tv_title, bean.title);
        Glide.with(mContext).load(bean.coverImage).apply(  GlideUtil.getCourseOption()).into((ImageView) holder.getView(R.id.iv_cover));

    }
}
