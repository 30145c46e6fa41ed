/*
 * Lists coupons for selection with a radio icon. The icon is checked on the row whose recordId
 * equals the id last passed to setId. It is visible only when the adapter was built with available
 * set to true.
 */
package com.syrozo.common.uiv2.user.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

/**
 * 兑换券
 */

public class CouponUseAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    private boolean available;
    /**
     * Starts at -1, so no row is checked until setId is called. setId only stores the id, so the
     * list must be refreshed for the check to move.
     */
    private int mId = -1;

    public void setId(int id) {
        mId = id;
    }

    public CouponUseAdapter(boolean available) {
        super(R.layout.item_select_coupon);
        this.available = available;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_price, "￥ " + item.discountMoney)
                .setText(R.id.tv_describe, item.availableMoney)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.expireTime);

        helper.setVisible(R.id.iv_status, available);

        if (item.recordId == mId){
            helper.setImageResource(R.id.iv_status,R.mipmap.radio_checked);
        }else {
            helper.setImageResource(R.id.iv_status,R.mipmap.radio_uncheck);
        }


    }
}
