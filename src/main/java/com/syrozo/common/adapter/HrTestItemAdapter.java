/*
 * Renders a score table of name and score rows whose background depends on adapter position: the
 * first row is a bold header-style row on green_6, then rows alternate white for odd positions and
 * green_8 for even ones. The three constructors only forward layout and data.
 */
package com.syrozo.common.adapter;

import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.CareerTotalBean;

import java.util.List;

public class HrTestItemAdapter extends BaseQuickAdapter<CareerTotalBean.mList, BaseViewHolder> {
    public HrTestItemAdapter(int layoutResId, @Nullable List<CareerTotalBean.mList> data) {
        super(layoutResId, data);
    }

    public HrTestItemAdapter(@Nullable List<CareerTotalBean.mList> data) {
        super(data);
    }

    public HrTestItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerTotalBean.mList item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_score, item.score);
        LinearLayout llContainer = helper.getView(R.id.ll_container);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvScore = helper.getView(R.id.tv_score);

        TextPaint paintName = tvName.getPaint();
        TextPaint paintScore = tvScore.getPaint();

        // Example: positions 0, 1, 2, 3 get green_6, white, green_8, white; the three checks never
        // overlap, so exactly one colour is set per row.
        if (position == 0) {
            llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.green_6));
            // Fake bold changes only the paint, so the invalidate calls below are needed for the
            // views to redraw with it.
            paintName.setFakeBoldText(true);
            paintScore.setFakeBoldText(true);
            tvName.invalidate();//加粗显示
            tvScore.invalidate();//加粗显示

        }
        if (position % 2 == 1) {
            llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        if (position != 0 && position % 2 == 0) {
            llContainer.setBackgroundColor(mContext.getResources().getColor(R.color.green_8));
        }


    }
}
