/*
 * Renders each PackageBean.DetailList as an address and start–end time, styled as selected or not.
 * With isSingle 1 every row looks selected. Otherwise a non-empty extra selects the one row whose
 * detailId equals it. With no extra, each item's own isSelected flag decides, using a distinct
 * selected background. The mode is fixed at construction and is re-read on every bind.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;

import java.util.List;

public class AddressAndTimeAdapter extends BaseQuickAdapter<PackageBean.DetailList, BaseViewHolder> {


    /**
     * Stays empty with the three-argument constructor, so those adapters fall through to the
     * per-item isSelected check.
     */
    private String mExtra = "";

    private int isSingle;//0为不是单点课，1为单点课


    public AddressAndTimeAdapter(int item, List<PackageBean.DetailList> data, int isSingle) {
        super(item, data);
        this.isSingle = isSingle;
    }


    /**
     * extra must be empty or a decimal integer string, because it is parsed with Integer.parseInt
     * on every bind when isSingle is not 1. Null or non-numeric text makes binding throw
     * NumberFormatException.
     */
    public AddressAndTimeAdapter(int item, List<PackageBean.DetailList> data, int isSingle, String extra) {
        super(item, data);
        this.isSingle = isSingle;
        this.mExtra = extra;
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean.DetailList item) {
        // The time text is the prefix followed by startTime and endTime joined with a hyphen. For
        // example, 9:00 and 12:00 give 开课时间:9:00-12:00.
        helper.setText(R.id.tv_address, item.address).setText(R.id.tv_time, "开课时间:" + item.startTime + "-" + item.endTime);
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivIcon = helper.getView(R.id.iv_selected_tag);
        if (isSingle == 1) {
            ivIcon.setVisibility(View.VISIBLE);
            ll_container.setBackgroundResource(R.drawable.background_offline_course_info_single);
            tvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_app));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.gray_app));
        } else {
            if (!"".equals(mExtra)) {
                // For example, extra "15" highlights only the row with detailId 15, and every
                // other row gets the plain background and hint colour.
                if (item.detailId == Integer.parseInt(mExtra)) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ll_container.setBackgroundResource(R.drawable.background_offline_course_info_single);
                    tvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_app));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.gray_app));
                } else {
                    ivIcon.setVisibility(View.INVISIBLE);
                    ll_container.setBackgroundResource(R.drawable.background_offline_course_info);
                    tvAddress.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }

            } else {
                // Every branch sets the icon, the background and both text colours, so a recycled
                // row never keeps another item's styling. INVISIBLE keeps the icon's space, so the
                // layout does not shift.
                if (item.isSelected) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ll_container.setBackgroundResource(R.drawable.background_offline_course_info_selected);
                    tvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_app));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.gray_app));
                } else {
                    ivIcon.setVisibility(View.INVISIBLE);
                    ll_container.setBackgroundResource(R.drawable.background_offline_course_info);
                    tvAddress.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvTime.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }
            }
        }


    }
}
