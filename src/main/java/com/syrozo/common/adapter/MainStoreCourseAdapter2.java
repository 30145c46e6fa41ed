/*
 * One adapter serves several store lists of HryCourse. The type string fixed at construction
 * selects the rules: "free", "online", "vip" or "offline". Each branch decides the cover source
 * (image, or coverUrl for offline), the price area and the tag views. A type matching none of
 * these, including null, only sets the title from audioName.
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
import com.syrozo.common.bean.HryCourse;

/**
 * 首页商店
 */

public class MainStoreCourseAdapter2 extends BaseQuickAdapter<HryCourse, BaseViewHolder> {

    /**
     * type is compared with equals against string literals, so a null value safely matches no
     * branch.
     */
    private String type;

    public MainStoreCourseAdapter2(String type) {
        super(R.layout.item_main_store_course);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        helper.setText(R.id.tv_title, item.audioName);
        TextView free = helper.getView(R.id.tv_extend);
        LinearLayout llPrice = helper.getView(R.id.ll_price);

        // In free lists the price and intro views are always hidden, and every item reads "免费"
        // regardless of its price fields.
        if ("free".equals(type)) {
            Glide.with(mContext).load(item.image)
                    .apply(GlideUtil.getCourseOption())
                    .into((ImageView) helper.getView(R.id.iv_cover));
            llPrice.setVisibility(View.GONE);
            helper.getView(R.id.tv_intro).setVisibility(View.GONE);
            free.setVisibility(View.VISIBLE);
            free.setText("免费");
            free.setTextColor(mContext.getResources().getColor(R.color.juce));
            free.setTextSize(16);
        } else if ("online".equals(type)) {
            Glide.with(mContext).load(item.image)
                    .apply(GlideUtil.getCourseOption())
                    .into((ImageView) helper.getView(R.id.iv_cover));
            helper.getView(R.id.tv_intro).setVisibility(View.GONE);
            //优惠券标签
            if (item.hasCoupon == 0) {
                helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
            }
            // If either price is zero or negative, a single label is shown. hPrice at or below 0
            // reads "免费"; otherwise hPrice is shown alone. For example, hPrice 199 with price 0
            // shows just 199. When both are positive, price is shown as current and hPrice as the
            // old price.
            if (item.hPrice <= 0 || item.price <= 0) {
                llPrice.setVisibility(View.GONE);
                free.setVisibility(View.VISIBLE);
                free.setTextColor(mContext.getResources().getColor(R.color.juce));
                free.setTextSize(16);
                helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
                if (item.hPrice <= 0) {
                    free.setText("免费");
                } else {
                    free.setText(CommonUtils.getPriceText(item.hPrice));
                }
            } else {
                llPrice.setVisibility(View.VISIBLE);
                free.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "" + CommonUtils.getPriceText(item.price));
                helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.hPrice) + " 原价");
            }
        } else if ("vip".equals(type)) {
            Glide.with(mContext).load(item.image)
                    .apply(GlideUtil.getCourseOption())
                    .into((ImageView) helper.getView(R.id.iv_cover));
            // vip only sets the teacher line and hides the price row. tv_extend and the coupon tag
            // keep their layout or recycled state.
            helper.setText(R.id.tv_intro, "讲师：" + item.teacherName);
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
        } else if ("offline".equals(type)) {
            // Offline items hide the buy-count and intro rows. They replace the title already set
            // from audioName with item.title.
            LinearLayout llBuyNum = helper.getView(R.id.ll_buy_num);
            LinearLayout llIntro = helper.getView(R.id.ll_intro);
            llBuyNum.setVisibility(View.GONE);
            llIntro.setVisibility(View.GONE);


            helper.setText(R.id.tv_title, item.title);
            Glide.with(mContext).load(item.coverUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into((ImageView) helper.getView(R.id.iv_cover));

            llPrice.setVisibility(View.GONE);
            TextView number = helper.getView(R.id.tv_intro);
            number.setVisibility(View.GONE);
            free.setVisibility(View.VISIBLE);
            free.setTextColor(mContext.getResources().getColor(R.color.juce));
            free.setTextSize(16);
            TextView tvCoupon = helper.getView(R.id.tv_coupon);
            // Only the first coupon's content is shown. A null couponList makes size() throw
            // NullPointerException.
            if (item.couponList.size() > 0) {
                tvCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText(item.couponList.get(0).content);
            } else {
                tvCoupon.setVisibility(View.GONE);
            }
            // isFree 1 wins over every price. A discountPrice of 0 shows the full price alone.
            // Otherwise discountPrice is written by plain concatenation, while price goes through
            // getPriceText as the old price.
            if (item.isFree == 1) {
                free.setText("免费");
            } else if ((item.discountPrice == 0)) {
                llPrice.setVisibility(View.GONE);
                free.setVisibility(View.VISIBLE);
                free.setTextColor(mContext.getResources().getColor(R.color.juce));
                free.setTextSize(16);
                helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
                free.setText(CommonUtils.getPriceText(item.price));
            } else {
                llPrice.setVisibility(View.VISIBLE);
                free.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "" + item.discountPrice);
                helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.price) + " 原价");
            }
        }
    }
}
