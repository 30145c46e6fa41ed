/*
 * Binds HryCamp into a store camp card: title, learner count, coupon tag, price area and a
 * Glide-loaded cover. The price area shows the discounted-plus-original pair only when the camp
 * has a positive price and a nonzero discount flag. Otherwise it shows the single tv_extend label,
 * which reads "免费" or the full price.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;

/**
 * 首页商店训练营列表
 */

public class MainStoreCampAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {

    public MainStoreCampAdapter() {
        super(R.layout.item_main_store_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        helper.setText(R.id.tv_title, item.campName);
        TextView number = helper.getView(R.id.tv_intro);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        TextView free = helper.getView(R.id.tv_extend);
        number.setText(item.studentCount + "人已学习");
        //优惠券标签
        if (item.hasCoupon == 0) {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
        }

        // Example: campPrice 99 with campIsDiscount 1 shows "99 原价" struck as old and
        // campDiscountPrice as current. campPrice 99 with campIsDiscount 0 falls to the else
        // branch and shows 99 alone.
        if (!(item.campPrice <= 0) && item.campIsDiscount != 0) {
            llPrice.setVisibility(View.VISIBLE);
            free.setVisibility(View.GONE);
            helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.campPrice) + " 原价");
            helper.setText(R.id.tv_price, "" + CommonUtils.getPriceText(item.campDiscountPrice));
        } else {
            llPrice.setVisibility(View.GONE);
            free.setVisibility(View.VISIBLE);
            free.setTextColor(mContext.getResources().getColor(R.color.juce));
            // TextView.setTextSize(float) takes scaled pixels, so this is 16sp.
            free.setTextSize(16);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            // A zero or negative price reads "免费". A positive price without a discount shows that
            // price through getPriceText.
            if (item.campPrice <= 0) {
                free.setText("免费");
            } else {
                free.setText(CommonUtils.getPriceText(item.campPrice));
            }
        }

        // Glide loads the cover asynchronously, using the shared course request options.
        Glide.with(mContext).load(item.campImage)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
