/*
 * Builds the mixed home study list, whose rows are chosen by each HryMultiItem's view type:
 * section labels, an empty-state row, camp cards, course cards, single-lesson cards and see-more
 * rows. An item's key (1, 2 or 3) picks which section a label or see-more row belongs to. Its data
 * is cast to HryCamp or HryCourse according to the type. Button taps are registered as child
 * clicks for the host to handle, except taps on a camp's coach comments, which open
 * CoachCommentActivity directly. The tab index stored by setUi only changes the label row of
 * section 1.
 */
package com.syrozo.common.uiv2.home.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;

import java.util.List;

public class HomeLearningAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<Object>, BaseViewHolder> {
    /**
     * 0 跟班学, 1 自由学
     */
    private int mType;
    /**
     * Maps view types 0 to 4 and 6 to their layouts. Type 1 is the empty-state row, which binds no
     * data and only exposes tv_store.
     */
    public HomeLearningAdapter(List<HryMultiItem<Object>> data) {
        super(data);
        addItemType(0, R.layout.item_main_study_list_label);
        addItemType(1, R.layout.item_main_study_list_emptyclass);
        addItemType(2, R.layout.item_main_study_list_class2);
        addItemType(3, R.layout.item_main_study_list_course);
        addItemType(6, R.layout.item_main_study_list_single);
        addItemType(4, R.layout.item_main_study_list_item_more);
    }

    /**
     * Only stores the tab index. Rows already on screen keep their old styling until they are
     * bound again, so the caller must refresh the adapter afterwards.
     */
    public void setUi(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<Object> multiItem) {
        // The first pass fills each row type's data. The two switches that follow handle type 1's
        // button and the tab controls of label rows.
        switch (helper.getItemViewType()) {
            case 0:
                // Key 1, 2 or 3 selects the workshop, course or single-lesson heading; any other
                // key leaves the label empty.
                String str = "";
                if (multiItem.getKey() == 1) {
                    str = "我的工作坊";
                } else if (multiItem.getKey() == 2) {
                    str = "我的课程";
                } else if (multiItem.getKey() == 3) {
                    str = "我的单课";
                }
                helper.setText(R.id.tv_label, str);
                break;
            case 2:
                // The camp card's layout differs between free-study camps (isFreedom == 1) and
                // coached camps, and between open and other camp states.
                HryCamp mCampBean = ((HryCamp) multiItem.getData());
                TextView tvRemainHomework = helper.getView(R.id.tv_remain_homework);
                TextView tvCertificateStatus = helper.getView(R.id.tv_certificate_status);
                LinearLayout llCertificate = helper.getView(R.id.ll_certificate);
                // Free-study camps have no coach, so the teacher line is hidden and the status
                // shows the join time instead of camp dates. The certificate block is hidden, and
                // the button reads 去学习 when isJoin is 1, otherwise 加入学习.
                if (mCampBean.isFreedom == 1) {
                    helper.getView(R.id.tv_teacher).setVisibility(View.GONE);
                    helper.setText(R.id.tv_name, mCampBean.campName)
                            .setText(R.id.tv_score, mCampBean.star + "分")
                            .setText(R.id.tv_homework_task, mCampBean.currentHomework);
                    helper.setText(R.id.tv_status, "开始时间: " + mCampBean.joinTime);
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_title));
                    tvRemainHomework.setVisibility(View.VISIBLE);
                    llCertificate.setVisibility(View.GONE);
                    if (mCampBean.isJoin == 1) {
                        helper.setText(R.id.tv_enter, "去学习");
                    } else {
                        helper.setText(R.id.tv_enter, "加入学习");
                    }
                } else {
                    helper.getView(R.id.tv_teacher).setVisibility(View.VISIBLE);
                    //设置数据
                    helper.setText(R.id.tv_name, mCampBean.campName)
                            .setText(R.id.tv_score, mCampBean.star + "分")
                            .setText(R.id.tv_homework_task, mCampBean.currentHomework)
                            .setText(R.id.tv_teacher, "教练：" + mCampBean.campCoach);
                    // openStatus 1 shows a green status with the start time, together with the
                    // remaining-homework line.
                    if (mCampBean.openStatus == 1) {
                        tvRemainHomework.setVisibility(View.VISIBLE);
                        llCertificate.setVisibility(View.GONE);
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
                        helper.setText(R.id.tv_status, mCampBean.getOpenStatusLabel() + "  " + mCampBean.campStartTime);
                    } else {
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_hint));
                        // In other states the certificate block appears only when an end time
                        // exists. For example, with start and end both set the status reads "label
                        // start-end", while an empty end time falls back to the start time and the
                        // remaining-homework line.
                        if (!TextUtils.isEmpty(mCampBean.campEndTime)) {
                            helper.setText(R.id.tv_status, mCampBean.getOpenStatusLabel() + "  " + mCampBean.campStartTime + "-" + mCampBean.campEndTime);
                            tvRemainHomework.setVisibility(View.GONE);
                            llCertificate.setVisibility(View.VISIBLE);
                            // certificateType 1, 2 or 3 selects not issued, graduation or
                            // excellence. Other values leave the reused view's previous text and
                            // color in place.
                            if (mCampBean.certificateType == 1) {
                                tvCertificateStatus.setText("未颁发");
                                tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                            } else if (mCampBean.certificateType == 2) {
                                tvCertificateStatus.setText("毕业证书");
                                tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.black_title));
                            } else if (mCampBean.certificateType == 3) {
                                tvCertificateStatus.setText("优秀证书");
                                tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.black_title));
                            }
                        } else {
                            tvRemainHomework.setVisibility(View.VISIBLE);
                            llCertificate.setVisibility(View.GONE);
                            helper.setText(R.id.tv_status, mCampBean.getOpenStatusLabel() + "  " + mCampBean.campStartTime);
                        }
                    }
                }

                // commitStatus 0 means all homework is done, and 1 to 3 each show notCommit with
                // their own wording and color. Any other value keeps whatever text the reused view
                // last held.
                if (mCampBean.commitStatus == 0) {
                    tvRemainHomework.setText("恭喜您，已完成所有作业!");
                } else if (mCampBean.commitStatus == 1) {
                    tvRemainHomework.setText(Html.fromHtml("距离毕业还有<font color='#fd4e23'>" + mCampBean.notCommit + "</font>份作业未完成哦~"));
                } else if (mCampBean.commitStatus == 2) {
                    tvRemainHomework.setText(Html.fromHtml("距离毕业仅剩<font color='#E6B800'>" + mCampBean.notCommit + "</font>份作业未完成哦~"));
                } else if (mCampBean.commitStatus == 3) {
                    tvRemainHomework.setText(Html.fromHtml("剩余<font color='#13d1be'>" + mCampBean.notCommit + "</font>份作业完成就可以毕业了哦~"));
                }

                //bind recyclerView
                final RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                TextView tvToastTag = helper.getView(R.id.tv_toast_tag);
                // A new FlexboxLayoutManager is set on every bind, so the comment chips wrap
                // across lines.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                recyclerView.setLayoutManager(flexboxLayoutManager);
                // coachCommentNewDto must be non-null because size() is called on it. Comments are
                // hidden when openStatus is 2, the same state that shows the score block below.
                if (mCampBean.coachCommentNewDto.size() > 0 && mCampBean.openStatus != 2) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvToastTag.setVisibility(View.VISIBLE);
                    CoachCommentNewAdapter freedomLearnToastAdapter = new CoachCommentNewAdapter(R.layout.item_coach_comment_toast, mCampBean.coachCommentNewDto);
                    recyclerView.setAdapter(freedomLearnToastAdapter);
                    // The lambda captures this bind's comment adapter and camp, so the extras
                    // match the tapped row: the comment's campHomeworkId and the camp's isFreedom.
                    freedomLearnToastAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, CoachCommentActivity.class);
                        intent.putExtra("campHomeworkId", freedomLearnToastAdapter.getItem(position).campHomeworkId);
                        intent.putExtra("isFreedom", mCampBean.isFreedom);
                        mContext.startActivity(intent);
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tvToastTag.setVisibility(View.GONE);
                }
                if (mCampBean.openStatus == 2) {
                    helper.setVisible(R.id.ll_score, true);
                } else {
                    helper.setVisible(R.id.ll_score, false);
                }
                // The homework count is split over two views, e.g. commitHomework 3 and
                // countHomework 10 show as "3/" and "10".
                helper.setText(R.id.tv_progress, mCampBean.studyPercentage)
                        .setText(R.id.tv_finish, mCampBean.commitHomework + "/")
                        .setText(R.id.tv_total, String.valueOf(mCampBean.countHomework))
                        .setText(R.id.tv_good, String.valueOf(mCampBean.greatCount))
                        .setText(R.id.tv_average, String.valueOf(mCampBean.campStudentScore));
                break;
            case 3:
                HryCourse course = (HryCourse) multiItem.getData();
                Glide.with(mContext).load(course.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_name, course.audioName)
                        .setText(R.id.tv_teacher, "讲师:" + course.teacherName)
                        .setText(R.id.tv_progress, String.valueOf(course.studyCount))
                        .setText(R.id.tv_total, "/" + course.classhour)
                        .setText(R.id.tv_time, course.expire_time);
                ProgressBar progressBar = helper.getView(R.id.progressBar);
                // Progress is studyCount * 100 / classhour in integer math, e.g. 3 of 8 lessons
                // gives 37. A classhour of 0 is checked first to avoid dividing by zero.
                if (course.classhour == 0) {
                    progressBar.setProgress(0);
                } else {
                    progressBar.setProgress(course.studyCount * 100 / course.classhour);
                }

                // tv_enter taps reach the host through the adapter's item child click listener,
                // which decides what to open from the row's item.
                helper.addOnClickListener(R.id.tv_enter);
                break;
            case 6:
                // The single-lesson card shows expireTimeName and chapterName and has no progress
                // bar.
                HryCourse single = (HryCourse) multiItem.getData();
                Glide.with(mContext).load(single.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_name, single.audioName)
                        .setText(R.id.tv_teacher, "讲师:" + single.teacherName)
                        .setText(R.id.tv_time, single.expireTimeName)
                        .setText(R.id.tv_chapter, single.chapterName);
                helper.addOnClickListener(R.id.tv_enter);
                break;

            case 4:
                // The see-more text follows the same key mapping as the section label, and unknown
                // keys give an empty string.
                String more = "";
                if (multiItem.getKey() == 1) {
                    more = "查看更多工作坊";
                } else if (multiItem.getKey() == 2) {
                    more = "查看更多课程";
                } else if (multiItem.getKey() == 3) {
                    more = "查看更多单课";
                }
                helper.setText(R.id.tv_content, more);
                break;
        }
        // The empty-state row binds no data; it only exposes the tv_store button as a child click.
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.tv_store);
                break;
        }
        switch (helper.getItemViewType()) {
            case 0:
                LinearLayout llCamp = helper.getView(R.id.ll_camp);
                TextView tvGenban = helper.getView(R.id.tv_genban);
                TextView tvZiyou = helper.getView(R.id.tv_ziyou);
                View vGenban = helper.getView(R.id.v_genban);
                View vZiyou = helper.getView(R.id.v_ziyou);
                LinearLayout llVideoInfo = helper.getView(R.id.ll_video_info);
                // Only the workshop label (key 1) shows the tab switcher and video intro bar, and
                // other labels hide them explicitly, because a reused view may still show them
                // from a key 1 row.
                if (multiItem.getKey() == 1) {
                    llCamp.setVisibility(View.VISIBLE);
                    llVideoInfo.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.ll_genban);
                    helper.addOnClickListener(R.id.ll_ziyou);
                    helper.addOnClickListener(R.id.tv_video_see);
                    // The selected tab's text turns green and its underline shows. The other
                    // underline is INVISIBLE, so the layout keeps its space. The intro text names
                    // the selected mode, and values other than 0 or 1 change nothing.
                    switch (mType) {
                        case 0:
                            tvGenban.setTextColor(mContext.getResources().getColor(R.color.green));
                            tvZiyou.setTextColor(mContext.getResources().getColor(R.color.black_title));
                            vGenban.setVisibility(View.VISIBLE);
                            vZiyou.setVisibility(View.INVISIBLE);
                            helper.setText(R.id.tv_video_info, "跟班学视频介绍");
                            break;
                        case 1:
                            tvGenban.setTextColor(mContext.getResources().getColor(R.color.black_title));
                            tvZiyou.setTextColor(mContext.getResources().getColor(R.color.green));
                            vGenban.setVisibility(View.INVISIBLE);
                            vZiyou.setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_video_info, "自由学视频介绍");
                            break;
                    }
                } else {
                    llCamp.setVisibility(View.GONE);
                    llVideoInfo.setVisibility(View.GONE);
                }
                break;
        }
    }
}
