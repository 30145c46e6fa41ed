/*
 * Shows each camp task with task, commit and comment times, a set/modify time button and a nested
 * list of the task's detail logs. Every bind builds a new CampPlanItemView around a new
 * CampPlanItemAdapter over item.campDetailLog and swaps its view into ll_container.
 */
package com.syrozo.common.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCampPlan;
import com.syrozo.common.uiv2.user.camp.CampPlanItemView;

public class CampPlanAdapter extends BaseQuickAdapter<ResponseCampPlan.TaskList, BaseViewHolder> {

    public CampPlanAdapter() {
        super(R.layout.item_camp_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampPlan.TaskList item) {
        int position = helper.getAdapterPosition();

        // The label uses the raw adapter position, so the row at position 2 reads "任务2". Only an
        // empty string becomes "---"; other values, null included, go to setText as they are.
        helper.setText(R.id.tv_task, "任务" + position)
                .setText(R.id.tv_time, !("".equals(item.campTask.taskTime)) ? item.campTask.taskTime : "---")
                .setText(R.id.tv_commit_time, !("".equals(item.campTask.commitTime)) ? item.campTask.commitTime : "---")
                .setText(R.id.tv_comment_time, !("".equals(item.campTask.commentsTime)) ? item.campTask.commentsTime : "---");
        helper.addOnClickListener(R.id.tv_set_time);
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        TextView setTime = helper.getView(R.id.tv_set_time);
        if ("".equals(item.campTask.commitTime)) {
            setTime.setText("设置时间");
        } else {
            setTime.setText("修改时间");
        }
        CampPlanItemView planItemView = new CampPlanItemView(new CampPlanItemAdapter(R.layout.item_camp_plan_video, item.campDetailLog), mContext);
        // The container is emptied before adding so a recycled row holds only this task's nested
        // list rather than one per past bind.
        llContainer.removeAllViews();
        llContainer.addView(planItemView.getItemView());
    }
}
