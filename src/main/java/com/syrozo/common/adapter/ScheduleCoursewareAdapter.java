/*
 * Lists the courseware entries of a study schedule in a layout supplied by the caller, which must
 * contain tv_num and tv_content.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class ScheduleCoursewareAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CoursewareList, BaseViewHolder> {

    public ScheduleCoursewareAdapter(int layoutResId, List<ResponseMyStudySchedule.CoursewareList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CoursewareList item) {
        // Labels count from 1, so the row at adapter position 0 reads "课件1". tv_content is
        // registered for child clicks, so taps on it reach the item-child-click listener.
        int pos = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_num,"课件" + pos);
        helper.setText(R.id.tv_content, item.coursewareName);
        helper.addOnClickListener(R.id.tv_content);
    }

}
