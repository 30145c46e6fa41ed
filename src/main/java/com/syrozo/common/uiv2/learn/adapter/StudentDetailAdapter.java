/*
 * Binds each ResponseClassShow.DataList to a per-camp progress row using item_student_detail:
 * name, study percentage, finished and total homework, count of great works, and score. tv_finish
 * ends with "/", so 3 done of 10 reads "3/" beside "10". The study-time line uses joinTime when
 * isFreedom is non-zero, and otherwise campStartTime with campEndTime appended when it is
 * non-empty.
 */
package com.syrozo.common.uiv2.learn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseClassShow;

public class StudentDetailAdapter extends BaseQuickAdapter<ResponseClassShow.DataList, BaseViewHolder> {

    public StudentDetailAdapter() {
        super(R.layout.item_student_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseClassShow.DataList item) {
        helper.setText(R.id.tv_name, item.campName)
                .setText(R.id.tv_progress, item.studyPercentage)
                .setText(R.id.tv_finish, item.commitHomework + "/")
                .setText(R.id.tv_total, String.valueOf(item.countHomework))
                .setText(R.id.tv_good, String.valueOf(item.greatCount))
                .setText(R.id.tv_average, String.valueOf(item.campStudentScore));
        // tv_coach is written only when campCoach is not "".
        if (!"".equals(item.campCoach)) {
            helper.setText(R.id.tv_coach, "教练: " + item.campCoach);
        }
        if (item.isFreedom == 0) {
            if (!"".equals(item.campEndTime)) {
                helper.setText(R.id.tv_time, "学习时间: " + item.campStartTime + "-" + item.campEndTime);
            } else {
                helper.setText(R.id.tv_time, "学习时间: " + item.campStartTime);
            }
        } else {
            helper.setText(R.id.tv_time, "学习时间: " + item.joinTime);
        }
        // tv_see_homework is a child-click target on every row, handled by the host's item-child
        // listener.
        helper.addOnClickListener(R.id.tv_see_homework);
    }
}
