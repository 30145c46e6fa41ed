/*
 * Binds GoodsBean store items: title, optional rank tag, coupon tag, one of three price layouts,
 * cover image and an optional activity badge. The rank tag appears only when type is 9, numbered
 * from currentPage. The no-argument constructor leaves type at 0, so it never shows ranks. Price
 * layouts are chosen in order: free, then undiscounted, then discounted.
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

public class MainStoreCommonAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * currentPage is treated as 1-based, with 20 items per page, when numbering ranked rows.
     */
    private int type, currentPage;

    public MainStoreCommonAdapter() {
        super(R.layout.item_main_store_course);

    }

    public MainStoreCommonAdapter(int type, int currentPage) {
        super(R.layout.item_main_store_course);
        this.type = type;
        this.currentPage = currentPage;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_title, item.goodsName);

        LinearLayout llPrice = helper.getView(R.id.ll_price);
        TextView tvExtend = helper.getView(R.id.tv_extend);


        //以下是榜单类型的设置标题背景
        if (type == 9) {
            TextView tvTag = helper.getView(R.id.tv_tag);
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            // The adapter position counts every row the adapter holds, so it equals the item index
            // only when no header rows sit above it.
            int position = helper.getAdapterPosition();
            // Rank = (currentPage - 1) * 20 + position + 1. For example, page 2, position 0 gives
            // 21, and page 1, position 2 gives 3.
            helper.setText(R.id.tv_tag, String.valueOf((currentPage - 1) * 20 + position + 1));
            // The highlight depends on position alone, so the first three rows of whichever page
            // is shown get the first background.
            if (position < 3) {
                tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.btn_juce_corner_right_bottom));
            } else {
                tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.btn_green_corner_left_top));
            }
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
        //判断是否可以领取优惠券
        if (item.isCoupon == 0) {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
        }
        // isFree 1 takes precedence over any discountPrice, and the row shows the fixed free label
        // enlarged to 16 sp instead of prices.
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
            // Otherwise discountPrice goes in tv_price and goodsPrice becomes the original-price
            // label. For example, goodsPrice 199 with discountPrice 99 shows both.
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
