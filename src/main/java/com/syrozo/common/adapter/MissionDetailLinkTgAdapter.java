/*
 * Binds study-schedule homework rows, each with a title, a done mark and an action button, and
 * reveals one result panel chosen by the row's sign once it is committed. Result data comes from a
 * single CareerTotalBean shared by all rows, given at construction or through refreshCareerData,
 * not from the row item. Five HR and leadership signs share one panel and a nested list fed from
 * different dto fields, while the personality and major evaluations fill their own nested grid or
 * lists. Taps are passed to the host through child-click ids registered on each bind.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.vip.adapter.MajorEvaluationAdapter;
import com.syrozo.common.uiv2.vip.bean.CareerTotalBean;

import java.util.ArrayList;
import java.util.List;

public class MissionDetailLinkTgAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {
    /**
     * Source of every panel's figures; it is read only inside isCommit == 1 branches, so rows that
     * are not committed bind without touching it.
     */
    private CareerTotalBean mCareerTotalBean;

    /**
     * Leaves the bean unset until refreshCareerData supplies one.
     */
    public MissionDetailLinkTgAdapter() {
        super(R.layout.item_mission_detail_link_tg);
    }

    /**
     * The same bean backs every row in data; rows hold only title, sign and commit state.
     */
    public MissionDetailLinkTgAdapter(List<ResponseMyStudySchedule.HomeworkInfoList> data, CareerTotalBean careerTotalBean) {
        super(R.layout.item_mission_detail_link_tg, data);
        this.mCareerTotalBean = careerTotalBean;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponseMyStudySchedule.HomeworkInfoList item) {
        // Views are recycled, so every panel is hidden first and the button must be set per
        // branch; a sign that matches no branch leaves the button as it was.
        baseViewHolder.setText(R.id.tv_model_name, item.title)
                .setVisible(R.id.iv_done, item.isCommit == 1);

        // At most one of these panels becomes visible per bind, picked by sign; all five HR signs
        // reuse ll_container_hr_test.
        LinearLayout ll_container_eq_evaluation = baseViewHolder.getView(R.id.ll_container_eq_evaluation);
        LinearLayout ll_container_hr_test = baseViewHolder.getView(R.id.ll_container_hr_test);
        LinearLayout ll_container_target = baseViewHolder.getView(R.id.ll_container_target);
        LinearLayout ll_container_resume = baseViewHolder.getView(R.id.ll_container_resume);
        LinearLayout ll_container_super_resume = baseViewHolder.getView(R.id.ll_container_super_resume);
        LinearLayout ll_container_personality_evaluation = baseViewHolder.getView(R.id.ll_container_personality_evaluation);
        LinearLayout ll_container_major_evaluation = baseViewHolder.getView(R.id.ll_container_major_evaluation);
        ll_container_eq_evaluation.setVisibility(View.GONE);
        ll_container_hr_test.setVisibility(View.GONE);
        ll_container_target.setVisibility(View.GONE);
        ll_container_resume.setVisibility(View.GONE);
        ll_container_super_resume.setVisibility(View.GONE);
        ll_container_personality_evaluation.setVisibility(View.GONE);
        ll_container_major_evaluation.setVisibility(View.GONE);
        baseViewHolder.getView(R.id.rl_bottom_tag).setVisibility(View.VISIBLE);
        // Shared by the five HR branches; each committed bind of those signs gives it a new layout
        // manager and adapter.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);

        TextView tv_button = baseViewHolder.getView(R.id.tv_button);
        // Registered on each bind so the host's item-child click listener receives taps on the
        // button and both resume rows; the two re-upload ids are added only in their committed
        // branches.
        baseViewHolder.addOnClickListener(R.id.tv_button);
        baseViewHolder.addOnClickListener(R.id.ll_resume);
        baseViewHolder.addOnClickListener(R.id.ll_super_resume);

        // Comparing as "literal".equals(item.sign) makes a null sign match no branch instead of
        // throwing.
        if ("eq_evaluation".equals(item.sign)) {
            //EQevaluationTest
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                ll_container_eq_evaluation.setVisibility(View.VISIBLE);
                tv_button.setText("重新测评");
                // A null totalScore shows "--分"; a score of 85 shows "85分". The six sub-scores are
                // passed to setText unchanged.
                baseViewHolder.setText(R.id.tv_total_score, mCareerTotalBean.eqResultsDto.totalScore == null ? "--分" : mCareerTotalBean.eqResultsDto.totalScore + "分")
                        .setText(R.id.tv_score_1, mCareerTotalBean.eqResultsDto.selfConfidence)//自信
                        .setText(R.id.tv_score_2, mCareerTotalBean.eqResultsDto.emotionalControl)//情绪
                        .setText(R.id.tv_score_3, mCareerTotalBean.eqResultsDto.behaviorControl)//行为
                        .setText(R.id.tv_score_4, mCareerTotalBean.eqResultsDto.knowingOthers)//知人
                        .setText(R.id.tv_score_5, mCareerTotalBean.eqResultsDto.buildRelationships)//建立关系
                        .setText(R.id.tv_score_6, mCareerTotalBean.eqResultsDto.faceConflict);//面对冲突
            } else {
                tv_button.setText("去测评");
            }
        } else if ("middle_leadership".equals(item.sign)) {
            //middle_leadership
            tv_button.setVisibility(View.VISIBLE);
            // The HR signs differ only in the dto they read: middle_leadership uses dto1,
            // senior_leadership dto2, human_director dto3, human_manager dto4 and hr1_position
            // dto5.
            if (item.isCommit == 1) {
                ll_container_hr_test.setVisibility(View.VISIBLE);
                tv_button.setText("重新测评");
                // Same rule as the EQ total: a null score becomes "--分".
                baseViewHolder.setText(R.id.tv_hr_total_score, mCareerTotalBean.dto1.score == null ? "--分" : mCareerTotalBean.dto1.score + "分");
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Inserts a header row at index 0 of a copy of the bean's list, so a rebind shows
                // one header row again.
                List<CareerTotalBean.mList> rows = new ArrayList<>(mCareerTotalBean.dto1.list);
                rows.add(0, new CareerTotalBean.mList("测评维度", "得分"));
                // A fresh HrTestItemAdapter is built on each bind; a dto list of three entries
                // gives it four rows, the header first.
                recyclerView.setAdapter(new HrTestItemAdapter(R.layout.item_camp_hr_test, rows));
            } else {
                tv_button.setText("去测评");
            }
        } else if ("senior_leadership".equals(item.sign)) {
            //senior_leadership
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                ll_container_hr_test.setVisibility(View.VISIBLE);
                tv_button.setText("重新测评");
                baseViewHolder.setText(R.id.tv_hr_total_score, mCareerTotalBean.dto2.score == null ? "--分" : mCareerTotalBean.dto2.score + "分");
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                List<CareerTotalBean.mList> rows = new ArrayList<>(mCareerTotalBean.dto2.list);
                rows.add(0, new CareerTotalBean.mList("测评维度", "得分"));
                recyclerView.setAdapter(new HrTestItemAdapter(R.layout.item_camp_hr_test, rows));
            } else {
                tv_button.setText("去测评");
            }
        } else if ("hr1_position".equals(item.sign)) {
            //hr1_position
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                ll_container_hr_test.setVisibility(View.VISIBLE);
                tv_button.setText("重新测评");
                baseViewHolder.setText(R.id.tv_hr_total_score, mCareerTotalBean.dto5.score == null ? "--分" : mCareerTotalBean.dto5.score + "分");
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                List<CareerTotalBean.mList> rows = new ArrayList<>(mCareerTotalBean.dto5.list);
                rows.add(0, new CareerTotalBean.mList("测评维度", "得分"));
                recyclerView.setAdapter(new HrTestItemAdapter(R.layout.item_camp_hr_test, rows));
            } else {
                tv_button.setText("去测评");
            }
        } else if ("human_director".equals(item.sign)) {
            //human_director
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                ll_container_hr_test.setVisibility(View.VISIBLE);
                tv_button.setText("重新测评");
                baseViewHolder.setText(R.id.tv_hr_total_score, mCareerTotalBean.dto3.score == null ? "--分" : mCareerTotalBean.dto3.score + "分");
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                List<CareerTotalBean.mList> rows = new ArrayList<>(mCareerTotalBean.dto3.list);
                rows.add(0, new CareerTotalBean.mList("测评维度", "得分"));
                recyclerView.setAdapter(new HrTestItemAdapter(R.layout.item_camp_hr_test, rows));
            } else {
                tv_button.setText("去测评");
            }
        } else if ("human_manager".equals(item.sign)) {
            //human_manager
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                ll_container_hr_test.setVisibility(View.VISIBLE);
                tv_button.setText("重新测评");
                baseViewHolder.setText(R.id.tv_hr_total_score, mCareerTotalBean.dto4.score == null ? "--分" : mCareerTotalBean.dto4.score + "分");
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                List<CareerTotalBean.mList> rows = new ArrayList<>(mCareerTotalBean.dto4.list);
                rows.add(0, new CareerTotalBean.mList("测评维度", "得分"));
                recyclerView.setAdapter(new HrTestItemAdapter(R.layout.item_camp_hr_test, rows));
            } else {
                tv_button.setText("去测评");
            }
        } else if ("target".equals(item.sign)) {
            //target
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                // A committed target reads "编辑" instead of a re-test label, because the panel
                // shows editable answers.
                tv_button.setText("编辑");
                ll_container_target.setVisibility(View.VISIBLE);
                // The bottom tag row is hidden only here; it is shown again at the start of each bind.
                baseViewHolder.getView(R.id.rl_bottom_tag).setVisibility(View.GONE);
                // Both salaries get "万" appended, so a threeSalary of 30 shows "30万".
                baseViewHolder
                        .setText(R.id.et_dream, mCareerTotalBean.target.dream)
                        .setText(R.id.et_goal_five, mCareerTotalBean.target.target50)
                        .setText(R.id.tv_three_post, mCareerTotalBean.target.threePost)
                        .setText(R.id.tv_three_salary, mCareerTotalBean.target.threeSalary + "万")
                        .setText(R.id.tv_current_post, mCareerTotalBean.target.presentPost)
                        .setText(R.id.tv_current_salary, mCareerTotalBean.target.presentSalary + "万");
            } else {
                tv_button.setText("去填写");
            }
        } else if ("resume".equals(item.sign)) {
            //上传简历
            if (item.isCommit == 1) {
                ll_container_resume.setVisibility(View.VISIBLE);
                tv_button.setVisibility(View.GONE);
                // The intro joins size and upload time with one space and appends "上传", so a size
                // "1.2MB" followed by time T reads "1.2MB T上传".
                baseViewHolder.setText(R.id.tv_resume_name, mCareerTotalBean.target.resumeName)
                        .setText(R.id.tv_intro, mCareerTotalBean.target.resumeSize + " " + mCareerTotalBean.target.resumeTime + "上传");
                // Re-upload is offered only once a resume exists.
                baseViewHolder.addOnClickListener(R.id.tv_upload_resume);
            } else {
                tv_button.setVisibility(View.VISIBLE);
                tv_button.setText("去上传");
            }
        } else if ("super_resume".equals(item.sign)) {
            //上传超级简历
            if (item.isCommit == 1) {
                // Same layout rule as the plain resume, using the super-resume fields and views.
                ll_container_super_resume.setVisibility(View.VISIBLE);
                tv_button.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_super_resume_name, mCareerTotalBean.target.superResumeName)
                        .setText(R.id.tv_super_intro, mCareerTotalBean.target.superResumeSize + " " + mCareerTotalBean.target.superResumeTime + "上传");
                baseViewHolder.addOnClickListener(R.id.tv_upload_super_resume);
            } else {
                tv_button.setVisibility(View.VISIBLE);
                tv_button.setText("去上传");
            }
        } else if ("personality_evaluation".equals(item.sign)) {
            //人格测评：主人格、次人格、辅人格
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                tv_button.setText("重新测评");
                ll_container_personality_evaluation.setVisibility(View.VISIBLE);
                // A null personality becomes an empty string; best "A", minor null and accessory
                // "C" give "主人格: A", a line break, then "  辅人格: C".
                String iFirstPersonality = mCareerTotalBean.evaluationInfoDto.bestPersonality == null ? "" : "主人格: " + mCareerTotalBean.evaluationInfoDto.bestPersonality;
                String iSecondPersonality = mCareerTotalBean.evaluationInfoDto.minorPersonality == null ? "" : "次人格: " + mCareerTotalBean.evaluationInfoDto.minorPersonality;
                String iThirdPersonality = mCareerTotalBean.evaluationInfoDto.accessoryPersonality == null ? "" : "  辅人格: " + mCareerTotalBean.evaluationInfoDto.accessoryPersonality;
                // percentage is concatenated as is, so 80 shows "目标岗位匹配度: 80%".
                baseViewHolder.setText(R.id.tv_ppd, "目标岗位匹配度: " + mCareerTotalBean.evaluationInfoDto.percentage + "%");
                baseViewHolder.setText(R.id.tv_personality, iFirstPersonality + "\n" + iSecondPersonality + iThirdPersonality);

                RecyclerView recyclerView1 = baseViewHolder.getView(R.id.recyclerView_jiuxing_score);
                // Nine columns put nine scores on one row; a longer fraction list wraps onto
                // further rows.
                recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 9));
                JiuxingScoreAdapter jiuxingScoreAdapter = new JiuxingScoreAdapter();
                recyclerView1.setAdapter(jiuxingScoreAdapter);
                jiuxingScoreAdapter.setNewData(mCareerTotalBean.evaluationInfoDto.fraction);
            } else {
                tv_button.setText("去测评");
            }
        } else if ("major_evaluation".equals(item.sign)) {
            //major_evaluation: 各项得分分左右两列显示
            tv_button.setVisibility(View.VISIBLE);
            if (item.isCommit == 1) {
                tv_button.setText("重新测评");
                ll_container_major_evaluation.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_major_score, "我的专业技能水平得分: " + mCareerTotalBean.majorEvaluationDto.totalScore.score);
                RecyclerView recyclerView_major_score_left = baseViewHolder.getView(R.id.recyclerView_major_score_left);
                RecyclerView recyclerView_major_score_right = baseViewHolder.getView(R.id.recyclerView_major_score_right);
                recyclerView_major_score_left.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView_major_score_right.setLayoutManager(new LinearLayoutManager(mContext));
                MajorEvaluationAdapter adapterLeft = new MajorEvaluationAdapter();
                MajorEvaluationAdapter adapterRight = new MajorEvaluationAdapter();
                recyclerView_major_score_left.setAdapter(adapterLeft);
                recyclerView_major_score_right.setAdapter(adapterRight);
                // eachScore is split at size / 2, with the odd extra going right: five scores give
                // two on the left and three on the right, and an empty list leaves both sides
                // empty.
                adapterLeft.setNewData(mCareerTotalBean.majorEvaluationDto.eachScore.subList(0, mCareerTotalBean.majorEvaluationDto.eachScore.size() / 2));
                adapterRight.setNewData(mCareerTotalBean.majorEvaluationDto.eachScore.subList(mCareerTotalBean.majorEvaluationDto.eachScore.size() / 2, mCareerTotalBean.majorEvaluationDto.eachScore.size()));
            } else {
                tv_button.setText("去测评");
            }
        }
    }

    /**
     * Swaps the shared bean and rebinds every row, since panels read the bean at bind time rather
     * than from the row items.
     */
    public void refreshCareerData(CareerTotalBean careerTotalBean) {
        this.mCareerTotalBean = careerTotalBean;
        notifyDataSetChanged();
    }
}
