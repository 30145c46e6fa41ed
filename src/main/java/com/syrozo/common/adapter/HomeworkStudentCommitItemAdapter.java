/*
 * Lists one student's homework within a task, numbered from 1 by position, showing submitted or
 * not from the del field and a tag for excellent work.
 */
package com.syrozo.common.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseHomeworkStudentCommit;

import java.util.List;

public class HomeworkStudentCommitItemAdapter extends BaseQuickAdapter<ResponseHomeworkStudentCommit.HomeworkCommitList.MList.HomeworkList, BaseViewHolder> {
    public HomeworkStudentCommitItemAdapter(int layoutResId, @Nullable List<ResponseHomeworkStudentCommit.HomeworkCommitList.MList.HomeworkList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHomeworkStudentCommit.HomeworkCommitList.MList.HomeworkList item) {
        int position = helper.getAdapterPosition();
        // del 0 reads as submitted and any other value as not submitted.
        helper.setText(R.id.tv_name, "作业" + (position + 1))
                .setText(R.id.tv_status, item.del == 0 ? "已提交" : "未提交");
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Only del 0 and 1 set colour, score and time; any other value leaves what a recycled
        // holder last showed.
        if (item.del == 0) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            // Score and time are joined as given, e.g. score 85 shows 得分：85.
            helper.setText(R.id.tv_score, "得分：" + item.campHomeworkScore);
            helper.setText(R.id.tv_time, "提交时间:" + item.homeworkCommitTime);
        } else if (item.del == 1) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
            helper.setText(R.id.tv_score, "得分：---");
            helper.setText(R.id.tv_time, "提交时间: ---");
        }
        //设置优秀作业
        if (item.homeworkIsGreat == 0) {
            helper.setVisible(R.id.tv_great_tag, false);
        } else if (item.homeworkIsGreat == 1) {
            helper.setVisible(R.id.tv_great_tag, true);
        }

    }

}
