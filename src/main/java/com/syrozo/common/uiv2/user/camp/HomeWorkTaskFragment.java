/*
 * Shows one homework of a camp task, split into submitted and not-submitted students. onCreate
 * unpacks four numbers from the arguments, and onActivityCreated fetches the task's homework and
 * registers the remind button. showPage fills the header counts and builds two tabbed pages. A
 * page listener shows the remind button only on the not-submitted page, where tapping it pushes a
 * reminder for this homework.
 */
package com.syrozo.common.uiv2.user.camp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseHomeworkTask;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 作业详情--查看任务
 */
public class HomeWorkTaskFragment extends HryBaseFragment {
    private static final String TAG = "HomeWorkTaskFragment";

    Unbinder unbinder;
    /**
     * Two tabs: index 0 holds the submitted list and index 1 the not-submitted list.
     */
    String[] titles = new String[2];

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_remind)
    TextView tvRemind;
    @BindView(R2.id.tv_homework)
    TextView tvHomework;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.tv_unCommit)
    TextView tvUnCommit;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    private int homeWorkId;
    private int campId;
    private int taskPosition;
    private int position;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * The positions are 0-based; showPage adds 1 when it displays them. Keys id1 to id4 carry, in
     * order, the homework id, camp id, task position and homework position.
     */
    public static HomeWorkTaskFragment getInstantce(int homeWorkId, int campId, int taskPosition, int homeworkPosition) {
        HomeWorkTaskFragment fragment = new HomeWorkTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id1", homeWorkId);
        bundle.putInt("id2", campId);
        bundle.putInt("id3", taskPosition);
        bundle.putInt("id4", homeworkPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_homework_task, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeWorkId = getArguments().getInt("id1");
        campId = getArguments().getInt("id2");
        taskPosition = getArguments().getInt("id3");
        position = getArguments().getInt("id4");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRepository.getCampTaskHomework(homeWorkId, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseHomeworkTask>>() {
                    @Override
                    public void onNext(HttpResult<ResponseHomeworkTask> res) {
                        // A null result or a result whose data is null is filtered here.
                        if (res == null || res.data == null) return;
                        showPage(res.data);
                    }
                });
        //提醒作业
        tvRemind.setOnClickListener(view -> {
            // Taps are ignored while isLoading is set.
            if (isLoading) return;
            // Sends a reminder for this homework and camp, then shows a success toast only when
            // onNext fires.
            mRepository.newHomeworkPush(homeWorkId, campId)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {
                        @Override
                        public void onNext(HttpResult<String> res) {
                            ToastManager.show("提醒成功");
                        }
                    });
        });
    }

    private void showPage(ResponseHomeworkTask task) {
        // Turns the 0-based positions into labels. For example, taskPosition 0 and position 2 show
        // "任务1" and "作业3: ".
        tvName.setText("任务" + (taskPosition + 1));
        tvHomework.setText("作业" + (position + 1) + ": ");
        tvCommit.setText("已提交 " + task.commitHomework + "人");
        tvUnCommit.setText("未提交 " + task.unCommitHomework + "人");
        titles[0] = "已提交";
        titles[1] = "未提交";
        // The order fixes the mapping used by the page listener below: page 0 is submitted and
        // page 1 is not submitted.
        fragments.add(HomeworkTaskDetailFragment.getInstantce(task.commitList));
        fragments.add(HomeworkTaskUnDetailFragment.getInstantce(task.unCommitList));
        viewpager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, titles));
        // With a limit of 2, both list pages stay in memory.
        viewpager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                Log.i(TAG, "onPageSelected: " + i);
                // Until the first page change, the remind button keeps the visibility set in the
                // layout.
                if (i == 1) tvRemind.setVisibility(View.VISIBLE);
                else if (i == 0) tvRemind.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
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
