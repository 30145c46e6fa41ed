/*
 * Renders coupon cards whose button label and background depend on the page type fixed at
 * construction. Each card nests a horizontal list of the goods the coupon applies to. Tapping a
 * goods item opens a detail screen chosen by its studyType and passes its totalId as the "id"
 * extra. Taps on tv_quick_use are only registered here and are reported as child clicks to
 * whatever listener is set on this adapter.
 */
package com.syrozo.common.uiv2.user.coupon.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

/**
 * 优惠券
 */

public class CouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    /**
     * The type is set once in the constructor. A value outside 0 to 3 matches no case in convert,
     * so the button text and background are left untouched on that bind.
     */
    private int type;//页面的类型  2 优惠券中心所有优惠券 3 已领优惠券 0已使用 1已过期

    public CouponListAdapter(int type) {
        super(R.layout.item_coupon);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_time, item.expireTime)
                .setText(R.id.tv_num, "￥" + item.discountMoney)
                .setText(R.id.tv_describe, item.availableMoney);

        TextView tvUseNow = helper.getView(R.id.tv_quick_use);

        // A new layout manager and a new child adapter are built on every bind, so a recycled card
        // shows the current coupon's goodsList and not the previous one's.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        CouponGoodsAdapter couponGoodsAdapter = new CouponGoodsAdapter(R.layout.item_coupon_good,item.goodsList);
        recyclerView.setAdapter(couponGoodsAdapter);

        couponGoodsAdapter.setOnItemClickListener((baseQuickAdapter, itemview, position) -> {
            Intent intent  = null;
            // studyType 2 opens the course detail, 1 opens the camp detail and 3 opens the meal
            // detail. Any other value leaves intent null, so the tap is ignored.
            if (couponGoodsAdapter.getItem(position).studyType == 2){
                intent = new Intent(mContext, GoodsCourseActivity.class);
            }else if (couponGoodsAdapter.getItem(position).studyType == 1){
                intent = new Intent(mContext, GoodsCampActivity.class);
            }else if (couponGoodsAdapter.getItem(position).studyType == 3){
                intent = new Intent(mContext, GoodsMealActivity.class);
            }
            if (intent == null) {
                return;
            }
            intent.putExtra("id",couponGoodsAdapter.getItem(position).totalId);
            mContext.startActivity(intent);

        });

        switch (type) {
            case 2:
                // On the coupon-center page (type 2) the label is always "领取". Only the background
                // tells whether the coupon can be claimed: available == 1 is highlighted and
                // anything else is gray.
                if (item.available == 1){
                    tvUseNow.setBackgroundResource(R.drawable.bg_juce_cornor_15);
                }else {
                    tvUseNow.setBackgroundResource(R.drawable.bg_gray_cornor_15);
                }

                tvUseNow.setText("领取");
                break;
            case 3:
                tvUseNow.setText("查看更多");
                tvUseNow.setBackgroundResource(R.drawable.bg_juce_cornor_15);
                break;
            case 0:
                tvUseNow.setText("已使用");
                tvUseNow.setBackgroundResource(R.drawable.bg_gray_cornor_15);
                break;
            case 1:
                tvUseNow.setText("已过期");
                tvUseNow.setBackgroundResource(R.drawable.bg_gray_cornor_15);
                break;
        }
        // The click is registered for every type, including used and expired coupons, so the
        // listener must check the page type itself.
        helper.addOnClickListener(R.id.tv_quick_use);
    }
}
