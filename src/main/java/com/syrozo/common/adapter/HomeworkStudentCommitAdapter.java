/*
 * Shows one row per task, numbered from its adapter position, and fills each row's container with
 * a fresh view built from a nested item adapter over that task's homework list.
 */
package com.syrozo.common.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseHomeworkStudentCommit;
import com.syrozo.common.uiv2.user.camp.HomeworkStudentCommitItemView;

public class HomeworkStudentCommitAdapter extends BaseQuickAdapter<ResponseHomeworkStudentCommit.HomeworkCommitList.MList, BaseViewHolder> {
    /**
     * Holds only the view built by the latest bind.
     */
    private HomeworkStudentCommitItemView itemView;

    public HomeworkStudentCommitAdapter() {
        super(R.layout.item_homework_student_commit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHomeworkStudentCommit.HomeworkCommitList.MList item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, "任务" + (position + 1));
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        HomeworkStudentCommitItemAdapter itemAdapter = new HomeworkStudentCommitItemAdapter(R.layout.item_homework_student_commit_item, item.homeworkList);
        itemView = new HomeworkStudentCommitItemView(itemAdapter, mContext);
        // Clearing first matters because holders are recycled; otherwise each rebind would add
        // another nested list to the same container.
        llContainer.removeAllViews();
        llContainer.addView(itemView.getItemView());
    }

}
