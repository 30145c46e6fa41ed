/*
 * Binds HryCourse items into the store activity row layout. convert shows either a single price or
 * a discounted price beside the original, shows a coupon description only for coupon courses, and
 * loads the cover through Glide with GlideUtil's course options.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;

public class ActivityAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {


    /**
     * No data list is passed, so the adapter starts empty until the base adapter is given data.
     */
    public ActivityAdapter() {
        super(R.layout.item_store_activity);

    }


    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        helper.setText(R.id.tv_name, item.name);
        // A discountPrice of exactly 0 means no discount, so only hPrice is shown, e.g. hPrice 99
        // renders as ￥99. Otherwise the discount goes in tv_price and hPrice moves to the
        // original-price label.
        if (item.discountPrice == 0) {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_price_2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            helper.setText(R.id.tv_price_2, "￥" + item.hPrice);
        } else {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price_2).setVisibility(View.GONE);
            helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_old, "￥" + item.hPrice + " 原价");
            helper.setText(R.id.tv_price, "￥" + item.discountPrice);
        }

        TextView view = helper.getView(R.id.tv_coupon);
        // Both branches set visibility because row views are recycled and would otherwise keep the
        // previous course's coupon state. Only the value 1 shows the coupon text.
        if (item.isCoupon == 1) {
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon, item.couponDesc);
        } else {
            view.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));

    }

}
