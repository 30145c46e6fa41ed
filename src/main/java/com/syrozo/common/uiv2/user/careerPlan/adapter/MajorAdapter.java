/*
 * Compares each target's score with its targetScore on alternating rows. Each row shows an up or
 * down icon and a colored line giving the gap in points.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;

import java.text.NumberFormat;

public class MajorAdapter extends BaseQuickAdapter<MajorLevelBean.TargetList, BaseViewHolder> {

    public MajorAdapter() {
        super(R.layout.item_major);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MajorLevelBean.TargetList item) {
        int position = viewHolder.getAdapterPosition();
        viewHolder.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_score, item.score + "分")
                .setText(R.id.tv_match, item.targetScore + "分");
        RelativeLayout rl_layout = viewHolder.getView(R.id.rl_layout);
        ImageView iv_tag = viewHolder.getView(R.id.iv_tag);
        // Even positions are white and odd ones gray_app; both cases set a color, so recycled rows
        // never keep another position's stripe.
        switch (position % 2) {
            case 0:
                rl_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case 1:
                rl_layout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_app));
                break;
        }
        // Both fields must be numeric text, since Double.parseDouble throws on null or non-numeric
        // strings.
        double targetScore = Double.parseDouble(item.targetScore);
        double score = Double.parseDouble(item.score);
        NumberFormat numberFormat = NumberFormat.getNumberInstance();

        // Gaps are rounded to at most two decimals in the default locale; target 80.333 and score
        // 78 give 2.33.
        numberFormat.setMaximumFractionDigits(2);
        // A score equal to the target counts as above, showing the up icon with a gap of 0.
        if (score >= targetScore) {
            iv_tag.setImageResource(R.mipmap.img_up);
            viewHolder.setText(R.id.tv_percent, Html.fromHtml("高于目标岗位<font color='#13d1be'>" + numberFormat.format((score - targetScore)) + "</font>分"));
        } else {
            iv_tag.setImageResource(R.mipmap.img_down);
            viewHolder.setText(R.id.tv_percent, Html.fromHtml("距目标岗位差<font color='#FD4E23'>" + numberFormat.format((targetScore - score)) + "</font>分"));

        }
    }
}
