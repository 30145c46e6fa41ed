/*
 * Binds industry choices as tiles showing getPickerViewText. Items with isSelected == 1 get a
 * green outline and green text, and every other item gets a gray outline and gray text.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseIndustry;

import java.util.List;

public class CareerIndustryAdapter extends BaseQuickAdapter<ResponseIndustry, BaseViewHolder> {

    public CareerIndustryAdapter( int layoutResId, @Nullable List<ResponseIndustry> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ResponseIndustry item) {
        viewHolder.setText(R.id.tv_name, item.getPickerViewText());
        TextView tvName = viewHolder.getView(R.id.tv_name);
        // Both branches set the background and the text color, so a recycled tile never keeps a
        // previous item's selection look.
        if (item.isSelected == 1) {
            viewHolder.getView(R.id.fl_item_company).setBackgroundResource(R.drawable.bg_green_cornor_with_sroke_5);
            tvName.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            viewHolder.getView(R.id.fl_item_company).setBackgroundResource(R.drawable.bg_gray_cornor_with_stroke_5);
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
