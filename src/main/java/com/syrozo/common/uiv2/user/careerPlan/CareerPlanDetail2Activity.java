/*
 * Shows the user's career plan: profile and goals, two resume slots, the personality test result
 * with a radar chart, the other HR tests, expert and study advice, and recommended camps. The
 * matching posts load once in onCreate. The main data reloads on every onResume and rebuilds the
 * page through initUi, which stores target, the gate used by needGoal and the edit button.
 * Personality results load separately, first for target.threeId and then for any post picked from
 * the picker. Resume files are chosen through the file picker, uploaded in onActivityResult, and
 * shown again through showResume.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.HrTestActivity;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.user.careerPlan.adapter.CareerHrTotalTestAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.JiuxingScoreAdapter;
import com.syrozo.common.uiv2.user.careerPlan.adapter.RecommendCamp2Adapter;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.UploadResumeBean;
import com.syrozo.common.uiv2.vip.OneToOneActivity;
import com.syrozo.common.uiv2.vip.PersonalityResultActivity;
import com.syrozo.common.uiv2.vip.bean.CareerTotal2Bean;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 我的职业规划 (扫码交换名片、任务"目标测评"进入): 个人信息与职场目标、简历上传、人格测评、各项 HR 测评、
 * 专家/学习建议、推荐课程、一对一 (querySuggestionsInfoV2 / queryHrEvaluationResults / addUserResume).
 */
public class CareerPlanDetail2Activity extends HryBaseActivity {

    /**
     * Picker request codes for the regular and the super resume; onActivityResult turns them into
     * upload types 1 and 2.
     */
    private static final int REQUEST_RESUME = 10401, REQUEST_SUPER_RESUME = 2;

    /**
     * Views are filled by ButterKnife.bind in onCreate, so they must be non-private and are
     * unusable before that call.
     */
    ImageView ivAvatar;
    TextView tvUsername, tvExperience, tvEducation, tvIndustry, tvCompanyScale, tvEdit, tvTag1, etDream, tvTag2,
            etGoalFive, tvThreePost, tvThreeSalary, tvCurrentPost, tvCurrentSalary, tvTag, tvTargetObstacle,
            tvResumeName, tvIntro, tvUploadResume, tvSuperResumeName, tvSuperIntro, tvUploadSuperResume,
            tvPersonalityUnTest, tvIntroPersonality, tvTestPersonality, tvSeeMore3, tvPersonality,
            tvPersonalityAdvise, tvPostMatch, tvSelectedPostPersonality, tvExpertAdvice, tvExpertName,
            tvLearnAdvice, tvLearnName, tvOneToOne, tvPersonalityTag;
    LinearLayout llResume, llSuperResume, llUnPersonality, llPersonality, llCamp;
    CardView cvResume, cvSuperResume, cdExpertAdvice, cdLearnAdvice;
    RadarChart radarChartPersonality;
    RecyclerView recyclerViewJiuxingScore, recyclerViewCamp, recyclerViewHrTest;

    /**
     * Null until the first successful load in onResume; needGoal and the edit button check it
     * before using it.
     */
    private CareerBean target;
    /**
     * Starts empty and is replaced once by selectMatchingPost; while it is empty the post picker
     * does not open.
     */
    private ArrayList<ResponsePostName> posts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_plan_detail_2);
        // Must run before any view field below is touched.
        ButterKnife.bind(this);
        setHeadTitle("我的职业规划");
        recyclerViewHrTest.setLayoutManager(new LinearLayoutManager(this));
        // Nine columns, one per score cell, matching the nine-type personality scores shown here.
        recyclerViewJiuxingScore.setLayoutManager(new GridLayoutManager(this, 9));
        recyclerViewCamp.setLayoutManager(new LinearLayoutManager(this));
        radarChartPersonality.getDescription().setEnabled(false);
        radarChartPersonality.getLegend().setEnabled(false);
        // Posts load only once, while the main data reloads on every resume.
        mRepository.selectMatchingPost()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> result) {
                        if (result.data != null) posts = result.data;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so that changes made in the goal, test or upload screens show on
        // return. Each reload rebuilds the adapters in initUi.
        mRepository.querySuggestionsInfoV2(0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CareerTotal2Bean>>() {
                    @Override
                    public void onNext(HttpResult<CareerTotal2Bean> result) {
                        // Without target the page keeps whatever it showed before, and target
                        // stays null on first load.
                        if (result.data != null && result.data.target != null) {
                            initUi(result.data);
                        }
                    }
                });
    }

    /**
     * Returns "---" for null or empty input, else the value with the suffix: ("30", "万") gives
     * "30万" and ("", "万") gives "---".
     */
    private static String or(String s, String suffix) {
        return TextUtils.isEmpty(s) ? "---" : s + suffix;
    }

    private void initUi(CareerTotal2Bean data) {
        target = data.target;
        tvUsername.setText(or(target.username, ""));
        tvExperience.setText(or(target.cityName, "") + "  " + or(target.experienceName, ""));
        tvEducation.setText(or(target.education, ""));
        tvIndustry.setText(or(target.worksIndustry, ""));
        // Company scale is wrapped in parentheses, so it cannot use or(), which only appends.
        tvCompanyScale.setText(TextUtils.isEmpty(target.companyScaleName) ? "---" : "(" + target.companyScaleName + ")");
        tvCurrentPost.setText(or(target.presentPost, ""));
        tvCurrentSalary.setText(or(target.presentSalary, "万"));
        tvThreePost.setText(or(target.threePost, ""));
        tvThreeSalary.setText(or(target.threeSalary, "万"));
        etDream.setText(or(target.dream, ""));
        etGoalFive.setText(or(target.target50, ""));
        tvTargetObstacle.setText(or(target.targetObstacle, ""));
        // Set as-is, with no "---" placeholder.
        tvIntroPersonality.setText(target.titleEvaluation);
        // When there is no expert advice the planner name is cleared too, so a name never shows
        // without advice; study advice follows the same rule.
        boolean noExpert = TextUtils.isEmpty(target.developmentSuggestions);
        tvExpertAdvice.setText(noExpert ? "暂无专家建议" : target.developmentSuggestions);
        tvExpertName.setText(noExpert ? "" : target.planner);
        boolean noLearn = TextUtils.isEmpty(target.studySuggestions);
        tvLearnAdvice.setText(noLearn ? "暂无学习建议" : target.studySuggestions);
        tvLearnName.setText(noLearn ? "" : target.studyPlanner);
        Glide.with(this).load(target.headImgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.mr).placeholder(R.mipmap.mr))
                .into(ivAvatar);
        // Both resume slots use the same display logic, keyed on whether a URL exists.
        showResume(llResume, tvResumeName, tvIntro, tvUploadResume, target.resumeName, target.resumeSize, target.resumeTime, target.resumeUrl);
        showResume(llSuperResume, tvSuperResumeName, tvSuperIntro, tvUploadSuperResume, target.superResumeName,
                target.superResumeSize, target.superResumeTime, target.superResumeUrl);
        // A value of 1 shows the personality block and fetches its result for threeId; any other
        // value shows the untested prompt.
        if (target.hREvaluation == 1) {
            llUnPersonality.setVisibility(View.GONE);
            llPersonality.setVisibility(View.VISIBLE);
            getPersonalityData(target.threeId);
        } else {
            llUnPersonality.setVisibility(View.VISIBLE);
            llPersonality.setVisibility(View.GONE);
            tvPersonalityUnTest.setText("您还未进行人格测评");
        }
        // 人格测评(类型 1)单独展示, 列表里只放其余 HR 测评
        ArrayList<HrTestBean> tests = new ArrayList<>();
        if (data.list != null) {
            for (HrTestBean item : data.list) {
                if (item.type != 1) tests.add(item);
            }
        }
        // A new adapter is made on every initUi, so each resume replaces the list completely.
        CareerHrTotalTestAdapter testAdapter = new CareerHrTotalTestAdapter(R.layout.item_career_total_hr_ceping, tests);
        testAdapter.setOnItemChildClickListener((a, view, position) -> startTest(testAdapter.getItem(position)));
        recyclerViewHrTest.setAdapter(testAdapter);
        // Recommended camps show only when the goal is set and a list came back; otherwise the
        // section is hidden.
        if (target.isTarget == 1 && data.recommendList != null) {
            llCamp.setVisibility(View.VISIBLE);
            RecommendCamp2Adapter campAdapter = new RecommendCamp2Adapter();
            campAdapter.setNewData(data.recommendList);
            campAdapter.setOnItemClickListener((a, view, position) ->
                    startActivity(ActivityUtil.getCampDetailIntent(this, campAdapter.getItem(position).totalId)));
            recyclerViewCamp.setAdapter(campAdapter);
        } else {
            llCamp.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one resume slot. With an empty URL it hides the row and labels the button for a first
     * upload. Otherwise it shows the file name and "size time上传", and the row opens the file by
     * URL; size "1.2M" and time "10:00" give "1.2M 10:00上传".
     */
    private void showResume(LinearLayout row, TextView name, TextView intro, TextView upload,
                            String fileName, String size, String time, String url) {
        // Used both for loaded data and for upload responses, so an empty URL in either case
        // resets the slot.
        if (TextUtils.isEmpty(url)) {
            row.setVisibility(View.GONE);
            upload.setText("上传简历");
            return;
        }
        upload.setText("重新上传");
        row.setVisibility(View.VISIBLE);
        name.setText(fileName);
        intro.setText(size + " " + time + "上传");
        row.setOnClickListener(v -> startActivity(ActivityUtil.getFileBrowIntent(this, url)));
    }

    /**
     * Loads the personality result for a post id, from threeId or from the picker; 3 and 0 are
     * passed as given.
     */
    private void getPersonalityData(String postId) {
        mRepository.queryHrEvaluationResults(3, postId, 0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onNext(HttpResult<NineBean> result) {
                        if (result.data != null) {
                            showPersonality(result.data);
                        }
                    }
                });
    }

    private void showPersonality(NineBean nine) {
        // isChameleon 0 shows the main and minor personality on two lines, leaving out any null
        // part. Any other value shows "变色龙" and the tag.
        if (nine.isChameleon == 0) {
            tvPersonalityTag.setVisibility(View.GONE);
            tvPersonality.setText((nine.bestPersonality == null ? "" : "主人格: " + nine.bestPersonality) + "\n"
                    + (nine.minorPersonality == null ? "" : "次人格: " + nine.minorPersonality));
        } else {
            tvPersonalityTag.setVisibility(View.VISIBLE);
            tvPersonality.setText("变色龙");
        }
        // Only the first suggestion of the first list is used. The three checks keep the indexing
        // in range, and when any fails the previous advice text stays.
        if (nine.jobRecommend != null && !nine.jobRecommend.isEmpty() && !nine.jobRecommend.get(0).isEmpty()) {
            tvPersonalityAdvise.setText("职业建议：" + nine.jobRecommend.get(0).get(0));
        }
        // A percentage of "80" gives "职位匹配度 80%", and an empty one shows the label alone.
        tvPostMatch.setText(TextUtils.isEmpty(nine.percentage) ? "职位匹配度" : "职位匹配度 " + nine.percentage + "%");
        // An empty target post name leaves the previous text, such as a name just chosen in the
        // picker.
        if (!TextUtils.isEmpty(nine.targetPostName)) {
            tvSelectedPostPersonality.setText(nine.targetPostName);
        }
        // The score grid is replaced on every load, even when fraction is null.
        JiuxingScoreAdapter scoreAdapter = new JiuxingScoreAdapter();
        scoreAdapter.setNewData(nine.fraction);
        recyclerViewJiuxingScore.setAdapter(scoreAdapter);
        if (nine.fraction != null) {
            List<RadarEntry> entries = new ArrayList<>();
            for (NineBean.Fraction f : nine.fraction) {
                // One radar point per score, in fraction order, so the chart's axes match the grid
                // cells; each score is parsed from its string.
                entries.add(new RadarEntry(Float.parseFloat(f.score)));
            }
            RadarDataSet set = new RadarDataSet(entries, "");
            set.setColor(Color.rgb(19, 209, 190));
            set.setDrawFilled(true);
            ArrayList<IRadarDataSet> sets = new ArrayList<>();
            sets.add(set);
            RadarData radarData = new RadarData(sets);
            // Values are hidden on the chart, because the grid above already shows the numbers.
            radarData.setDrawValues(false);
            radarChartPersonality.setData(radarData);
            // Forces a redraw with the new data.
            radarChartPersonality.invalidate();
        }
    }

    /**
     * 测评前须先填写目标, 否则进入 MyGoalActivity.
     */
    private boolean needGoal() {
        // Before the first load the check blocks silently, with no toast.
        if (target == null) {
            return true;
        }
        // An unset goal shows a toast and opens the goal screen; the caller then stops.
        if (target.isTarget == 0) {
            ToastManager.show("请先填写目标");
            startActivity(new Intent(this, MyGoalActivity.class));
            return true;
        }
        return false;
    }

    private void startTest(HrTestBean item) {
        // A null item or a missing goal stops here, before any screen opens.
        if (item == null || needGoal()) {
            return;
        }
        // Type 3 opens the EQ test screen and every other type opens HrTestActivity, with the same
        // extras.
        Intent intent = new Intent(this, item.type == 3 ? TestCenterEqActivity.class : HrTestActivity.class);
        intent.putExtra("id", 3);
        intent.putExtra("isHrTest", 1);
        intent.putExtra("type", item.type);
        intent.putExtra("title", item.name);
        intent.putExtra("instructions", item.instructions);
        startActivity(intent);
    }

    /**
     * Dispatches taps by view id; the edit, test and more buttons depend on target, and the upload
     * buttons start the file picker.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            // Editing needs loaded data, because the current target is handed to the goal screen.
            if (target == null) return;
            Intent intent = new Intent(this, MyGoalActivity.class);
            intent.putExtra("careerBean", target);
            startActivity(intent);
        } else if (id == R.id.tv_test_personality) {
            if (needGoal()) return;
            Intent intent = new Intent(this, TestCenterActivity.class);
            intent.putExtra("id", TestCenterActivity.NINE);
            intent.putExtra("title", "人格与HR职业匹配");
            startActivity(intent);
        } else if (id == R.id.tv_see_more_3) {
            if (needGoal()) return;
            Intent intent = new Intent(this, PersonalityResultActivity.class);
            intent.putExtra("title", "人格与HR职业匹配");
            startActivity(intent);
        } else if (id == R.id.tv_selected_post_personality) {
            // The post picker opens without the goal check.
            showPostPicker();
        } else if (id == R.id.tv_one_to_one) {
            startActivity(new Intent(this, OneToOneActivity.class));
        } else if (id == R.id.tv_upload_resume || id == R.id.tv_upload_super_resume) {
            // Single choice only; the request code records which resume slot the file is for.
            FilePickerManager.from(this).enableSingleChoice()
                    .forResult(id == R.id.tv_upload_resume ? REQUEST_RESUME : REQUEST_SUPER_RESUME);
        }
    }

    private void showPostPicker() {
        // Until selectMatchingPost has returned data there is nothing to pick.
        if (posts.isEmpty()) return;
        // A copy, so the selected index always points into the list the picker was built with,
        // even if posts is replaced later.
        final ArrayList<ResponsePostName> list = new ArrayList<>(posts);
        // A one-element array lets the layout callbacks refer to the picker before build() has
        // returned it.
        final OptionsPickerView<ResponsePostName>[] picker = new OptionsPickerView[1];
        // A selection shows the chosen post's name and fetches the personality result for that
        // post.
        picker[0] = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            tvSelectedPostPersonality.setText(list.get(o1).postName);
            getPersonalityData(list.get(o1).postId);
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            v.findViewById(R.id.btnCancel).setOnClickListener(b -> picker[0].dismiss());
            v.findViewById(R.id.btnSubmit).setOnClickListener(b -> {
                // returnData passes the current choice to the selection callback above before the
                // picker closes.
                picker[0].returnData();
                picker[0].dismiss();
            });
        }).build();
        picker[0].setPicker(list);
        picker[0].show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picks from the two resume requests go on to upload.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_RESUME && requestCode != REQUEST_SUPER_RESUME)) {
            return;
        }
        // Only the first picked path is uploaded, matching the single-choice setting.
        List<String> paths = FilePickerManager.obtainData();
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Captured by the callback to pick which slot to update, so the two uploads never update
        // each other's rows.
        int type = requestCode == REQUEST_RESUME ? 1 : 2;
        mRepository.addUserResume(type, new File(paths.get(0)))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<UploadResumeBean>>() {
                    @Override
                    public void onNext(HttpResult<UploadResumeBean> result) {
                        UploadResumeBean r = result.data;
                        if (r == null) return;
                        if (type == 1) {
                            // The slot is updated from the upload response, with createTime as the
                            // upload time, without reloading the page.
                            showResume(llResume, tvResumeName, tvIntro, tvUploadResume, r.resumeName, r.resumeSize, r.createTime, r.resumeUrl);
                        } else {
                            showResume(llSuperResume, tvSuperResumeName, tvSuperIntro, tvUploadSuperResume, r.resumeName,
                                    r.resumeSize, r.createTime, r.resumeUrl);
                        }
                    }
                });
    }
}
