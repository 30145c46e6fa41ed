/*
 * Renders one score-table row per dimension entry, with the name and the score side by side. The
 * row's adapter position, not its data, chooses the style.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;

import java.util.List;

public class HrTestAdapter extends BaseQuickAdapter<HrTestBean.mList, BaseViewHolder> {
    public HrTestAdapter(int layoutResId, @Nullable List<HrTestBean.mList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HrTestBean.mList item) {
        // Position decides the look. Row 0 is styled as the header, and rows 2 and 4 get the
        // alternate green_13 shade.
        int adapterPosition = helper.getAdapterPosition();

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_score, item.score);
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        TextPaint tvName_p = ((TextView) helper.getView(R.id.tv_name)).getPaint();
        TextPaint tvScore_p = ((TextView) helper.getView(R.id.tv_score)).getPaint();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvScore = helper.getView(R.id.tv_score);
        // Fake bold is set on the TextPaint directly, which does not redraw the view by itself.
        // Both text views are therefore invalidated so the bold weight shows at once.
        if (adapterPosition == 0) {
            int color = mContext.getResources().getColor(R.color.green_14);
            ll_container.setBackgroundColor(color);
            tvName_p.setFakeBoldText(true);
            tvScore_p.setFakeBoldText(true);
            tvName.invalidate();
            tvScore.invalidate();
        }
        if (adapterPosition == 2) {
            int color = mContext.getResources().getColor(R.color.green_13);
            ll_container.setBackgroundColor(color);
        }
        if (adapterPosition == 4) {
            int color = mContext.getResources().getColor(R.color.green_13);
            ll_container.setBackgroundColor(color);
        }

    }
}
