/*
 * Renders each CompanyService as one text row showing its website title; ServiceMoreAdapter uses
 * it for each category's nested child list.
 */
package com.syrozo.common.uiv2.service;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCompanyService;

import java.util.List;

public class TextViewAdapter extends BaseQuickAdapter<ResponseCompanyService.CompanyService, BaseViewHolder> {
    /**
     * Colour switch set only by the three-argument constructor, false otherwise.
     */
    private boolean mList;

    public TextViewAdapter(int layoutResId, @Nullable List<ResponseCompanyService.CompanyService> data) {
        super(layoutResId, data);
    }

    public TextViewAdapter(int layoutResId, @Nullable List<ResponseCompanyService.CompanyService> data, boolean list) {
        super(layoutResId, data);
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyService.CompanyService item) {
        helper.setText(R.id.textview, item.website.title);
        // When false the layout's text colour is kept; when true black_title applies, and every
        // row shares the flag, so recycling never mixes colours.
        if (mList) {
            helper.setTextColor(R.id.textview,mContext.getResources().getColor(R.color.black_title));
        }
    }
}
