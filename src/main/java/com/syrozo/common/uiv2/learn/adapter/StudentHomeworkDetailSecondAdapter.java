/*
 * Binds one homework entry per row with its name, score and completion time, and registers the
 * name as a child click for the parent adapter's handler.
 */
package com.syrozo.common.uiv2.learn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.home.bean.ClassmateTaskDto;

import java.util.List;

/**
 * 学生任务 二级作业适配器
 * **/
public class StudentHomeworkDetailSecondAdapter extends BaseQuickAdapter<ClassmateTaskDto.ClassmateHomeworkDto, BaseViewHolder> {
    public StudentHomeworkDetailSecondAdapter(int layoutResId, List<ClassmateTaskDto.ClassmateHomeworkDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassmateTaskDto.ClassmateHomeworkDto item) {
        // A score of 90 renders as "得分: 90分"; score and time are joined as they come, with no
        // formatting.
        helper.setText(R.id.tv_task_name, item.homeworkName)
                .setText(R.id.tv_score, "得分: " + item.campHomeworkScore + "分")
                .setText(R.id.tv_time, "完成时间: " + item.commitTime);

        // Without this registration a tap on the name would not reach the listener set in
        // StudentHomeworkDetailAdapter.
        helper.addOnClickListener(R.id.tv_task_name);
    }

}
