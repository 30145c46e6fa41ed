/*
 * Binds each camp search result into a row with a title, a coupon tag, a price area and a cover
 * image loaded through Glide. The price area has two mutually exclusive layouts. One is a single
 * highlighted tv_extend label for free or undiscounted camps. The other is the ll_price group
 * showing the discounted price above the original price. Each branch sets the visibility of both
 * layouts, so a recycled row never keeps the layout of the camp it showed before.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;

import java.util.List;

public class SearchListCampAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {

    public SearchListCampAdapter(int layoutResId, @Nullable List<HryCamp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        helper.setText(R.id.tv_title, item.campName);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        TextView tvExtend = helper.getView(R.id.tv_extend);
        // Any nonzero hasCoupon shows the tag. The else branch is needed because rows are reused
        // and a hidden tag would otherwise stay hidden.
        if (item.hasCoupon == 0) {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
        }
        // A price of zero or less counts as free even when the discount flag is set. For example,
        // campPrice 0 with campIsDiscount 1 still shows the free label, while campPrice 50 with
        // campIsDiscount 0 shows that price alone.
        if (item.campPrice <= 0 || item.campIsDiscount == 0) {//免费或无折扣
            llPrice.setVisibility(View.GONE);
            tvExtend.setVisibility(View.VISIBLE);
            tvExtend.setTextColor(mContext.getResources().getColor(R.color.juce));
            tvExtend.setTextSize(16f);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            if (item.campPrice <= 0) {
                tvExtend.setText("免费");
            } else {
                tvExtend.setText(CommonUtils.getPriceText(item.campPrice));
            }
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvExtend.setVisibility(View.GONE);
            helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
            // campPrice is shown as the original price and campDiscountPrice as the current one.
            helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.campPrice) + " 原价");
            helper.setText(R.id.tv_price, "" + CommonUtils.getPriceText(item.campDiscountPrice));
        }
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Glide.with ties the load to the adapter context, and into() replaces any request still
        // pending on the recycled ImageView.
        Glide.with(mContext)
                .load(item.campImage)
                .apply(GlideUtil.getCourseOption())
                .into(imageView);
    }
}
