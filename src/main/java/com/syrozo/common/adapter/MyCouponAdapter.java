/*
 * Binds coupon rows into item_admission, showing the camp name and purchase time and styling each
 * row by couponStatus. Status 0 draws an unused coupon with white text and the yhq background, and
 * status 1 draws a used one in the hint grey with the yhqh background.
 */
package com.syrozo.common.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCoupon;

public class MyCouponAdapter extends BaseQuickAdapter<HryCoupon, BaseViewHolder> {
    public MyCouponAdapter() {
        super(R.layout.item_admission);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCoupon item) {
        helper.setText(R.id.tv_name,item.campName)
                .setText(R.id.tv_time,"购买时间:"+item.createTime);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_state = helper.getView(R.id.tv_status);
        RelativeLayout rl_cp = helper.getView(R.id.rl_coupon);
        if (item.couponStatus == 0){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_state.setTextColor(mContext.getResources().getColor(R.color.juce));
            rl_cp.setBackgroundResource(R.mipmap.yhq);
            // When isSelections is 1, the status label reads as a usage-scope link and tv_status
            // is registered as a child click target, so taps on it reach the host's
            // item-child-click listener. Any other value just shows the unused label with no click
            // target added.
            if (1 != item.isSelections){
                tv_state.setText("未使用");
            }else {
                tv_state.setText("使用范围");
                helper.addOnClickListener(R.id.tv_status);
            }
        }else if (item.couponStatus == 1){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tv_state.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tv_state.setText("已使用");
            rl_cp.setBackgroundResource(R.mipmap.yhqh);
        }


    }
}
