/*
 * Draws a set of category tabs, highlighting the one whose adapter position equals mPosition with
 * white text on a green background and the rest with dark text on gray. Callers move the highlight
 * with setPosition, which redraws every row.
 */
package com.syrozo.common.uiv2.service;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCompanyService;

import java.util.List;

public class ServiceTitleAdapter extends BaseQuickAdapter<ResponseCompanyService.CompanyService, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no tab is highlighted until setPosition is called.
     */
    private int mPosition = -1;

    public ServiceTitleAdapter(int layoutResId, @Nullable List<ResponseCompanyService.CompanyService> data) {
        super(layoutResId, data);
    }

    public void setPosition(int position) {
        this.mPosition = position;
        // A full refresh rebinds both the previously highlighted tab and the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyService.CompanyService item) {
        helper.setText(R.id.title, item.website.title);
        TextView title = helper.getView(R.id.title);
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);
        // Both branches set text colour and background, so a recycled view never keeps an earlier
        // highlight.
        if (mPosition == helper.getAdapterPosition()) {
            title.setTextColor(mContext.getResources().getColor(R.color.white));
            rlContainer.setBackgroundResource(R.drawable.bg_green_cornor_15);
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.black_title));
            rlContainer.setBackgroundResource(R.drawable.bg_gray_cornor_15);
        }
    }
}
