/*
 * Builds the learning-task tab of one camp. Arguments are read in onCreate, onCreateView binds the
 * entry buttons, and onActivityCreated or refresh calls getData; getData stores the camp task,
 * notifies the listener, shows progress, then builds one page per task either directly or after
 * loading career data, depending on campCategory. initPages drops tasks without campTask and opens
 * on the task whose sort matches the sort argument or, failing that, the current task. mTask is
 * shared by the progress text, the pages and the xinde button.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryTask;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.user.MyStudyScheduleActivity;
import com.syrozo.common.uiv2.vip.bean.CareerTotalBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作坊 学习任务 tab: 学习进度、入口(日程/开课计划/排行榜/统计/作业/心得/退营) 和按任务分页的任务详情.
 * campCategory 1 用 MissionDetailFragment, 其他类别(我的学习)用 MissionDetailTgFragment.
 */
public class MissionFragment extends HryBaseFragment {

    /** 学习心得 的请求码, 结果由 CampActivity.onActivityResult 收到 */
    public static final int REQUEST_XINDE = 201;

    /**
     * Camp id from the arguments, -1 when absent; passed to every entry screen and to the task
     * request.
     */
    private int mCampId;
    private int isFreedom;
    /**
     * Task sort to open first; -1 means none, in which case the current task's sort is used.
     */
    private int mSort;
    private int mCampCategory;
    /**
     * Latest task data; null before the first load or when the server returns none.
     */
    private HryTask mTask;
    /**
     * Optional; exit taps and load results are ignored without it.
     */
    private OnExitClickListener mExitListener;

    private TextView tvProgress;
    private TextView tvEmpty;
    private TextView tvCourse;
    private TabLayout tabMission;
    private ViewPager vpMission;

    /**
     * All four values go into the arguments, so they survive when the system recreates the
     * fragment.
     */
    public static MissionFragment getInstance(int campId, int isFreedom, int sort, int campCategory) {
        MissionFragment fragment = new MissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        bundle.putInt("isFreedom", isFreedom);
        bundle.putInt("sort", sort);
        bundle.putInt("campCategory", campCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public MissionFragment setExitListener(OnExitClickListener listener) {
        mExitListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampId = getArguments().getInt("campId", -1);
        isFreedom = getArguments().getInt("isFreedom", 0);
        mSort = getArguments().getInt("sort", -1);
        mCampCategory = getArguments().getInt("campCategory", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mission, container, false);
        tvProgress = view.findViewById(R.id.tv_mission_progress);
        tvEmpty = view.findViewById(R.id.tv_mission_empty);
        tvCourse = view.findViewById(R.id.tv_mission_course);
        tabMission = view.findViewById(R.id.tab_mission);
        vpMission = view.findViewById(R.id.vp_mission);
        // Read once when the view is built and reused by the rank and statistics buttons; -1 when
        // the stored uid is not a number.
        int uid = getUid();
        view.findViewById(R.id.tv_mission_schedule).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyStudyScheduleActivity.class);
            intent.putExtra("campId", mCampId);
            startActivity(intent);
        });
        tvCourse.setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                HryBaseContainerActivity.PAGE_COURSE_SCHEDULE, mCampId)));
        view.findViewById(R.id.tv_mission_rank).setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                HryBaseContainerActivity.PAGE_RANK, mCampId, uid)));
        view.findViewById(R.id.tv_mission_statistics).setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                HryBaseContainerActivity.PAGE_LEARN_TIME, mCampId, uid)));
        view.findViewById(R.id.tv_mission_homework).setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                HryBaseContainerActivity.PAGE_CAMP_HOMEWORK, mCampId)));
        view.findViewById(R.id.tv_mission_all_homework).setOnClickListener(v -> startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                HryBaseContainerActivity.PAGE_CAMP_HOMEWORK_WALL, mCampId)));
        view.findViewById(R.id.tv_mission_xinde).setOnClickListener(v -> {
            // 心得由 CampActivity 接收结果, 写回 HryTask.content
            Intent intent = new Intent(mContext, CampXindeActivity.class);
            intent.putExtra("campid", mCampId);
            // Before any task loads, the xinde screen opens with empty content and zero stars.
            intent.putExtra("content", mTask != null && mTask.content != null ? mTask.content : "");
            intent.putExtra("star", mTask != null ? mTask.star : 0f);
            // Calling the activity's startActivityForResult keeps REQUEST_XINDE unchanged for the
            // activity; the fragment's own call would route the result to this fragment instead.
            getActivity().startActivityForResult(intent, REQUEST_XINDE);
        });
        view.findViewById(R.id.tv_mission_exit).setOnClickListener(v -> {
            if (mExitListener != null) {
                mExitListener.onExit();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    private int getUid() {
        try {
            // Any runtime failure, e.g. a null or non-numeric uid, yields -1 instead of crashing.
            return Integer.parseInt(AppConfig.getInstance().getUid());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private void getData() {
        mRepository.selectTaskList(mCampId)
                .compose(this.<HttpResult<HryTask>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryTask>>() {
                    @Override
                    public void onNext(HttpResult<HryTask> result) {
                        mTask = result.data;
                        // The listener is told before the null check, so it also receives null
                        // when there is no task.
                        if (mExitListener != null) {
                            mExitListener.onInit(mTask);
                        }
                        if (mTask == null) {
                            tvEmpty.setVisibility(View.VISIBLE);
                            return;
                        }
                        showTask();
                        // Category 1 pages need no career data; other categories wait for
                        // querySuggestionsInfo before any page is built.
                        if (mCampCategory == 1) {
                            initPages(null);
                        } else {
                            getCareerData();
                        }
                    }
                });
    }

    /** 我的学习 类别的任务页需要职业规划数据 */
    private void getCareerData() {
        mRepository.querySuggestionsInfo()
                .compose(this.<HttpResult<CareerTotalBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerTotalBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerTotalBean> result) {
                        initPages(result.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed career request still builds the pages, each getting an empty
                        // CareerTotalBean.
                        initPages(null);
                    }
                });
    }

    private void showTask() {
        // Progress is truncated, not rounded: 66.9 shows as 66%.
        String text = "学习进度: " + (int) mTask.progress + "%";
        if (mTask.currentTask != null) {
            text += "  当前任务: 任务" + mTask.currentTask.sort + " " + mTask.currentTask.taskContent;
        }
        tvProgress.setText(text);
        // The course-plan entry is shown only when isCourseSchedule is 1.
        tvCourse.setVisibility(mTask.isCourseSchedule == 1 ? View.VISIBLE : View.GONE);
    }

    private void initPages(CareerTotalBean careerTotalBean) {
        // The page build may arrive after the fragment is detached or before the pager view
        // exists; either case skips it.
        if (!isAdded() || vpMission == null) {
            return;
        }
        List<ResponseMyStudySchedule.DayTaskList> tasks = new ArrayList<>();
        if (mTask.campTaskList != null) {
            for (ResponseMyStudySchedule.DayTaskList task : mTask.campTaskList) {
                // 任务详情页都要读 campTask
                if (task != null && task.campTask != null) {
                    tasks.add(task);
                }
            }
        }
        // With no usable task only the empty hint shows, and the tab strip is left as the layout
        // declares it.
        if (tasks.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        List<HryBaseFragment> fragments = new ArrayList<>();
        String[] titles = new String[tasks.size()];
        int current = 0;
        // Example: sort argument -1, current task sort 3 and task sorts [1, 2, 3, 4] give
        // currentSort 3 and open index 2; when nothing matches the first page opens, and with
        // duplicate sorts the last match wins.
        int currentSort = mSort != -1 ? mSort : (mTask.currentTask != null ? mTask.currentTask.sort : -1);
        for (int i = 0; i < tasks.size(); i++) {
            ResponseMyStudySchedule.DayTaskList task = tasks.get(i);
            titles[i] = "任务" + task.campTask.sort;
            if (task.campTask.sort == currentSort) {
                current = i;
            }
            if (mCampCategory == 1) {
                fragments.add(MissionDetailFragment.getInstance(task, mCampCategory, isFreedom));
            } else {
                // Tg pages also get their index and the total count; a missing career bean becomes
                // an empty one, never null.
                fragments.add(MissionDetailTgFragment.getInstance(task, mCampCategory, i, tasks.size(),
                        careerTotalBean != null ? careerTotalBean : new CareerTotalBean()));
            }
        }
        vpMission.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, titles));
        tabMission.setVisibility(View.VISIBLE);
        // Scrollable because the task count varies per camp.
        tabMission.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabMission.setupWithViewPager(vpMission);
        // Moving the pager after the tabs are linked also updates the selected tab.
        vpMission.setCurrentItem(current);
    }

    @Override
    public void refresh() {
        // Reloads the task and rebuilds every page with a new adapter.
        getData();
    }

    public interface OnExitClickListener {
        /** 点击退出工作坊 */
        void onExit();

        /** 任务数据加载完成 (task 可能为 null) */
        void onInit(HryTask task);
    }
}
