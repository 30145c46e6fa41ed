/*
 * Shows each course in a coupon's goods list as a cover image only. It loads item.image through
 * Glide with the shared course options into iv_cover. The caller supplies the row layout, and
 * CouponListAdapter nests this adapter inside each coupon card.
 */
package com.syrozo.common.uiv2.user.coupon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

/**
 * 优惠券
 */

public class CouponGoodsAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {

    public CouponGoodsAdapter(int layoutResId, List<HryCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        Glide.with(mContext).
                load(item.image)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
