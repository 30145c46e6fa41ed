/*
 * Shows one user's career plan: the profile and goals, recommended camps, three evaluation results
 * (professional level, EQ and nine-type personality) and two resume cards, all loaded through
 * mRepository. onCreate binds the views, styles the radar chart and lists, and fetches the
 * selectable post list once. onResume calls getSettingData, whose CareerBean drives initUi; initUi
 * sets visibility by ownership and by per-section flags, then starts the camp, major, EQ and
 * personality fetches. Each fetch stores its payload in fields and then calls a render method that
 * reads those fields, so a render method may only run after its fetch has set them. Picking a
 * target post refetches the major or personality match, and a file chosen in the file picker is
 * uploaded and redrawn on its resume card.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.MajorAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.RecommendCampAdapter;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseCareerRecommend;
import com.syrozo.common.uiv2.user.careerPlan.bean.UploadResumeBean;
import com.syrozo.common.uiv2.vip.OneToOneActivity;
import com.syrozo.common.uiv2.vip.PersonalityResultActivity;
import com.syrozo.common.uiv2.vip.ProfessionalLevelResultActivity;
import com.syrozo.common.uiv2.vip.bean.EQBean;
import com.syrozo.common.uiv2.vip.bean.EQBean2;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestInfoActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Ownership is decided by comparing the plan's userId, as a string, with the logged-in user's id.
 * The owner gets the edit, upload, customize and one-to-one controls and the prompts to take
 * missing tests. Other viewers get a read-only view that shows only the sections and resumes that
 * exist.
 */
public class CareerPlanDetailActivity extends HryBaseActivity {


    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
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
    @BindView(R2.id.tv_my_post)
    TextView tvMyPost;
    @BindView(R2.id.tv_goal_post)
    TextView tvGoalPost;
    @BindView(R2.id.tv_three_post)
    TextView tvThreePost;
    @BindView(R2.id.et_dream)
    TextView etDream;
    @BindView(R2.id.et_goal_five)
    TextView etGoalFive;
    @BindView(R2.id.tv_three_salary)
    TextView tvThreeSalary;
    @BindView(R2.id.tv_current_salary)
    TextView tvCurrentSalary;
    @BindView(R2.id.tv_target_obstacle)
    TextView tvTargetObstacle;
    @BindView(R2.id.ll_camp)
    LinearLayout llCamp;
    @BindView(R2.id.recycler_view_camp)
    RecyclerView recyclerViewCamp;
    @BindView(R2.id.tv_intro_major)
    TextView tvIntroMajor;
    @BindView(R2.id.tv_score1)
    TextView tvScore1;
    @BindView(R2.id.tv_score2)
    TextView tvScore2;
    @BindView(R2.id.tv_score3)
    TextView tvScore3;
    @BindView(R2.id.tv_score4)
    TextView tvScore4;
    @BindView(R2.id.tv_score5)
    TextView tvScore5;
    @BindView(R2.id.tv_score6)
    TextView tvScore6;
    @BindView(R2.id.tv_intro_eq)
    TextView tvIntroEq;
    @BindView(R2.id.tv_intro_personality)
    TextView tvIntroPersonality;
    @BindView(R2.id.tv_current_post)
    TextView tvCurrentPost;
    @BindView(R2.id.tv_personality)
    TextView tvPersonality;
    @BindView(R2.id.tv_personality_tag)
    TextView tvPersonalityTag;
    @BindView(R2.id.tv_expert_advice)
    TextView tvExpertAdvice;
    @BindView(R2.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R2.id.tv_learn_advice)
    TextView tvLearnAdvice;
    @BindView(R2.id.tv_learn_name)
    TextView tvLearnName;
    @BindView(R2.id.tv_eq_un_test)
    TextView tvEqUnTest;
    @BindView(R2.id.ll_un_eq)
    LinearLayout llUnEq;
    @BindView(R2.id.ll_eq)
    LinearLayout llEq;
    @BindView(R2.id.tv_major_un_test)
    TextView tvMajorUnTest;
    @BindView(R2.id.ll_un_major)
    LinearLayout llUnMajor;
    @BindView(R2.id.ll_major)
    LinearLayout llMajor;
    @BindView(R2.id.tv_personality_un_test)
    TextView tvPersonalityUnTest;
    @BindView(R2.id.ll_un_personality)
    LinearLayout llUnPersonality;
    @BindView(R2.id.ll_personality)
    LinearLayout llPersonality;
    @BindView(R2.id.tv_test_EQ)
    TextView tvTestEQ;
    @BindView(R2.id.tv_test_major)
    TextView tvTestMajor;
    @BindView(R2.id.tv_test_personality)
    TextView tvTestPersonality;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.ll_resume)
    LinearLayout llResume;
    @BindView(R2.id.tv_see_more_1)
    TextView tvSeeMore1;
    @BindView(R2.id.cd_expert_advice)
    CardView cdExpertAdvice;
    @BindView(R2.id.cd_learn_advice)
    CardView cdLearnAdvice;
    @BindView(R2.id.tv_see_more_3)
    TextView tvSeeMore3;
    @BindView(R2.id.tv_upload_resume)
    TextView tvUploadResume;
    @BindView(R2.id.tv_upload_super_resume)
    TextView tvUploadSuperResume;
    /**
     * Latest plan settings for the viewed user. They are replaced on every resume, and the click
     * handlers read isTarget from them to decide whether a test or result page may open.
     */
    private CareerBean careerBean;
    private ResponseCareerRecommend careerRecommendData;
    private RecommendCampAdapter recommendCampAdapter;
    /**
     * Id of the user whose plan is shown, read from the "mUserId" extra. It is 0 when the extra is
     * absent, and every per-user request sends it.
     */
    private int mUserId;
    @BindView(R2.id.recycler_view_jiuxing_score)
    RecyclerView recyclerViewJiuxingScore;
    @BindView(R2.id.tv_personality_advise)
    TextView tvPersonalityAdvise;

    @BindView(R2.id.tv_total_score)
    TextView tvTotalScore;
    /**
     * EQ result, set by getEQData just before initEqUi reads its fields.
     */
    private EQBean2 eqData;
    private EQBean.TotalScore totalScore;
    private ArrayList<EQBean.DimensionAnalysis> dimensionAnalysis;
    private ArrayList<EQBean.TraitAnalysis> traitAnalysis;
    private ArrayList<EQBean.Advise> advise;

    /**
     * Personality result. It is set in getPersonalityData together with jobRecommend,
     * dominantPersonality and fraction, before setPersonalityData reads them.
     */
    private NineBean nineData;
    private ArrayList<NineBean.DominantPersonality> dominantPersonality;
    private ArrayList<NineBean.Fraction> fraction;
    private ArrayList<ArrayList<String>> jobRecommend;
    private String mRenge;
    @BindView(R2.id.tv_score_tag)
    TextView tvScoreTag;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_customized)
    TextView tvCustomized;
    @BindView(R2.id.tv_post_match)
    TextView tvPostMatch;
    @BindView(R2.id.tv_selected_post_personality)
    TextView tvSelectedPostPersonality;
    @BindView(R2.id.tv_selected_post_major)
    TextView tvSelectedPostMajor;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    @BindView(R2.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R2.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R2.id.recycler_view_major)
    RecyclerView recyclerViewMajor;
    /**
     * Major result parts, stored by getMajorData right before setMajorData dereferences both of
     * them.
     */
    private MajorLevelBean.TotalScore totalMajorScore;
    private MajorLevelBean.TargetsMatching targetsMatching;
    @BindView(R2.id.radar_chart_personality)
    RadarChart radarChartPersonality;
    @BindView(R2.id.cv_resume)
    CardView cvResume;
    @BindView(R2.id.cv_super_resume)
    CardView cvSuperResume;
    @BindView(R2.id.tv_resume_name)
    TextView tvResumeName;
    @BindView(R2.id.tv_one_to_one)
    TextView tvOneToOne;
    @BindView(R2.id.ll_super_resume)
    LinearLayout llSuperResume;
    @BindView(R2.id.tv_super_resume_name)
    TextView tvSuperResumeName;
    @BindView(R2.id.tv_super_intro)
    TextView tvSuperIntro;
    private double sin72 = Math.sin(Math.toRadians(72));
    private double cos72 = Math.cos(Math.toRadians(72));
    private double sin36 = Math.sin(Math.toRadians(36));
    private double cos36 = Math.cos(Math.toRadians(36));
    private final String[] dimensionNames = {"认识自我", "管理自我", "激励自我", "认识他人", "人际关系"};
    /**
     * Current post picker. It is rebuilt each time a picker opens, and its own cancel and submit
     * buttons reference it to dismiss it.
     */
    private OptionsPickerView pvPostNameOptions;
    /**
     * Which section the open picker answers: 0 for the major match, 1 for the personality match.
     * It is set just before the picker opens and read in its select callback.
     */
    private int postType;
    /**
     * All matching posts returned by getPostData. It stays an empty list until that request
     * returns data, and until then both pickers open with no options.
     */
    private ArrayList<ResponsePostName> responsePostNameData = new ArrayList<>();
    /**
     * The full post list minus one excluded name, rebuilt each time the major picker opens.
     */
    private ArrayList<ResponsePostName> responsePostNameData2 = new ArrayList<>();
    /**
     * Post id last picked for the major match. It is an empty string until the user makes a pick.
     */
    private String majorPostMatchingId = "";
    /**
     * Post id last picked for the personality match, set only in the picker callback.
     */
    private String personalityPostMatchingId = "";
    /**
     * Counter passed as the type of each personality request and incremented after the call. Only
     * a request sent with 1 draws the summary and the radar chart. Example: the first resume sends
     * 1 and leaves 2, so a later resume or picker pick sends 2, 3 and so on, and only the score
     * grid and match line update.
     */
    private int sourceType = 1;
    private int sourceType2 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_plan_detail);
        ButterKnife.bind(this);
        setHeadTitle("职业规划");
        // This must be read before any request is made, because every per-user call uses it.
        mUserId = getIntent().getIntExtra("mUserId", 0);
        // Chart styling is applied once here; setPersonalityData only supplies the data later.
        initPersonalityRabarChart();

        recyclerViewMajor.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCamp.setLayoutManager(new LinearLayoutManager(this));
        // Nine columns place the personality scores nine to a row, matching the nine axis labels
        // of the radar chart.
        recyclerViewJiuxingScore.setLayoutManager(new GridLayoutManager(this, 9));
        // Adds 10dp of space to the left, right and top of each camp card. There is no bottom
        // offset, so the top offset of the next card forms the gap between cards.
        recyclerViewCamp.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.top = AppContext.dp10;
            }
        });
        // The post list is fetched only once per activity instance. The plan data, by contrast,
        // reloads on every resume.
        getPostData();
    }

    /**
     * Loads the posts offered by both pickers. A null payload keeps the current list, which is
     * empty if nothing has arrived yet.
     */
    private void getPostData() {
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so the
        // callback cannot touch views afterwards; every request in this class uses the same
        // binding.
        mRepository.selectMatchingPost()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> booleanHttpResult) {
                        if (booleanHttpResult.data == null) return;
                        responsePostNameData = booleanHttpResult.data;

                    }
                });

    }


    /**
     * Fetches the camps recommended for the user. initUi calls it only when the plan has a target
     * set, and so it runs again on each resume in that case.
     */
    private void getRecommendData() {
        mRepository.selectRecommendList(mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCareerRecommend>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCareerRecommend> booleanHttpResult) {
                        if (booleanHttpResult.data == null) return;
                        careerRecommendData = booleanHttpResult.data;
                        initRecommendUI();
                    }
                });
    }

    /**
     * Creates the camp adapter on first use and reuses it on later refreshes, then replaces its
     * data with the fetched camp list.
     */
    private void initRecommendUI() {

        if (recommendCampAdapter == null) {
            recommendCampAdapter = new RecommendCampAdapter();
            recyclerViewCamp.setAdapter(recommendCampAdapter);
        } else {
            recommendCampAdapter.notifyDataSetChanged();
        }
        recommendCampAdapter.setNewData(careerRecommendData.campList);

        // The listener is attached again on each refresh. It reads the tapped item from the
        // adapter and opens the camp detail page, passing that item's totalId as "id".
        recommendCampAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(CareerPlanDetailActivity.this, GoodsCampActivity.class);
            intent.putExtra("id", recommendCampAdapter.getItem(position).totalId);
            startActivity(intent);
        });

    }

    /**
     * Styles the personality radar chart once. It has no description, no rotation and no legend,
     * uses light gray web lines, and animates its entry over 1.4 s on both axes.
     */
    private void initPersonalityRabarChart() {
        radarChartPersonality.getDescription().setEnabled(false);
        radarChartPersonality.setWebLineWidth(1f);
        radarChartPersonality.setWebColor(Color.LTGRAY);
        radarChartPersonality.setWebLineWidthInner(1f);
        radarChartPersonality.setWebColorInner(Color.LTGRAY);
        radarChartPersonality.setWebAlpha(100);
        radarChartPersonality.setRotationEnabled(false);
        radarChartPersonality.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChartPersonality.getXAxis();

        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // Turns an axis index into one of the nine type labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"1号-完美型", "2号-助人型", "3号-成就型", "4号-自我型", "5号-理智型", "6号-忠诚型", "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float value) {

                // The float is cast to int before the modulo, so indexes wrap around instead of
                // leaving the array: value 10 gives 10 % 9 = 1, which is the second label.
                return mActivities[(int) value % mActivities.length];
            }

        });
        xAxis.setTextColor(Color.BLACK);

        // The value axis is fixed from 0 to 20 instead of being scaled to the data, so every radar
        // drawn here shares the same scale; its labels are hidden.
        YAxis yAxis = radarChartPersonality.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(20);
        yAxis.setDrawLabels(false);
        Legend l = radarChartPersonality.getLegend();
        l.setEnabled(false);

    }

    /**
     * Reloading on each resume makes changes made on the goal, test and upload screens opened from
     * here show on return. It also reruns every section fetch that initUi starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSettingData();
    }

    /**
     * Fetches the plan settings and renders them. A null payload leaves the screen as it was.
     */
    private void getSettingData() {
        mRepository.selectUserTarget(mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerBean> booleanHttpResult) {
                        if (booleanHttpResult.data == null) return;
                        careerBean = booleanHttpResult.data;
                        initUi();
                    }
                });
    }

    /**
     * Fills the profile block, then sets each section's visibility by ownership and by its flag,
     * and starts the dependent requests. It must run only after careerBean is set.
     */
    private void initUi() {

        // Each optional profile text falls back to "---", because TextUtils.isEmpty is true for
        // both null and an empty string.
        tvUsername.setText(TextUtils.isEmpty(careerBean.username) ? "---" : careerBean.username);

        String city = TextUtils.isEmpty(careerBean.cityName) ? "---" : careerBean.cityName;
        String experienceName = TextUtils.isEmpty(careerBean.experienceName) ? "---" : careerBean.experienceName;
        // City and experience share one view, separated by two spaces; for example, an empty city
        // and experience X give "---  X".
        tvExperience.setText(city + "  " + experienceName);
        tvEducation.setText(TextUtils.isEmpty(careerBean.education) ? "---" : careerBean.education);
        tvIndustry.setText(TextUtils.isEmpty(careerBean.worksIndustry) ? "---" : careerBean.worksIndustry);

        // The company scale is wrapped in parentheses only when it is present; otherwise the bare
        // placeholder is shown.
        tvCompanyScale.setText(TextUtils.isEmpty(careerBean.companyScaleName) ? "---" : "(" + careerBean.companyScaleName + ")");
        tvCurrentPost.setText(TextUtils.isEmpty(careerBean.presentPost) ? "---" : careerBean.presentPost);
        tvThreePost.setText(TextUtils.isEmpty(careerBean.threePost) ? "---" : careerBean.threePost);

        etDream.setText(TextUtils.isEmpty(careerBean.dream) ? "---" : careerBean.dream);
        etGoalFive.setText(TextUtils.isEmpty(careerBean.target50) ? "---" : careerBean.target50);

        // Salaries get the 万 unit suffix only when present, so "20" becomes "20万".
        tvThreeSalary.setText(TextUtils.isEmpty(careerBean.threeSalary) ? "---" : (careerBean.threeSalary + "万"));
        tvCurrentSalary.setText(TextUtils.isEmpty(careerBean.presentSalary) ? "---" : (careerBean.presentSalary + "万"));
        tvTargetObstacle.setText(TextUtils.isEmpty(careerBean.targetObstacle) ? "---" : careerBean.targetObstacle);

        // The three section intros are set as received, with no "---" fallback.
        tvIntroMajor.setText(careerBean.titleMajor);
        tvIntroEq.setText(careerBean.titleEq);
        tvIntroPersonality.setText(careerBean.titleEvaluation);
        // With no expert suggestion, a fixed placeholder is shown and the planner name is cleared.
        // Otherwise the suggestion and its planner are shown together.
        if (careerBean.developmentSuggestions.equals("")) {
            tvExpertAdvice.setText("暂无专家建议");
            tvExpertName.setText("");
        } else {
            tvExpertAdvice.setText(careerBean.developmentSuggestions);
            tvExpertName.setText(careerBean.planner);
        }

        // The study suggestion and the study planner follow the same rule as the expert pair.
        if (careerBean.studySuggestions.equals("")) {
            tvLearnAdvice.setText("暂无学习建议");
            tvLearnName.setText("");
        } else {
            tvLearnAdvice.setText(careerBean.studySuggestions);
            tvLearnName.setText(careerBean.studyPlanner);
        }


        // The avatar is circle-cropped, and the default image shows while it loads and if loading
        // fails.
        Glide.with(this).load(careerBean.headImgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.mr).placeholder(R.mipmap.mr)).into(ivAvatar);


        // The recommended camp section exists only when isTarget is 1, and only then is its data
        // fetched.
        if (careerBean.isTarget == 1) {
            llCamp.setVisibility(View.VISIBLE);
            getRecommendData();
        } else {
            llCamp.setVisibility(View.GONE);
        }

        // Owner branch: all owner controls are shown. Each resume card shows either a first-upload
        // prompt or the current file with a re-upload label.
        if (String.valueOf(careerBean.userId).equals(AppConfig.getInstance().getUserInfo().id)) {
            cvResume.setVisibility(View.VISIBLE);
            cvSuperResume.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.VISIBLE);
            tvCustomized.setVisibility(View.VISIBLE);
            tvOneToOne.setVisibility(View.VISIBLE);
            // With no resume yet, the file row is hidden and the button offers a first upload.
            if (careerBean.resumeUrl.equals("")) {
                llResume.setVisibility(View.GONE);
                tvUploadResume.setText("上传简历");
            } else {
                tvUploadResume.setText("重新上传");
                initResume(careerBean.resumeName, careerBean.resumeSize, careerBean.resumeTime, careerBean.resumeUrl);
            }

            if (careerBean.superResumeUrl.equals("")) {
                llSuperResume.setVisibility(View.GONE);
                tvUploadSuperResume.setText("上传简历");
            } else {
                tvUploadSuperResume.setText("重新上传");
                initSuperResume(careerBean.superResumeName, careerBean.superResumeSize, careerBean.superResumeTime, careerBean.superResumeUrl);
            }

        } else {
            // Visitor branch: a resume card appears only when a file exists, with its upload
            // button hidden. All owner controls are hidden.
            if (careerBean.resumeUrl.equals("")) {
                cvResume.setVisibility(View.GONE);
            } else {
                cvResume.setVisibility(View.VISIBLE);
                tvUploadResume.setVisibility(View.GONE);
                llResume.setVisibility(View.VISIBLE);
                initResume(careerBean.resumeName, careerBean.resumeSize, careerBean.resumeTime, careerBean.resumeUrl);
            }

            if (careerBean.superResumeUrl.equals("")) {
                cvSuperResume.setVisibility(View.GONE);
            } else {
                cvSuperResume.setVisibility(View.VISIBLE);
                tvUploadSuperResume.setVisibility(View.GONE);
                llSuperResume.setVisibility(View.VISIBLE);
                initSuperResume(careerBean.superResumeName, careerBean.superResumeSize, careerBean.superResumeTime, careerBean.superResumeUrl);
            }

            tvEdit.setVisibility(View.GONE);
            tvCustomized.setVisibility(View.GONE);
            tvOneToOne.setVisibility(View.GONE);
        }


        // For each of the three evaluations, flag 1 shows the result layout and fetches its data.
        // Otherwise owners see the prompt layout for taking the test, visitors see a not-tested
        // text, and the result layout is hidden.
        if (careerBean.majorEvaluation == 1) {
            llUnMajor.setVisibility(View.GONE);
            llMajor.setVisibility(View.VISIBLE);
            // The first load sends an empty target post id; later, the picker sends the chosen
            // post id.
            getMajorData("");
        } else {
            if (String.valueOf(careerBean.userId).equals(AppConfig.getInstance().getUserInfo().id)) {
                llUnMajor.setVisibility(View.VISIBLE);
            } else {
                tvMajorUnTest.setVisibility(View.VISIBLE);
            }
            llMajor.setVisibility(View.GONE);
        }

        if (careerBean.eqEvaluation == 1) {
            llUnEq.setVisibility(View.GONE);
            llEq.setVisibility(View.VISIBLE);
            getEQData();
        } else {
            if (String.valueOf(careerBean.userId).equals(AppConfig.getInstance().getUserInfo().id)) {

                llUnEq.setVisibility(View.VISIBLE);
            } else {
                tvEqUnTest.setVisibility(View.VISIBLE);

            }
            llEq.setVisibility(View.GONE);
        }

        if (careerBean.hREvaluation == 1) {
            llUnPersonality.setVisibility(View.GONE);
            llPersonality.setVisibility(View.VISIBLE);
            // The personality result is requested for the plan's threeId post with the current
            // counter value. The counter is then advanced, so later requests skip the summary
            // redraw.
            getPersonalityData(careerBean.threeId, sourceType);
            sourceType++;
        } else {
            if (String.valueOf(careerBean.userId).equals(AppConfig.getInstance().getUserInfo().id)) {

                llUnPersonality.setVisibility(View.VISIBLE);
            } else {
                tvPersonalityUnTest.setVisibility(View.VISIBLE);

            }
            llPersonality.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the nine-type personality result for postId. type receives the sourceType value at
     * the time of the call.
     */
    private void getPersonalityData(String postId, int type) {
        mRepository.queryHrEvaluationResults(3, postId, mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onNext(HttpResult<NineBean> booleanHttpResult) {
                        if (booleanHttpResult.data == null) return;
                        nineData = booleanHttpResult.data;
                        jobRecommend = booleanHttpResult.data.jobRecommend;
                        dominantPersonality = booleanHttpResult.data.dominantPersonality;
                        fraction = booleanHttpResult.data.fraction;
                        // A new score adapter is built on every response and given the fraction
                        // list, so the score grid refreshes on every request, including those
                        // started from the picker.
                        JiuxingScoreAdapter jiuxingScoreAdapter = new JiuxingScoreAdapter();
                        recyclerViewJiuxingScore.setAdapter(jiuxingScoreAdapter);
                        jiuxingScoreAdapter.setNewData(fraction);

                        // only the first request fills the personality summary and radar chart
                        if (type == 1) {
                            setPersonalityData();
                        }
                        // The match percentage and the target post name update on every response,
                        // whatever the type.
                        setChangedUi(booleanHttpResult.data.percentage, booleanHttpResult.data.targetPostName);

                    }

                    // The empty override replaces HryBaseObserver's completion handling with
                    // nothing.
                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Updates the match line and the personality target post view from one response.
     */
    private void setChangedUi(String percentage, String targetPostName) {
        // An empty percentage shows the bare label. Otherwise the value is appended inside an HTML
        // font tag, so "85" renders as the label followed by a highlighted "85%".
        if (percentage.equals("")) {
            tvPostMatch.setText("职位匹配度");
        } else {
            // On API 24 and later, Html.fromHtml takes a flags argument, and FROM_HTML_MODE_LEGACY
            // gives the same result as the older one-argument form used below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvPostMatch.setText(Html.fromHtml("职位匹配度 <font color='#FD4E23'>" + percentage + "%</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvPostMatch.setText(Html.fromHtml("职位匹配度 <font color='#FD4E23'>" + percentage + "%</font>"));
            }

        }

        // An empty name only sets the hint, which leaves any text set earlier in place.
        if (targetPostName.equals("")) {
            tvSelectedPostPersonality.setHint("请选择目标职位");
        } else {
            tvSelectedPostPersonality.setText(targetPostName);
        }
    }

    /**
     * Draws the personality summary, the job advice and the radar chart from the fields set in
     * getPersonalityData.
     */
    private void setPersonalityData() {
        // isChameleon 0 lists the primary, secondary and auxiliary types. Any other value shows
        // the tag and a fixed label instead.
        if (nineData.isChameleon == 0) {
            tvPersonalityTag.setVisibility(View.GONE);

            // Null parts become empty strings, so missing types drop out. For example, primary A,
            // secondary null and auxiliary C give "主人格: A", then a newline, then "  辅人格: C".
            String best = nineData.bestPersonality == null ? "" : "主人格: " + nineData.bestPersonality;
            String minor = nineData.minorPersonality == null ? "" : "次人格: " + nineData.minorPersonality;
            String accessory = nineData.accessoryPersonality == null ? "" : "  辅人格: " + nineData.accessoryPersonality;
            tvPersonality.setText(best + "\n" + minor + accessory);
        } else {
            tvPersonalityTag.setVisibility(View.VISIBLE);
            tvPersonality.setText("变色龙");
        }
        // Only the first string of the first recommendation list is used. If either list is empty,
        // the advice view keeps its previous state; an empty string hides it.
        if (jobRecommend != null && jobRecommend.size() > 0 && jobRecommend.get(0).size() > 0) {
            if ("".equals(jobRecommend.get(0).get(0))) {

                tvPersonalityAdvise.setVisibility(View.GONE);
            } else {
                tvPersonalityAdvise.setVisibility(View.VISIBLE);
                tvPersonalityAdvise.setText("职业建议：" + jobRecommend.get(0).get(0));
            }
        }

        // One radar point is made per fraction entry, in list order, and the axis labels follow
        // the same index order.
        int cnt = fraction.size();
        ArrayList<RadarEntry> radarEntries = new ArrayList<>();

        int[] mThisWeekIcons = {
                R.drawable.shape_circle_1
                , R.drawable.shape_circle_2
                , R.drawable.shape_circle_3
        };

        for (int i = 0; i < cnt; i++) {
            // Each score must be numeric text, since Float.parseFloat throws NumberFormatException
            // otherwise.
            float n = Float.parseFloat(fraction.get(i).score);
            RadarEntry entry = new RadarEntry(n);
            // The entry's type marks its point with a circle icon: type 1 uses the second
            // drawable, type 2 the first and type 3 the third. Any other type gets no icon.
            if (fraction.get(i).type.equals("1")) {
                entry.setIcon(getResources().getDrawable(mThisWeekIcons[1]));
            } else if (fraction.get(i).type.equals("2")) {
                entry.setIcon(getResources().getDrawable(mThisWeekIcons[0]));
            } else if (fraction.get(i).type.equals("3")) {
                entry.setIcon(getResources().getDrawable(mThisWeekIcons[2]));
            }
            radarEntries.add(entry);
        }


        // A single filled dataset with a semi-transparent outline and a faint fill (alpha 20).
        // Values are not drawn, only the shape.
        RadarDataSet dataSet = new RadarDataSet(radarEntries, "");
        dataSet.setColor(Color.argb(155, 19, 209, 190));
        dataSet.setFillColor(Color.rgb(19, 209, 190));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(20);
        dataSet.setLineWidth(2f);
        dataSet.setDrawHighlightCircleEnabled(true);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setHighlightEnabled(true);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        // setData alone does not redraw the chart; invalidate makes it render the new data.
        radarChartPersonality.setData(data);
        radarChartPersonality.invalidate();

    }


    /**
     * Fetches the EQ result and renders it. A null payload leaves the section unchanged.
     */
    private void getEQData() {
        mRepository.eqEvaluationQueryEqResult(mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<EQBean2>>() {
                    @Override
                    public void onNext(HttpResult<EQBean2> booleanHttpResult) {
                        if (booleanHttpResult.data == null) return;
                        eqData = booleanHttpResult.data;
                        initEqUi();
                    }
                });
    }

    private void initEqUi() {
        // A null total shows "--分". The six dimension scores are set as received.
        tvTotalScore.setText((eqData.totalScore == null ? "--" : eqData.totalScore) + "分");
        tvScore1.setText(eqData.selfConfidence);
        tvScore2.setText(eqData.emotionalControl);
        tvScore3.setText(eqData.behaviorControl);
        tvScore4.setText(eqData.knowingOthers);
        tvScore5.setText(eqData.buildRelationships);
        tvScore6.setText(eqData.faceConflict);

    }


    /**
     * Fetches the major level result for a target post id, which is empty on the first load and a
     * picked id afterwards.
     */
    private void getMajorData(String targetPostId) {
        mRepository.findMajorLevelResultV2(targetPostId, mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<MajorLevelBean>>() {
                    @Override
                    public void onNext(HttpResult<MajorLevelBean> booleanHttpResult) {
                        if (booleanHttpResult.data == null) return;
                        // Both parts are stored before setMajorData runs, because it dereferences
                        // them.
                        totalMajorScore = booleanHttpResult.data.totalScore;
                        targetsMatching = booleanHttpResult.data.targetsMatching;
                        setMajorData(booleanHttpResult.data.targetPostName, booleanHttpResult.data.currentPostName, booleanHttpResult.data.advice);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setMajorData(String targetPostName, String currentPostName, String advice) {

        // A null score shows "--分"; otherwise the score is followed by the 分 suffix.
        tvScore.setText((totalMajorScore.score == null ? "--" : totalMajorScore.score) + "分");

        tvMyPost.setText(currentPostName);
        tvSelectedPostMajor.setText(targetPostName);
        // A fresh adapter for each result replaces the previous target list.
        MajorAdapter majorAdapter = new MajorAdapter();
        recyclerViewMajor.setAdapter(majorAdapter);
        majorAdapter.setNewData(targetsMatching.targetList);
    }


    /**
     * One handler serves all the bound buttons and dispatches by view id.
     */
    @OnClick({R2.id.tv_test_major, R2.id.tv_test_EQ, R2.id.tv_test_personality, R2.id.tv_see_more_1, R2.id.tv_see_more_3, R2.id.tv_edit, R2.id.tv_selected_post_major, R2.id.tv_selected_post_personality, R2.id.tv_customized, R2.id.tv_one_to_one, R2.id.tv_upload_resume, R2.id.tv_upload_super_resume})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_test_major) {
            // Taking a test needs a target first. When isTarget is 0, a prompt is shown and the
            // user is sent to the goal screen; any other value proceeds to the test.
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(CareerPlanDetailActivity.this, MyGoalActivity.class));
            } else {
                Intent intent = new Intent(CareerPlanDetailActivity.this, TestInfoActivity.class);
                intent.putExtra("id", TestCenterActivity.ZHUAN);
                intent.putExtra("title", "HR专业水平测评");
                startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_test_EQ) {
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(CareerPlanDetailActivity.this, MyGoalActivity.class));
            } else {
                Intent intent = new Intent(CareerPlanDetailActivity.this, TestCenterEqActivity.class);
                intent.putExtra("id", TestCenterEqActivity.QING);
                intent.putExtra("title", "情商与HR职业匹配测评");
                startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_test_personality) {
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(CareerPlanDetailActivity.this, MyGoalActivity.class));
            } else {
                Intent intent = new Intent(CareerPlanDetailActivity.this, TestCenterActivity.class);
                intent.putExtra("id", TestCenterActivity.NINE);
                intent.putExtra("title", "人格与HR职业匹配");
                startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_see_more_1) {
            // The result pages use the same gate and pass mUserId so they show this user's
            // results.
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(CareerPlanDetailActivity.this, MyGoalActivity.class));
            } else {
                Intent intent = new Intent(CareerPlanDetailActivity.this, ProfessionalLevelResultActivity.class);
                intent.putExtra("mUserId", mUserId);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_see_more_3) {
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(CareerPlanDetailActivity.this, MyGoalActivity.class));
            } else {
                Intent intent = new Intent(CareerPlanDetailActivity.this, PersonalityResultActivity.class);
                intent.putExtra("title", "人格与HR职业匹配");
                intent.putExtra("mUserId", mUserId);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.tv_edit) {
            // Edit hands the loaded plan to the goal screen, and does nothing until the plan has
            // loaded.
            if (careerBean == null) return;
            Intent intent = new Intent(CareerPlanDetailActivity.this, MyGoalActivity.class);
            intent.putExtra("careerBean", careerBean);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_selected_post_major) {
            // The major picker offers every post except the one named "SSC经理", and the list is
            // rebuilt from the full list each time.
            postType = 0;
            responsePostNameData2.clear();
            for (int i = 0; i < responsePostNameData.size(); i++) {
                if (!responsePostNameData.get(i).postName.equals("SSC经理")) {
                    responsePostNameData2.add(responsePostNameData.get(i));
                }
            }
            initPostName(responsePostNameData2);
        } else if (view.getId() == R.id.tv_selected_post_personality) {
            // The personality picker offers the full, unfiltered list.
            postType = 1;
            initPostName(responsePostNameData);
        } else if (view.getId() == R.id.tv_customized) {
            // no action for this button
        } else if (view.getId() == R.id.tv_one_to_one) {
            startActivity(new Intent(this, OneToOneActivity.class));
        } else if (view.getId() == R.id.tv_upload_resume) {
            // Resume picker: single choice only. It shows directories so the user can browse, plus
            // files whose path passes verify, and the result returns under request code 10401.
            FilePickerManager.from(this).filter(new AbstractFileFilter() {
                @Override
                public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData) {
                    ArrayList<FileItemBeanImpl> result = new ArrayList<>();
                    for (int i = 0; i < listData.size(); i++) {
                        String file_path = listData.get(i).getFilePath();
                        if (listData.get(i).isDir() || verify(file_path)) {
                            result.add(listData.get(i));
                        }
                    }
                    return result;
                }
            }).enableSingleChoice().forResult(10401);
        } else if (view.getId() == R.id.tv_upload_super_resume) {
            // The same picker for the second resume, returning under request code 2.
            FilePickerManager.from(this).filter(new AbstractFileFilter() {
                @Override
                public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData) {
                    ArrayList<FileItemBeanImpl> result = new ArrayList<>();
                    for (int i = 0; i < listData.size(); i++) {
                        String file_path = listData.get(i).getFilePath();
                        if (listData.get(i).isDir() || verify(file_path)) {
                            result.add(listData.get(i));
                        }
                    }
                    return result;
                }
            }).enableSingleChoice().forResult(2);
        }
    }

    /**
     * Accepts a path when the text after its last dot is one of the listed extensions, compared
     * case-sensitively. "cv.pdf" gives "pdf" and passes, while "cv.PDF" fails. A path with no dot
     * fails at once, and a dot in a folder name counts too: "/a.b/cv" yields "b/cv" and fails.
     */
    public boolean verify(String filePath) {
        if (!filePath.contains(".")) {
            return false;
        }
        String str = filePath.substring(filePath.lastIndexOf(".") + 1);
        return str.equals("doc") || str.equals("docx") || str.equals("txt") || str.equals("xls") || str.equals("pdf") || str.equals("png") || str.equals("jpg") || str.equals("ppt") || str.equals("xlsx");

    }

    private void pickFile() {

        String[] mimeTypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "image/png",
                "image/jpeg",
                "text/plain"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    /**
     * Maps picker request codes to upload types: 10401 uploads as type 1 and 2 uploads as type 2.
     * Only the first selected path is used, and cancelled pickers are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10401 && resultCode == Activity.RESULT_OK) {
            List<String> list = FilePickerManager.obtainData();
            if (list != null && list.size() > 0) {
                UploadFile(1, list.get(0));
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> list = FilePickerManager.obtainData();
            if (list != null && list.size() > 0) {
                UploadFile(2, list.get(0));
            }
        }
    }


    /**
     * Uploads the file at path. On success it redraws the card for that type from the returned
     * bean, using its createTime as the upload time. Type 1 updates the resume row; any other
     * value updates the second row.
     */
    private void UploadFile(int type, String path) {

        // Exceptions thrown while building the file or the request are caught and printed, and the
        // screen is left unchanged.
        try {
            File file = new File(path);

            mRepository.addUserResume(type, file)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<UploadResumeBean>>() {
                        @Override
                        public void onNext(HttpResult<UploadResumeBean> booleanHttpResult) {
                            if (booleanHttpResult.data == null) return;
                            UploadResumeBean bean = booleanHttpResult.data;

                            if (type == 1) {
                                initResume(bean.resumeName, bean.resumeSize, bean.createTime, bean.resumeUrl);
                            } else {
                                initSuperResume(bean.resumeName, bean.resumeSize, bean.createTime, bean.resumeUrl);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the resume row with its name and a line made of the size, a space, the time and the 上传
     * suffix; for example, size S and time T give "S T上传". Each call replaces the click listener,
     * so a click opens the newest URL through ActivityUtil's browse intent, and an empty URL makes
     * the click do nothing.
     */
    private void initResume(String resumeName, String resumeSize, String createTime, String resumeUrl) {
        llResume.setVisibility(View.VISIBLE);
        tvResumeName.setText(resumeName);
        tvIntro.setText(resumeSize + " " + createTime + "上传");
        llResume.setOnClickListener(v -> {
            if (!resumeUrl.equals("")) {
                startActivity(ActivityUtil.getFileBrowIntent(this, resumeUrl));
            }
        });
    }

    /**
     * Does the same as initResume, but for the second resume row and its views.
     */
    private void initSuperResume(String resumeName, String resumeSize, String createTime, String resumeUrl) {
        llSuperResume.setVisibility(View.VISIBLE);
        tvSuperResumeName.setText(resumeName);
        tvSuperIntro.setText(resumeSize + " " + createTime + "上传");
        llSuperResume.setOnClickListener(v -> {
            if (!resumeUrl.equals("")) {
                startActivity(ActivityUtil.getFileBrowIntent(this, resumeUrl));
            }
        });
    }

    /**
     * Builds and shows a new single-level picker over a copy of the given list. Selection indexes
     * therefore refer to the list as it was when the picker opened.
     */
    private void initPostName(ArrayList<ResponsePostName> responsePostNameData) {
        final ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        options1Items.addAll(responsePostNameData);

        pvPostNameOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Out-of-range indexes, such as those from an empty list, are ignored.
                if (options1 < 0 || options1 >= options1Items.size()) return;
                // postType chooses the section. 0 stores the id, shows the name and refetches the
                // major match; 1 does the same for personality, passing the counter and then
                // advancing it. Once an earlier request has moved the counter past 1, a pick
                // updates only the score grid and the match line.
                if (postType == 0) {
                    majorPostMatchingId = options1Items.get(options1).postId;
                    tvSelectedPostMajor.setText(options1Items.get(options1).getPickerViewText());
                    getMajorData(majorPostMatchingId);
                } else if (postType == 1) {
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

                        TextView btnCancel = v.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v1 -> pvPostNameOptions.dismiss());

                        btnSubmit.setOnClickListener(v12 -> {
                            pvPostNameOptions.returnData();
                            pvPostNameOptions.dismiss();
                        });
                    }
                })
                .build();

        // Only the first option level is supplied, so the picker shows a single column of post
        // names.
        pvPostNameOptions.setPicker(options1Items);
        pvPostNameOptions.show();
    }

}
