/*
 * Renders each CompanyData as a company and year card. Selected items (isSelected == 1) get a
 * green bordered background and green text; any other isSelected value gets the gray background
 * and gray text.
 */
package com.syrozo.common.uiv2.work.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.List;

/**
 * 标杆PK adapter
 */
public class BiaoGanAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {

    public BiaoGanAdapter(int layoutResId, List<CompanyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        helper.setText(R.id.tv_company, item.company);
        helper.setText(R.id.tv_year, item.year);
        TextView view = helper.getView(R.id.tv_company);
        TextView tvYear = helper.getView(R.id.tv_year);
        // Both branches set the background and both text colors, so a recycled holder never keeps
        // the previous item's selection styling.
        if (item.isSelected == 1) {
            helper.getView(R.id.fl_item_company).setBackgroundResource(R.drawable.bg_green_cornor_with_sroke_5);
            view.setTextColor(mContext.getResources().getColor(R.color.green));
            tvYear.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            helper.getView(R.id.fl_item_company).setBackgroundResource(R.drawable.bg_gray_cornor_with_stroke_5);
            view.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvYear.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
