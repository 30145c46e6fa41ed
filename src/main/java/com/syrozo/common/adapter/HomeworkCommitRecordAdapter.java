/*
 * Lists a student's homework submission records with name, score and submit time, striking through
 * the score on every row except adapter position 1; taps on the name are forwarded as child
 * clicks.
 */
package com.syrozo.common.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryHomeworkStatistics;

public class HomeworkCommitRecordAdapter extends BaseQuickAdapter<HryHomeworkStatistics, BaseViewHolder> {

    public HomeworkCommitRecordAdapter() {
        super(R.layout.item_commit_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryHomeworkStatistics item) {
        int adapterPosition = helper.getAdapterPosition();
        TextView mTvScore = helper.getView(R.id.tv_score);

        // setFlags replaces the whole paint flag set, so position 1 ends with no flags and every
        // other position with only strike-through.
        if (adapterPosition != 1) {
            mTvScore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mTvScore.getPaint().setFlags(0);
        }
        // When homeworkIsGreat is empty only the score shows; otherwise it is appended in
        // brackets, e.g. score 90 with tag A gives 90(A).
        helper.setText(R.id.tv_name, item.homeworkName)
                .setText(R.id.tv_score, item.homeworkIsGreat.equals("") ? item.campHomeworkScore : item.campHomeworkScore + "(" + item.homeworkIsGreat + ")")
                .setText(R.id.tv_commit_time, "提交时间: " + item.homeworkCommitTime);
        helper.addOnClickListener(R.id.tv_name);
    }
}
