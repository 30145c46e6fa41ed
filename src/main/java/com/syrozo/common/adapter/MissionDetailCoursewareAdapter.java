/*
 * Binds courseware entries into the homework item layout, numbering each row and making its name
 * tappable.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailCoursewareAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CoursewareList, BaseViewHolder> {

    public MissionDetailCoursewareAdapter() {
        super(R.layout.item_mission_detail_homework);
    }

    public MissionDetailCoursewareAdapter(List<ResponseMyStudySchedule.CoursewareList> data) {
        super(R.layout.item_mission_detail_homework, data);
    }





    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CoursewareList item) {
        // Numbers are one-based from the holder's adapter position, so the first row reads "课件1";
        // any rows placed above the items would shift the numbering.
        helper.setText(R.id.tv_num, "课件" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item.coursewareName);
        // Taps on the name go to the adapter's item-child click listener rather than to the row
        // click.
        helper.addOnClickListener(R.id.tv_content);

    }
}
