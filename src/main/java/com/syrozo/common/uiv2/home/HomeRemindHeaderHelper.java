/*
 * Fills a home-screen header with a learner's camp reminder. The constructor looks up every child
 * view once from the given header view. refreshData then writes the camp, the current and latest
 * homework, the coach comment and the great-homework list into those views. Each section has its
 * own null check, so a missing part hides or blanks only that part, while a null camp hides both
 * tag rows and stops before anything else is touched. Click listeners capture the objects passed
 * to the call that set them and open camp, coach comment or homework comment screens using ids
 * read from those objects.
 */
package com.syrozo.common.uiv2.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.response.ResponseMyStudy;
import com.syrozo.common.uiv2.home.adapter.GreatHomeworkListShowAdapter;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.learn.camp.HomeworkCommentActivity;

import java.util.ArrayList;

public class HomeRemindHeaderHelper {
    private View mHeadView;
    private Context mContext;

    LinearLayout ll_remind_tag;//分割
    LinearLayout ll_remind_tag2;//分割
    LinearLayout ll_remind;//留言

    LinearLayout ll_txyxzy;
    TextView tv_camp_name;
    TextView tv_status;
    TextView tv_time;
    TextView tv_coach;
    TextView tv_current_homework;
    TextView tv_current_homework_name;
    TextView tv_latest_commit;
    TextView tv_latest_commit_name;
    TextView tv_tishi;
    TextView tv_score;

    /**
     * Shows the great-homework items. Its vertical LinearLayoutManager is set once in the
     * constructor, while each refresh that has items attaches a new adapter.
     */
    RecyclerView recyclerView_homework;

    /**
     * mHeadView must already contain every id looked up here. The recycler's layout manager is set
     * here so that refreshData only has to attach adapters.
     */
    public HomeRemindHeaderHelper(Context mContext, View mHeadView) {
        this.mContext = mContext;
        this.mHeadView = mHeadView;
        ll_remind_tag = (LinearLayout) mHeadView.findViewById(R.id.ll_remind_tag);
        ll_remind_tag2 = (LinearLayout) mHeadView.findViewById(R.id.ll_remind_tag2);
        ll_remind = (LinearLayout) mHeadView.findViewById(R.id.ll_remind);
        ll_txyxzy = mHeadView.findViewById(R.id.ll_txyxzy);
        tv_camp_name = mHeadView.findViewById(R.id.tv_camp_name);
        tv_status = mHeadView.findViewById(R.id.tv_status);
        tv_time = mHeadView.findViewById(R.id.tv_time);
        tv_coach = mHeadView.findViewById(R.id.tv_coach);
        tv_current_homework = mHeadView.findViewById(R.id.tv_current_homework);
        tv_current_homework_name = mHeadView.findViewById(R.id.tv_current_homework_name);
        tv_latest_commit = mHeadView.findViewById(R.id.tv_latest_commit);
        tv_latest_commit_name = mHeadView.findViewById(R.id.tv_latest_commit_name);
        tv_tishi = mHeadView.findViewById(R.id.tv_tishi);
        tv_score = mHeadView.findViewById(R.id.tv_score);
        recyclerView_homework = mHeadView.findViewById(R.id.recyclerView_homework);
        recyclerView_homework.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Any of the five arguments may be null. Call this again whenever the data changes; views that
     * a call does not reach keep the text and click listeners from the previous call.
     */
    public void refreshData(final BaseListWithHeaderResult.Camp camp, final BaseListWithHeaderResult.CoachComments coachComments, final BaseListWithHeaderResult.NewHomework currentHomework, final BaseListWithHeaderResult.NewHomework latestCommitList, ArrayList<ResponseMyStudy.GreatHomeworkList> greatHomeworkList) {
        // With no camp, both tag rows are hidden and the method returns early, so every other view
        // keeps whatever an earlier call set.
        if (camp == null) {
            ll_remind_tag.setVisibility(View.GONE);
            ll_remind_tag2.setVisibility(View.GONE);
            return;
        } else {
            ll_remind_tag.setVisibility(View.VISIBLE);
            ll_remind_tag2.setVisibility(View.VISIBLE);
        }
        tv_camp_name.setText(camp.campName);

        // openStatus picks the status label: 0 hides the time, while 1 and 2 show campStartTime.
        // Any other value leaves the tv_status text unchanged.
        if (camp.openStatus == 0) {
            tv_status.setText("未开营");
            tv_time.setVisibility(View.GONE);
        } else if (camp.openStatus == 1) {
            tv_status.setText("开营中");
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(camp.campStartTime);
        } else if (camp.openStatus == 2) {
            tv_status.setText("已结营");
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(camp.campStartTime);
        }
        tv_coach.setText(camp.campCoach);
        tv_time.setText(camp.campStartTime);
        // Without a current homework, both views show placeholders. With one, tapping its name
        // opens CampActivity for camp.campId and passes that homework's sort value.
        if (currentHomework == null) {
            tv_current_homework.setText("--");
            tv_current_homework_name.setText("");
        } else {
            tv_current_homework.setText(currentHomework.content);
            tv_current_homework_name.setText(currentHomework.homeworkContent);
            tv_current_homework_name.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CampActivity.class);
                intent.putExtra("campid", camp.campId);
                intent.putExtra("sort", currentHomework.sort);
                mContext.startActivity(intent);
            });
        }
        // Same pattern for the latest-commit entry, opening CampActivity with that entry's own
        // sort value.
        if (latestCommitList == null) {
            tv_latest_commit.setText("--");
            tv_latest_commit_name.setText("");
        } else {
            tv_latest_commit.setText(latestCommitList.content);
            tv_latest_commit_name.setText(latestCommitList.homeworkContent);
            tv_latest_commit_name.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CampActivity.class);
                intent.putExtra("campid", camp.campId);
                intent.putExtra("sort", latestCommitList.sort);
                mContext.startActivity(intent);
            });
        }
        // The coach comment row is hidden when there is none. Otherwise it shows the title and the
        // score with a suffix, for example score 90 becomes "90分". Tapping the row opens
        // CoachCommentActivity with the homework id and the camp's isFreedom flag.
        if (coachComments == null) {
            ll_remind.setVisibility(View.GONE);
        } else {
            ll_remind.setVisibility(View.VISIBLE);
            tv_tishi.setText(coachComments.title);
            tv_score.setText(coachComments.score + "分");
            ll_remind.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CoachCommentActivity.class);
                intent.putExtra("campHomeworkId", coachComments.campHomeworkId);
                intent.putExtra("isFreedom", camp.isFreedom);
                mContext.startActivity(intent);
            });
        }
        // The section is shown only for a non-null, non-empty list, and each such call replaces
        // the previous adapter with a new one.
        if (greatHomeworkList != null && greatHomeworkList.size() > 0) {
            ll_txyxzy.setVisibility(View.VISIBLE);

            GreatHomeworkListShowAdapter adapter = new GreatHomeworkListShowAdapter(R.layout.item_great_homework_show, greatHomeworkList);
            recyclerView_homework.setAdapter(adapter);
            // The tapped item is read from the local adapter, not from adapter1. showRelation is
            // always 0 when opened from this header.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent = new Intent(mContext, HomeworkCommentActivity.class);
                intent.putExtra("showRelation", 0);
                intent.putExtra("totalId", adapter.getItem(position).totalId);
                intent.putExtra("sourceType", adapter.getItem(position).sourceType);
                mContext.startActivity(intent);
            });

        } else {
            ll_txyxzy.setVisibility(View.GONE);
        }
    }
}
