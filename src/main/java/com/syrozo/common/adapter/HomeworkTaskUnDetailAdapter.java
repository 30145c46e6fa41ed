/*
 * Binds the students who have not submitted a homework task, using placeholder score and time, a
 * fixed 未提交 status drawn in the juce colour, and no correction area.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseHomeworkTask;

import java.util.List;

public class HomeworkTaskUnDetailAdapter extends BaseQuickAdapter<ResponseHomeworkTask.UnCommitList, BaseViewHolder> {
    public HomeworkTaskUnDetailAdapter(int layoutResId, @Nullable List<ResponseHomeworkTask.UnCommitList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHomeworkTask.UnCommitList item) {
        helper.setText(R.id.tv_name, item.campStudentName)
                .setText(R.id.tv_score, "得分: --")
                .setText(R.id.tv_commit_time, "提交时间: ---")
                .setText(R.id.tv_commit_status, "未提交");
        // The colour is applied on each bind, as every row here shares the same not-submitted
        // style.
        TextView tvStatus = helper.getView(R.id.tv_commit_status);
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
        // GONE rather than INVISIBLE removes the correction area's space as well, and no click is
        // registered for it here.
        helper.getView(R.id.ll_correction).setVisibility(View.GONE);

    }
}
