/*
 * Shows the details of one study-camp task. getInstance packs the task, a category and a freedom
 * flag into the fragment arguments, onCreate reads them back into fields, and onActivityCreated
 * builds the page once ButterKnife has bound the views. Each list on the task gets its own
 * RecyclerView section, shown only when that list is non-empty, and clicks open viewer, test,
 * upload or web screens. Upload screens return through onActivityResult, which swaps the clicked
 * grid entry whose index was saved in mPos. A bottom button either unlocks the next task over the
 * network or leads to the certificate screens.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.MissionDetailCommentsAdapter;
import com.syrozo.common.adapter.MissionDetailCourseAdapter;
import com.syrozo.common.adapter.MissionDetailHomeworkAdapter;
import com.syrozo.common.adapter.MissionDetailHomeworkDocumentAdapter;
import com.syrozo.common.adapter.MissionDetailHomeworkModelAdapter;
import com.syrozo.common.adapter.MissionDetailLinkAdapter;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.HrTestActivity;
import com.syrozo.common.uiv2.hrPortrait.HrTestResultActivity;
import com.syrozo.common.uiv2.learn.adapter.TaskHomeworkAdapter;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetail2Activity;
import com.syrozo.common.uiv2.user.careerPlan.MyGoalActivity;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.vip.EQResult2Activity;
import com.syrozo.common.uiv2.vip.PersonalityResultActivity;
import com.syrozo.common.uiv2.vip.ProfessionalLevelResultActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestInfoActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The views are bound in onCreateView and released in onDestroyView, so view fields are usable
 * only between those two calls. initPage reads mTask, which onCreate must already have filled.
 */
public class MissionDetailFragment extends HryBaseFragment {

    /**
     * Holds the binding made in onCreateView, and onDestroyView calls unbind on it. Without that
     * call the fragment would keep references to views from a destroyed layout.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view_sub)
    RecyclerView recyclerViewSub;

    @BindView(R.id.iv_point)
    ImageView viewPoint;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.rl_times)
    RelativeLayout rlTimes;

    /**
     * These RecyclerViews hold the item lists, and the LinearLayout fields below wrap them as
     * titled sections.
     */
    @BindView(R.id.ll_video_container)
    RecyclerView llVideoContainer;
    @BindView(R.id.ll_document_container)
    RecyclerView llDocumentContainer;
    @BindView(R.id.ll_homework_container)
    RecyclerView llHomeworkContainer;
    @BindView(R.id.ll_model_container)
    RecyclerView llModelContainer;
    @BindView(R.id.ll_link_container)
    RecyclerView llLinkContainer;
    @BindView(R.id.ll_comments_container)
    RecyclerView llCommentsContainer;

    /**
     * initPage only ever sets these section wrappers to VISIBLE and never to GONE, so their hidden
     * state comes from the layout.
     */
    @BindView(R.id.ll_document)
    LinearLayout llDocument;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_homework)
    LinearLayout llHomework;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.ll_link)
    LinearLayout llLink;

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_unlock)
    TextView tvUnlock;
    @BindView(R.id.recyclerViewHomework)
    RecyclerView recyclerViewHomework;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.line_link)
    View lineLink;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_homework_comments)
    LinearLayout llHomeworkComments;
    /**
     * The task taken from the arguments, which every click handler reads. Upload results are
     * written back into its lists, so the adapters, which show those lists, display the change.
     */
    ResponseMyStudySchedule.DayTaskList mTask;
    /**
     * Index of the most recently clicked connect item. onActivityResult uses it for request code
     * 111 to know which entry to replace.
     */
    private int mPos = 0;
    /**
     * This and mPos2 pick the voList entry and its connectInfoList slot when a result with request
     * code 112 arrives. Both start at 0.
     */
    private int itemPosition = 0;
    private int mPos2 = 0;
    /**
     * A value of 1 shows the lineLink divider, and any other value hides it.
     */
    private int mCategory = 0;
    private List<ResponseMyStudySchedule.ClassmateCommitList> classmateCommitLists;
    /**
     * A value of 1 enables the unlock and certificate button in initPage and is passed on to
     * TaskHomeworkAdapter. It is -1 when the argument is absent.
     */
    private int isFreedom;

    /**
     * Writes the three values under the keys "task", "category" and "isFreedom", which onCreate
     * reads back. Because they are stored in the arguments Bundle, they come back when the system
     * recreates the fragment. The task must be Serializable.
     */
    public static MissionDetailFragment getInstance(ResponseMyStudySchedule.DayTaskList task, int category, int isFreedom) {
        MissionDetailFragment fragment = new MissionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        bundle.putInt("category", category);
        bundle.putInt("isFreedom", isFreedom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null for a fragment that was built without getInstance or
        // setArguments, and then this line throws. A missing category falls back to 0 and a
        // missing isFreedom to -1, so neither case counts as freedom mode.
        mTask = (ResponseMyStudySchedule.DayTaskList) getArguments().getSerializable("task");
        mCategory = getArguments().getInt("category", 0);
        isFreedom = getArguments().getInt("isFreedom", -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the layout_* attributes on its root are
        // not applied against the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mission_detail, null);
        // Binding has to come before any use of the @BindView fields. initPage and the click
        // listener both run later, in onActivityCreated.
        unbinder = ButterKnife.bind(this, view);
        // Only a layout manager is set for this list. No adapter is attached to it in this class.
        recyclerViewSub.setLayoutManager(new LinearLayoutManager(mContext));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because by now onCreate has read mTask and onCreateView has bound every view
        // that initPage touches.
        initPage();
        // The button label and visibility are set in initPage, but this click handler decides on
        // its own. A non-null, non-zero nextCampTaskId unlocks the next task. Otherwise
        // certificateStatus chooses the action: 1 views the certificate, and any other value,
        // including null, opens GetCertificateActivity.
        tvUnlock.setOnClickListener(view -> {
            if (mTask.nextCampTaskId != null && mTask.nextCampTaskId != 0) {
                // The request is bound to the DESTROY event, so it is dropped if the fragment is
                // destroyed while it is still in flight. On success only a toast is shown, and
                // neither the button nor mTask is updated.
                mRepository.addFreedomCommentsAndUnlock(Integer.valueOf(mTask.campTask.campId), mTask.nextCampTaskId)
                        .compose(this.<HttpResult<String>>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<String>>() {
                            @Override
                            public void onNext(HttpResult<String> listHttpResult) {
                                ToastManager.show("已解锁下一任务");
                            }
                        });
            } else {
                // certificateStatus is compared as a boxed value. When nextCampTaskId is null or 0 and
                // certificateStatus is null, unboxing for == 1 throws. In initPage the button is
                // only shown after a null check.
                if (mTask.certificateStatus == 1) {
                    // The image viewer opens only for a non-empty URL. With a null or empty
                    // certificateUrl, the click does nothing.
                    if (mTask.certificateUrl != null && !mTask.certificateUrl.equals("")) {
                        // A new single-URL viewer object replaces mImages on each click and is
                        // passed to HryBaseImageReaderActivity as a Serializable extra.
                        mImages = new HryImageViewer();
                        List<String> urls = new ArrayList<>();
                        urls.add(mTask.certificateUrl);
                        mImages.urls = urls;
                        Intent intent = new Intent(mContext, HryBaseImageReaderActivity.class);
                        intent.putExtra("images", mImages);
                        startActivity(intent);
                    }
                } else {
                    // Every certificateStatus other than 1 ends up here. For example, status 2 is
                    // labelled "查看证书" in initPage but still opens GetCertificateActivity with the
                    // campId, and status 0 ("填写心得") does the same.
                    Intent intent = new Intent(mContext, GetCertificateActivity.class);
                    intent.putExtra("campId", mTask.campTask.campId);
                    startActivity(intent);
                }
            }

        });
    }

    /**
     * Holds the URL list of the certificate image that was last opened from the unlock button.
     */
    HryImageViewer mImages;

    /**
     * Fills the whole page from mTask. Each section is built only when its list is non-null and
     * non-empty. The last line reads mTask.campTask without a null check, so the task must always
     * have a campTask.
     */
    private void initPage() {
        if (mCategory == 1) {
            lineLink.setVisibility(View.VISIBLE);
        } else {
            lineLink.setVisibility(View.GONE);
        }
        //自由练兵
        if (isFreedom == 1) {
            // The button is set up only when isFreedom is 1 and nextStatus is 1. A non-zero
            // nextCampTaskId gives "解锁下一任务". Otherwise a non-null certificateStatus shows the
            // button: 0 gives "填写心得", and 1 or 2 give "查看证书". For any other value the button is
            // shown with whatever text it already had.
            if (mTask.nextStatus == 1) {
                if (mTask.nextCampTaskId != null && mTask.nextCampTaskId != 0) {
                    tvUnlock.setVisibility(View.VISIBLE);
                    tvUnlock.setText("解锁下一任务");
                } else {
                    if (mTask.certificateStatus != null) {
                        tvUnlock.setVisibility(View.VISIBLE);
                        if (mTask.certificateStatus == 0) {
                            tvUnlock.setText("填写心得");
                        } else if (mTask.certificateStatus == 1) {
                            tvUnlock.setText("查看证书");
                        } else if (mTask.certificateStatus == 2) {
                            tvUnlock.setText("查看证书");
                        }
                    }
                }
            }
        }
        // Each course video opens the video screen with its campId and campDetailId. The extra
        // arguments 1 and 0 differ from the 3 that the comments section passes.
        if (mTask.campDetailLog != null && mTask.campDetailLog.size() > 0) {
            llVideo.setVisibility(View.VISIBLE);
            llVideoContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailCourseAdapter courseAdapter = new MissionDetailCourseAdapter(mTask.campDetailLog);
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CampDetailLog log = (ResponseMyStudySchedule.CampDetailLog) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getVideoIntent(mContext, log.campId, log.campDetailId, 1, 0));
                }
            });
            llVideoContainer.setAdapter(courseAdapter);
        }
        if (mTask.coursewareList != null && mTask.coursewareList.size() > 0) {
            llDocument.setVisibility(View.VISIBLE);
            // Courseware is laid out in two columns, and a tap opens the file browser on the
            // item's sourceUrl.
            llDocumentContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
            MissionDetailHomeworkDocumentAdapter documentAdapter = new MissionDetailHomeworkDocumentAdapter(mTask.coursewareList);
            documentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CoursewareList list = (ResponseMyStudySchedule.CoursewareList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, list.sourceUrl));
                }
            });
            llDocumentContainer.setAdapter(documentAdapter);
        }
        if (mTask.homeworkInfoList != null && mTask.homeworkInfoList.size() > 0) {
            llHomework.setVisibility(View.VISIBLE);
            llHomeworkContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailHomeworkAdapter adapter = new MissionDetailHomeworkAdapter(mTask.homeworkInfoList);
            // Homework items get no click listener, so this section is display only.
            llHomeworkContainer.setAdapter(adapter);
        }
        if (mTask.templateList != null && mTask.templateList.size() > 0) {
            llModel.setVisibility(View.VISIBLE);
            // The column count is the number of templates, capped at 3. For example, 2 templates
            // give 2 columns that fill the width, and 5 templates give 3 columns over two rows (3
            // + 2).
            if (mTask.templateList.size() <= 3) {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, mTask.templateList.size()));
            } else {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            MissionDetailHomeworkModelAdapter modelAdapter = new MissionDetailHomeworkModelAdapter(mTask.templateList);
            modelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.TemplateList list = (ResponseMyStudySchedule.TemplateList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, list.templateUrl));
                }
            });
            llModelContainer.setAdapter(modelAdapter);
        }
        if (mTask.connectInfoList != null && mTask.connectInfoList.size() > 0) {
            llLink.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            llLinkContainer.setLayoutManager(manager);
            MissionDetailLinkAdapter adapter = new MissionDetailLinkAdapter(mTask.connectInfoList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Saved before any screen is launched, so a result for request code 111
                    // replaces the item that was tapped. Taps that do not wait for a result also
                    // overwrite it, but they cannot lead to a 111 result.
                    mPos = position;

                    ResponseMyStudySchedule.HomeworkInfoList info = (ResponseMyStudySchedule.HomeworkInfoList) adapter.getItem(position);
                    // This is a Java String switch, so a null sign throws NullPointerException.
                    // Unknown signs fall to the default toast, which asks the user to finish the
                    // work on PC.
                    switch (info.sign) {
                        case "super_resume":
                        case "resume":
                        case "document_upload":
                            // campId is copied into the item before it is put into the extra, so
                            // the upload screen receives the camp. The screen is started for
                            // result with code 111, and onActivityResult writes the returned item
                            // back.
                            Intent intent1 = new Intent(mContext, FileUploadActivity.class);
                            info.campId = mTask.campTask.campId;
                            intent1.putExtra("connect", info);
                            startActivityForResult(intent1, 111);
                            break;
                        case"personality_evaluation"://人格与HR职业匹配
                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, PersonalityResultActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, TestCenterActivity.class);
                                intent.putExtra("id", TestCenterActivity.NINE);
                                intent.putExtra("title", "人格与HR职业匹配");
                                startActivity(intent);
                            }
                            break;
                        case "eq_evaluation"://情商与HR职业匹配

                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, EQResult2Activity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, TestCenterEqActivity.class);
                                intent.putExtra("id", TestCenterEqActivity.QING);
                                intent.putExtra("title", "情商与HR职业匹配");
                                startActivity(intent);
                            }
                            break;
                        case "middle_leadership"://中层领导力

                            if (info.isCommit == 1) {
                                // The same type number and title go to both HrTestResultActivity
                                // and HrTestActivity for this item. The senior leadership, HR
                                // manager, HR director and HR1 position items below follow the
                                // same pattern with their own type numbers.
                                Intent intent = new Intent(mContext, HrTestResultActivity.class);
                                intent.putExtra("type", 5);
                                intent.putExtra("title", "中层领导力");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, HrTestActivity.class);
                                intent.putExtra("type", 5);
                                intent.putExtra("title", "中层领导力");
                                startActivity(intent);
                            }

                            break;
                        case "major_evaluation"://专业水平测评

                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, ProfessionalLevelResultActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, TestInfoActivity.class);
                                intent.putExtra("id", TestCenterActivity.ZHUAN);
                                intent.putExtra("title", "HR专业水平测评");
                                startActivity(intent);
                            }

                            break;
                        case "target"://设置目标
                            // Nothing is launched here. getSettingData fetches the user's target
                            // first and opens MyGoalActivity only if data comes back.
                            getSettingData();
                            break;
                        case "content_input":
                            // Text input reuses request code 111, so its result goes through the
                            // same replacement path as file uploads.
                            Intent intent2 = new Intent(mContext, TextUploadActivity.class);
                            info.campId = mTask.campTask.campId;
                            intent2.putExtra("connect", info);
                            startActivityForResult(intent2, 111);
                            break;
                        case "target_evaluation":

                            Intent intent3 = new Intent(mContext, CareerPlanDetail2Activity.class);
                            startActivity(intent3);


                            break;
                        case"hr1_position"://HR一号位
                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, HrTestResultActivity.class);
                                intent.putExtra("type", 9);
                                intent.putExtra("title", "HR一号位");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, HrTestActivity.class);
                                intent.putExtra("type", 9);
                                intent.putExtra("title", "HR一号位");
                                startActivity(intent);
                            }
                            break;
                        case "senior_leadership": //高层领导力
                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, HrTestResultActivity.class);
                                intent.putExtra("type", 6);
                                intent.putExtra("title", "高层领导力");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, HrTestActivity.class);
                                intent.putExtra("type", 6);
                                intent.putExtra("title", "高层领导力");
                                startActivity(intent);
                            }
                            break;
                        case "human_manager": //人力经理
                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, HrTestResultActivity.class);
                                intent.putExtra("type", 8);
                                intent.putExtra("title", "人力资源经理");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, HrTestActivity.class);
                                intent.putExtra("type", 8);
                                intent.putExtra("title", "人力资源经理");
                                startActivity(intent);
                            }
                            break;
                        case "human_director": //人力总监
                            if (info.isCommit == 1) {
                                Intent intent = new Intent(mContext, HrTestResultActivity.class);
                                intent.putExtra("type", 7);
                                intent.putExtra("title", "人力资源总监");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, HrTestActivity.class);
                                intent.putExtra("type", 7);
                                intent.putExtra("title", "人力资源总监");
                                startActivity(intent);
                            }
                            break;
                        case "research":
                            // The web page receives the user id, the camp id as totalId, and
                            // type=1, all appended to the hash-route query.
                            String url = "https://learning.example/mobile/learningExperience.html#/?userId=" + AppConfig.getInstance().getUid() + "&totalId=" + mTask.campTask.campId + "&type=1";
                            startActivity(ActivityUtil.getWebIntent(mContext, url, "填写心得和评价信息"));
                            break;
                        default:
                            ToastManager.show("请去PC端完成作业");
                            break;
                    }
                }
            });
            // Positions 2, 5, 8 and so on, where (pos + 1) % 3 == 0, end a row of three and get no
            // right gap. Every other item gets a 10 px right gap, and all items get a 15 px bottom
            // gap. A view without an adapter position (-1) also gets right 0, because 0 % 3 == 0.
            llLinkContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    // This logs on every offset pass, which runs on each layout of the grid.
                    L.e("pos->" + pos);
                    if ((pos + 1) % 3 == 0) {
                        outRect.right = 0;
                    } else {
                        outRect.right = 10;
                    }
                    outRect.bottom = 15;
                }
            });
            llLinkContainer.setAdapter(adapter);
        }
        // Tapping a comment opens the video screen with the comment's campId and id and the mode
        // value 3.
        if (mTask.commentsList != null && mTask.commentsList.size() > 0) {
            llHomeworkComments.setVisibility(View.VISIBLE);
            llCommentsContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailCommentsAdapter commentsAdapter = new MissionDetailCommentsAdapter(mTask.commentsList);
            commentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CommentsList list = (ResponseMyStudySchedule.CommentsList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getVideoIntent(mContext, list.campId, list.id, 3, 0));
                }
            });
            llCommentsContainer.setAdapter(commentsAdapter);
        }
        // isFreedom is passed on to TaskHomeworkAdapter. Clicks are handled per child view and not
        // per row.
        if (mTask.commitList != null && mTask.commitList.size() > 0) {
            recyclerViewHomework.setLayoutManager(new LinearLayoutManager(mContext));
            TaskHomeworkAdapter taskHomeworkAdapter = new TaskHomeworkAdapter(R.layout.item_task_homework, mTask.commitList, isFreedom);
            recyclerViewHomework.setAdapter(taskHomeworkAdapter);
            taskHomeworkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_record) {
                    // The commit record opens only when isCommit is non-zero. It gets the
                    // homeworkId, the value 1 and the homework content.
                    if (taskHomeworkAdapter.getItem(position).isCommit != 0) {
                        Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, taskHomeworkAdapter.getItem(position).homeworkId, 1, taskHomeworkAdapter.getItem(position).homeworkContent);
                        mContext.startActivity(intent);
                    }
                } else if (view.getId() == R.id.tv_see_more) {
                    // "See more" opens the more-homework page for the homeworkId whatever the
                    // commit state is.
                    Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_MORE_HOMEWORK, taskHomeworkAdapter.getItem(position).homeworkId);
                    mContext.startActivity(intent);
                }
            });
        }
        // The task content is shown in tvTaskTime. tvTask is not set in this method.
        tvTaskTime.setText(mTask.campTask.taskContent);

    }

    /**
     * Empty, so a refresh leaves the page as it was built in initPage.
     */
    @Override
    public void refresh()

    {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens after super.onDestroyView. Any view field used after this point would
        // no longer refer to a bound view.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and data is then read without a null check. The returned item
        // is written at mPos, the last tapped connect position.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            ResponseMyStudySchedule.HomeworkInfoList info = (ResponseMyStudySchedule.HomeworkInfoList) data.getSerializableExtra("connect");
            // The new item is stored in the task's list, which the grid's adapter shows.
            mTask.connectInfoList.set(mPos, info);
            llLinkContainer.getAdapter().notifyItemChanged(mPos);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 112) {
            ResponseMyStudySchedule.HomeworkInfoList info = (ResponseMyStudySchedule.HomeworkInfoList) data.getSerializableExtra("connect");
            // This branch changes only the voList data. It notifies no adapter, so nothing is
            // redrawn here.
            mTask.voList.get(itemPosition).connectInfoList.set(mPos2, info);
        }
    }


    /**
     * Asks the repository for the user's target with argument 0, bound to the DESTROY event. If
     * data is null nothing opens. Otherwise the CareerBean is handed to MyGoalActivity.
     */
    private void getSettingData() {

        mRepository.selectUserTarget(0)
                .compose(this.<HttpResult<CareerBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerBean> listHttpResult) {
                        if (listHttpResult.data == null) {
                            return;
                        }
                        Intent intent = new Intent(mContext, MyGoalActivity.class);
                        intent.putExtra("careerBean", listHttpResult.data);
                        startActivity(intent);
                    }
                });
    }

}
