/*
 * Binds benchmark entries nested in HryBiaoGan, showing homework name, camp name, and the student
 * and coach behind fixed prefixes; the preview button is forwarded as a child click.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryBiaoGan;

import java.util.List;

public class HomeworkDetailBiaoganChildAdapter extends BaseQuickAdapter<HryBiaoGan.BenchmarkingList, BaseViewHolder> {

    public HomeworkDetailBiaoganChildAdapter(int layoutResId, List<HryBiaoGan.BenchmarkingList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryBiaoGan.BenchmarkingList item) {
        helper.setText(R.id.tv_homework_name, item.homeworkName);
        helper.setText(R.id.tv_camp_name, item.campName);
        // The prefixes are fixed text, so the label stays visible even when the name field is
        // empty.
        helper.setText(R.id.tv_student_name, "学员:" + item.name);
        helper.setText(R.id.tv_coach, "指导教练:" + item.campCoach);
        helper.addOnClickListener(R.id.tv_preview);
    }
}
