/*
 * Shows one day of a training-camp task and lets the user act on it, with each content list from
 * the task argument filling its own section: videos, courseware, homework, templates and a list of
 * linked tasks. When the day's position is 3, the linked-task list is swapped for five plan
 * editors, which save their text when they lose focus. Taps on linked rows either start a screen
 * chosen by the row's sign or open a file picker; a picked file is uploaded and stored in the
 * shared career bean. The same career bean is handed to the link adapter and replaced when
 * matching EventBus events arrive, so the rows reflect fresh results. Views are bound in
 * onCreateView, the bus is registered and the page built in onActivityCreated, and both are
 * released in onDestroyView.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.bean.MessageEvent;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.MissionDetailCourseAdapter;
import com.syrozo.common.adapter.MissionDetailHomeworkDocumentAdapter;
import com.syrozo.common.adapter.MissionDetailHomeworkModelAdapter;
import com.syrozo.common.adapter.MissionDetailHomeworkTgAdapter;
import com.syrozo.common.adapter.MissionDetailLinkTgAdapter;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.HrTestActivity;
import com.syrozo.common.uiv2.user.careerPlan.CareerPlanDetail2Activity;
import com.syrozo.common.uiv2.user.careerPlan.MyGoalActivity;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.UploadResumeBean;
import com.syrozo.common.uiv2.vip.bean.CareerTotalBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestInfoActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create instances through getInstance: onCreate reads the arguments bundle without a null check,
 * and initPage dereferences mTask and its campTask.
 */
public class MissionDetailTgFragment extends HryBaseFragment {

    private List<ResponseMyStudySchedule.ClassmateCommitList> classmateCommitLists;

    @BindView(4153)
    RecyclerView recyclerViewSub;

    /**
     * Gets campTask.taskContent at the end of initPage, whichever sections were shown.
     */
    @BindView(5075)
    TextView tvTaskTime;
    /**
     * Visible only when the category argument is 1.
     */
    @BindView(3736)
    View lineLink;

    /**
     * These five editors are filled and wired only in the position-3 branch of initPage; each one
     * saves under its own type number in upLoadData.
     */
    @BindView(3453)
    EditText etGrsy;       // 个人规划
    @BindView(3458)
    EditText etLdltsjh;    // 领导力
    @BindView(3477)
    EditText etXltsjh;     // 学历
    @BindView(3478)
    EditText etYwzs;       // 业务专识
    @BindView(3479)
    EditText etZynltsjh;   // 专业能力

    /**
     * initPage only ever sets these sections to VISIBLE, when their list is non-empty, and never
     * hides them, so an empty list leaves the visibility they were inflated with.
     */
    @BindView(3800)//课件
    LinearLayout llDocument;
    @BindView(3833)//模板
    LinearLayout llModel;
    @BindView(3900)//视频
    LinearLayout llVideo;
    @BindView(3848)//职业规划
    LinearLayout llPlan;
    @BindView(3815)//作业
    LinearLayout llHomework;


    @BindView(3801)
    RecyclerView llDocumentContainer;
    @BindView(3829)
    RecyclerView llLinkContainer;
    @BindView(3834)
    RecyclerView llModelContainer;
    @BindView(3901)
    RecyclerView llVideoContainer;
    @BindView(3817)
    RecyclerView llHomeworkContainer;

    /**
     * Shown only for the last day in the sequence, that is when position equals size minus one.
     */
    @BindView(5010)
    TextView tvSeeReport;

    /**
     * Made visible whenever the task has any connect entries, in both the link-list branch and the
     * plan branch.
     */
    @BindView(3828)
    LinearLayout llLink;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    HryImageViewer mImages;

    //出战任务实体类
    ResponseMyStudySchedule.DayTaskList mTask;
    //职场谋划
    private CareerTotalBean mCareerTotalBean;

    /**
     * Created only in the non-plan branch, so it stays null on the position-3 page; that is why
     * every refreshCareerData call checks it first.
     */
    private MissionDetailLinkTgAdapter linkAdapter;
    private int mPos = 0;
    private int itemPosition = 0;

    /**
     * Packs every value into the arguments bundle so onCreate can read it back. position and size
     * together decide the report button: position 4 with size 5 is the last day and shows it,
     * position 2 with size 5 does not.
     */
    public static MissionDetailTgFragment getInstance(ResponseMyStudySchedule.DayTaskList task, int category, int position,
                                                      int size, CareerTotalBean careerTotalBean) {
        MissionDetailTgFragment fragment = new MissionDetailTgFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        bundle.putSerializable("careerTotalBean", careerTotalBean);
        bundle.putInt("category", category);
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mPos2 = 0;

    private int mCategory = 0;

    /**
     * Defaults for missing arguments. If both are absent, -1 is compared with -1 - 1 = -2, so the
     * report button stays hidden.
     */
    private int mPosition = -1, mSize = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be non-null here, and the task must be present, because initPage
        // dereferences mTask without a check.
        mTask = (ResponseMyStudySchedule.DayTaskList) getArguments().getSerializable("task");
        mCareerTotalBean = (CareerTotalBean) getArguments().getSerializable("careerTotalBean");
        mCategory = getArguments().getInt("category", 0);
        mPosition = getArguments().getInt("position", -1);
        mSize = getArguments().getInt("size", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mission_detail_tg, null);
        // Binding must happen before any bound field is touched; initPage relies on it having run.
        unbinder = ButterKnife.bind(this, view);
        recyclerViewSub.setLayoutManager(new LinearLayoutManager(mContext));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the page is built and unregistered in onDestroyView, so registration
        // follows the view's life. EventBus throws if the same subscriber registers twice, so that
        // pairing must hold.
        EventBus.getDefault().register(this);
        initPage();
    }

    private void initPage() {
        if (mCategory == 1) {
            lineLink.setVisibility(View.VISIBLE);
        } else {
            lineLink.setVisibility(View.GONE);
        }
        // Example: position 4 and size 5 gives 4 == 4, so the button shows and opens the common
        // container page.
        if (mPosition == mSize - 1) {
            tvSeeReport.setVisibility(View.VISIBLE);
            tvSeeReport.setOnClickListener(view -> {
                this.startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_ZHIYEGUIHUA));
            });
        } else {
            tvSeeReport.setVisibility(View.GONE);
        }
        // Each video row opens the video intent with that row's campId and campDetailId; the
        // trailing 1 and 0 are passed through unchanged.
        if (mTask.campDetailLog != null && mTask.campDetailLog.size() > 0) {

            llVideo.setVisibility(View.VISIBLE);
            llVideoContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailCourseAdapter courseAdapter = new MissionDetailCourseAdapter(mTask.campDetailLog);
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CampDetailLog campDetailLog = (ResponseMyStudySchedule.CampDetailLog) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getVideoIntent(mContext, campDetailLog.campId,
                            campDetailLog.campDetailId,
                            1, 0));
                }
            });
            llVideoContainer.setAdapter(courseAdapter);
        }

        if (mTask.coursewareList != null && mTask.coursewareList.size() > 0) {

            llDocument.setVisibility(View.VISIBLE);
            // Courseware is laid out two per row; a tap opens the item's sourceUrl in the
            // file-browse intent.
            llDocumentContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
            MissionDetailHomeworkDocumentAdapter adapter = new MissionDetailHomeworkDocumentAdapter(mTask.coursewareList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CoursewareList campDetailLog = (ResponseMyStudySchedule.CoursewareList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, campDetailLog.sourceUrl));
                }
            });
            llDocumentContainer.setAdapter(adapter);
        }

        if (mTask.homeworkInfoList != null && mTask.homeworkInfoList.size() > 0) {
            llHomework.setVisibility(View.VISIBLE);
            llHomeworkContainer.setLayoutManager(new LinearLayoutManager(mContext));
            // Homework rows get no click listener and only display.
            MissionDetailHomeworkTgAdapter adapter = new MissionDetailHomeworkTgAdapter(mTask.homeworkInfoList);
            llHomeworkContainer.setAdapter(adapter);
        }

        if (mTask.templateList != null && mTask.templateList.size() > 0) {
            llModel.setVisibility(View.VISIBLE);
            // The column count is the smaller of the template count and 3: two templates give a
            // two-column grid, and five give three columns over two rows.
            if (mTask.templateList.size() <= 3) {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, mTask.templateList.size()));
            } else {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            MissionDetailHomeworkModelAdapter adapter = new MissionDetailHomeworkModelAdapter(mTask.templateList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.TemplateList coursewareList1 = (ResponseMyStudySchedule.TemplateList) adapter.getItem(position);
                    // Templates open their templateUrl, whereas courseware opens sourceUrl.
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, coursewareList1.templateUrl));
                }
            });
            llModelContainer.setAdapter(adapter);
        }

        if (mTask.connectInfoList != null && mTask.connectInfoList.size() > 0) {
            llLink.setVisibility(View.VISIBLE);
            //第四天 职业谋划
            if (mPosition == 3) {
                llLinkContainer.setVisibility(View.GONE);
                llPlan.setVisibility(View.VISIBLE);
                setPlanData();
            } else {
                llLinkContainer.setVisibility(View.VISIBLE);
                llPlan.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                llLinkContainer.setLayoutManager(linearLayoutManager);
                //连接
                linkAdapter = new MissionDetailLinkTgAdapter(mTask.connectInfoList, mCareerTotalBean);
                // Child clicks are dispatched first on the clicked view id, then, for the main
                // button, on the row's sign. Each item is cast to HomeworkInfoList, so
                // connectInfoList must hold that type.
                linkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    mPos = position;
                    ResponseMyStudySchedule.HomeworkInfoList homeworkItem = (ResponseMyStudySchedule.HomeworkInfoList) adapter.getItem(position);
                    if (view.getId() == R.id.tv_button) {
                        // A switch on a String throws NullPointerException when the value is null,
                        // so each row needs a sign; signs without a case fall through to the
                        // toast.
                        switch (homeworkItem.sign) {
                            // The two evaluation screens get their own id constant and a display
                            // title as extras.
                            case "personality_evaluation":
                                Intent intent = new Intent(mContext, TestCenterActivity.class);
                                intent.putExtra("id", TestCenterActivity.NINE);
                                intent.putExtra("title", "人格与HR职业匹配");
                                startActivity(intent);
                                break;
                            case "eq_evaluation":
                                Intent intentEq = new Intent(mContext, TestCenterEqActivity.class);
                                intentEq.putExtra("id", TestCenterEqActivity.QING);
                                intentEq.putExtra("title", "情商与HR职业匹配");
                                startActivity(intentEq);
                                break;
                            case "target_evaluation":
                                startActivity(new Intent(mContext, CareerPlanDetail2Activity.class));
                                break;
                            // Resume and super resume open the same filtered picker but use
                            // different request codes, which onActivityResult maps to upload types
                            // 1 and 2.
                            case "resume":
                                uploadResume();
                                break;
                            case "major_evaluation":
                                Intent major_evaluation = new Intent(mContext, TestInfoActivity.class);
                                major_evaluation.putExtra("id", TestCenterActivity.ZHUAN);
                                major_evaluation.putExtra("title", "HR专业水平测评");
                                startActivity(major_evaluation);
                                break;
                            case "content_input":
                                // The task's campId is copied onto the row object before it is
                                // passed on, so the text-upload screen receives it with the
                                // connect data.
                                Intent intent_input = new Intent(mContext, TextUploadActivity.class);
                                homeworkItem.campId = mTask.campTask.campId;
                                intent_input.putExtra("connect", homeworkItem);
                                startActivityForResult(intent_input, 111);
                                break;
                            case "super_resume":
                                uploadSuperResume();
                                break;
                            case "hr1_position":
                                // The HrTest cases differ only in the type number and title
                                // passed; the numbers are forwarded unchanged.
                                Intent hr1_position = new Intent(mContext, HrTestActivity.class);
                                hr1_position.putExtra("type", 9);
                                hr1_position.putExtra("title", "HR一号位");
                                startActivity(hr1_position);
                                break;
                            case "middle_leadership":
                                Intent middle_leadership = new Intent(mContext, HrTestActivity.class);
                                middle_leadership.putExtra("type", 5);
                                middle_leadership.putExtra("title", "中层领导力");
                                startActivity(middle_leadership);
                                break;
                            case "senior_leadership":
                                Intent senior_leadership = new Intent(mContext, HrTestActivity.class);
                                senior_leadership.putExtra("type", 6);
                                senior_leadership.putExtra("title", "高层领导力");
                                startActivity(senior_leadership);
                                break;
                            case "human_director":
                                Intent hrDirector = new Intent(mContext, HrTestActivity.class);
                                hrDirector.putExtra("type", 7);
                                hrDirector.putExtra("title", "人力资源总监");
                                startActivity(hrDirector);
                                break;
                            case "human_manager":
                                Intent hrManager = new Intent(mContext, HrTestActivity.class);
                                hrManager.putExtra("type", 8);
                                hrManager.putExtra("title", "人力资源经理");
                                startActivity(hrManager);
                                break;
                            // Fetches the user target first and opens the goal screen only if data
                            // comes back.
                            case "target":
                                getSettingData();
                                break;
                            default:
                                ToastManager.show("请去PC端完成作业");
                                break;
                        }
                    } else if (view.getId() == R.id.tv_upload_resume) {
                        uploadResume();
                    } else if (view.getId() == R.id.tv_upload_super_resume) {
                        uploadSuperResume();
                    } else if (view.getId() == R.id.ll_resume) {
                        // Opens the stored resume only when its URL is not the empty string;
                        // mCareerTotalBean.target must exist for this row.
                        String resumeUrl = mCareerTotalBean.target.resumeUrl;
                        if (!"".equals(resumeUrl)) {
                            startActivity(ActivityUtil.getFileBrowIntent(mContext, resumeUrl));
                        }
                    } else if (view.getId() == R.id.ll_super_resume) {
                        String superResumeUrl = mCareerTotalBean.target.superResumeUrl;
                        if (!"".equals(superResumeUrl)) {
                            startActivity(ActivityUtil.getFileBrowIntent(mContext, superResumeUrl));
                        }
                    }
                });

                // Offsets are in pixels. Every third item (adapter positions 2, 5, 8 …) gets no
                // right gap and the others get 10; all items get 15 below.
                llLinkContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int pos = parent.getChildAdapterPosition(view);
                        L.e("pos->" + pos);
                        if ((pos + 1) % 3 == 0) {
                            outRect.right = 0;
                        } else {
                            outRect.right = 10;
                        }
                        outRect.bottom = 15;
                    }
                });
                llLinkContainer.setAdapter(linkAdapter);
            }
        }
        // Runs for every category and position, so campTask must be non-null.
        tvTaskTime.setText(mTask.campTask.taskContent);
    }

    /**
     * Opens a single-choice picker for a resume file; its result comes back under request code
     * 10401, which uploads it as type 1.
     */
    private void uploadResume() {
        FilePickerManager.INSTANCE.from(this)
                .filter(new AbstractFileFilter() {
                    @Override
                    public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData) {
                        ArrayList<FileItemBeanImpl> list = new ArrayList<>();
                        // Directories are always kept so the user can browse into them; files are
                        // kept only if verify accepts their extension.
                        for (int i = 0; i < listData.size(); i++) {
                            String fileName = listData.get(i).getFilePath();
                            if (listData.get(i).isDir() || verify(fileName)) {
                                list.add(listData.get(i));
                            }
                        }
                        return list;

                    }
                })
                .enableSingleChoice()
                .forResult(10401);
    }

    /**
     * Same filter as uploadResume, but request code 2 sends the picked file to upload type 2.
     */
    private void uploadSuperResume() {
        FilePickerManager.INSTANCE.from(this)
                .filter(new AbstractFileFilter() {
                    @Override
                    public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData) {
                        ArrayList<FileItemBeanImpl> list = new ArrayList<>();
                        for (int i = 0; i < listData.size(); i++) {
                            String fileName = listData.get(i).getFilePath();
                            if (listData.get(i).isDir() || verify(fileName)) {
                                list.add(listData.get(i));
                            }
                        }
                        return list;

                    }
                })
                .enableSingleChoice()
                .forResult(2);
    }


    /**
     * Takes the text after the last dot and compares it with a fixed, case-sensitive list.
     * Examples: "cv.v2.pdf" gives "pdf" and passes; "notes" has no dot and fails; "a.PDF" gives
     * "PDF" and fails; a path like "dir.x/file" gives "x/file" and fails.
     */
    public boolean verify(String address) {
        if (!address.contains(".")) {
            return false;
        }
        String suffix = address.substring(address.lastIndexOf(".") + 1);
        return suffix.equals("doc")
                || suffix.equals("docx")
                || suffix.equals("txt")
                || suffix.equals("xls")
                || suffix.equals("pdf")
                || suffix.equals("png")
                || suffix.equals("jpg")
                || suffix.equals("ppt")
                || suffix.equals("xlsx");

    }

    /**
     * Fills the editors from improvementPlan only if it exists, but always attaches the save and
     * scroll listeners, so an empty plan can still be typed in and saved.
     */
    private void setPlanData() {
        if (mCareerTotalBean.improvementPlan != null) {
            etXltsjh.setText(mCareerTotalBean.improvementPlan.educationPromotionPlan);
            etZynltsjh.setText(mCareerTotalBean.improvementPlan.professionalImprovementPlan);
            etLdltsjh.setText(mCareerTotalBean.improvementPlan.leadershipImprovementPlan);
            etGrsy.setText(mCareerTotalBean.improvementPlan.personalImprovementPlan);
            etYwzs.setText(mCareerTotalBean.improvementPlan.businessImprovementPlan);
        }

        etXltsjh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Saves on every focus loss, even when the text is unchanged, and sends the
                // trimmed text. The type numbers are 1 for etXltsjh, 2 for etZynltsjh, 3 for
                // etLdltsjh, 4 for etGrsy and 5 for etYwzs.
                if (!hasFocus) {
                    String content = etXltsjh.getText().toString().trim();
                    upLoadData(content, 1);
                }
            }
        });

        etZynltsjh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String content = etZynltsjh.getText().toString().trim();
                    upLoadData(content, 2);
                }
            }
        });

        etLdltsjh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String content = etLdltsjh.getText().toString().trim();
                    upLoadData(content, 3);
                }
            }
        });

        etGrsy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String content = etGrsy.getText().toString().trim();
                    upLoadData(content, 4);
                }
            }
        });

        etYwzs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String content = etYwzs.getText().toString().trim();
                    upLoadData(content, 5);
                }
            }
        });

        // Touch handling is attached here, so it exists only on the plan page.
        initScrollHandler();
    }

    /**
     * Lets a multi-line editor whose text overflows take vertical drags itself instead of the
     * scrolling parent taking them.
     */
    private void initScrollHandler() {
        etXltsjh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Applies only when the text can scroll in some direction; a short text leaves the
                // parent free to scroll the page.
                if (etXltsjh.canScrollVertically(1) || etXltsjh.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The parent gets interception back when the finger lifts, so the next
                        // gesture outside the editor scrolls the page again.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText process the event normally, including cursor
                // placement and its own scrolling.
                return false;
            }
        });

        etZynltsjh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (etZynltsjh.canScrollVertically(1) || etZynltsjh.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        etLdltsjh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (etLdltsjh.canScrollVertically(1) || etLdltsjh.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        etGrsy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (etGrsy.canScrollVertically(1) || etGrsy.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        etYwzs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (etYwzs.canScrollVertically(1) || etYwzs.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Always uses the first connect entry's campId and connectId. The list is non-empty whenever
     * this runs, since setPlanData is reached only when connectInfoList has entries.
     */
    private void upLoadData(String content, int type) {
        int campId = mTask.connectInfoList.get(0).campId;
        int connectId = mTask.connectInfoList.get(0).connectId;
        // The request is tied to the fragment lifecycle, and its result is ignored.
        mRepository.addTargetImprovementPlan(content, type, campId, connectId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }
                });
    }

    /**
     * Only a RESULT_OK under code 10401 or 2 leads to an upload; cancellations and other codes do
     * nothing. With single choice, only the first picked path is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10401 && resultCode == Activity.RESULT_OK) {
            List<String> list = FilePickerManager.INSTANCE.obtainData();
            if (list != null && list.size() > 0) {
                UploadFile(1, list.get(0));
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> list = FilePickerManager.INSTANCE.obtainData();
            if (list != null && list.size() > 0) {
                UploadFile(2, list.get(0));
            }
        }
    }

    /**
     * Uploads the file under the given type (1 for resume, 2 for super resume), writes the
     * response into the matching fields of the career bean, refreshes the link rows and then opens
     * the uploaded file.
     */
    private void UploadFile(int type, String path) {
        try {
            File file = new File(path);
            // Bound until DESTROY, not until the view is destroyed, so the callback can still
            // arrive after onDestroyView; it touches only the bean, the adapter and startActivity.
            mRepository.addUserResume(type, file)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<UploadResumeBean>>() {
                        @Override
                        public void onNext(HttpResult<UploadResumeBean> result) {
                           // A response without data changes nothing and opens nothing.
                           if (result.data != null) {
                               if (type == 1) {
                                   mCareerTotalBean.target.resumeName = result.data.resumeName;
                                   mCareerTotalBean.target.resumeSize = result.data.resumeSize;
                                   mCareerTotalBean.target.resumeTime = result.data.createTime;
                                   mCareerTotalBean.target.resumeUrl = result.data.resumeUrl;
                               } else {
                                   mCareerTotalBean.target.superResumeName = result.data.resumeName;
                                   mCareerTotalBean.target.superResumeSize = result.data.resumeSize;
                                   mCareerTotalBean.target.superResumeTime = result.data.createTime;
                                   mCareerTotalBean.target.superResumeUrl = result.data.resumeUrl;
                               }
                               if (linkAdapter != null) {
                                   linkAdapter.refreshCareerData(mCareerTotalBean);
                               }
                                // The file browser opens for both types, using the URL the server
                                // returned.
                                startActivity(ActivityUtil.getFileBrowIntent(mContext, result.data.resumeUrl));
                           }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the user's target with argument 0 and opens the goal screen with it; nothing happens
     * when data is null.
     */
    private void getSettingData() {
        mRepository.selectUserTarget(0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerBean> result) {
                        if (result.data == null) {
                            return;
                        }

                        Intent intent = new Intent(mContext, MyGoalActivity.class);
                        intent.putExtra("careerBean", result.data);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void refresh() {

    }

    /**
     * Delivered on the main thread. Only code 104 events whose object is one of the five test
     * strings reload the career data; the cast needs the event object to be a String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCode() == 104) {
            String type = (String) event.getObject();
            if ("test_target".equals(type) || "test_major".equals(type) || "test_eq".equals(type) || "test_jiuxing".equals(type)
                    || "hr_test".equals(type)) {
                getTestTotalData();
            }
        }
    }

    /**
     * 获取测试报告
     */
    private void getTestTotalData() {
        // Replaces the whole career bean with the server copy and pushes it to the link rows. On
        // the plan page the adapter is null, so only the field changes and the editors are not
        // refilled.
        mRepository.querySuggestionsInfo()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CareerTotalBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerTotalBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        mCareerTotalBean = result.data;
                        if (linkAdapter != null) {
                            linkAdapter.refreshCareerData(mCareerTotalBean);
                        }
                    }
                });
    }

    /**
     * Releases the bindings and the bus registration made for this view; after this, bound views
     * must not be touched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
