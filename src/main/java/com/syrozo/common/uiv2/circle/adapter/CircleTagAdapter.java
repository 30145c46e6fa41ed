/*
 * Shows each TagBean's tagName as a selectable chip whose background and text color follow
 * isSelected.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.circle.bean.TagBean;

import java.util.List;

public class CircleTagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public CircleTagAdapter(int layoutResId, @Nullable List<TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {

        helper.setText(R.id.tv_name, item.tagName);


        TextView textView = helper.getView(R.id.tv_name);
        // Only an isSelected of 1 gets the selected background and green text, and any other value
        // gets the unselected style. Both branches set both properties, so a recycled chip always
        // shows the current state.
        if (item.isSelected == 1) {
            textView.setBackgroundResource(R.drawable.bg_circle_tag_corner_1);
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            textView.setBackgroundResource(R.drawable.bg_circle_tag_corner_2);
            textView.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
    }
}
