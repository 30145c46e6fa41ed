/*
 * Shows only the year of each CompanyData, one per row, in tv_year; rows come from the list given
 * to the constructor.
 */
package com.syrozo.common.uiv2.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {

    public YearAdapter(int layoutResId, List<CompanyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        // There is no placeholder here, so a null year reaches TextView.setText and the row shows
        // blank text.
        helper.setText(R.id.tv_year, item.year);
    }
}
