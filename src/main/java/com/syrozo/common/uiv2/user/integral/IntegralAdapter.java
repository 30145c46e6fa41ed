/*
 * Lists points records with their type name, matter and creation time. The points amount is shown
 * with a sign and colour chosen by status.
 */
package com.syrozo.common.uiv2.user.integral;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {
    public IntegralAdapter(int layoutResId, List<HryRecord> data) {
        super(layoutResId, data);
    }

    public IntegralAdapter(List<HryRecord> data) {
        super(data);
    }

    public IntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        helper.setText(R.id.tv_title,item.typeName)
                .setText(R.id.tv_content,item.matter)
                .setText(R.id.tv_time,item.createTime);

        TextView textView = helper.getView(R.id.tv_integral);
        // Status 0 is shown as a deduction: integral 20 becomes "-20" in the juce colour. Any
        // other status shows "+20" in black_title. The sign is prepended to the stored value as
        // text.
        if (item.status == 0){
            textView.setTextColor(mContext.getResources().getColor(R.color.juce));
            textView.setText("-" + item.integral);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black_title));
            textView.setText("+" + item.integral);
        }
    }
}
