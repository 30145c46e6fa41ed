/*
 * Binds a classmate's submitted homework into a row with homework name, score, submit time and
 * student name, plus a colored grade tag in parentheses. The tag is hidden for an unscored entry
 * and otherwise chosen from homeworkIsGreat.
 */
package com.syrozo.common.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

/**
 * describe  同学作业适配器
 */

public class MoreHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.ClassmateCommitList, BaseViewHolder> {
    public MoreHomeworkAdapter() {
        super(R.layout.item_classmate_homework);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponseMyStudySchedule.ClassmateCommitList item) {
        baseViewHolder.setText(R.id.tv_homework_content, item.homeworkName)
                .setText(R.id.tv_score, "得分: " + item.campHomeworkScore)
                .setText(R.id.tv_upload_time, "提交时间: " + item.commitTime)
                .setText(R.id.tv_student_name, "学员: " + item.studentName);
        TextView view = baseViewHolder.getView(R.id.tv_status);
        // The score is compared as text, so only the exact strings "0.0" and "" count as unscored;
        // "0" or null still show the tag.
        if ("0.0".equals(item.campHomeworkScore) || "".equals(item.campHomeworkScore)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (item.homeworkIsGreat == 0) {//0合格  1优秀  2修改
                // Html.fromHtml turns the font tag into a colored span, so only the word inside
                // the parentheses takes the color.
                view.setText(Html.fromHtml("(<font color='#E6B800'>合格</font>)"));
            } else if (item.homeworkIsGreat == 1) {
                view.setText(Html.fromHtml("(<font color='#13d1be'>优秀</font>)"));
            } else if (item.homeworkIsGreat == 2) {
                view.setText(Html.fromHtml("(<font color='#FD4E23'>修改</font>)"));
            }
        }
    }
}
