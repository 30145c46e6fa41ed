/*
 * Shows a paid career-plan detail screen: on every resume it asks the server whether the report is
 * unlocked, and either shows a pay/invite panel or loads the full plan. When unlocked, it checks
 * that a growth direction is set (prompting for one in a dialog if not), then fetches the
 * matching-post list and the plan summary, which fills the profile, goals, advice, camps, resumes,
 * HR test list and personality section. The personality section draws a nine-axis radar chart and
 * a score grid from an evaluation request, and re-requests the match when the user picks a target
 * post. Resume rows are replaced after a file chosen in a filtered picker is uploaded and returned
 * through onActivityResult.
 */
package com.syrozo.common.uiv2.user.careerPlan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.view.NoScrollView;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.dialog.SelectCategoryDialogFragment;
import com.syrozo.common.uiv2.hrPortrait.HrTestActivity;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.careerPlan.MyGoalActivity;
import com.syrozo.common.uiv2.user.careerPlan.adapter.CareerHrTotalTestAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.RecommendCamp2Adapter;
import com.syrozo.common.uiv2.user.careerPlan.bean.UploadResumeBean;
import com.syrozo.common.uiv2.vip.OneToOneActivity;
import com.syrozo.common.uiv2.vip.PersonalityResultActivity;
import com.syrozo.common.uiv2.vip.bean.CareerTotal2Bean;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

public class CareerPlanDetail2Fragment extends HryBaseFragment {


    /**
     * Used as a log tag.
     */
    private static final String TAG = "CareerPlanDetailActivit";
    /**
     * Holds the ButterKnife binding made in onCreateView.
     */
    Unbinder unbinder;
    TextView tvTag, tvTag1, tvTag2;
    LinearLayout llContainer;
    @BindView(R2.id.tv_username)
    TextView tvUsername;
    @BindView(R2.id.tv_experience)
    TextView tvExperience;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_company_scale)
    TextView tvCompanyScale;
    @BindView(R2.id.tv_current_post)
    TextView tvCurrentPost;
    @BindView(R2.id.tv_three_post)
    TextView tvThreePost;
    @BindView(R2.id.et_dream)
    TextView etDream;
    @BindView(R2.id.tv_three_salary)
    TextView tvThreeSalary;
    @BindView(R2.id.tv_current_salary)
    TextView tvCurrentSalary;
    @BindView(R2.id.tv_target_obstacle)
    TextView tvTargetObstacle;
    @BindView(R2.id.recycler_view_hr_test)
    RecyclerView recyclerViewHrTest;
    @BindView(R2.id.et_goal_five)
    TextView etGoalFive;
    @BindView(R2.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R2.id.tv_expert_advice)
    TextView tvExpertAdvice;
    @BindView(R2.id.tv_learn_name)
    TextView tvLearnName;
    @BindView(R2.id.tv_learn_advice)
    TextView tvLearnAdvice;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.recycler_view_camp)
    RecyclerView recyclerViewCamp;
    @BindView(R2.id.ll_camp)
    LinearLayout llCamp;
    @BindView(R2.id.tv_selected_post_personality)
    TextView tvSelectedPostPersonality;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_post_match)
    TextView tvPostMatch;
    @BindView(R2.id.tv_personality)
    TextView tvPersonality;
    @BindView(R2.id.tv_personality_tag)
    TextView tvPersonalityTag;
    @BindView(R2.id.tv_test_personality)
    TextView tvTestPersonality;
    @BindView(R2.id.tv_personality_advise)
    TextView tvPersonalityAdvise;
    @BindView(R2.id.radar_chart_personality)
    RadarChart radarChartPersonality;
    @BindView(R2.id.recyclerView_jiuxing_score)
    RecyclerView recyclerViewJiuxingScore;
    @BindView(R2.id.tv_see_more_3)
    TextView tvSeeMore3;
    @BindView(R2.id.tv_one_to_one)
    TextView tvOneToOne;
    @BindView(R2.id.ll_unPersonality)
    LinearLayout llUnPersonality;
    @BindView(R2.id.ll_personality)
    LinearLayout llPersonality;
    @BindView(R2.id.scrollView)
    NoScrollView scrollView;
    @BindView(R2.id.cv_resume)
    CardView cvResume;
    @BindView(R2.id.cv_expert_advice)
    CardView cdExpertAdvice;
    @BindView(R2.id.cv_learn_advice)
    CardView cdLearnAdvice;
    @BindView(R2.id.cv_super_resume)
    CardView cvSuperResume;
    @BindView(R2.id.tv_upload_resume)
    TextView tvUploadResume;
    @BindView(R2.id.tv_Intro)
    TextView tvIntro;
    @BindView(R2.id.tv_upload_super_resume)
    TextView tvUploadSuperResume;
    @BindView(R2.id.tv_super_intro)
    TextView tvSuperIntro;
    @BindView(R2.id.tv_resume_name)
    TextView tvResumeName;
    @BindView(R2.id.tv_super_resume_name)
    TextView tvSuperResumeName;
    @BindView(R2.id.ll_resume)
    LinearLayout llResume;
    @BindView(R2.id.ll_super_resume)
    LinearLayout llSuperResume;
    @BindView(R2.id.tv_intro_personality)
    TextView tvIntroPersonality;
    /**
     * Five display labels kept as a constant array.
     */
    private final String[] personalityLabels = new String[]{"认识自我", "管理自我", "激励自我", "认识他人", "人际关系"};

    /**
     * Latest plan summary from getData; the click handlers read its target, so they depend on that
     * request having succeeded.
     */
    private CareerTotal2Bean mCareerTotalBean;
    /**
     * Post options for the target-post picker, replaced by getPostData; stays empty until that
     * response arrives.
     */
    private ArrayList<ResponsePostName> responsePostNameData = new ArrayList<>();
    private OptionsPickerView pvPostNameOptions;
    /**
     * Id of the post last chosen in the picker, sent with the personality request.
     */
    private String personalityPostMatchingId="";
    /**
     * Set to 1 when the post picker opens; the picker's select callback acts only when it is 1.
     */
    private int postType;
    /**
     * Counter passed as the type argument to getPersonalityData and incremented after each call.
     * It starts at 1 and is never reset, so only the first personality request in this fragment's
     * life sees 1 and fills the personality text and radar chart.
     */
    private int sourceType=1;
    private String path;
    /**
     * Request body for updateUser; it is kept as a field, so keys put in earlier calls stay in it
     * for later ones.
     */
    private HashMap<Object, Object> map = new HashMap<>();
    private ArrayList<NineBean.Fraction> fraction;
    private ArrayList<NineBean.DominantPersonality> dominantPersonality;
    private ArrayList<ArrayList<String>> jobRecommend;
    private NineBean nineData;
    ArrayList<CareerTotal2Bean.RecommendList> recommendList;
    private RecommendCamp2Adapter recommendCampAdapter;
    private ArrayList<HrTestBean> hrTestBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every @BindView field, then looks up the five views that carry no annotation by
        // hand; all must be set before onActivityCreated attaches listeners to them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_career_plan_detail_2, container, false);
        unbinder = ButterKnife.bind(this, view);
        llDescribe = view.findViewById(R.id.ll_describe);
        tvDescribeNum = view.findViewById(R.id.tv_describe_num);
        tvToInvite = view.findViewById(R.id.tv_to_invite);
        llPay = view.findViewById(R.id.ll_pay);
        tvPayText = view.findViewById(R.id.tv_pay_text);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The chart is configured once here, before any data arrives, so later setData calls only
        // replace the data set.
        initPersonalityRabarChart();
        recyclerViewHrTest.setLayoutManager(new LinearLayoutManager(mContext));
        // Nine columns, so the score grid lays out nine entries in one row.
        recyclerViewJiuxingScore.setLayoutManager(new GridLayoutManager(mContext, 9));

        recyclerViewCamp.setLayoutManager(new LinearLayoutManager(mContext));
        // Pads each camp card 10dp on the left, right and top, giving the list side margins and
        // gaps between cards.
        recyclerViewCamp.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.top = AppContext.dp10;
            }
        });

        // Builds the payment parameters from the status object's goods id plus fixed values and
        // opens the pay screen; it reads dataObj, which is only set once queryStatus has returned
        // data.
        llPay.setOnClickListener(v -> {
            ParamBean paramBean = new ParamBean();
            paramBean.goodsInfoId = dataObj.goodsId;
            paramBean.goodsInfoNo = 23;
            paramBean.sourceType = -1;
            paramBean.couponRecordId = -1;
            paramBean.isFreedom = -1;
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("page", 6);
            intent.putExtra("paramBean", paramBean);
            startActivity(intent);
        });
        // Shares the status object's link, description, title and poster; ignored until the status
        // has loaded.
        tvToInvite.setOnClickListener(v -> {
            if (dataObj == null) return;
            share(dataObj.shareUrl, dataObj.contentDescription, dataObj.title, dataObj.posterUrl);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so coming back from the pay, test or goal screens refreshes
        // the whole screen.
        queryStatus();

    }

    private void queryStatus() {
        // Status query with argument 2; a response with no data leaves the current UI untouched.
        mRepository.hrPortraitQueryHrEvaluationStatus(2)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HrTestBean>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<HrTestBean> httpResult) {
                        if (httpResult.data != null) {
                            dataObj = httpResult.data;
                            setUi();
                        }
                    }
                });
    }

    /**
     * Status and price data from queryStatus; setUi and both panel click handlers read it.
     */
    private HrTestBean dataObj;
    private LinearLayout llDescribe;
    private TextView tvDescribeNum;
    private TextView tvToInvite;
    private LinearLayout llPay;
    /**
     * Locked-state panel, bound by ButterKnife along with the annotated fields.
     */
    @BindView(3895)
    LinearLayout llUnPay;
    private TextView tvPayText;

    /**
     * Switches between the unlocked content and the locked pay panel. With status 1 the scroll
     * content is shown, the pay and invite controls are hidden, and the unlocked data chain starts
     * in getAuth. Otherwise the price is shown with the yuan suffix, e.g. price 99 gives "99元".
     */
    private void setUi() {
        if (dataObj.status == 1) {
            llUnPay.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            tvToInvite.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            getAuth();
        } else {
            llUnPay.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            tvPayText.setText(dataObj.price + "元");
            // Invitation unlock is offered only when supportUnlocking is 1; numberOfPeople 3
            // produces "邀请3人免费解锁".
            if (dataObj.supportUnlocking == 1) {
                tvToInvite.setVisibility(View.VISIBLE);
                tvToInvite.setText("邀请" + dataObj.numberOfPeople + "人免费解锁");
                // The helper count row is only made visible here, never hidden, so it stays shown
                // once a positive count has been seen.
                if (dataObj.assistanceCount > 0) {
                    llDescribe.setVisibility(View.VISIBLE);
                    tvDescribeNum.setText("" + dataObj.assistanceCount);
                }
            } else {
                tvToInvite.setVisibility(View.GONE);
            }
        }
    }

    private void getAuth() {
        // Second query with argument 1; its growthDirection decides whether the plan can load now
        // or the user must pick a direction first.
        mRepository.hrPortraitQueryHrEvaluationStatus(1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HrTestBean>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<HrTestBean> httpResult) {
                        if (httpResult.data != null) {
                            if (httpResult.data.growthDirection != null) {
                                // The post list and the summary are requested independently, so
                                // either may arrive first; the picker only needs the post list
                                // once it is opened.
                                getPostData();
                                getData();
                            } else {
                                showDialog();
                            }
                        }
                    }
                });
    }

    private void getData() {
        // Summary request; it is bound with bindToLifecycle, unlike the other requests here, which
        // are bound until DESTROY.
        mRepository.querySuggestionsInfoV2(0)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CareerTotal2Bean>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<CareerTotal2Bean> httpResult) {
                        if (httpResult.data == null) return;
                        mCareerTotalBean = httpResult.data;
                        initUi();
                    }
                });
    }

    /**
     * Asks the user for an industry; the chosen value is saved through submit, which then loads
     * the same data as getAuth's normal path.
     */
    private void showDialog() {
        SelectCategoryDialogFragment selectCategoryDialogFragment = new SelectCategoryDialogFragment();
        selectCategoryDialogFragment.setOnClickListener(new SelectCategoryDialogFragment.OnClickedListener() {
            @Override
            public void onClick(String industry) {
                submit(industry);
            }
        });
        if (!selectCategoryDialogFragment.isAdded()) {
            selectCategoryDialogFragment.show(getChildFragmentManager(), "SelectCategoryDialogFragment");
        }
    }

    /**
     * Saves the chosen growth direction and shows the server message. It then loads the post list
     * and summary whatever the response contains, the same two calls getAuth makes when a
     * direction already exists.
     */
    private void submit(String industry) {
        map.put("growthDirection", industry);
        mRepository.updateUser(map)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<HryUser> httpResult) {
                        ToastManager.show(httpResult.message);
                        getPostData();
                        getData();
                    }
                });
    }

    private void getPostData() {
        // Replaces the whole picker list on success; a null payload keeps the previous list.
        mRepository.selectMatchingPost()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<ArrayList<ResponsePostName>> httpResult) {
                        if (httpResult.data == null) return;
                        responsePostNameData = httpResult.data;
                    }
                });
    }

    /**
     * Sets up the radar chart's look once: light grey web lines, rotation off, a 1400 ms
     * ease-in-out fill animation on both axes, and no description or legend.
     */
    private void initPersonalityRabarChart() {
        radarChartPersonality.getDescription().setEnabled(false);
        radarChartPersonality.setWebLineWidth(1f);
        radarChartPersonality.setWebColor(Color.LTGRAY);
        radarChartPersonality.setWebLineWidthInner(1f);
        radarChartPersonality.setWebColorInner(Color.LTGRAY);
        radarChartPersonality.setWebAlpha(100);
        // 禁止旋转
        radarChartPersonality.setRotationEnabled(false);
        // 填充动画
        radarChartPersonality.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChartPersonality.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // Maps each axis index to a personality-type label, wrapping by the array length; index 10
        // gives 10 % 9 = 1, the second label.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"1号-完美型", "2号-助人型", "3号-成就型",
                    "4号-自我型", "5号-理智型", "6号-忠诚型",
                    "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        // The value axis is fixed at 0 to 20 with hidden labels, so scores are drawn on that scale
        // and values above 20 reach past the outer web.
        YAxis yAxis = radarChartPersonality.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(20f);
        yAxis.setDrawLabels(false);
        Legend l = radarChartPersonality.getLegend();
        l.setEnabled(false);
    }

    /**
     * Fills every section from mCareerTotalBean.target. Empty text fields show "---"; salaries get
     * the 万 suffix, and company scale is wrapped in parentheses, e.g. "100-499" shows "(100-499)".
     * It runs on every resume, rebuilding the lists each time.
     */
    private void initUi() {
//个人信息
        tvUsername.setText((TextUtils.isEmpty(mCareerTotalBean.target.username)) ? "---" : mCareerTotalBean.target.username);
        String cityName = (TextUtils.isEmpty(mCareerTotalBean.target.cityName)) ? "---" : mCareerTotalBean.target.cityName;
        String experienceName = (TextUtils.isEmpty(mCareerTotalBean.target.experienceName)) ? "---" : mCareerTotalBean.target.experienceName;
        tvExperience.setText(cityName + "  " + experienceName);
        tvEducation.setText((TextUtils.isEmpty(mCareerTotalBean.target.education)) ? "---" : mCareerTotalBean.target.education);

//职场目标
        tvIndustry.setText((TextUtils.isEmpty(mCareerTotalBean.target.worksIndustry)) ? "---" : mCareerTotalBean.target.worksIndustry);
        tvCompanyScale.setText((TextUtils.isEmpty(mCareerTotalBean.target.companyScaleName)) ? "---" : "(" + mCareerTotalBean.target.companyScaleName + ")");
        tvCurrentPost.setText((TextUtils.isEmpty(mCareerTotalBean.target.presentPost)) ? "---" : mCareerTotalBean.target.presentPost);
        tvThreePost.setText((TextUtils.isEmpty(mCareerTotalBean.target.threePost)) ? "---" : mCareerTotalBean.target.threePost);
        etDream.setText((TextUtils.isEmpty(mCareerTotalBean.target.dream)) ? "---" : mCareerTotalBean.target.dream);
        etGoalFive.setText((TextUtils.isEmpty(mCareerTotalBean.target.target50)) ? "---" : mCareerTotalBean.target.target50);
        tvThreeSalary.setText((TextUtils.isEmpty(mCareerTotalBean.target.threeSalary)) ? "---" : mCareerTotalBean.target.threeSalary + "万");
        tvCurrentSalary.setText((TextUtils.isEmpty(mCareerTotalBean.target.presentSalary)) ? "---" : mCareerTotalBean.target.presentSalary + "万");
        tvTargetObstacle.setText((TextUtils.isEmpty(mCareerTotalBean.target.targetObstacle)) ? "---" : mCareerTotalBean.target.targetObstacle);
        tvIntroPersonality.setText(mCareerTotalBean.target.titleEvaluation);
        // An empty suggestion shows placeholder text and clears the planner name; the same rule
        // applies to study suggestions below.
        if (mCareerTotalBean.target.developmentSuggestions.equals("")) {
            tvExpertAdvice.setText("暂无专家建议");
            tvExpertName.setText("");
        } else {
            tvExpertAdvice.setText(mCareerTotalBean.target.developmentSuggestions);
            tvExpertName.setText(mCareerTotalBean.target.planner);
        }
        if (mCareerTotalBean.target.studySuggestions.equals("")) {
            tvLearnAdvice.setText("暂无学习建议");
            tvLearnName.setText("");
        } else {
            tvLearnAdvice.setText(mCareerTotalBean.target.studySuggestions);
            tvLearnName.setText(mCareerTotalBean.target.studyPlanner);
        }

        // Loads the avatar cropped to a circle, with the same default image while loading and on
        // error.
        Glide.with(this).load(mCareerTotalBean.target.headImgUrl)
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .error(R.mipmap.mr)
                        .placeholder(R.mipmap.mr))
                .into(ivAvatar);

        // Recommended camps appear only when isTarget is 1.
        if (mCareerTotalBean.target.isTarget == 1) {
            llCamp.setVisibility(View.VISIBLE);
            getRecommendData();
        } else {
            llCamp.setVisibility(View.GONE);
        }

        // An empty resume URL hides the resume row and labels the button for a first upload;
        // otherwise the row is filled and the button offers re-upload. The super resume below
        // follows the same rule.
        if (mCareerTotalBean.target.resumeUrl.equals("")) {
            llResume.setVisibility(View.GONE);
            tvUploadResume.setText("上传简历");
        } else {
            tvUploadResume.setText("重新上传");
            initResume(mCareerTotalBean.target.resumeName, mCareerTotalBean.target.resumeSize, mCareerTotalBean.target.resumeTime, mCareerTotalBean.target.resumeUrl);
        }
        if (mCareerTotalBean.target.superResumeUrl.equals("")) {
            llSuperResume.setVisibility(View.GONE);
            tvUploadSuperResume.setText("上传简历");
        } else {
            tvUploadSuperResume.setText("重新上传");
            initSuperResume(mCareerTotalBean.target.superResumeName, mCareerTotalBean.target.superResumeSize, mCareerTotalBean.target.superResumeTime, mCareerTotalBean.target.superResumeUrl);
        }
        // When hREvaluation is 1 the personality block loads for threeId. Because sourceType only
        // grows, the first call passes 1 and draws the personality details; later resumes pass 2,
        // 3 and so on and only refresh the match text.
        if (mCareerTotalBean.target.hREvaluation == 1) {
            llUnPersonality.setVisibility(View.GONE);
            llPersonality.setVisibility(View.VISIBLE);
            getPersonalityData(mCareerTotalBean.target.threeId, sourceType);//sourceType取值后传进接口，sourceType自增,在选择职位时同样使用
            sourceType++;
        } else {
            llUnPersonality.setVisibility(View.VISIBLE);
            llPersonality.setVisibility(View.GONE);
        }

        // Rebuilds the HR test list from the summary, leaving out entries of type 1; clearing
        // first keeps repeated loads from duplicating rows.
        ArrayList<HrTestBean> list = mCareerTotalBean.list;
        hrTestBeans.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == 1) {
                continue;
            }
            hrTestBeans.add(list.get(i));
        }
        setListUI();
    }

    /**
     * A new adapter is created on each call. Only the test and retest buttons react: both need a
     * target, send users without one (isTarget 0) to the goal screen, open the EQ test center for
     * type 3, and open the HR test screen with the item's type for every other type.
     */
    private void setListUI() {
        CareerHrTotalTestAdapter careerHrTotalTestAdapter = new CareerHrTotalTestAdapter(R.layout.item_career_total_hr_ceping, hrTestBeans);
        recyclerViewHrTest.setAdapter(careerHrTotalTestAdapter);
        careerHrTotalTestAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_re_test || view.getId() == R.id.tv_test) {
                HrTestBean item = careerHrTotalTestAdapter.getItem(position);
                if (mCareerTotalBean.target == null) return;
                if (mCareerTotalBean.target.isTarget == 0) {
                    ToastManager.show("请先填写目标");
                    Intent intent = new Intent(mContext, MyGoalActivity.class);
                    startActivity(intent);
                    return;
                }
                if (item.type == 3) {
                    Intent intent = new Intent(mContext, TestCenterEqActivity.class);
                    intent.putExtra("id", TestCenterEqActivity.QING);
                    intent.putExtra("title", item.name);
                    intent.putExtra("isHrTest", 1);
                    intent.putExtra("instructions", item.instructions);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HrTestActivity.class);
                    intent.putExtra("type", item.type);
                    intent.putExtra("title", item.name);
                    intent.putExtra("instructions", item.instructions);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Shows a resume row with its name and "size time上传" text. The click listener captures this
     * url, so a later call with a new upload replaces both the text and the file that opens.
     */
    private void initResume(String name, String size, String time,String url) {
        llResume.setVisibility(View.VISIBLE);
        tvResumeName.setText(name);
        tvIntro.setText(size + " " + time + "上传");
        llResume.setOnClickListener(v -> {
            if (!url.equals("")) startActivity(ActivityUtil.getFileBrowIntent(mContext, url));
        });
    }

    /**
     * Same as initResume, for the super resume row.
     */
    private void initSuperResume(String name, String size, String time,String url) {
        llSuperResume.setVisibility(View.VISIBLE);
        tvSuperResumeName.setText(name);
        tvSuperIntro.setText(size + " " + time + "上传");
        llSuperResume.setOnClickListener(v -> {
            if (!url.equals("")) startActivity(ActivityUtil.getFileBrowIntent(mContext, url));
        });
    }

    /**
     * Takes the camp list straight from the current summary; no separate request is made.
     */
    private void getRecommendData() {
        recommendList = mCareerTotalBean.recommendList;
        initRecommendUI();
    }

    /**
     * The adapter is created once and reused; later calls notify it and then hand it the new list.
     * The item listener is set again on each call, which replaces the previous one, and a tap
     * opens the camp detail with the item's totalId.
     */
    private void initRecommendUI() {
        if (recommendCampAdapter == null) {
            recommendCampAdapter = new RecommendCamp2Adapter();
            recyclerViewCamp.setAdapter(recommendCampAdapter);
        } else {
            recommendCampAdapter.notifyDataSetChanged();
        }
        recommendCampAdapter.setNewData(recommendList);
        recommendCampAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, GoodsCampActivity.class);
            intent.putExtra("id", recommendCampAdapter.getItem(position).totalId);
            startActivity(intent);
        });
    }

    /**
     * Requests the personality evaluation for postId. The results are kept in fields for
     * setPersonalityData, and the score grid gets a fresh adapter each time. The type argument
     * only decides whether the personality text and radar are redrawn (type 1); the match
     * percentage and post name are always updated.
     */
    private void getPersonalityData(String postId, int type) {
        mRepository.queryHrEvaluationResults(3, postId, 0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<NineBean> httpResult) {
                        if (httpResult.data == null) return;
                        nineData = httpResult.data;
                        jobRecommend = httpResult.data.jobRecommend;
                        dominantPersonality = httpResult.data.dominantPersonality;
                        fraction = httpResult.data.fraction;
                        JiuxingScoreAdapter jiuxingScoreAdapter = new JiuxingScoreAdapter();
                        recyclerViewJiuxingScore.setAdapter(jiuxingScoreAdapter);
                        jiuxingScoreAdapter.setNewData(fraction);
                        if (type == 1) {
                            setPersonalityData();
                        }
                        setChangedUi(httpResult.data.percentage, httpResult.data.targetPostName);
                    }

                    // Overridden with an empty body, so completion adds nothing to this request.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An empty percentage leaves the plain label; otherwise, e.g. "85" shows "职位匹配度 85%" with the
     * percent part colored. The flags overload of Html.fromHtml exists only from API 24, hence the
     * version branch.
     */
    private void setChangedUi(String percentage, String targetPostName) {
        if (percentage.equals("")) {
            tvPostMatch.setText("职位匹配度");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                tvPostMatch.setText(Html.fromHtml("职位匹配度 <font color='#FD4E23'>" + percentage + "%</font>", Html.FROM_HTML_MODE_LEGACY));
            else
                tvPostMatch.setText(Html.fromHtml("职位匹配度 <font color='#FD4E23'>" + percentage + "%</font>"));
        }
        // With no target post only a hint is set, which shows only while the view's text is empty.
        if (targetPostName.equals("")) {
            tvSelectedPostPersonality.setHint("请选择目标职位");
        } else {
            tvSelectedPostPersonality.setText(targetPostName);
        }
    }

    /**
     * Needs nineData, jobRecommend and fraction from getPersonalityData. When isChameleon is 0,
     * each personality part missing on the server becomes an empty string: primary "1号", minor
     * null and accessory "3号" give "主人格: 1号\n  辅人格: 3号".
     */
    private void setPersonalityData() {
        if (nineData.isChameleon == 0) {
            tvPersonalityTag.setVisibility(View.GONE);
            String best = (nineData.bestPersonality == null) ? "" : "主人格: " + nineData.bestPersonality;
            String minor = (nineData.minorPersonality == null) ? "" : "次人格: " + nineData.minorPersonality;
            String accessory = (nineData.accessoryPersonality == null) ? "" : "  辅人格: " + nineData.accessoryPersonality;
            tvPersonality.setText(best + "\n" + minor + accessory);

        } else {
            tvPersonalityTag.setVisibility(View.VISIBLE);
            tvPersonality.setText("变色龙");
        }
        // Job advice comes only from the first string of the first list; an empty string hides it,
        // and an empty or missing list leaves the view as it was.
        if (jobRecommend != null && jobRecommend.size() > 0 && jobRecommend.get(0).size() > 0) {
            if ("".equals(jobRecommend.get(0).get(0))) {
                tvPersonalityAdvise.setVisibility(View.GONE);
            } else {
                tvPersonalityAdvise.setVisibility(View.VISIBLE);
                tvPersonalityAdvise.setText("职业建议：" + jobRecommend.get(0).get(0));
            }
        }
        // One radar point per score, in server order; each score must parse as a float, and types
        // "1" to "3" pick the point's marker shape while other types get none.
        int testNum = fraction.size();
        ArrayList<RadarEntry> values = new ArrayList<>();
        float val;
        for (int i = 0; i < testNum; i++) {
            val = Float.parseFloat(fraction.get(i).score);
            RadarEntry radarEntry = new RadarEntry(val);
            if (fraction.get(i).type.equals("1")) {
                radarEntry.setIcon(getResources().getDrawable(R.drawable.shape_circle_2));
            } else if (fraction.get(i).type.equals("2")) {
                radarEntry.setIcon(getResources().getDrawable(R.drawable.shape_circle_1));
            } else if (fraction.get(i).type.equals("3")) {
                radarEntry.setIcon(getResources().getDrawable(R.drawable.shape_circle_3));
            }
            values.add(radarEntry);
        }
        // A single filled data set with value labels off; setData followed by invalidate redraws
        // the chart with the new points.
        RadarDataSet set1 = new RadarDataSet(values, "");
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);//填充颜色
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        set1.setHighlightEnabled(true);
        ArrayList<IRadarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        RadarData data = new RadarData(dataSets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        radarChartPersonality.setData(data);
        radarChartPersonality.invalidate();
    }

    /**
     * One handler for several buttons: the annotation lists R2 ids, while the comparisons below
     * use the matching R ids.
     */
    @OnClick({R2.id.tv_test_personality, R2.id.tv_see_more_3, R2.id.tv_edit, R2.id.tv_selected_post_personality, R2.id.tv_one_to_one, R2.id.tv_upload_resume, R2.id.tv_upload_super_resume})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Personality test and "see more" both need a loaded target, and users without a goal
        // (isTarget 0) are sent to the goal screen first.
        if (i == R.id.tv_test_personality) {//测试人格
            if (mCareerTotalBean.target == null) return;
            if (mCareerTotalBean.target.isTarget == 0) {
                ToastManager.show("请先填写目标");
                Intent intent = new Intent(mContext, MyGoalActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(mContext, TestCenterActivity.class);
            intent.putExtra("id", TestCenterActivity.NINE);
            intent.putExtra("title", "人格与HR职业匹配");
            startActivity(intent);
        } else if (i == R.id.tv_see_more_3) {//查看更多
            if (mCareerTotalBean.target == null) return;
            if (mCareerTotalBean.target.isTarget == 0) {
                ToastManager.show("请先填写目标");
                Intent intent = new Intent(mContext, MyGoalActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(mContext, PersonalityResultActivity.class);
            intent.putExtra("title", "人格与HR职业匹配");
            startActivity(intent);
        } else if (i == R.id.tv_edit) {//填写目标

            // Passes the current target so the goal screen opens with the existing values.
            if (mCareerTotalBean.target == null) return;
            Intent intent = new Intent(mContext, MyGoalActivity.class);
            intent.putExtra("careerBean", mCareerTotalBean.target);
            startActivity(intent);
        } else if (i == R.id.tv_selected_post_personality) {//弹出职位选择框
            // postType must be set before the picker opens, since its select callback checks it.
            postType = 1;
            initPostName(responsePostNameData);
        } else if (i == R.id.tv_one_to_one) {//一对一
            Intent intent = new Intent(mContext, OneToOneActivity.class);
            startActivity(intent);
        } else if (i == R.id.tv_upload_resume) {//上传普通简历
            // Lets the user pick one file; the filter keeps directories so the user can browse,
            // plus files accepted by verify. Request code 10401 is mapped back to resume type 1 in
            // onActivityResult.
            FilePickerManager.INSTANCE
                    .from(this)
                    .filter(new AbstractFileFilter() {

                        @Override
                        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> arrayList) {
                            ArrayList<FileItemBeanImpl> FilteredArrList = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                String path = arrayList.get(i).getFilePath();
                                if (arrayList.get(i).isDir() || verify(path)) {
                                    FilteredArrList.add(arrayList.get(i));
                                }

                            }
                            return FilteredArrList;
                        }
                    })
                    .enableSingleChoice()
                    .forResult(10401);
        } else if (i == R.id.tv_upload_super_resume) {//上传超级简历
            // Same picker for the super resume, using request code 2, which onActivityResult maps
            // to resume type 2.
            FilePickerManager.INSTANCE
                    .from(this)
                    .filter(new AbstractFileFilter() {

                        @Override
                        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> arrayList) {
                            ArrayList<FileItemBeanImpl> FilteredArrList = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                String path = arrayList.get(i).getFilePath();
                                if (arrayList.get(i).isDir() || verify(path)) {
                                    FilteredArrList.add(arrayList.get(i));
                                }

                            }
                            return FilteredArrList;
                        }
                    })
                    .enableSingleChoice()
                    .forResult(2);
        }
    }

    /**
     * Accepts a path only if the text after its last dot is one of the listed extensions, matched
     * case-sensitively. "cv.docx" passes, "cv.PDF" fails, and "a.b/cv" gives "b/cv" and fails.
     */
    public boolean verify(String path) {
        if (!path.contains(".")) {
            return false;
        }
        String substring = path.substring(path.lastIndexOf(".") + 1);
        if (substring.equals("doc") || substring.equals("docx") || substring.equals("txt") || substring.equals("xls") ||
                substring.equals("pdf") || substring.equals("png") || substring.equals("jpg") || substring.equals("ppt") || substring.equals("xlsx")) {
            return true;
        }

        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code uploads only the first selected path, with the resume type that
        // matches the button that opened the picker.
        if (requestCode == 10401 && resultCode == Activity.RESULT_OK) {
            List<String> pathList = FilePickerManager.INSTANCE.obtainData();
            if (null != pathList && pathList.size() > 0) {
                UploadFile(1, pathList.get(0));
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> pathList = FilePickerManager.INSTANCE.obtainData();
            if (null != pathList && pathList.size() > 0) {
                UploadFile(2, pathList.get(0));
            }
        }
    }

    /**
     * Uploads the file as type 1 (normal) or 2 (super) and refreshes the matching row from the
     * response, using createTime as the upload time. The catch covers building the File and
     * subscribing; later request errors go to the observer.
     */
    private void UploadFile(int type, String path) {
        try {
            File resumeFile = new File(path);
            mRepository.addUserResume(type, resumeFile)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<UploadResumeBean>>() {
                        @Override
                        public void onNext(@NonNull HttpResult<UploadResumeBean> httpResult) {
                            if (httpResult.data == null) return;
                            UploadResumeBean resumeBean = httpResult.data;
                            if (type == 1) {
                                initResume(resumeBean.resumeName, resumeBean.resumeSize, resumeBean.createTime, resumeBean.resumeUrl);
                            } else {
                                initSuperResume(resumeBean.resumeName, resumeBean.resumeSize, resumeBean.createTime, resumeBean.resumeUrl);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the post list into a new list, so the open picker keeps the options it showed even if
     * getPostData replaces the field later.
     */
    private void initPostName(ArrayList<ResponsePostName> postNameData) {
        ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        options1Items.addAll(postNameData);


        pvPostNameOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Acts only for the post-selection mode and an in-range index. It then shows the
                // chosen post and requests its match, with the sourceType counter incremented
                // afterwards.
                if (postType == 1 && options1 >= 0 && options1 < options1Items.size()) {

                    personalityPostMatchingId = options1Items.get(options1).postId;
                    tvSelectedPostPersonality.setText(options1Items.get(options1).getPickerViewText());
                    getPersonalityData(personalityPostMatchingId, sourceType);
                    sourceType++;
                }

            }
        })

                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);


                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvPostNameOptions.dismiss();
                            }
                        });

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current selection to onOptionsSelect
                                // before the picker closes.
                                pvPostNameOptions.returnData();
                                pvPostNameOptions.dismiss();
                            }
                        });


                    }
                })

                .build();
        // Single-level picker: only options1 is used.
        pvPostNameOptions.setPicker(options1Items);//一级选择器
        pvPostNameOptions.show();
    }

    /**
     * Overridden with an empty body; screen data is reloaded through onResume instead.
     */
    @Override
    public void refresh() {
    }

}
