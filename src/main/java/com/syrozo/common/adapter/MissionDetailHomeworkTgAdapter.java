/*
 * Binds homework entries into the homework item layout with a one-based "作业" number and the
 * homework text, but without the submission count that the other homework adapter shows.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailHomeworkTgAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {

    public MissionDetailHomeworkTgAdapter() {
        super(R.layout.item_mission_detail_homework);
    }

    public MissionDetailHomeworkTgAdapter(List<ResponseMyStudySchedule.HomeworkInfoList> data) {
        super(R.layout.item_mission_detail_homework, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {
        // Position 0 is labelled "作业1"; the number follows the holder's adapter position, not a
        // field of the item.
        helper.setText(R.id.tv_num, "作业" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item.homeworkContent);
    }
}
