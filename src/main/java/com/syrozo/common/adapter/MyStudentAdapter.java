/*
 * Binds one camp student per row: name, join time, homework count, submitted count and workshop
 * score. Each text is its fixed label followed by the field's string form, so a countHomework of 5
 * shows "作业数 5".
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudent;

public class MyStudentAdapter extends BaseQuickAdapter<ResponseMyStudent.StudentList.StuList, BaseViewHolder> {
    public MyStudentAdapter() {
        super(R.layout.item_camp_my_student);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudent.StudentList.StuList item) {
        helper.setText(R.id.tv_name, item.campStudentName)
                .setText(R.id.tv_time, "报名时间: " + item.joinTime)
                .setText(R.id.tv_homework_num, "作业数 "+item.countHomework)
                .setText(R.id.tv_commit, "已提交 "+item.commitHomework)
                .setText(R.id.tv_score, "工作坊得分 "+ item.campStudentScore);


    }
}
