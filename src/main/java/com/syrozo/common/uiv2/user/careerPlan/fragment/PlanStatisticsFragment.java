/*
 * Lists the people the user invited to a career assessment, one page at a time, through the base
 * refresh fragment. A header above the list holds an invite button and a summary line filled from
 * the reply's info block. Row buttons open the invitee's resume file or their plan detail.
 */
package com.syrozo.common.uiv2.user.careerPlan.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.user.careerPlan.CareerInviteActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetailActivity;
import com.syrozo.common.uiv2.user.careerPlan.adapter.CareerStatisticsAdapter;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerStatisticsBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.HryCareerStatistics;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 职业规划"我发起的": 我邀请来测评的人 (selectPlanningStatistics), 可看其简历和规划报告, 可继续邀请好友.
 */
public class PlanStatisticsFragment extends HryBaseRefreshFragment<HryCareerStatistics> {

    /**
     * Summary text in the list header. Only dealHeader sets it, so it keeps its layout text until
     * a reply with info arrives.
     */
    private TextView tvInfo;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CareerStatisticsAdapter();
        // The header is inflated against the list without being attached (false). addHeaderView
        // attaches it.
        View header = getLayoutInflater().inflate(R.layout.header_plan_statistics, listview, false);
        tvInfo = header.findViewById(R.id.tv_info);
        header.findViewById(R.id.tv_invite).setOnClickListener(v -> startActivity(new Intent(mContext, CareerInviteActivity.class)));
        adapter.addHeaderView(header);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // A null item means there is nothing to open, so the click is ignored.
            HryCareerStatistics item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.tv_see_resume) {
                if (TextUtils.isEmpty(item.resumeUrl)) {
                    ToastManager.show("暂无简历");
                } else {
                    startActivity(ActivityUtil.getFileBrowIntent(mContext, item.resumeUrl));
                }
            } else if (view.getId() == R.id.tv_detail && item.isTarget == 1) {
                Intent intent = new Intent(mContext, CareerPlanDetailActivity.class);
                intent.putExtra("mUserId", item.userId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // Replies go to an observer that reads the list under KEY_LIST and passes the reply to
        // dealHeader.
        mRepository.selectPlanningStatistics(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(BaseListWithHeaderResult.KEY_LIST));
    }

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<HryCareerStatistics>> httpResult) {
        // The header is filled only when the reply is a CareerStatisticsBean with info; otherwise
        // the previous text stays. For example, 5 invited, 3 tested and 2 with targets gives "已邀请
        // 5 人，完成测评 3 人，填写目标 2 人".
        if (httpResult.data instanceof CareerStatisticsBean && ((CareerStatisticsBean) httpResult.data).info != null) {
            CareerStatisticsBean.Info info = ((CareerStatisticsBean) httpResult.data).info;
            tvInfo.setText("已邀请 " + info.totalEvaluationCount + " 人，完成测评 " + info.evaluationCount
                    + " 人，填写目标 " + info.targetCount + " 人");
        }
    }
}
