package com.syrozo.common.uiv2.user.coupon.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.coupon.bean.ActivityCouponBean;

/**
 * 优惠券
 */

public class ActivityCouponAdapter extends BaseQuickAdapter<ActivityCouponBean, BaseViewHolder> {

    /**
     * Binds rows to the shared item_coupon layout, the same one CouponListAdapter uses.
     */
    public ActivityCouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityCouponBean item) {
        helper.setText(R.id.tv_name, item.useType)
                .setText(R.id.tv_time, item.expireTime)
                .setText(R.id.tv_num, "￥" + item.discountMoney)
                .setText(R.id.tv_quick_use, item.state)
                .setText(R.id.tv_describe, "满" + item.money + "可减");

        TextView tvUseNow = helper.getView(R.id.tv_quick_use);
        // The click is handled by whoever registers the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_quick_use);
        // status 1 gets the highlighted background and anything else gets gray, so the colour is
        // driven by status while the button text comes from the state string.
        if (item.status == 1){
            tvUseNow.setBackgroundResource(R.drawable.bg_juce_cornor_15);
        }else {
            tvUseNow.setBackgroundResource(R.drawable.bg_gray_cornor_15);
        }


    }
}
