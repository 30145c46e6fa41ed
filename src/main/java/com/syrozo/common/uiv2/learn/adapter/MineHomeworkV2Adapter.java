/*
 * Binds each submission to a homework row in one of two layouts chosen by isCommit. Submitted rows
 * show name, score, commit time and a coloured grade tag; unsubmitted rows show the placeholder
 * label with "--" values. Separately, the coach-comment label is green when isComments is 1 and
 * gray otherwise. Both it and the homework name are child-click targets for the host.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MineHomeworkV2Adapter extends BaseQuickAdapter<ResponseMyStudySchedule.ClassmateCommitList, BaseViewHolder> {

    public MineHomeworkV2Adapter(int layoutResId, @Nullable List<ResponseMyStudySchedule.ClassmateCommitList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ResponseMyStudySchedule.ClassmateCommitList item) {
        TextView comment = holder.getView(R.id.tv_coach_comment);
        TextView tv_homework_content = holder.getView(R.id.tv_homework_content);
        TextView unCommit_tv = holder.getView(R.id.tv_un_commit);//未提交
        // Any non-zero isCommit counts as submitted; only 0 selects the placeholder layout.
        if (item.isCommit != 0) {//已提交作业
            tv_homework_content.setVisibility(View.VISIBLE);
            unCommit_tv.setVisibility(View.GONE);
            holder.setText(R.id.tv_homework_content, item.homeworkName)
                    .setText(R.id.tv_score, "得分:"+item.campHomeworkScore)
                    .setText(R.id.tv_upload_time, "提交时间："+item.commitTime);
            TextView tv_status = holder.getView(R.id.tv_status);
            // Scores "0.0" or "" mean ungraded and hide the tag. The unsubmitted branch also
            // hides tv_status.
            if (!"0.0".equals(item.campHomeworkScore) && !"".equals(item.campHomeworkScore)) {
                tv_status.setVisibility(View.VISIBLE);
                // homeworkIsGreat 0 to 3 picks the word and colour of an Html.fromHtml span, the
                // same mapping the classmate list uses; other values set no tag text.
                if (item.homeworkIsGreat == 0) {
                    tv_status.setText(Html.fromHtml("(<font color='#E6B800'>合格</font>)"));
                } else if (item.homeworkIsGreat == 1) {
                    tv_status.setText(Html.fromHtml("(<font color='#13d1be'>优秀</font>)"));
                } else if (item.homeworkIsGreat == 2) {
                    tv_status.setText(Html.fromHtml("(<font color='#FD4E23'>修改</font>)"));
                } else if (item.homeworkIsGreat == 3) {
                    tv_status.setText(Html.fromHtml("(<font color='#13d1be'>收藏级</font>)"));
                }
            } else {
                tv_status.setVisibility(View.GONE);
            }
        } else {//未提交作业
            tv_homework_content.setVisibility(View.GONE);
            unCommit_tv.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_status).setVisibility(View.GONE);
            holder.setText(R.id.tv_score, "得分：--")
                    .setText(R.id.tv_upload_time, "提交时间：--");
        }
        // Only isComments exactly 1 gives green; every other value gives gray, so both branches
        // reset the colour on recycled rows.
        if (item.isComments == 1) {
            comment.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            comment.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // These targets are registered even on unsubmitted rows, where tv_homework_content is GONE
        // and so receives no taps.
        holder.addOnClickListener(R.id.tv_homework_content);
        holder.addOnClickListener(R.id.tv_coach_comment);
    }
}
