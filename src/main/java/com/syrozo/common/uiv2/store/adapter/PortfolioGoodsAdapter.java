/*
 * Binds GoodsBean items for a portfolio list: title, coupon tag, a price block, cover image, and
 * an activity badge loaded from activityUrl when present. The price block is chosen in a fixed
 * order: a free label first, then a single price when there is no discount, otherwise the discount
 * beside the original price. Every branch sets the visibility of all price views, so recycled rows
 * keep no state from another item.
 */
package com.syrozo.common.uiv2.store.adapter;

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
import com.syrozo.common.uiv2.store.bean.GoodsBean;

public class PortfolioGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public PortfolioGoodsAdapter() {
        super(R.layout.item_portfolio_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_title, item.goodsName);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        TextView tvExtend = helper.getView(R.id.tv_extend);
        //判断是否可以领取优惠券
        if (item.isCoupon == 0) {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
        }
        // isFree 1 shows the free label and ignores every price field.
        if (item.isFree == 1) {
            llPrice.setVisibility(View.GONE);
            tvExtend.setVisibility(View.VISIBLE);
            tvExtend.setTextColor(mContext.getResources().getColor(R.color.juce));
            tvExtend.setTextSize(16);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            tvExtend.setText("免费");
        } else if (item.discountPrice == 0) {
            llPrice.setVisibility(View.GONE);
            tvExtend.setVisibility(View.VISIBLE);
            tvExtend.setTextColor(mContext.getResources().getColor(R.color.juce));
            tvExtend.setTextSize(16);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            //这里显示课程价格
            tvExtend.setText(CommonUtils.getPriceText(item.goodsPrice));
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvExtend.setVisibility(View.GONE);
            helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.goodsPrice) + " 原价");
            helper.setText(R.id.tv_price, "" + CommonUtils.getPriceText(item.discountPrice));
        }
        Glide.with(mContext).load(item.goodsImage).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
        //设置活动图标
        if (!(item.activityUrl == null || "".equals(item.activityUrl))) {
            helper.getView(R.id.iv_activity_tag).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.activityUrl).into((ImageView) helper.getView(R.id.iv_activity_tag));
        } else {
            helper.getView(R.id.iv_activity_tag).setVisibility(View.GONE);
        }
    }

}
