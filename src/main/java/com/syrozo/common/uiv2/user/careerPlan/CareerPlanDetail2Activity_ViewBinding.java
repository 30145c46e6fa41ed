/*
 * Binds the views of a career plan detail screen to fields of a CareerPlanDetail2Activity, and
 * wires seven clickable text views to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id in a source view tree and stores it in the activity. It also
 * keeps each clickable view in its own field so its listener can be detached later. unbind
 * reverses all of this and may run only once per instance. It nulls the activity's fields,
 * detaches the listeners, and finally lets the base binding clear whatever it bound.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class CareerPlanDetail2Activity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills. It is kept so unbind can clear them, and it is set
   * to null during unbind, which also marks the binding as already cleared.
   */
  private CareerPlanDetail2Activity target;

  /**
   * This field and the six other click-view fields hold the exact View instances that received a
   * listener. unbind uses them to detach those listeners without searching the tree again.
   */
  private View editClickView;

  private View uploadResumeClickView;

  private View uploadSuperResumeClickView;

  private View testPersonalityClickView;

  private View seeMore3ClickView;

  private View selectedPostPersonalityClickView;

  private View oneToOneClickView;

  /**
   * Binds against the window's decor view, which spans the activity's whole view hierarchy. The
   * content view must already be set, otherwise the required lookups below find nothing and throw.
   */
  public CareerPlanDetail2Activity_ViewBinding(CareerPlanDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareerPlanDetail2Activity_ViewBinding(CareerPlanDetail2Activity target, View source) {
    // The base binding is built first, so any fields it handles exist before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: look it up, cast it into the field, remember it, then attach
    // the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class. The quoted description only serves to name the field in that
    // error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    // Clickable views are looked up untyped and cast separately, because the same View instance
    // must go into the field, into editClickView and onto the listener. The description names both
    // the field and the handler, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call this same method with the clicked view, so the activity must
        // tell the buttons apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    // etDream and etGoalFive are typed as TextView. The type check accepts any subclass, so a
    // layout may place an EditText there.
    target.etDream = Utils.findRequiredViewAsType(source, R.id.et_dream, "field 'etDream'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.etGoalFive = Utils.findRequiredViewAsType(source, R.id.et_goal_five, "field 'etGoalFive'", TextView.class);
    target.tvThreePost = Utils.findRequiredViewAsType(source, R.id.tv_three_post, "field 'tvThreePost'", TextView.class);
    target.tvThreeSalary = Utils.findRequiredViewAsType(source, R.id.tv_three_salary, "field 'tvThreeSalary'", TextView.class);
    target.tvCurrentPost = Utils.findRequiredViewAsType(source, R.id.tv_current_post, "field 'tvCurrentPost'", TextView.class);
    target.tvCurrentSalary = Utils.findRequiredViewAsType(source, R.id.tv_current_salary, "field 'tvCurrentSalary'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTargetObstacle = Utils.findRequiredViewAsType(source, R.id.tv_target_obstacle, "field 'tvTargetObstacle'", TextView.class);
    target.tvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    // Same lookup, cast, store and listen sequence as tvEdit, this time for the plain resume
    // upload action.
    view = Utils.findRequiredView(source, R.id.tv_upload_resume, "field 'tvUploadResume' and method 'onViewClicked'");
    target.tvUploadResume = Utils.castView(view, R.id.tv_upload_resume, "field 'tvUploadResume'", TextView.class);
    uploadResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvResume = Utils.findRequiredViewAsType(source, R.id.cv_resume, "field 'cvResume'", CardView.class);
    target.tvSuperResumeName = Utils.findRequiredViewAsType(source, R.id.tv_super_resume_name, "field 'tvSuperResumeName'", TextView.class);
    target.tvSuperIntro = Utils.findRequiredViewAsType(source, R.id.tv_super_intro, "field 'tvSuperIntro'", TextView.class);
    target.llSuperResume = Utils.findRequiredViewAsType(source, R.id.ll_super_resume, "field 'llSuperResume'", LinearLayout.class);
    // Same pattern for the second resume upload action, kept in its own field so it can be
    // detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.tv_upload_super_resume, "field 'tvUploadSuperResume' and method 'onViewClicked'");
    target.tvUploadSuperResume = Utils.castView(view, R.id.tv_upload_super_resume, "field 'tvUploadSuperResume'", TextView.class);
    uploadSuperResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvSuperResume = Utils.findRequiredViewAsType(source, R.id.cv_super_resume, "field 'cvSuperResume'", CardView.class);
    target.tvPersonalityUnTest = Utils.findRequiredViewAsType(source, R.id.tv_personality_un_test, "field 'tvPersonalityUnTest'", TextView.class);
    target.tvIntroPersonality = Utils.findRequiredViewAsType(source, R.id.tv_intro_personality, "field 'tvIntroPersonality'", TextView.class);
    // Same pattern for the personality test action shown beside the untested-personality views.
    view = Utils.findRequiredView(source, R.id.tv_test_personality, "field 'tvTestPersonality' and method 'onViewClicked'");
    target.tvTestPersonality = Utils.castView(view, R.id.tv_test_personality, "field 'tvTestPersonality'", TextView.class);
    testPersonalityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llUnPersonality = Utils.findRequiredViewAsType(source, R.id.ll_un_personality, "field 'llUnPersonality'", LinearLayout.class);
    // The layout view with this id must be a RadarChart or a subclass of it, or the lookup throws.
    target.radarChartPersonality = Utils.findRequiredViewAsType(source, R.id.radarChart_personality, "field 'radarChartPersonality'", RadarChart.class);
    // Same pattern for the see-more action next to the personality chart.
    view = Utils.findRequiredView(source, R.id.tv_see_more_3, "field 'tvSeeMore3' and method 'onViewClicked'");
    target.tvSeeMore3 = Utils.castView(view, R.id.tv_see_more_3, "field 'tvSeeMore3'", TextView.class);
    seeMore3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPersonality = Utils.findRequiredViewAsType(source, R.id.tv_personality, "field 'tvPersonality'", TextView.class);
    target.tvPersonalityAdvise = Utils.findRequiredViewAsType(source, R.id.tv_personality_advise, "field 'tvPersonalityAdvise'", TextView.class);
    target.tvPostMatch = Utils.findRequiredViewAsType(source, R.id.tv_post_match, "field 'tvPostMatch'", TextView.class);
    // Same pattern for the selected-post personality action.
    view = Utils.findRequiredView(source, R.id.tv_selected_post_personality, "field 'tvSelectedPostPersonality' and method 'onViewClicked'");
    target.tvSelectedPostPersonality = Utils.castView(view, R.id.tv_selected_post_personality, "field 'tvSelectedPostPersonality'", TextView.class);
    selectedPostPersonalityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the reference is stored here. This binding attaches no adapter or layout manager to any
    // of the RecyclerViews.
    target.recyclerViewJiuxingScore = Utils.findRequiredViewAsType(source, R.id.recyclerView_jiuxing_score, "field 'recyclerViewJiuxingScore'", RecyclerView.class);
    target.llPersonality = Utils.findRequiredViewAsType(source, R.id.ll_personality, "field 'llPersonality'", LinearLayout.class);
    target.tvExpertAdvice = Utils.findRequiredViewAsType(source, R.id.tv_expert_advice, "field 'tvExpertAdvice'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.cdExpertAdvice = Utils.findRequiredViewAsType(source, R.id.cd_expert_advice, "field 'cdExpertAdvice'", CardView.class);
    target.tvLearnAdvice = Utils.findRequiredViewAsType(source, R.id.tv_learn_advice, "field 'tvLearnAdvice'", TextView.class);
    target.tvLearnName = Utils.findRequiredViewAsType(source, R.id.tv_learn_name, "field 'tvLearnName'", TextView.class);
    target.cdLearnAdvice = Utils.findRequiredViewAsType(source, R.id.cd_learn_advice, "field 'cdLearnAdvice'", CardView.class);
    // Last of the seven clickable views. It follows the same pattern and fills the final
    // click-view field.
    view = Utils.findRequiredView(source, R.id.tv_one_to_one, "field 'tvOneToOne' and method 'onViewClicked'");
    target.tvOneToOne = Utils.castView(view, R.id.tv_one_to_one, "field 'tvOneToOne'", TextView.class);
    oneToOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewCamp = Utils.findRequiredViewAsType(source, R.id.recyclerView_camp, "field 'recyclerViewCamp'", RecyclerView.class);
    target.tvPersonalityTag = Utils.findRequiredViewAsType(source, R.id.tv_personality_tag, "field 'tvPersonalityTag'", TextView.class);
    target.llCamp = Utils.findRequiredViewAsType(source, R.id.ll_camp, "field 'llCamp'", LinearLayout.class);
    target.recyclerViewHrTest = Utils.findRequiredViewAsType(source, R.id.recyclerView_hr_test, "field 'recyclerViewHrTest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is cleared before the activity's fields are nulled
    // through this local.
    CareerPlanDetail2Activity target = this.target;
    // A second unbind call throws here, before anything is touched, so a repeated call cannot
    // partly clear the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. After this the activity
    // must not read any of these fields.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvExperience = null;
    target.tvEducation = null;
    target.tvIndustry = null;
    target.tvCompanyScale = null;
    target.tvEdit = null;
    target.tvTag1 = null;
    target.etDream = null;
    target.tvTag2 = null;
    target.etGoalFive = null;
    target.tvThreePost = null;
    target.tvThreeSalary = null;
    target.tvCurrentPost = null;
    target.tvCurrentSalary = null;
    target.tvTag = null;
    target.tvTargetObstacle = null;
    target.tvResumeName = null;
    target.tvIntro = null;
    target.llResume = null;
    target.tvUploadResume = null;
    target.cvResume = null;
    target.tvSuperResumeName = null;
    target.tvSuperIntro = null;
    target.llSuperResume = null;
    target.tvUploadSuperResume = null;
    target.cvSuperResume = null;
    target.tvPersonalityUnTest = null;
    target.tvIntroPersonality = null;
    target.tvTestPersonality = null;
    target.llUnPersonality = null;
    target.radarChartPersonality = null;
    target.tvSeeMore3 = null;
    target.tvPersonality = null;
    target.tvPersonalityAdvise = null;
    target.tvPostMatch = null;
    target.tvSelectedPostPersonality = null;
    target.recyclerViewJiuxingScore = null;
    target.llPersonality = null;
    target.tvExpertAdvice = null;
    target.tvExpertName = null;
    target.cdExpertAdvice = null;
    target.tvLearnAdvice = null;
    target.tvLearnName = null;
    target.cdLearnAdvice = null;
    target.tvOneToOne = null;
    target.recyclerViewCamp = null;
    target.tvPersonalityTag = null;
    target.llCamp = null;
    target.recyclerViewHrTest = null;

    // The listeners are anonymous classes that capture target, so detaching them stops the views
    // from reaching the activity. The constructor either sets all seven click-view fields or
    // throws, so none of them is null here.
    editClickView.setOnClickListener(null);
    editClickView = null;
    uploadResumeClickView.setOnClickListener(null);
    uploadResumeClickView = null;
    uploadSuperResumeClickView.setOnClickListener(null);
    uploadSuperResumeClickView = null;
    testPersonalityClickView.setOnClickListener(null);
    testPersonalityClickView = null;
    seeMore3ClickView.setOnClickListener(null);
    seeMore3ClickView = null;
    selectedPostPersonalityClickView.setOnClickListener(null);
    selectedPostPersonalityClickView = null;
    oneToOneClickView.setOnClickListener(null);
    oneToOneClickView = null;

    // The base binding is cleared last, the reverse of construction, where super ran before this
    // class bound its views.
    super.unbind();
  }
}
