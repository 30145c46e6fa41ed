/*
 * Shows one row per camp task with its label and a nested list of that task's homework, drawn by
 * StudentHomeworkDetailSecondAdapter. Tapping a homework name in the nested list opens its file
 * through the file browser intent from ActivityUtil.
 */
package com.syrozo.common.uiv2.learn.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.home.bean.ClassmateTaskDto;

import java.util.List;

/**
 * 学生任务 作业适配器
 * **/

public class StudentHomeworkDetailAdapter extends BaseQuickAdapter<ClassmateTaskDto.CampTaskList, BaseViewHolder> {
    public StudentHomeworkDetailAdapter(int layoutResId, List<ClassmateTaskDto.CampTaskList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final ClassmateTaskDto.CampTaskList item) {
        // The label joins the task's sort number and content, so sort 2 with content "Read" gives
        // "任务2-Read".
        helper.setText(R.id.tv_task_name, "任务" + item.campTask.sort + "-" + item.campTask.taskContent);

        RecyclerView recyclerViewClassmate = helper.getView(R.id.recyclerView_homework);
        recyclerViewClassmate.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter and layout manager are made on every bind, so a recycled row only
        // ever shows the current task's homework.
        StudentHomeworkDetailSecondAdapter mAdapter = new StudentHomeworkDetailSecondAdapter(R.layout.item_student_homework_detail_child, item.list);
        recyclerViewClassmate.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_task_name) {
                String url = mAdapter.getItem(position).homeworkUrl;
                // Only a URL equal to the empty string is skipped; any other value is handed to
                // the file browser intent.
                if(!"".equals(url)){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,url));
                }
            }
        });

    }

}
