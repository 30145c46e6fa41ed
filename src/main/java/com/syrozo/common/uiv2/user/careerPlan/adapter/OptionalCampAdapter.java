/*
 * Binds selectable camps with name, price, cover image and a radio icon. The icon follows
 * isSelected and is registered for child clicks.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseOptionalCamp;

public class OptionalCampAdapter extends BaseQuickAdapter<ResponseOptionalCamp, BaseViewHolder> {

    public OptionalCampAdapter() {
        super(R.layout.item_optional_camp);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ResponseOptionalCamp item) {
        viewHolder.setText(R.id.tv_camp_name, item.campName);
        // A nonzero campDiscountPrice wins over campPrice, so a discount of 0 means none and the
        // full price shows.
        if (item.campDiscountPrice != 0) {
            viewHolder.setText(R.id.tv_price, "￥" + item.campDiscountPrice);
        } else {
            viewHolder.setText(R.id.tv_price, "￥" + item.campPrice);
        }
        ImageView imageView = viewHolder.getView(R.id.iv_status);
        viewHolder.addOnClickListener(R.id.iv_status);
        if (item.isSelected == 1) {
            imageView.setImageResource(R.mipmap.radio_checked);
        } else {
            imageView.setImageResource(R.mipmap.radio_uncheck);
        }
        // The campImage URL is loaded by Glide with the request options from
        // GlideUtil.getCourseOption into iv_cover.
        Glide.with(mContext).load(item.campImage).apply(GlideUtil.getCourseOption()).into((ImageView) viewHolder.getView(R.id.iv_cover));
    }
}
