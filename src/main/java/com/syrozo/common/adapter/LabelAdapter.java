/*
 * Shows selectable labels by typeName, styling each by its isSelected flag: checked_bg with white
 * text when selected, normal_bg with black text otherwise.
 */
package com.syrozo.common.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseLabel;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<ResponseLabel.LabelList, BaseViewHolder> {

    public LabelAdapter(int layoutResId, @Nullable List<ResponseLabel.LabelList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseLabel.LabelList item) {
        helper.setText(R.id.tv_name, item.typeName);

        TextView tvName = helper.getView(R.id.tv_name);
        // Both branches set background and colour so a recycled holder never keeps the other
        // state; a changed flag only shows once the row is rebound, e.g. after a notify call.
        if (item.isSelected()) {
            helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.checked_bg);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.normal_bg);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));

        }

    }
}
