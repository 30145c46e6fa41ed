/*
 * Shows camp invitations, each with cover, title, coach, enrolled count, start time, price and
 * either accept/cancel buttons or a status label. convert only registers tv_accept and tv_cancel
 * as child click targets, so the screen owning the adapter handles them through its item child
 * click listener together with the row position.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryMyCampInvite;

public class CampInviteAdapter extends BaseQuickAdapter<HryMyCampInvite, BaseViewHolder> {

    public CampInviteAdapter() {
        super(R.layout.item_camp_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMyCampInvite item) {
        helper.setText(R.id.tv_title, item.campName)
                .setText(R.id.tv_coach, "教练:" + item.campCoach)
                .setText(R.id.tv_buy_num, item.studentCount + "人已入营")
                .setText(R.id.tv_open_time, "开营时间:" + item.campStartTime);

        // A discounted camp shows campDiscountPrice as the main price and campPrice in
        // tv_price_old. Otherwise tv_price_old is hidden. Visibility is set in both branches so a
        // recycled row cannot keep an old price.
        if (item.campIsDiscount) {
            helper.setVisible(R.id.tv_price_old, true);
            CommonUtils.showPrice(item.campDiscountPrice, (TextView) helper.getView(R.id.tv_price));
            CommonUtils.showPrice(item.campPrice, (TextView) helper.getView(R.id.tv_price_old));
        } else {
            helper.setVisible(R.id.tv_price_old, false);
            CommonUtils.showPrice(item.campPrice, (TextView) helper.getView(R.id.tv_price));
        }

        // 0待确认 1已接受 2名额已满 3已拒绝 4已开营
        if (item.status == 0) {
            // Status 0 is the only state that shows the two action buttons and hides tv_status.
            helper.setVisible(R.id.tv_accept, true);
            helper.setVisible(R.id.tv_cancel, true);
            helper.setVisible(R.id.tv_status, false);
        } else {
            // Every non-zero status hides both buttons and shows tv_status, but text is written
            // only for 1 to 4, so another value leaves whatever text the view already had.
            helper.setVisible(R.id.tv_status, true);
            helper.setVisible(R.id.tv_accept, false);
            helper.setVisible(R.id.tv_cancel, false);
            if (item.status == 1) {
                helper.setText(R.id.tv_status, "已接受");
            } else if (item.status == 2) {
                helper.setText(R.id.tv_status, "名额已满");
            } else if (item.status == 3) {
                helper.setText(R.id.tv_status, "已拒绝");
            } else if (item.status == 4) {
                helper.setText(R.id.tv_status, "已开营");
            }
        }

        Glide.with(mContext)
                .load(item.campImage)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.addOnClickListener(R.id.tv_accept);
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
