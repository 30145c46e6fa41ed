/*
 * Shows each work-experience option as a text label whose background and text colour mark whether
 * it is selected.
 */
package com.syrozo.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseWorkingExperience;

import java.util.List;

/**
 * 从业年限列表
 *
 */
public class WorkYearsAdapter extends BaseQuickAdapter<ResponseWorkingExperience, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_name, which convert looks up for every row.
     */
    public WorkYearsAdapter(int layoutResId, List<ResponseWorkingExperience> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseWorkingExperience item) {
        helper.setText(R.id.tv_name, item.content);

        TextView textView = helper.getView(R.id.tv_name);

        // Both branches set the background and the colour, so a recycled row never keeps the look
        // of the option it showed before.
        if (item.isSelected()) {
            helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.checked_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.normal_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
