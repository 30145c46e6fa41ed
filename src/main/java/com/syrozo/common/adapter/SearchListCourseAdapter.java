/*
 * Binds each course search result into a row with a title, a coupon tag, a price area and a cover
 * image. hPrice acts as the original price and price as the discounted one. The two-price layout
 * in ll_price appears only when both are positive. Otherwise the single tv_extend label shows
 * either the free text or hPrice. Both layouts have their visibility set on every bind, so
 * recycled rows are reset.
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
import com.syrozo.common.bean.HryCourse;

import java.util.List;

public class SearchListCourseAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {

    public SearchListCourseAdapter(int layoutResId, @Nullable List<HryCourse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        helper.setText(R.id.tv_title, item.audioName);
        TextView tvExtend = helper.getView(R.id.tv_extend);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        // Any nonzero hasCoupon shows the tag. The tag is hidden explicitly so a reused row does
        // not carry it over.
        if (item.hasCoupon == 0) {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
        }
        // There is no discount flag here, so a price of zero or less means no discount. Traces:
        // hPrice 99 with price 0 shows 99 alone; hPrice 0 shows the free label whatever price is;
        // hPrice 99 with price 59 puts 59 in tv_price and 99 with the original-price suffix in
        // tv_price_old.
        if (item.hPrice <= 0 || item.price <= 0) {//免费或无折扣
            llPrice.setVisibility(View.GONE);
            tvExtend.setVisibility(View.VISIBLE);
            tvExtend.setTextColor(mContext.getResources().getColor(R.color.juce));
            tvExtend.setTextSize(16f);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            if (item.hPrice <= 0) {
                tvExtend.setText("免费");
            } else {
                tvExtend.setText(CommonUtils.getPriceText(item.hPrice));
            }
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvExtend.setVisibility(View.GONE);
            helper.setText(R.id.tv_price, "" + CommonUtils.getPriceText(item.price));
            helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.hPrice) + " 原价");
        }
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The cover comes from item.image, and Glide's into() drops any earlier load pending on
        // this recycled view.
        Glide.with(mContext)
                .load(item.image)
                .apply(GlideUtil.getCourseOption())
                .into(imageView);
    }
}
