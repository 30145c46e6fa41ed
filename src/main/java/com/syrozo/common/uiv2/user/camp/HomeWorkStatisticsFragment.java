/*
 * Shows homework statistics for one camp, as one tab per task. onCreate reads the camp id, and
 * onActivityCreated fetches the first page of statistics. The reply fills the camp name and start
 * time, then showTask builds one detail fragment per task and wires them to a ViewPager and
 * TabLayout.
 */
package com.syrozo.common.uiv2.user.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseCampHomeworkStatistics;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 作业详情--作业统计
 */
public class HomeWorkStatisticsFragment extends HryBaseFragment {

    Unbinder unbinder;

    /**
     * Slot i receives the label for task i in showTask, and the tab adapter reads its titles from
     * this array.
     */
    String[] titles = new String[100];
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_warn)
    TextView tvWarn;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /**
     * Nothing shown here changes it, so the request always asks for page 1.
     */
    private int page = 1;
    private int campId;

    /**
     * Filled in task order, so pager page i matches titles[i].
     */
    List<HomeworkStatisticsDetailFragment> fragments = new ArrayList<>();

    public static HomeWorkStatisticsFragment getInstantce(int campId) {
        HomeWorkStatisticsFragment fragment = new HomeWorkStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campid", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_homework_statistics, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campid");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvWarn.setSelected(true);
        // The request is disposed at fragment destroy, and a reply with no data leaves the header
        // and tabs empty.
        mRepository.getCampHomeworkStatistics(page, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCampHomeworkStatistics>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCampHomeworkStatistics> res) {
                        if (res.data == null) return;
                        tvName.setText(res.data.campName);
                        tvTime.setText("开营时间 " + res.data.campStartTime);
                        showTask(res.data.taskList);
                    }
                });
    }

    /**
     * For each task i, it stores the 1-based label and a detail fragment built from that task's
     * homework list and index. For example, three tasks give the tabs 任务1, 任务2 and 任务3.
     */
    private void showTask(ArrayList<ResponseCampHomeworkStatistics.TaskList> taskList) {
        for (int i = 0; i < taskList.size(); i++) {
            titles[i] = "任务" + (i + 1);
            fragments.add(HomeworkStatisticsDetailFragment.getInstantce(taskList.get(i).homeworkList, i));
        }
        viewpager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, titles));
        // The offscreen limit equals the page count, so every task page stays alive once created
        // instead of being rebuilt on swipes.
        viewpager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tabs take their labels from the adapter's titles.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refresh() {

    }
}
