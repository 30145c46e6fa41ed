/*
 * Binds a plain list of courses to the course card layout that HomeLearningAdapter uses for view
 * type 3. Each card gets a cover image loaded through Glide, a title, a teacher, studied and total
 * lesson counts, an expiry time and a progress bar.
 */
package com.syrozo.common.uiv2.home.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;

public class LearnMoreCourseAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {
    public LearnMoreCourseAdapter() {
        super(R.layout.item_main_study_list_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse course) {
        Glide.with(mContext).load(course.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, course.audioName)
                .setText(R.id.tv_teacher, "讲师:" + course.teacherName)
                .setText(R.id.tv_progress, String.valueOf(course.studyCount))
                .setText(R.id.tv_total, "/" + course.classhour)
                .setText(R.id.tv_time, course.expire_time);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Progress is studyCount * 100 / classhour with integer division, e.g. 5 of 12 gives 41;
        // classhour 0 shows 0 instead of dividing by zero.
        if (course.classhour == 0) {
            progressBar.setProgress(0);
        } else {
            progressBar.setProgress(course.studyCount * 100 / course.classhour);
        }

        helper.addOnClickListener(R.id.tv_enter);
    }
}
