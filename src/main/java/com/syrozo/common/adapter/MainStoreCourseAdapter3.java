/*
 * Binds a GoodsBean into the class-plan card. It shows the title, workshop status, start and end
 * times, coupon tag, price area, an action tag driven by the join state, the cover, and an
 * optional activity badge drawn from a second image URL.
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
import com.syrozo.common.uiv2.store.bean.GoodsBean;

/**
 * 首页商店
 */

public class MainStoreCourseAdapter3 extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    public MainStoreCourseAdapter3() {
        super(R.layout.item_main_class_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_title, item.goodsName);
        helper.setText(R.id.tv_camp_status, "工作坊状态：" + item.campStateName);
        helper.setText(R.id.tv_camp_start_time, "开班时间：" + item.startTime);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        TextView free = helper.getView(R.id.tv_extend);
        TextView tvEndTime = helper.getView(R.id.tv_camp_end_time);
        // Only the empty string hides the end-time row. A null endTime is not equal to "", so the
        // row shows "结班时间：null".
        if ("".equals(item.endTime)) {
            tvEndTime.setVisibility(View.GONE);
        } else {
            tvEndTime.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_camp_end_time, "结班时间：" + item.endTime);
        }
        TextView tvTag = helper.getView(R.id.tv_jump);
        // The coupon tag hides only when isCoupon is 0.
        if (item.isCoupon == 0) {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon_tag).setVisibility(View.VISIBLE);
        }
        // isFree 1 is checked before any price. A discountPrice of 0 shows goodsPrice alone.
        // Otherwise, with for example goodsPrice 300 and discountPrice 200, the card shows 200 as
        // current and "300 原价" as the old price, both through getPriceText.
        if (item.isFree == 1) {
            llPrice.setVisibility(View.GONE);
            free.setVisibility(View.VISIBLE);
            free.setTextColor(mContext.getResources().getColor(R.color.juce));
            free.setTextSize(16);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            free.setText("免费");
        } else if ((item.discountPrice == 0)) {
            llPrice.setVisibility(View.GONE);
            free.setVisibility(View.VISIBLE);
            free.setTextColor(mContext.getResources().getColor(R.color.juce));
            free.setTextSize(16);
            helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
            free.setText(CommonUtils.getPriceText(item.goodsPrice));
        } else {
            llPrice.setVisibility(View.VISIBLE);
            free.setVisibility(View.GONE);
            helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(item.goodsPrice) + " 原价");
            helper.setText(R.id.tv_price, "" + CommonUtils.getPriceText(item.discountPrice));
        }

        // isJoin 2 shows a green "去学习" tag and 1 shows a gray "已预约" tag. With 0, the text is
        // "立即进班" and state picks the background: 1 is juce, 2 is gray, anything else is green. Any
        // other isJoin value leaves the tag as the recycled view had it.
        if (item.isJoin == 2) {//已加入
            tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_15));
            tvTag.setText("去学习");
        } else if (item.isJoin == 1) {//已预约
            tvTag.setText("已预约");
            tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_15));
        } else if (item.isJoin == 0) {
            tvTag.setText("立即进班");
            if (item.state == 1) {
                tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_juce_cornor_15));
            } else if (item.state == 2) {
                tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_15));
            } else {
                tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_15));
            }
        }

        Glide.with(mContext).load(item.goodsImage)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover));

        //活动标签处理
        if (item.activityUrl != null && !"".equals(item.activityUrl)) {
            helper.getView(R.id.iv_activity_tag).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.activityUrl)
                    .into((ImageView) helper.getView(R.id.iv_activity_tag));
        } else {
            helper.getView(R.id.iv_activity_tag).setVisibility(View.GONE);
        }
    }
}
