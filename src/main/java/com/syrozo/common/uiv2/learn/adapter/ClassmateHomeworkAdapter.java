/*
 * Binds each classmate submission to a row showing homework name, student, score and commit time,
 * each prefixed with a fixed label, plus a coloured grade tag. The tag appears only when the score
 * string is neither "0.0" nor "", and homeworkIsGreat 0 to 3 chooses its word and colour.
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

public class ClassmateHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.ClassmateCommitList, BaseViewHolder> {

    public ClassmateHomeworkAdapter(int layoutResId, @Nullable List<ResponseMyStudySchedule.ClassmateCommitList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ResponseMyStudySchedule.ClassmateCommitList item) {
        holder.setText(R.id.tv_homework_content, item.homeworkName)
                .setText(R.id.tv_student_name, "学员: " + item.studentName)
                .setText(R.id.tv_score, "得分: " + item.campHomeworkScore)
                .setText(R.id.tv_upload_time, "提交时间: " + item.commitTime);
        TextView tv_status = holder.getView(R.id.tv_status);
        // The check is a plain string match, so "0.0" and "" hide the tag, while a score such as
        // "0" or "0.00" does not match and shows it.
        if (!"0.0".equals(item.campHomeworkScore) && !"".equals(item.campHomeworkScore)) {
            tv_status.setVisibility(View.VISIBLE);
            if (item.homeworkIsGreat == 0) {
                // Html.fromHtml turns the font tag into a coloured span, so only the word takes
                // the colour and the parentheses keep the view's own text colour.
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

    }
}
