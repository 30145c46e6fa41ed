/*
 * Lists the user's HR assessments with their scores from hrPortraitHrEvaluationInfo, leaving out
 * type 1, and reloads every time the fragment resumes. Tapping a row calls open, which picks
 * between a result screen and a test screen from whether the item has a dto. The overall `status`
 * from the last response is kept so that the "see report" button opens the web report only when
 * status is 1. When the user is not logged in, no request is made and only a prompt is shown.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.HrTestActivity;
import com.syrozo.common.uiv2.hrPortrait.HrTestResultActivity;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.user.careerPlan.adapter.CareerHrTotalTestOtherAdapter;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;

/**
 * VIP 测评分析: 各项 HR 测评的得分 (hrPortraitHrEvaluationInfo); 已测的点开看结果, 未测的点开去测;
 * 全部测完(status 1)后可看完整报告.
 */
public class TestAnalysisFragment extends HryBaseFragment {

    private RecyclerView recyclerView;
    private TextView tvEmpty;
    /**
     * Starts at 0, so until data arrives the report button always shows the "finish all tests"
     * toast.
     */
    private int status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_analysis, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvEmpty = view.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        view.findViewById(R.id.tv_see).setOnClickListener(v -> {
            if (status == 1) {
                // The report is opened for the current uid from AppConfig, with fromApp=1 added to
                // the query.
                String url = "https://portal.example/Store.html#/CareerReportPreview?userId="
                        + AppConfig.getInstance().getUid() + "&fromApp=1";
                startActivity(ActivityUtil.getWebIntent(mContext, url, "HR全方位立体测评报告"));
            } else {
                ToastManager.show("请先做完所有测评");
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void refresh() {
        if (!BaseApplication.isLogin()) {
            // This returns before any request, so the list from an earlier logged-in load stays as
            // it is.
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("登录后查看测评分析");
            return;
        }
        mRepository.hrPortraitHrEvaluationInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HrTestBean>>() {
                    @Override
                    public void onNext(HttpResult<HrTestBean> result) {
                        // A null payload or list leaves the previous adapter and status unchanged.
                        if (result.data == null || result.data.list == null) {
                            return;
                        }
                        status = result.data.status;
                        // 人格测评(类型 1)的得分是 fraction, 本列表不展示, 同 CareerPlanDetail2Fragment
                        ArrayList<HrTestBean> list = new ArrayList<>();
                        for (HrTestBean item : result.data.list) {
                            if (item.type != 1) {
                                list.add(item);
                            }
                        }
                        // The empty text is shown only when nothing is left after the filter. For
                        // example, a list holding just a type 1 item shows "暂无测评".
                        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        tvEmpty.setText("暂无测评");
                        // A new adapter is built on each load instead of updating the old one, so
                        // click handling always uses the current list.
                        CareerHrTotalTestOtherAdapter adapter = new CareerHrTotalTestOtherAdapter(
                                R.layout.item_career_total_hr_ceping, list);
                        adapter.setOnItemClickListener((a, v, position) -> open(adapter.getItem(position)));
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    /**
     * 已测(dto 不为空)看结果, 未测开始测评; 类型 3 情商, 其他为 HR 专业测评.
     */
    private void open(HrTestBean item) {
        // Type 3 goes to the EQ screens with id 3. Every other type goes to the HR screens with
        // its own type number. Either way, title and instructions are passed along.
        Intent intent;
        boolean tested = item.dto != null;
        if (item.type == 3) {
            // For example, type 3 with a null dto opens TestCenterEqActivity; with a dto it opens
            // EQResult2Activity.
            intent = new Intent(mContext, tested ? EQResult2Activity.class : TestCenterEqActivity.class);
            intent.putExtra("id", 3);
        } else {
            intent = new Intent(mContext, tested ? HrTestResultActivity.class : HrTestActivity.class);
            intent.putExtra("type", item.type);
        }
        intent.putExtra("title", item.name);
        intent.putExtra("instructions", item.instructions);
        startActivity(intent);
    }
}
