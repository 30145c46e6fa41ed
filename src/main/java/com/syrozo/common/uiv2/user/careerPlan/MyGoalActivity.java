/*
 * Edits a user's career target and sends it in one save call. The form starts from a CareerBean
 * passed in the intent. If none is passed, it is fetched from the server. fill copies that bean
 * into the views and into the id fields (threeId, industryIds, education, experience,
 * companyScaleId) that the save sends. Four option lists load in parallel on start, and tapping a
 * field opens a wheel picker over the matching list. The industry row instead goes to
 * SelectIndustryActivity and reads its result. Saving checks three required values, splits the
 * form into a target map and a user map, and on success returns RESULT_OK and closes.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseCompanyScale;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.bean.response.ResponseWorkingExperience;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseEducation;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的目标: 填写/修改职业目标 (个人信息、行业、当前与三年目标职位和薪资、目标障碍、五年目标、梦想), 保存调 addTarget.
 * extra careerBean 为已有目标 (没有则按 selectUserTarget 取).
 */
public class MyGoalActivity extends HryBaseActivity {

    /**
     * Request code that onActivityResult matches for the industry result. It is the only request
     * code handled there.
     */
    private static final int REQUEST_INDUSTRY = 101;

    /**
     * Form views. Both fill and the save handler read these, so a new form field needs a line in
     * each.
     */
    TextView etUsername;
    TextView etDream;
    TextView etGoalFive;
    TextView tvThreePost;
    EditText tvThreeSalary;
    EditText tvCurrentPost;
    EditText tvCurrentSalary;
    TextView tvWorkCity;
    TextView tvWorkYears;
    TextView tvEducation;
    TextView tvIndustry;
    TextView tvCompanyScale;
    RelativeLayout rlIndustry;
    TextView tvTargetObstacle;

    /**
     * Target being edited, set either from the intent or from the selectUserTarget reply. When it
     * has an id, the save sends that id along with the target.
     */
    private CareerBean careerBean;
    /**
     * Picker-chosen or loaded ids. They start as "" rather than null so the TextUtils.isEmpty
     * checks in save work before any choice is made. An empty threeId or industryIds blocks
     * saving.
     */
    private String threeId = "", industryIds = "", education = "";
    /**
     * These stay 0 until fill or a picker sets them, and 0 is what the save sends if neither does.
     */
    private int experience, companyScaleId;
    /**
     * Picker option lists, empty until their requests return. pick returns at once on an empty
     * list, so a tap before loading shows nothing.
     */
    private ArrayList<ResponsePostName> posts = new ArrayList<>();
    private ArrayList<ResponseWorkingExperience> experiences = new ArrayList<>();
    private ArrayList<ResponseEducation> educations = new ArrayList<>();
    private ArrayList<ResponseCompanyScale> scales = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goal);
        ButterKnife.bind(this);
        setHeadTitle("我的目标");
        setHeadRightText("保存");
        // The key "careerBean" must match the one the caller puts in the intent.
        careerBean = (CareerBean) getIntent().getSerializableExtra("careerBean");
        if (careerBean != null) {
            fill(careerBean);
        } else {
            // No target was passed in, so one is requested with argument 0. A reply with null data
            // leaves the form blank and careerBean null, and the save then sends no id.
            mRepository.selectUserTarget(0)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<CareerBean>>() {
                        @Override
                        public void onNext(HttpResult<CareerBean> result) {
                            if (result.data != null) {
                                careerBean = result.data;
                                fill(careerBean);
                            }
                        }
                    });
        }
        // The four option lists load independently and may finish in any order. Each list is
        // replaced only when its reply has non-null data, so an empty reply keeps the current
        // list.
        mRepository.selectMatchingPost().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponsePostName>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponsePostName>> result) {
                        if (result.data != null) posts = result.data;
                    }
                });
        mRepository.getWorkingExperience().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseWorkingExperience>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseWorkingExperience>> result) {
                        if (result.data != null) experiences = result.data;
                    }
                });
        mRepository.selectEducationList().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseEducation>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseEducation>> result) {
                        if (result.data != null) educations = result.data;
                    }
                });
        mRepository.selectCompanyScale().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseCompanyScale>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseCompanyScale>> result) {
                        if (result.data != null) scales = result.data;
                    }
                });
    }

    /**
     * Copies a target into the views and the hidden id fields. String ids fall back to "" on null,
     * so the save checks treat them as unset. The int ids are copied as they are.
     */
    private void fill(CareerBean bean) {
        etUsername.setText(bean.username);
        etDream.setText(bean.dream);
        etGoalFive.setText(bean.target50);
        tvThreePost.setText(bean.threePost);
        tvThreeSalary.setText(bean.threeSalary);
        tvCurrentPost.setText(bean.presentPost);
        tvCurrentSalary.setText(bean.presentSalary);
        tvWorkCity.setText(bean.cityName);
        tvWorkYears.setText(bean.experienceName);
        // Education is shown as text and also kept as the value sent, matching the picker, which
        // stores the same string it displays.
        tvEducation.setText(bean.education);
        tvIndustry.setText(bean.worksIndustry);
        tvCompanyScale.setText(bean.companyScaleName);
        tvTargetObstacle.setText(bean.targetObstacle);
        threeId = bean.threeId == null ? "" : bean.threeId;
        industryIds = bean.worksIndustryIds == null ? "" : bean.worksIndustryIds;
        education = bean.education == null ? "" : bean.education;
        experience = bean.experience;
        companyScaleId = bean.companyScaleId;
    }

    /**
     * Click dispatcher for the form rows. Each picker callback gets the chosen index and writes
     * both the id sent on save and the label shown, keeping the two matched. The industry row
     * opens a separate screen with the current ids preselected instead of a picker.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_three_post) {
            pick(posts, i -> {
                threeId = posts.get(i).postId;
                tvThreePost.setText(posts.get(i).postName);
            });
        } else if (id == R.id.tv_work_years) {
            pick(experiences, i -> {
                experience = experiences.get(i).experienceId;
                tvWorkYears.setText(experiences.get(i).content);
            });
        } else if (id == R.id.tv_education) {
            // Education stores the display string itself rather than an id, so the value sent
            // equals the visible text.
            pick(educations, i -> {
                education = educations.get(i).education;
                tvEducation.setText(education);
            });
        } else if (id == R.id.tv_company_scale) {
            pick(scales, i -> {
                companyScaleId = scales.get(i).companyScaleId;
                tvCompanyScale.setText(scales.get(i).scale);
            });
        } else if (id == R.id.rl_industry) {
            Intent intent = new Intent(this, SelectIndustryActivity.class);
            // The current selection goes out under "mSelectedIndustryId", the same key the result
            // is read back from.
            intent.putExtra("mSelectedIndustryId", industryIds);
            startActivityForResult(intent, REQUEST_INDUSTRY);
        }
    }

    /**
     * Receives the index from the first picker column, the only column used.
     */
    private interface OnPicked {
        void onPicked(int index);
    }

    /**
     * Shows a single-column wheel picker over the list and reports the chosen index. Elements
     * supply their own labels through IPickerViewData. For example, with three scales, choosing
     * the second calls onPicked(1).
     */
    private void pick(List<? extends IPickerViewData> list, OnPicked onPicked) {
        if (list.isEmpty()) {
            return;
        }
        // One-element array so the layout lambdas can refer to the picker that build is still in
        // the middle of returning.
        final OptionsPickerView<IPickerViewData>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> onPicked.onPicked(o1))
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    v.findViewById(R.id.btnCancel).setOnClickListener(b -> picker[0].dismiss());
                    v.findViewById(R.id.btnSubmit).setOnClickListener(b -> {
                        // returnData fires the select listener with the current wheel position,
                        // then the picker closes. Cancel closes without reporting anything.
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                }).build();
        // Copied into a new ArrayList because setPicker takes a list of IPickerViewData, not of a
        // subtype.
        picker[0].setPicker(new ArrayList<>(list));
        picker[0].show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data updates the industry. Backing out leaves both the ids
        // and the label unchanged. The name is shown and the ids are kept for saving.
        if (requestCode == REQUEST_INDUSTRY && resultCode == RESULT_OK && data != null) {
            industryIds = data.getStringExtra("mSelectedIndustryId");
            tvIndustry.setText(data.getStringExtra("mSelectedIndustryName"));
        }
    }

    /**
     * 行业、三年目标职位和薪资必填.
     */
    @Override
    public void onHeadRightButtonClick() {
        // Validation runs in order: industry, three-year post, then three-year salary. The first
        // missing one shows a toast and stops the save. The salary is trimmed, so spaces alone
        // count as empty.
        if (TextUtils.isEmpty(industryIds)) {
            ToastManager.show("请选择所在行业");
            return;
        }
        if (TextUtils.isEmpty(threeId)) {
            ToastManager.show("请选择三年目标职位");
            return;
        }
        if (TextUtils.isEmpty(tvThreeSalary.getText().toString().trim())) {
            ToastManager.show("请填写三年目标薪资");
            return;
        }
        // Target fields and user profile fields go to addTarget in separate maps. Typed text is
        // trimmed, while the labels set by pickers are sent as shown.
        HashMap<Object, Object> target = new HashMap<>();
        // An existing record's id is included. For a new target the key is left out.
        if (careerBean != null && careerBean.id != null) {
            target.put("id", careerBean.id);
        }
        target.put("worksIndustryIds", industryIds);
        target.put("worksIndustry", tvIndustry.getText().toString());
        target.put("companyScaleId", companyScaleId);
        target.put("presentPost", tvCurrentPost.getText().toString().trim());
        target.put("presentSalary", tvCurrentSalary.getText().toString().trim());
        target.put("threeId", threeId);
        target.put("threePost", tvThreePost.getText().toString());
        target.put("threeSalary", tvThreeSalary.getText().toString().trim());
        target.put("targetObstacle", tvTargetObstacle.getText().toString().trim());
        target.put("target50", etGoalFive.getText().toString().trim());
        target.put("dream", etDream.getText().toString().trim());
        HashMap<Object, Object> user = new HashMap<>();
        user.put("username", etUsername.getText().toString().trim());
        user.put("education", education);
        user.put("experience", experience);
        user.put("cityName", tvWorkCity.getText().toString().trim());
        mRepository.addTarget(target, user)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastManager.show("保存成功");
                        // RESULT_OK tells the caller the target was saved.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
