/*
 * Binds homework entries into the homework item layout, showing a one-based "作业" number, the
 * homework text and how many submissions it has.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {

    public MissionDetailHomeworkAdapter() {
        super(R.layout.item_mission_detail_homework);
    }

    public MissionDetailHomeworkAdapter(List<ResponseMyStudySchedule.HomeworkInfoList> data) {
        super(R.layout.item_mission_detail_homework, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {
        helper.setText(R.id.tv_num, "作业" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item.homeworkContent);

        TextView tvCommitTag=helper.getView(R.id.tv_commit_tag);
        TextView tvCommitNum=helper.getView(R.id.tv_commit_num);
        // The tag and count views are made visible on every bind, which the other adapters in this
        // package that share this layout do not do.
        tvCommitTag.setVisibility(View.VISIBLE);
        tvCommitNum.setVisibility(View.VISIBLE);
        // commitHomework is followed by a unit suffix, so 3 shows as "3份".
        helper.setText(R.id.tv_commit_num, item.commitHomework + "份");

    }
}
