/*
 * Renders the rows of one assessment's dimension table, each with a name and a score. The row at
 * adapter position 0 is styled as a header with a green_14 background and bold text, and later
 * even positions get a green_13 stripe.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;

import java.util.List;

public class CareerHrTestAdapter extends BaseQuickAdapter<HrTestBean.mList, BaseViewHolder> {

    public CareerHrTestAdapter(int layoutResId, @Nullable List<HrTestBean.mList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HrTestBean.mList item) {
        // Styling depends on the adapter position, so the list passed in must carry its header row
        // at index 0, as the adapters in this package insert it.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_score,item.score);
        LinearLayout layout_container = helper.getView(R.id.ll_container);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextPaint paint = tv_name.getPaint();
        TextPaint paint2 = tv_score.getPaint();
        if (position == 0) {
            layout_container.setBackgroundColor(mContext.getResources().getColor(R.color.green_14));

            // setFakeBoldText changes the TextPaint in place, so both views are invalidated to
            // redraw with it.
            paint.setFakeBoldText(true);
            paint2.setFakeBoldText(true);
            tv_name.invalidate();
            tv_score.invalidate();
        }
        if (position != 0) {

            if (position % 2 == 0) {
                layout_container.setBackgroundColor(mContext.getResources().getColor(R.color.green_13));
            }

        }
    }
}
