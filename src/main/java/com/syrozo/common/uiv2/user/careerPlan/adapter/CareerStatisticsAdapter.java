/*
 * Fills one row of a user statistics list with name, phone, post, personality match, EQ score and
 * time, and marks whether a report exists. tv_see_resume and tv_detail are registered as
 * child-click targets for the host.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.careerPlan.bean.HryCareerStatistics;

public class CareerStatisticsAdapter extends BaseQuickAdapter<HryCareerStatistics, BaseViewHolder> {

    public CareerStatisticsAdapter() {
        super(R.layout.item_nine_test);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HryCareerStatistics item) {
        viewHolder.setText(R.id.tv_username, item.username)
                .setText(R.id.tv_phone, item.cellhpone)
                .setText(R.id.tv_post, item.presentPost)
                .setText(R.id.tv_personality_match, TextUtils.isEmpty(item.percentage) ? "--" : item.percentage)
                .setText(R.id.tv_eq_score, TextUtils.isEmpty(item.eqScore) ? "--" : item.eqScore)
                .setText(R.id.tv_time, item.create_time);
        TextView tv_detail = viewHolder.getView(R.id.tv_detail);
        // isTarget == 1 gives the green 查看详情 label; any other value shows 无报告 in the juce color,
        // while tv_detail stays registered for clicks below.
        if (item.isTarget == 1) {
            tv_detail.setText("查看详情");
            tv_detail.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            tv_detail.setText("无报告");
            tv_detail.setTextColor(mContext.getResources().getColor(R.color.juce));
        }
        viewHolder.addOnClickListener(R.id.tv_see_resume);
        viewHolder.addOnClickListener(R.id.tv_detail);
    }
}
