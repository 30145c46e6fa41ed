/*
 * Binds one HryCamp card per row in the learning list. The header is chosen first: isFreedom
 * selects free camps with no coach, and for coached camps openStatus and campEndTime decide
 * whether the remaining-homework line or the certificate block is shown. Then the homework message
 * is picked by commitStatus, a nested coach-comment tag list is built, and the score row and
 * counters are filled. Tapping a comment tag opens CoachCommentActivity with that comment's
 * campHomeworkId and the camp's isFreedom.
 */
package com.syrozo.common.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.uiv2.home.adapter.CoachCommentNewAdapter;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;

import java.util.List;

public class MainLearnMoreClassAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {
    public MainLearnMoreClassAdapter(int layoutResId, List<HryCamp> data) {
        super(layoutResId, data);
    }

    public MainLearnMoreClassAdapter(List<HryCamp> data) {
        super(data);
    }

    /**
     * The default layout must contain every view id that convert looks up, including the nested
     * recyclerView.
     */
    public MainLearnMoreClassAdapter() {
        super(R.layout.item_main_study_list_class2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HryCamp item) {
        TextView tvHomework = helper.getView(R.id.tv_remain_homework);
        TextView tvCertificateStatus  = helper.getView(R.id.tv_certificate_status);
        LinearLayout llCertificateInfo = helper.getView(R.id.ll_certificate);
        // On every branch below, tvHomework and llCertificateInfo get an explicit visibility,
        // because rows are recycled and would otherwise keep the previous camp's state.
        if (item.isFreedom == 1) {//自由训练营
            helper.getView(R.id.tv_teacher).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, item.campName)
                    .setText(R.id.tv_score, item.star + "分")
                    .setText(R.id.tv_homework_task, item.currentHomework);
            helper.setText(R.id.tv_status, "开始时间: " + item.joinTime);
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_title));
            tvHomework.setVisibility(View.VISIBLE);
            llCertificateInfo.setVisibility(View.GONE);
            // isJoin equal to 1 shows "去学习". Any other value shows "加入学习".
            if (item.isJoin == 1) {//已经加入
                helper.setText(R.id.tv_enter, "去学习");
            } else {
                helper.setText(R.id.tv_enter, "加入学习");
            }
        } else {
            helper.getView(R.id.tv_teacher).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.campName)
                    .setText(R.id.tv_score, item.star + "分")
                    .setText(R.id.tv_homework_task, item.currentHomework)
                    .setText(R.id.tv_teacher, "教练：" + item.campCoach);

            // openStatus 1 shows a green status with the start time only. Every other status is
            // shown in the hint color.
            if (item.openStatus == 1) {
                tvHomework.setVisibility(View.VISIBLE);
                llCertificateInfo.setVisibility(View.GONE);

                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
                helper.setText(R.id.tv_status, item.getOpenStatusLabel() + "  " + item.campStartTime);
            } else {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_hint));
                // Only a non-empty campEndTime swaps the homework line for the certificate block.
                // The status then reads label, two spaces, then "start-end", for example "label
                // A-B" when campStartTime is A and campEndTime is B.
                if (!TextUtils.isEmpty(item.campEndTime)) {
                    helper.setText(R.id.tv_status, item.getOpenStatusLabel() + "  " + item.campStartTime + "-" + item.campEndTime);
                    tvHomework.setVisibility(View.GONE);
                    llCertificateInfo.setVisibility(View.VISIBLE);
                    // Types 1, 2 and 3 map to not issued (juce color), graduation and excellent.
                    // Any other value leaves the text and color a recycled view last had.
                    if (item.certificateType == 1){
                        tvCertificateStatus.setText("未颁发");
                        tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                    }else if (item.certificateType == 2){
                        tvCertificateStatus.setText("毕业证书");
                        tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.black_title));
                    }else if (item.certificateType == 3){
                        tvCertificateStatus.setText("优秀证书");
                        tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.black_title));
                    }
                }else {
                    helper.setText(R.id.tv_status, item.getOpenStatusLabel() + "  " + item.campStartTime);
                    tvHomework.setVisibility(View.VISIBLE);
                    llCertificateInfo.setVisibility(View.GONE);
                }
            }
        }
        // notCommit is inserted inside a colored font tag, which Html.fromHtml renders. The text
        // is set even while tvHomework is hidden. commitStatus values outside 0 to 3 leave the old
        // text in place.
        if (item.commitStatus == 0) {
            tvHomework.setText(Html.fromHtml("<font color='#333333'>恭喜您，已完成所有作业!</font>"));

        } else if (item.commitStatus == 1) {

            tvHomework.setText(Html.fromHtml("距离毕业还有<font color='#fd4e23'>" + item.notCommit + "</font>份作业未完成哦~"));

        } else if (item.commitStatus == 2) {

            tvHomework.setText(Html.fromHtml("距离毕业仅剩<font color='#E6B800'>" + item.notCommit + "</font>份作业未完成哦~"));

        } else if (item.commitStatus == 3) {

            tvHomework.setText(Html.fromHtml("剩余<font color='#13d1be'>" + item.notCommit + "</font>份作业完成就可以毕业了哦~"));

        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new FlexboxLayoutManager is built on every bind so the comment tags wrap across lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);

        //RecyclerView设置layoutManager(必须设置,否则无数据显示)
        recyclerView.setLayoutManager(flexboxLayoutManager);
        TextView tvToastTag = helper.getView(R.id.tv_toast_tag);
        // The tags appear only when the list is non-empty and openStatus is not 2. size() on a
        // null coachCommentNewDto throws NullPointerException.
        if (item.coachCommentNewDto.size() > 0 && item.openStatus != 2) {
            recyclerView.setVisibility(View.VISIBLE);
            tvToastTag.setVisibility(View.VISIBLE);
            // A fresh adapter is created per bind, so the tags always come from the item being
            // bound and not from a recycled row.
            CoachCommentNewAdapter coachCommentNewAdapter = new CoachCommentNewAdapter(R.layout.item_coach_comment_toast, item.coachCommentNewDto);
            recyclerView.setAdapter(coachCommentNewAdapter);

            coachCommentNewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent refineCommentIntent = new Intent(mContext, CoachCommentActivity.class);
                    // position indexes the nested adapter's list, not this adapter's. item is the
                    // final camp captured at bind time.
                    refineCommentIntent.putExtra("campHomeworkId", coachCommentNewAdapter.getItem(position).campHomeworkId);
                    refineCommentIntent.putExtra("isFreedom", item.isFreedom);
                    mContext.startActivity(refineCommentIntent);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            tvToastTag.setVisibility(View.GONE);
        }

        // The score row shows only for openStatus 2, the same status that hides the comment tags.
        if (item.openStatus == 2) {
            helper.setVisible(R.id.ll_score, true);
        } else {
            helper.setVisible(R.id.ll_score, false);
        }
        // tv_finish and tv_total together read "done/total". For example, commitHomework 3 and
        // countHomework 10 display as "3/" and "10".
        helper.setText(R.id.tv_progress, item.studyPercentage)
                .setText(R.id.tv_finish, item.commitHomework + "/")
                .setText(R.id.tv_total, String.valueOf(item.countHomework))
                .setText(R.id.tv_good, String.valueOf(item.greatCount))
                .setText(R.id.tv_average, String.valueOf(item.campStudentScore));

    }
}
