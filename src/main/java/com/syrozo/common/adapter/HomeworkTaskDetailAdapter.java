/*
 * Binds the submitted students of a homework task: name, score, submit time and a fixed 已提交
 * status, plus an excellent tag and a correction area that is shown and forwarded as a child
 * click.
 */
package com.syrozo.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseHomeworkTask;

import java.util.List;

public class HomeworkTaskDetailAdapter extends BaseQuickAdapter<ResponseHomeworkTask.CommitList, BaseViewHolder> {
    public HomeworkTaskDetailAdapter(int layoutResId, @Nullable List<ResponseHomeworkTask.CommitList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHomeworkTask.CommitList item) {
        helper.setText(R.id.tv_name, item.campStudentName)
                .setText(R.id.tv_score, "得分:" + item.campHomeworkScore)
                .setText(R.id.tv_commit_time, "提交时间: " + item.homeworkCommitTime)
                .setText(R.id.tv_commit_status, "已提交");
        //设置优秀作业
        if (item.homeworkIsGreat == 0) {
            helper.setVisible(R.id.tv_good_tag, false);
        } else if (item.homeworkIsGreat == 1) {
            helper.setVisible(R.id.tv_good_tag, true);

        }
        // Set visible on every bind, so each submitted row offers correction whatever the layout's
        // default.
        helper.getView(R.id.ll_correction).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.ll_correction);

    }
}
