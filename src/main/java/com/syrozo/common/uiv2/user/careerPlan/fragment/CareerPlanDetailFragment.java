/*
 * Builds the career-plan page for the signed-in user: a locked pay panel, or once unlocked the
 * profile, goals, résumé rows, camp recommendations and three test-result blocks. Each onResume
 * starts with getAuth. When the plan is unlocked it loads the post list and the settings, and
 * initUi then starts the major, EQ, personality and recommendation requests that the settings
 * allow. Picking a target post re-queries the major or personality results. Chosen résumé files go
 * out through UploadFile, and the pay dialog's callback re-runs getAuth. Every request is bound to
 * the fragment's DESTROY event, and each handler ignores a response whose data is null, which
 * leaves the screen as it was.
 */
package com.syrozo.common.uiv2.user.careerPlan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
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
import androidx.annotation.Nullable;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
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
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.user.balance.PayDialogFragment;
import com.syrozo.common.uiv2.user.careerPlan.CareerInviteActivity;
import com.syrozo.common.uiv2.user.careerPlan.MyGoalActivity;
import com.syrozo.common.uiv2.user.careerPlan.OptionalCampActivity;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.MajorAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.RecommendCampAdapter;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerAuthBean;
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
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

/**
 * The fields below the bound views hold the latest server responses, and each new fetch overwrites
 * them. Click handlers check these fields for null because a tap can come before any response has
 * arrived.
 */
public class CareerPlanDetailFragment extends HryBaseFragment {
    private static final String TAG = "CareerPlanDetailActivit";

    Unbinder unbinder;

    private double sin72 = Math.sin(Math.toRadians(72));
    private double cos72 = Math.cos(Math.toRadians(72));
    private double sin36 = Math.sin(Math.toRadians(36));
    private double cos36 = Math.cos(Math.toRadians(36));

    @BindView(R2.id.recyclerViewMajor)
    RecyclerView recyclerViewMajor;
    @BindView(R2.id.recyclerViewJiuxingScore)
    RecyclerView recyclerViewJiuxingScore;
    @BindView(R2.id.radarChartPersonality)
    RadarChart radarChartPersonality;
    @BindView(R2.id.recyclerViewCamp)
    RecyclerView recyclerViewCamp;
    @BindView(R2.id.llCamp)
    LinearLayout llCamp;
    @BindView(R2.id.tv_username)
    TextView tvUsername;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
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
    @BindView(R2.id.et_goal_five)
    TextView etGoalFive;
    @BindView(R2.id.tv_three_salary)
    TextView tvThreeSalary;
    @BindView(R2.id.tv_current_salary)
    TextView tvCurrentSalary;
    @BindView(R2.id.tv_target_obstacle)
    TextView tvTargetObstacle;

    @BindView(R2.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R2.id.tv_score_1)
    TextView tvScore1;
    @BindView(R2.id.tv_score_2)
    TextView tvScore2;
    @BindView(R2.id.tv_score_3)
    TextView tvScore3;
    @BindView(R2.id.tv_score_4)
    TextView tvScore4;
    @BindView(R2.id.tv_score_5)
    TextView tvScore5;
    @BindView(R2.id.tv_score_6)
    TextView tvScore6;


    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_my_post)
    TextView tvMyPost;
    @BindView(R2.id.tv_selected_post_major)
    TextView tvSelectedPostMajor;
    @BindView(R2.id.tv_intro_major)
    TextView tvIntroMajor;
    @BindView(R2.id.tv_test_major)
    TextView tvTestMajor;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    @BindView(R2.id.tv_post_match)
    TextView tvPostMatch;
    @BindView(R2.id.tv_score_tag)
    TextView tvScoreTag;
    @BindView(R2.id.tv_intro_eq)
    TextView tvIntroEq;
    @BindView(R2.id.tv_test_EQ)
    TextView tvTestEQ;
    @BindView(R2.id.tv_personality)
    TextView tvPersonality;
    @BindView(R2.id.tv_selected_post_personality)
    TextView tvSelectedPostPersonality;
    @BindView(R2.id.tv_intro_personality)
    TextView tvIntroPersonality;
    @BindView(R2.id.tv_test_personality)
    TextView tvTestPersonality;
    @BindView(R2.id.tv_expert_advice)
    TextView tvExpertAdvice;
    @BindView(R2.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R2.id.tv_learn_advice)
    TextView tvLearnAdvice;
    @BindView(R2.id.tv_learn_name)
    TextView tvLearnName;
    @BindView(R2.id.tv_tag)
    TextView tvTag;
    @BindView(R2.id.tv_personality_tag)
    TextView tvPersonalityTag;
    @BindView(R2.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R2.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.tv_customized)
    TextView tvCustomized;
    @BindView(R2.id.tv_one_to_one)
    TextView tvOneToOne;
    @BindView(R2.id.tv_free_test)
    TextView tvFreeTest;
    @BindView(R2.id.tv_goal_post)
    TextView tvGoalPost;

    @BindView(R2.id.tv_see_more_1)
    TextView tvSeeMore1;
    @BindView(R2.id.tv_see_more_3)
    TextView tvSeeMore3;

    @BindView(R2.id.llMajor)
    LinearLayout llMajor;
    @BindView(R2.id.llPersonality)
    LinearLayout llPersonality;
    @BindView(R2.id.tv_personality_advise)
    TextView tvPersonalityAdvise;
    @BindView(R2.id.llEq)
    LinearLayout llEq;
    @BindView(R2.id.llBottom)
    LinearLayout llBottom;
    @BindView(R2.id.llUnMajor)
    LinearLayout llUnMajor;
    @BindView(R2.id.llUnEq)
    LinearLayout llUnEq;
    @BindView(R2.id.llUnPersonality)
    LinearLayout llUnPersonality;
    @BindView(R2.id.tv_upload_resume)
    TextView tvUploadResume;
    @BindView(R2.id.tv_upload_super_resume)
    TextView tvUploadSuperResume;
    @BindView(R2.id.cv_resume)
    CardView cvResume;
    @BindView(R2.id.tv_resume_name)
    TextView tvResumeName;
    @BindView(R2.id.cv_super_resume)
    CardView cvSuperResume;
    @BindView(R2.id.tv_super_resume_name)
    TextView tvSuperResumeName;
    @BindView(R2.id.cd_expert_advice)
    CardView cdExpertAdvice;
    @BindView(R2.id.cd_learn_advice)
    CardView cdLearnAdvice;
    @BindView(R2.id.tv_super_intro)
    TextView tvSuperIntro;
    @BindView(R2.id.ll_un_pay)
    LinearLayout llUnPay;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.ll_images)
    LinearLayout llImages;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.scrollView)
    NoScrollView scrollView;

    /**
     * Created on the first recommendation response and reused after that, so later responses only
     * replace its data.
     */
    private RecommendCampAdapter recommendCampAdapter;
    /**
     * Full post list from selectMatchingPost, used by both post pickers. It stays empty until that
     * response arrives, so a picker opened earlier has no options.
     */
    private ArrayList<ResponsePostName> responsePostNameData = new ArrayList<>();
    /**
     * Filtered copy of the post list, rebuilt on every tap of the major post selector. It is kept
     * in a field so the same list object is reused each time.
     */
    private ArrayList<ResponsePostName> responsePostNameData2 = new ArrayList<>();
    /**
     * Settings and goal data from selectUserTarget. It is null until the first response, and most
     * click handlers return early while it is null.
     */
    private CareerBean careerBean;
    /**
     * Latest auth response. It is serialized into the pay dialog's arguments.
     */
    private CareerAuthBean careerAuthBean;

    /**
     * Selects which section the picker callback updates: 0 for the major block, 1 for the
     * personality block. It is set just before initPostName is called and read when an option is
     * confirmed.
     */
    private int postType;
    /**
     * Post id last chosen in each picker. It is sent as the target post of the next major or
     * personality query.
     */
    private String majorPostMatchingId = "";
    private String personalityPostMatchingId = "";

    private EQBean2 eqData;
    private ResponseCareerRecommend careerRecommendData;
    private MajorLevelBean.TotalScore totalMajorScore;
    private EQBean.TotalScore totalScore;
    private MajorLevelBean.TargetsMatching targetsMatching;
    private NineBean nineData;
    /**
     * Nested recommendation lists from the personality result. Only the first string of the first
     * inner list is shown.
     */
    private ArrayList<ArrayList<String>> jobRecommend;
    private ArrayList<NineBean.DominantPersonality> dominantPersonality;
    private ArrayList<NineBean.Fraction> fraction;
    private ArrayList<EQBean.TraitAnalysis> traitAnalysis;
    private ArrayList<EQBean.Advise> advise;
    private ArrayList<EQBean.DimensionAnalysis> dimensionAnalysis;
    private String path;


    /**
     * Decides whether a personality response redraws the whole block. getPersonalityData gets a
     * copy of this value, and the chart is drawn only when that copy is 1. The field is
     * incremented after each request. Example: the first initUi passes 1 and the chart is drawn;
     * the field becomes 2, so a later picker choice or a re-run of initUi updates only the match
     * line and the post name.
     */
    private int sourceType = 1;
    private int sourceType2 = 1;
    /**
     * Ensures the pay-panel images are built once. After the first build it becomes 2, so later
     * onResume calls keep the existing image views instead of downloading them again.
     */
    private int sourceType3 = 1;

    private final String[] categoryNames = new String[]{"认识自我", "管理自我", "激励自我", "认识他人", "人际关系"};
    /**
     * A new picker is built on each selector tap. It is kept in a field so the custom cancel and
     * confirm buttons can reach the picker that is currently shown.
     */
    private OptionsPickerView pvPostNameOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_career_plan_detail, container, false);
        // The views must be bound before onActivityCreated, which configures the chart and the
        // lists through these fields.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The chart's look is set once here, so setPersonalityData only has to supply the entries.
        initPersonalityRabarChart();
        recyclerViewMajor.setLayoutManager(new LinearLayoutManager(mContext));
        // Nine columns give each of the nine personality-type scores its own cell in one row,
        // which matches the nine axis labels of the radar chart.
        recyclerViewJiuxingScore.setLayoutManager(new GridLayoutManager(mContext, 9));
        recyclerViewCamp.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 10dp to the left, right and top of every camp card. No bottom gap is set, so the
        // top offset of the next card separates the cards.
        recyclerViewCamp.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.top = AppContext.dp10;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from payment, a test or the goal editor reloads the
        // whole page from the server.
        getAuth();
    }

    /**
     * Fetches the unlock state and price. A response with data is stored for the pay dialog and
     * decides between the locked and the unlocked layout.
     */
    private void getAuth() {
        mRepository.selectPlanAuth()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerAuthBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerAuthBean> bean) {
                        if (bean.data == null) return;
                        careerAuthBean = bean.data;
                        ifShowUi(bean.data);
                    }
                });
    }

    /**
     * A planAuth of 1 hides the pay panel, shows the content and starts the post-list and settings
     * requests; neither waits for the other. Any other value shows the pay panel with a price
     * label like "立即测 ￥99元" when price is 99.
     */
    private void ifShowUi(CareerAuthBean planAuth) {
        if(planAuth.planAuth == 1){
            llUnPay.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            getPostData();
            getSettingData();

        }else{
            llUnPay.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            tvPay.setText("立即测 ￥" + planAuth.price +"元");

            // The image list is built only on the first locked display, so returning to the
            // fragment does not reload the images.
            if (sourceType3 != 1) return;

            // Clears old views before adding one image view per URL in the response. A null or
            // empty list leaves the panel without images.
            llImages.removeAllViews();
            if (planAuth.imgPath != null && planAuth.imgPath.size() > 0 ){
                for (int i = 0; i < planAuth.imgPath.size(); i++){
                    llImages.addView(loadImage(planAuth.imgPath.get(i)));
                }
            }


            sourceType3++;
        }
    }

    /**
     * Returns the view at once and fills it later. Glide downloads the URL to a local file, and
     * the subsampling view then decodes that file in tiles, which keeps tall promo images from
     * being decoded in one bitmap. With centre-crop scaling and a minimum scale of 1, the image
     * fills the full width.
     */
    protected View loadImage(String s) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(mContext);
        imageView.setLayoutParams(layoutParams);
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        imageView.setMinScale(1);
        // Glide.with(this) ties the download to this fragment's lifecycle, so the request is
        // cleared with the fragment.
        Glide.with(this)
                .load(s)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }
                });
        return imageView;
    }

    /**
     * Each settings response replaces careerBean and redraws the whole page through initUi, which
     * in turn starts the dependent requests.
     */
    private void getSettingData() {
        mRepository.selectUserTarget(0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerBean>>() {
                    @Override
                    public void onNext(HttpResult<CareerBean> bean) {
                        if (bean.data == null) return;
                        careerBean = bean.data;
                        initUi();
                    }
                });
    }

    /**
     * Only stores the list; nothing on screen changes. The pickers read the list when they are
     * opened.
     */
    private void getPostData() {
        mRepository.selectMatchingPost()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> bean) {
                        if (bean.data == null) return;
                        responsePostNameData = bean.data;
                    }
                });
    }

    /**
     * Turns off the description, legend and rotation, draws light grey web lines, and animates
     * both axes over 1400 ms with ease-in-out.
     */
    private void initPersonalityRabarChart() {
        radarChartPersonality.getDescription().setEnabled(false);
        radarChartPersonality.setWebLineWidth(1f);
        radarChartPersonality.setWebColor(Color.LTGRAY);
        radarChartPersonality.setWebLineWidthInner(1f);
        radarChartPersonality.setWebColorInner(Color.LTGRAY);
        radarChartPersonality.setWebAlpha(100);
        radarChartPersonality.setRotationEnabled(false);
        radarChartPersonality.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);
        XAxis xAxis = radarChartPersonality.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // The chart passes each entry's index as the x value. The modulo keeps the lookup inside
        // the nine labels, so index 0 gives "1号-完美型" and index 9 would wrap back to it.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] mActivities = new String[]{"1号-完美型", "2号-助人型", "3号-成就型",
                    "4号-自我型", "5号-理智型", "6号-忠诚型", "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float value) {
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = radarChartPersonality.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        // Fixes the radial scale from 0 to 20 so that score shapes can be compared between loads.
        // The scale labels are hidden.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(20f);
        yAxis.setDrawLabels(false);

        Legend l = radarChartPersonality.getLegend();
        l.setEnabled(false);
    }

    /**
     * Fills the profile and goal text. Every empty or null text shows as "---". Salaries get the 万
     * suffix only when a value exists, and the company scale is wrapped in parentheses, for
     * example "(100-499)".
     */
    private void initUi() {
        tvUsername.setText(TextUtils.isEmpty(careerBean.username) ? "---" : careerBean.username);
        String city = TextUtils.isEmpty(careerBean.cityName) ? "---" : careerBean.cityName;
        String experienceName = TextUtils.isEmpty(careerBean.experienceName) ? "---" : careerBean.experienceName;
        tvExperience.setText(city + "  " + experienceName);
        tvEducation.setText(TextUtils.isEmpty(careerBean.education) ? "---" : careerBean.education);

        tvIndustry.setText(TextUtils.isEmpty(careerBean.worksIndustry) ? "---" : careerBean.worksIndustry);
        tvCompanyScale.setText(TextUtils.isEmpty(careerBean.companyScaleName) ? "---" : "(" + careerBean.companyScaleName + ")");
        tvCurrentPost.setText(TextUtils.isEmpty(careerBean.presentPost) ? "---" : careerBean.presentPost);
        tvThreePost.setText(TextUtils.isEmpty(careerBean.threePost) ? "---" : careerBean.threePost);

        etDream.setText(TextUtils.isEmpty(careerBean.dream) ? "---" : careerBean.dream);
        etGoalFive.setText(TextUtils.isEmpty(careerBean.target50) ? "---" : careerBean.target50);
        tvThreeSalary.setText(TextUtils.isEmpty(careerBean.threeSalary) ? "---" : careerBean.threeSalary + "万");
        tvCurrentSalary.setText(TextUtils.isEmpty(careerBean.presentSalary) ? "---" : careerBean.presentSalary + "万");
        tvTargetObstacle.setText(TextUtils.isEmpty(careerBean.targetObstacle) ? "---" : careerBean.targetObstacle);

        // The test titles are set as they are, with no placeholder.
        tvIntroMajor.setText(careerBean.titleMajor);
        tvIntroEq.setText(careerBean.titleEq);
        tvIntroPersonality.setText(careerBean.titleEvaluation);

        // An empty suggestion shows a fixed "none yet" text and clears the planner name, so no
        // name is left from an earlier load.
        if(careerBean.developmentSuggestions.equals("")){
            tvExpertAdvice.setText("暂无专家建议");
            tvExpertName.setText("");
        }else{
            tvExpertAdvice.setText(careerBean.developmentSuggestions);
            tvExpertName.setText(careerBean.planner);
        }
        if(careerBean.studySuggestions.equals("")){
            tvLearnAdvice.setText("暂无学习建议");
            tvLearnName.setText("");
        }else{
            tvLearnAdvice.setText(careerBean.studySuggestions);
            tvLearnName.setText(careerBean.studyPlanner);
        }

        // The avatar is circle-cropped; the mr image is shown while loading and when loading
        // fails.
        Glide.with(this)
                .load(careerBean.headImgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.mr).placeholder(R.mipmap.mr))
                .into(ivAvatar);

        // The camp section and its request exist only when isTarget is 1; any other value hides
        // the section.
        if (careerBean.isTarget == 1) {
            llCamp.setVisibility(View.VISIBLE);
            getRecommendData();
        } else {
            llCamp.setVisibility(View.GONE);
        }

        // An empty URL hides the résumé row and labels the button for a first upload. Otherwise
        // the button offers a re-upload and the row is filled.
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

        //专业测评
        if (careerBean.majorEvaluation == 1) {
            // When majorEvaluation is 1, the results block replaces the prompt block and the
            // results load with an empty target post id. Any other value leaves the prompt shown.
            llUnMajor.setVisibility(View.GONE);
            llMajor.setVisibility(View.VISIBLE);
            getMajorData("");
        } else {
            llUnMajor.setVisibility(View.VISIBLE);
            llMajor.setVisibility(View.GONE);
        }

        //情商测评
        if (careerBean.eqEvaluation == 1) {
            // When eqEvaluation is 1, the EQ results are shown and requested; otherwise the EQ
            // prompt stays.
            llUnEq.setVisibility(View.GONE);
            llEq.setVisibility(View.VISIBLE);
            getEQData();
        } else {
            llUnEq.setVisibility(View.VISIBLE);
            llEq.setVisibility(View.GONE);
        }

        //人格测评
        if (careerBean.hREvaluation == 1) {
            // The personality request uses threeId as its post and passes the current sourceType
            // before incrementing it. Only the first load of the page therefore draws the chart
            // and the personality labels.
            llUnPersonality.setVisibility(View.GONE);
            llPersonality.setVisibility(View.VISIBLE);
            getPersonalityData(careerBean.threeId, sourceType);
            sourceType++;
        } else {
            llUnPersonality.setVisibility(View.VISIBLE);
            llPersonality.setVisibility(View.GONE);
        }
    }

    /**
     * These two rows are bound by ButterKnife in onCreateView like the fields above.
     */
    @BindView(R2.id.ll_resume)
    LinearLayout llResume;
    @BindView(R2.id.ll_super_resume)
    LinearLayout llSuperResume;

    /**
     * Called from initUi and after an upload, so the row always shows the latest file. The detail
     * line joins size, time and 上传, for example "1.2M 2020-01-01上传". Each call replaces the click
     * listener, so a tap opens the newest URL through ActivityUtil's file-browse intent.
     */
    private void initResume(String recourseName, String recourseSize, String recourseTime, final String recourseUrl) {
        llResume.setVisibility(View.VISIBLE);
        tvResumeName.setText(recourseName);
        tvIntro.setText(recourseSize + " " + recourseTime + "上传");
        llResume.setOnClickListener(view -> {
            if (!recourseUrl.equals("")) {
                startActivity(ActivityUtil.getFileBrowIntent(mContext, recourseUrl));
            }
        });
    }

    /**
     * Same as initResume, but for the second résumé row and its own views.
     */
    private void initSuperResume(String recourseName, String recourseSize, String recourseTime, final String recourseUrl) {
        llSuperResume.setVisibility(View.VISIBLE);
        tvSuperResumeName.setText(recourseName);
        tvSuperIntro.setText(recourseSize + " " + recourseTime + "上传");
        llSuperResume.setOnClickListener(view -> {
            if (!recourseUrl.equals("")) {
                startActivity(ActivityUtil.getFileBrowIntent(mContext, recourseUrl));
            }
        });
    }

    /**
     * Called only when isTarget is 1. The response is kept in careerRecommendData, which the
     * customize button also needs.
     */
    private void getRecommendData() {
        mRepository.selectRecommendList(0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCareerRecommend>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCareerRecommend> bean) {
                        if (bean.data == null) return;
                        careerRecommendData = bean.data;
                        initRecommendUI();
                    }
                });
    }

    /**
     * setNewData replaces the camp list on each response. Clicking an item opens the camp detail
     * screen with the item's totalId under the extra "id". The listener is set again on every call
     * and reads from the adapter at click time.
     */
    private void initRecommendUI() {
        if (recommendCampAdapter == null) {
            recommendCampAdapter = new RecommendCampAdapter();
            recyclerViewCamp.setAdapter(recommendCampAdapter);
        } else {
            recommendCampAdapter.notifyDataSetChanged();
        }

        recommendCampAdapter.setNewData(careerRecommendData.campList);
        recommendCampAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GoodsCampActivity.class);
            intent.putExtra("id", ((ResponseCareerRecommend.CampList) recommendCampAdapter.getItem(position)).totalId);
            startActivity(intent);
        });
    }

    /**
     * The sourceType parameter shadows the field, so the response handler uses the value from the
     * time of the call and not a later one. A new score adapter is set for every response. The
     * empty onComplete override means that whatever the base observer does on completion is not
     * run here.
     */
    private void getPersonalityData(String postId, int sourceType) {
        mRepository.queryHrEvaluationResults(3, postId, 0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResult<NineBean> bean) {
                        if (bean.data == null) return;
                        nineData = bean.data;
                        jobRecommend = bean.data.jobRecommend;
                        dominantPersonality = bean.data.dominantPersonality;
                        fraction = bean.data.fraction;

                        JiuxingScoreAdapter jiuxingScoreAdapter = new JiuxingScoreAdapter();
                        recyclerViewJiuxingScore.setAdapter(jiuxingScoreAdapter);
                        jiuxingScoreAdapter.setNewData(fraction);

                        // The match line and the selected post name update on every response, but
                        // the chart and the personality labels update only when the call passed 1.
                        if (sourceType == 1) setPersonalityData();
                        setChangedUi(bean.data.percentage, bean.data.targetPostName);
                    }
                });
    }

    /**
     * An empty percentage shows only the label. Otherwise the number is added in orange, so "85"
     * gives "职位匹配度 85%" with "85%" in #FD4E23. Android N and later take the flag form of
     * Html.fromHtml; older versions use the single-argument form. An empty post name leaves the
     * text as it is and shows a hint.
     */
    private void setChangedUi(String percentage, String targetPostName) {
        if (percentage.equals("")) {
            tvPostMatch.setText("职位匹配度");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvPostMatch.setText(Html.fromHtml("职位匹配度 <font color='#FD4E23'>" + percentage + "%</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvPostMatch.setText(Html.fromHtml("职位匹配度 <font color='#FD4E23'>" + percentage + "%</font>"));
            }
        }

        if (targetPostName.equals("")) tvSelectedPostPersonality.setHint("请选择目标职位");
        else tvSelectedPostPersonality.setText(targetPostName);

    }

    /**
     * When isChameleon is 0, the personalities are written on two lines, and a null part becomes
     * an empty string. For example, best A, minor B and a null accessory give "主人格: A\n次人格: B".
     * Any other value shows 变色龙 and the extra tag.
     */
    private void setPersonalityData() {
        //人格测评
        if (nineData.isChameleon == 0) {//非变色龙
            tvPersonalityTag.setVisibility(View.GONE);
            String bestPersonality = nineData.bestPersonality == null ? "" : "主人格: " + nineData.bestPersonality;
            String minorPersonality = nineData.minorPersonality == null ? "" : "次人格: " + nineData.minorPersonality;
            String accessoryPersonality = nineData.accessoryPersonality == null ? "" : "  辅人格: " + nineData.accessoryPersonality;
            tvPersonality.setText(bestPersonality + "\n" + minorPersonality + accessoryPersonality);
        } else {
            tvPersonalityTag.setVisibility(View.VISIBLE);
            tvPersonality.setText("变色龙");
        }
        // The first recommendation hides the advice line when it is an empty string. When the
        // nested list is missing or empty, the visibility is not changed.
        if (jobRecommend != null && jobRecommend.size() > 0 && jobRecommend.get(0).size() > 0) {
            if ("".equals(jobRecommend.get(0).get(0))) {
                tvPersonalityAdvise.setVisibility(View.GONE);
            } else {
                tvPersonalityAdvise.setVisibility(View.VISIBLE);
                tvPersonalityAdvise.setText("职业建议：" + jobRecommend.get(0).get(0));
            }
        }

        // Each score becomes one radar point in list order. A score that is not a number makes
        // Float.parseFloat throw a NumberFormatException. Type "1" gets the second circle
        // drawable, "2" the first and "3" the third; any other type gets no icon.
        int cnt = fraction.size();

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        int[] drawable = new int[]{R.drawable.shape_circle_1, R.drawable.shape_circle_2, R.drawable.shape_circle_3};
        for (int i = 0; i < cnt; i++) {
            float val1 = Float.parseFloat(fraction.get(i).score);
            RadarEntry entry = new RadarEntry(val1);
            if (fraction.get(i).type.equals("1")) {
                entry.setIcon(getResources().getDrawable(drawable[1]));
            } else if (fraction.get(i).type.equals("2")) {
                entry.setIcon(getResources().getDrawable(drawable[0]));
            } else if (fraction.get(i).type.equals("3")) {
                entry.setIcon(getResources().getDrawable(drawable[2]));
            }

            entries1.add(entry);
        }

        // Teal outline at alpha 155 and a faint teal fill at alpha 20. Highlighting draws a circle
        // but no indicator lines.
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        set1.setHighlightEnabled(true);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are not printed on the points. invalidate makes the chart redraw with the new
        // data.
        data.setDrawValues(false);
        radarChartPersonality.setData(data);
        radarChartPersonality.invalidate();


    }

    private void getEQData() {
        mRepository.eqEvaluationQueryEqResult(0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<EQBean2>>() {
                    @Override
                    public void onNext(HttpResult<EQBean2> bean) {
                        if (bean.data == null) return;
                        eqData = bean.data;

                        initEqUi();
                    }
                });
    }

    /**
     * A null total score shows "--分". The six dimension scores are set straight from the response.
     */
    private void initEqUi() {
        tvTotalScore.setText(eqData.totalScore == null ? "--分" : eqData.totalScore + "分");
        tvScore1.setText(eqData.selfConfidence);
        tvScore2.setText(eqData.emotionalControl);
        tvScore3.setText(eqData.behaviorControl);
        tvScore4.setText(eqData.knowingOthers);
        tvScore5.setText(eqData.buildRelationships);
        tvScore6.setText(eqData.faceConflict);
    }

    /**
     * The target post id is empty on the first load and the picked post's id after a picker
     * choice. The response's totals and matching targets are stored before setMajorData reads
     * them.
     */
    private void getMajorData(String targetPostId) {
        mRepository.findMajorLevelResultV2(targetPostId, 0)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<MajorLevelBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResult<MajorLevelBean> bean) {
                        if (bean.data == null) return;
                        totalMajorScore = bean.data.totalScore;
                        targetsMatching = bean.data.targetsMatching;
                        setMajorData(bean.data.targetPostName, bean.data.currentPostName, bean.data.advice);
                    }
                });
    }

    /**
     * A new MajorAdapter is set for each response, so the list always matches the latest target
     * post.
     */
    private void setMajorData(String targetPostName, String currentPostName, String advice) {
        tvScore.setText(totalMajorScore.score == null ? "--分" : totalMajorScore.score + "分");
        tvMyPost.setText(currentPostName);
        tvSelectedPostMajor.setText(targetPostName);

        MajorAdapter majorAdapter = new MajorAdapter();
        recyclerViewMajor.setAdapter(majorAdapter);
        majorAdapter.setNewData(targetsMatching.targetList);
    }


    /**
     * R2 ids are used in the annotation because annotation values must be constants, while the
     * comparisons below use R ids. The test and see-more buttons do nothing until careerBean is
     * loaded. When isTarget is 0, they show a toast and open the goal editor instead.
     */
    @OnClick({R2.id.tv_test_major, R2.id.tv_test_EQ, R2.id.tv_test_personality,
            R2.id.tv_see_more_1,R2.id.tv_re_test_eq, R2.id.tv_see_more_3, R2.id.tv_edit, R2.id.tv_selected_post_major, R2.id.tv_selected_post_personality,
            R2.id.tv_customized, R2.id.tv_one_to_one, R2.id.tv_upload_resume, R2.id.tv_upload_super_resume, R2.id.tv_free_test,R2.id.tv_pay
    })
    public void onViewClicked(View view) {
        Intent intent;

        int id = view.getId();
        if (id == R.id.tv_test_major) {
            //专业测评
            if(careerBean == null) return;
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(mContext, MyGoalActivity.class));
                return;
            }
            intent = new Intent(mContext, TestInfoActivity.class);
            intent.putExtra("id", TestCenterActivity.ZHUAN);
            intent.putExtra("title", "HR专业水平测评");
            startActivity(intent);

        } else if (id == R.id.tv_test_EQ || id == R.id.tv_re_test_eq) {
            //情商测评
            if(careerBean == null) return;
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(mContext, MyGoalActivity.class));
                return;
            }
            intent = new Intent(mContext, TestCenterEqActivity.class);
            intent.putExtra("id", TestCenterEqActivity.QING);
            intent.putExtra("title", "情商与HR职业匹配测评");
            startActivity(intent);

        } else if (id == R.id.tv_test_personality) {
            if(careerBean == null) return;
            //人格测评
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(mContext, MyGoalActivity.class));
                return;
            }
            intent = new Intent(mContext, TestCenterActivity.class);
            intent.putExtra("id", TestCenterActivity.NINE);
            intent.putExtra("title", "人格与HR职业匹配");
            startActivity(intent);


        } else if (id == R.id.tv_see_more_1) {
            if(careerBean == null) return;
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(mContext, MyGoalActivity.class));
                return;
            }
            startActivity(new Intent(mContext, ProfessionalLevelResultActivity.class));

        } else if (id == R.id.tv_see_more_3) {
            if(careerBean == null) return;
            if (careerBean.isTarget == 0) {
                ToastManager.show("请先填写目标");
                startActivity(new Intent(mContext, MyGoalActivity.class));
                return;
            }
            intent = new Intent(mContext, PersonalityResultActivity.class);
            intent.putExtra("title", "人格与HR职业匹配");
            startActivity(intent);


        } else if (id == R.id.tv_edit) {
            if(careerBean == null) return;
            intent = new Intent(mContext, MyGoalActivity.class);
            intent.putExtra("careerBean", careerBean);
            startActivity(intent);

        } else if (id == R.id.tv_selected_post_major) {
            // The major picker leaves out any post named SSC经理. The filtered list is rebuilt from
            // the full list on each tap, so it never keeps entries from an earlier tap.
            postType = 0;
            responsePostNameData2.clear();
            for (int i = 0; i < responsePostNameData.size(); i++) {
                if (!responsePostNameData.get(i).postName.equals("SSC经理")) {
                    responsePostNameData2.add(responsePostNameData.get(i));
                }
            }

            initPostName(responsePostNameData2);

        } else if (id == R.id.tv_selected_post_personality) {
            postType = 1;
            initPostName(responsePostNameData);

        } else if (id == R.id.tv_customized) {
            // Needs loaded recommendations; the camp list is passed to the customize screen under
            // "selectedCamp".
            if(careerRecommendData == null || careerRecommendData.campList == null) return;
            intent = new Intent(mContext, OptionalCampActivity.class);
            intent.putExtra("selectedCamp", careerRecommendData.campList);
            startActivity(intent);

        } else if (id == R.id.tv_one_to_one) {
            startActivity(new Intent(mContext, OneToOneActivity.class));

        } else if (id == R.id.tv_upload_resume) {
            // Single-choice picker. The filter keeps directories, so the user can browse, and
            // keeps files whose extension passes verify. Request code 10401 leads to an upload of
            // type 1.
            FilePickerManager.INSTANCE.from(this)
                    .filter(new AbstractFileFilter() {
                        @Override
                        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> arrayList) {
                            ArrayList<FileItemBeanImpl> files = new ArrayList<>();
                            for(int i = 0; i < arrayList.size(); i++){
                                String path = arrayList.get(i).getFilePath();
                                if (arrayList.get(i).isDir() || verify(path)) {
                                    files.add(arrayList.get(i));
                                }
                            }
                            return files;
                        }
                    })
                    .enableSingleChoice()
                    .forResult(10401);

        } else if (id == R.id.tv_upload_super_resume) {

            // Same picker as above, but request code 2 leads to an upload of type 2 for the second
            // résumé.
            FilePickerManager.INSTANCE.from(this)
                    .filter(new AbstractFileFilter() {
                        @Override
                        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> arrayList) {
                            ArrayList<FileItemBeanImpl> files = new ArrayList<>();
                            for(int i = 0; i < arrayList.size(); i++){
                                String path = arrayList.get(i).getFilePath();
                                if (arrayList.get(i).isDir() || verify(path)) {
                                    files.add(arrayList.get(i));
                                }
                            }
                            return files;
                        }
                    })
                    .enableSingleChoice()
                    .forResult(2);

        } else if (id == R.id.tv_free_test) {
            startActivity(new Intent(mContext, CareerInviteActivity.class));
        } else if(id == R.id.tv_pay){
            showPayDialog();
        }

    }

    /**
     * The dialog gets the current auth data. Its callback re-runs getAuth, so the page can switch
     * to the unlocked layout without leaving the fragment.
     */
    private void showPayDialog(){
        PayDialogFragment fragment = new PayDialogFragment();
        fragment.setOnCallbackListener(new PayDialogFragment.OnCallBackListener() {
            @Override
            public void onCallback() {
                getAuth();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("careerAuthBean", careerAuthBean);
        fragment.setArguments(bundle);
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "PayDialogFragment");
        }
    }

    /**
     * Takes the text after the last dot, and the check is case-sensitive. "cv.docx" passes,
     * "cv.PDF" fails, and a path with no dot returns false. A dot only in a folder name, as in
     * "v1.2/cv", gives "2/cv" and fails.
     */
    public boolean verify(String path) {
        if (!path.contains(".")) return false;

        String substring = path.substring(path.lastIndexOf(".") + 1);
        return substring.equals("doc") || substring.equals("docx") || substring.equals("txt") || substring.equals("xls")
                || substring.equals("pdf") || substring.equals("png") || substring.equals("jpg") || substring.equals("ppt") || substring.equals("xlsx");
    }

    private void pickFile() {
        String[] mimeTypes = new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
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
     * Only the two picker request codes with RESULT_OK are handled, and only the first chosen path
     * is uploaded. A cancelled pick or any other code does nothing here.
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
     * Type 1 updates the first résumé row and type 2 the second, using the name, size, createTime
     * and URL returned by the server. An exception while creating the file or the request is
     * printed and nothing is uploaded.
     */
    private void UploadFile(int type, String path) {
        try {
            File file = new File(path);
            mRepository.addUserResume(type, file)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<UploadResumeBean>>() {
                        @Override
                        public void onNext(HttpResult<UploadResumeBean> responseBody) {
                            if (responseBody.data == null) return;
                            UploadResumeBean data = responseBody.data;
                            if (type == 1) {
                                initResume(data.resumeName, data.resumeSize, data.createTime, data.resumeUrl);
                            } else {
                                initSuperResume(data.resumeName, data.resumeSize, data.createTime, data.resumeUrl);
                            }

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The options are copied, so a rebuild of the filtered list on a later tap cannot change the
     * list of a picker that is already shown. The selection index is checked against the copy
     * before use. postType decides which query runs again with the picked post id.
     */
    private void initPostName(ArrayList<ResponsePostName> responsePostNameData) {
        final ArrayList<ResponsePostName> options1Items = new ArrayList<>();
        options1Items.addAll(responsePostNameData);

        pvPostNameOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 < 0 || options1 >= options1Items.size()) return;
                if (postType == 0) {
                    majorPostMatchingId = options1Items.get(options1).postId;
                    tvSelectedPostMajor.setText(options1Items.get(options1).getPickerViewText());
                    getMajorData(majorPostMatchingId);

                } else if (postType == 1) {
                    personalityPostMatchingId = options1Items.get(options1).postId;
                    tvSelectedPostPersonality.setText(options1Items.get(options1).getPickerViewText());
                    // Passes the current sourceType, which is above 1 after the page's first
                    // personality load, so a picked post updates only the match line and the post
                    // name.
                    getPersonalityData(personalityPostMatchingId, sourceType);
                    sourceType++;
                }
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancelTv = v.findViewById(R.id.btnCancel);
                TextView sure = v.findViewById(R.id.btnSubmit);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvPostNameOptions.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the current wheel position to the selection listener
                        // above. The picker is dismissed only after that.
                        pvPostNameOptions.returnData();
                        pvPostNameOptions.dismiss();
                    }
                });
            }
        }).build();

        pvPostNameOptions.setPicker(options1Items);
        pvPostNameOptions.show();
    }

    @Override
    public void refresh() {

    }

}
