/*
 * Shows per-homework submission counts, labelling each row by its position rather than by any
 * field of the item.
 */
package com.syrozo.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCampHomeworkStatistics;

import java.util.List;

public class HomeworkStatisticsDetailAdapter extends BaseQuickAdapter<ResponseCampHomeworkStatistics.TaskList.HomeworkList, BaseViewHolder> {
    public HomeworkStatisticsDetailAdapter(int layoutResId, @Nullable List<ResponseCampHomeworkStatistics.TaskList.HomeworkList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampHomeworkStatistics.TaskList.HomeworkList item) {
        int adapterPosition = helper.getAdapterPosition();
        // Names are 1-based from the adapter position, e.g. position 0 shows 作业1; that position
        // also counts any header views added to the adapter.
        helper.setText(R.id.tv_name, "作业" + (adapterPosition + 1))
                .setText(R.id.tv_commit, "已提交 " + item.commitHomework + "人")
                .setText(R.id.tv_un_commit, "未提交 " + item.unCommitHomework + "人");
    }
}
