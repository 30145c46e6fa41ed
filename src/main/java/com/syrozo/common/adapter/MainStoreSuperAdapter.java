/*
 * Binds workshop rows for a store list: the title, a learner count and a price pair, then the
 * cover image through Glide. The price logic matches the workshop branch of the recommendation
 * adapter, so the two stay consistent only if they are edited together.
 */
package com.syrozo.common.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;

public class MainStoreSuperAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {

    public MainStoreSuperAdapter() {
        super(R.layout.item_main_store_super);
    }


    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        helper.setText(R.id.tv_title, item.campName);
        // The count is joined with a fixed suffix, so 120 learners shows as "120人已学习".
        helper.setText(R.id.tv_buy_num, item.campStudentNumber + "人已学习");
        TextView tvPriceOld = helper.getView(R.id.tv_price_old);
        tvPriceOld.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // With discount flag 1, the struck old view shows campPrice and the main view shows
        // campDiscountPrice; with 0, the old view is hidden.
        if (item.campIsDiscount == 1) {
            helper.setVisible(R.id.tv_price_old, true);
            CommonUtils.showPrice(item.campDiscountPrice, (TextView) helper.getView(R.id.tv_price));
            CommonUtils.showPrice(item.campPrice, (TextView) helper.getView(R.id.tv_price_old));
        } else if (item.campIsDiscount == 0) {
            helper.setVisible(R.id.tv_price_old, false);
            CommonUtils.showPrice(item.campPrice, (TextView) helper.getView(R.id.tv_price));
        }
        Glide.with(mContext).load(item.campImage).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
