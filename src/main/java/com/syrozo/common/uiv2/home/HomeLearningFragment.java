/*
 * The learning home tab. When the user is logged in, it fetches the study summary and turns it
 * into a sectioned, multi-type list below a reminder header; otherwise it shows a login prompt.
 * Swipe-to-refresh, refresh(), becoming visible again and joining a camp all reload through
 * initPage or getData. The last response and the mode (mType) are shared between handlers, so
 * switching between follow-class and free mode rebuilds the list from the cached response without
 * a network call. Row clicks dispatch on item type: 0 section header, 1 empty placeholder, 2 camp,
 * 3 course, 4 view-all, 6 single lesson.
 */
package com.syrozo.common.uiv2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.bean.response.ResponseMyStudy;
import com.syrozo.common.bean.response.ResponseSign;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.home.adapter.HomeLearningAdapter;
import com.syrozo.common.uiv2.learn.camp.CampActivity;
import com.syrozo.common.uiv2.learn.camp.CampSignDialogActivity;
import com.syrozo.common.uiv2.learn.resource.CampInfoVideoActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.SingleCourseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习首页
 */
public class HomeLearningFragment extends HryBaseFragment {
    /**
     * Released in onDestroyView so bound views are not held after the view is gone.
     */
    Unbinder unbinder;
    HomeLearningAdapter mAdapter;
    @BindView(R2.id.listview)
    RecyclerView listview;
    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.ll_notlogin)
    LinearLayout llNotlogin;
    /**
     * Holds the last non-null study response; the mode-switch and intro-video handlers read it,
     * and it stays null until the first successful load.
     */
    private ResponseMyStudy responseStudyRecord;
    /**
     * Fills the reminder header view with the camp, comments and homework data from each response.
     */
    HomeRemindHeaderHelper mHelper;
    //0=未签到，1已签到
    private int mSignStatus = 0;
    //跟班:0 自由：1
    private int mType = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then binds the annotated view fields from this
        // root.
        View root = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_learn, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The header is inflated against the list's parent without attaching it, so its layout
        // params resolve; it is then added to the adapter as a header.
        View remindView = LayoutInflater.from(mContext).inflate(R.layout.item_study_remind, (ViewGroup) listview.getParent(), false);
        mHelper = new HomeRemindHeaderHelper(mContext, remindView);
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; getData supplies rows once the summary arrives.
        mAdapter = new HomeLearningAdapter(null);
        mAdapter.addHeaderView(remindView);
        listview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HryMultiItem item = (HryMultiItem) adapter.getItem(position);
                switch (item.getItemType()) {
                    // A free camp (isFreedom == 1) opens only if the user has joined; otherwise a
                    // join request is sent. A camp that is not free always opens.
                    case 2:
                        //跳转到班级页
                        int isjoin = ((HryCamp) item.getData()).isJoin;
                        int id = ((HryCamp) item.getData()).campId;
                        //判断类型
                        if (((HryCamp) item.getData()).isFreedom==1){
                            //判断是否报名
                            if (isjoin==1){
                                Intent intent = new Intent(mContext, CampActivity.class);
                                intent.putExtra("campid", id);
                                startActivity(intent);
                            }else {
                                JoinStudy(id);
                            }
                        }else {
                            Intent intent = new Intent(mContext, CampActivity.class);
                            intent.putExtra("campid", id);
                            startActivity(intent);
                        }
                        break;
                    // A course row opens the course goods page using its audiototalId and
                    // courseType.
                    case 3: {
                        Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                        intent.putExtra("id", ((HryCourse) item.getData()).audiototalId);
                        intent.putExtra("coursetype", ((HryCourse) item.getData()).courseType);
                        startActivity(intent);
                    }
                    break;
                    case 6: {
                        // A single-lesson row opens the goods course page when studyType is 2 and
                        // the single course page when it is 6; any other studyType does nothing.
                        if (((HryCourse) item.getData()).studyType==2){

                            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                            intent.putExtra("id", ((HryCourse) item.getData()).audiototalId);
                            intent.putExtra("coursetype", ((HryCourse) item.getData()).courseType);
                            startActivity(intent);
                        }else if (((HryCourse) item.getData()).studyType==6){
                            HryCourse course = (HryCourse) item.getData();
                            Intent intent = new Intent(mContext, SingleCourseActivity.class);
                            intent.putExtra("goodsType", course.goodsType);
                            intent.putExtra("id", course.audiototalId);
                            startActivity(intent);
                        }

                    }
                    break;
                    case 4:
                        //查看全部
                        if (item.getKey() == 1) {
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_CAMP_MY_CLASS_LIST));
                        } else if (item.getKey() == 2) {
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_COURSE_MY_COURSE_LIST));
                        }else if (item.getKey() == 3){
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_COURSE_MY_SINGLE_LIST));
                        }
                        break;
                }
            }
        });
        // Child-view clicks inside rows; for course and single-lesson rows, only the tv_enter
        // button reacts.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HryMultiItem item = (HryMultiItem) adapter.getItem(position);
            switch (item.getItemType()) {
                case 3:
                    if (view.getId() == R.id.tv_enter) {
                        // A course enters its video with its audiototalId, a detail id of -1 and a
                        // study type of 2.
                        startActivity(ActivityUtil.getVideoIntent(mContext, ((HryCourse) item.getData()).audiototalId,-1,2,((HryCourse) item.getData()).courseType));
                    }
                    break;
                case 6:
                    if (view.getId() == R.id.tv_enter) {
                        // A single lesson enters its video with its own totalId, detailId and
                        // studyType.
                        startActivity(ActivityUtil.getVideoIntent(mContext, ((HryCourse) item.getData()).totalId,
                                ((HryCourse) item.getData()).detailId,
                                ((HryCourse) item.getData()).studyType,((HryCourse) item.getData()).courseType));
                    }
                    break;
                case 1:
                    // The empty-state row only posts event 14 on the EventBus; whatever subscribes
                    // to it does the work.
                    EventBus.getDefault().post(new CoeEvent(14));
                    break;
                case 0:
                    if (view.getId() == R.id.tv_video_see) {
                        //视频介绍
                        Intent intent = new Intent(mContext, CampInfoVideoActivity.class);
                        if (mType==0){
                            // A missing or blank intro video shows a toast and returns before any
                            // activity is started.
                            if (responseStudyRecord.classesVideo==null||"".equals(responseStudyRecord.classesVideo)){
                                ToastManager.show("视频介绍正在完善中...");
                                return;
                            }else {
                                intent.putExtra("videoId", responseStudyRecord.classesVideo);
                                intent.putExtra("title", "跟班学视频介绍");
                            }
                        }else if (mType==1){
                            if (responseStudyRecord.freedomVideo==null||"".equals(responseStudyRecord.freedomVideo)){
                                ToastManager.show("视频介绍正在完善中...");
                                return;
                            }else {
                                intent.putExtra("videoId", responseStudyRecord.freedomVideo);
                                intent.putExtra("title", "自由学视频介绍");
                            }
                        }
                        startActivity(intent);
                    } else {
                        //切换跟班/自由
                        if (view.getId() == R.id.ll_genban) {
                            mType = 0;
                        } else if (view.getId() == R.id.ll_ziyou) {
                            mType = 1;
                        }
                        mAdapter.setUi(mType);
                        // Rebuilds the list from the cached response with no network request.
                        mAdapter.setNewData(getSectionMultiData(responseStudyRecord, mType));
                    }
                    break;
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPage();
            }
        });
        // First load; later loads come from swipe, refresh() or the tab becoming visible.
        initPage();
    }

    /**
     * Asks the server to enroll the user in the camp, shows the server's message, and reloads the
     * summary whatever the result, so the camp row reflects the new join state.
     */
    private void JoinStudy(int id) {
        mRepository.campJoinStudentForecast(id).compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<Integer>>() {
                    @Override
                    public void onNext(HttpResult<Integer> httpResult) {
                        ToastManager.show(httpResult.message);
                        //刷新列表
                        getData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Toggles between the login prompt and the list; data is fetched only when logged in.
     */
    private void initPage() {
        //根据是否登陆。
        // 是：获取学习详情
        // 否：提示登陆
        if (!BaseApplication.isLogin()) {
            llNotlogin.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        } else {
            llNotlogin.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            getData();
        }
    }

    /**
     * A response whose data is null is ignored, so the current list stays. The refresh spinner is
     * cleared on both completion and error.
     */
    private void getData() {
        //首页展示的数据有：我的学习，我的报班和添加的作业
        mRepository.myStudyInfo().compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseMyStudy>>() {
                    @Override
                    public void onNext(HttpResult<ResponseMyStudy> response) {
                        if (response.data == null) return;
                        responseStudyRecord = response.data;
                        mAdapter.setUi(mType);
                        mAdapter.setNewData(getSectionMultiData(responseStudyRecord, mType));
                        mHelper.refreshData(responseStudyRecord.camp, responseStudyRecord.coachComments
                                , responseStudyRecord.currentHomework, responseStudyRecord.newCommitHomework
                                , responseStudyRecord.greatHomeworkList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void refresh() {
        initPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 首页数据整理
     */
    public List<HryMultiItem<Object>> getSectionMultiData(ResponseMyStudy study, int type) {
        // Flattens the response into one list: for each non-empty section it adds a header (type 0
        // with key 1, 2 or 3), then its rows, then a view-all row (type 4, same key) when there
        // are at least two rows. Example: type 0 with 3 follow-class camps, no courses and 1
        // single lesson gives header(0,1), three camp rows, view-all(4,1), header(0,3), one
        // single-lesson row.
        List<HryMultiItem<Object>> list = new ArrayList<>();
        //我的学习
        List<HryCamp> item = null;
        // Only the list for the chosen mode becomes camp rows; a type other than 0 or 1 leaves
        // item null, so no camp rows are added.
        if (type == 0) {
            //跟班
            item = study.classesStudy;
        } else if (type == 1) {
            //自由
            item = study.freedomStudy;
        }

        // Counts empty sections; when all three are empty, a single placeholder row (1,1) is
        // added.
        int b = 0;
        // The camp section appears if either mode's list has items, so the selected mode may show
        // only its header, with no rows and no view-all row.
        if ((study.classesStudy == null || study.classesStudy.size() == 0) && (study.freedomStudy == null || study.freedomStudy.size() == 0)) { //判断跟班和自由是否为空

            b++;

        } else {
            list.add(new HryMultiItem(0, 1));
            int i = 0;
            for (; item != null && i < item.size(); i++) {
                list.add(new HryMultiItem(2, item.get(i)));
            }
            // After the loop, i equals the number of camp rows, so two or more adds the view-all
            // row.
            if (i >= 2) {
                list.add(new HryMultiItem(4, 1));
            }
        }

        if (study.myCourse == null || study.myCourse.size() == 0) {
            b++;
        } else {
            list.add(new HryMultiItem(0, 2));
            int j = 0;
            for (; j < study.myCourse.size(); j++) {
                list.add(new HryMultiItem(3, study.myCourse.get(j)));
            }
            if (j >= 2) {
                list.add(new HryMultiItem(4, 2));
            }
        }

        //我的单课
        if (study.mySingle == null || study.mySingle.size() == 0) {
            b++;
        } else {
            list.add(new HryMultiItem(0, 3));
            int k = 0;
            for (; k < study.mySingle.size(); k++) {
                list.add(new HryMultiItem(6, study.mySingle.get(k)));
            }
            if (k >= 2) {
                list.add(new HryMultiItem(4, 3));
            }
        }
        //三部分都为空
        if (b == 3) {
            list.add(new HryMultiItem(1, 1));
        }
        return list;
    }

    /**
     * Tapping the login button in the not-logged-in layout opens the login screen.
     */
    @OnClick({R2.id.tv_login})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the tab is shown again, which also picks up a login that happened
        // elsewhere.
        if (!hidden) {
            initPage();
        }
    }

    /**
     * 签到打卡
     */
    public void signUp() {
        // Skipped while the base class's isLoading flag is set. On a response, it stores
        // signStatus, shows a toast only when that status is 1, and always opens the sign dialog
        // activity with the response data.
        if (isLoading) return;

        HryRepository.getInstance().addSign()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseSign>>() {
                    @Override
                    public void onNext(HttpResult<ResponseSign> response) {
                        mSignStatus = response.data.signStatus;
                        if (mSignStatus == 1) {
                            ToastManager.show("打卡成功!");
                        }
                        Intent intent = new Intent(mContext, CampSignDialogActivity.class);
                        intent.putExtra("data", response.data);
                        startActivity(intent);
                    }
                });

    }

}
