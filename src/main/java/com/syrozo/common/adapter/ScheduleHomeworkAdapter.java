/*
 * Lists the homework tasks of a study schedule in a layout supplied by the caller that holds
 * tv_num and tv_content, numbering each row and showing its homeworkContent.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class ScheduleHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {


    public ScheduleHomeworkAdapter(int layoutResId, List<ResponseMyStudySchedule.HomeworkInfoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {
        // Numbering is the adapter position plus one, so the row at position 2 reads "任务3".
        int pos = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_num,"任务" + pos);
        helper.setText(R.id.tv_content, item.homeworkContent);
    }


}
