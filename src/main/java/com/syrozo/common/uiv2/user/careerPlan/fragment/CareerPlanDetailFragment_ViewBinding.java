/*
 * Binds the widgets of a career plan detail layout onto the fields of a CareerPlanDetailFragment,
 * and routes taps on fifteen of those views to the fragment's single onViewClicked method. The
 * constructor looks up each view by resource id under the given source view, checks it against the
 * field's declared type and stores it on the target. Each clickable view is also kept in one of
 * this object's own view fields so its listener can be removed later. unbind must come after the
 * constructor and may run only once: it nulls every bound field on the target, detaches every
 * listener this object set, and throws on a second call.
 */
package com.syrozo.common.uiv2.user.careerPlan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.widgets.view.NoScrollView;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bindings through unbind; one
 * instance serves the single target passed to its constructor.
 */
public class CareerPlanDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and cleared at the start of unbind, and
   * a null value is what marks the bindings as already released.
   */
  private CareerPlanDetailFragment target;

  /**
   * Holds the tv_re_test_eq view, the one clickable view bound only for its click, with no
   * matching field on the target. Inside the constructor a local variable of the same name hides
   * this field, which is why it is assigned through this.view.
   */
  private View view;

  /**
   * view2 through view15 each keep one clickable view, in binding order from tv_free_test to
   * tv_customized. They exist so unbind can still reach the views after the target's own fields
   * have been nulled.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  /**
   * The last numbered slot, holding tv_customized; tv_re_test_eq goes in the unnumbered field
   * instead.
   */
  private View view15;

  /**
   * Precondition: source must contain every id listed below. A missing id, or a view of the wrong
   * class, stops binding with an IllegalStateException whose message quotes the description
   * string, for example "field 'llImages'". Fields assigned before the failure stay set on the
   * target.
   */
  public CareerPlanDetailFragment_ViewBinding(final CareerPlanDetailFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It is looked up untyped first so the same
    // instance can be cast into the target's field and also given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that need a field but no click handling.
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    // The description names both the field and the method, so an error for a missing tv_free_test
    // points at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_free_test, "field 'tvFreeTest' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description if the
    // layout holds another type under this id.
    target.tvFreeTest = Utils.castView(view, R.id.tv_free_test, "field 'tvFreeTest'", TextView.class);
    // Saved here so unbind can detach the listener even after target.tvFreeTest has been set to
    // null.
    view2 = view;
    // ButterKnife's DebouncingOnClickListener drops taps that arrive before the previous click's
    // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once. The
    // flag is shared by all such listeners, so a tap on another of these buttons in that same
    // window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with the tapped view, so the fragment must
        // tell the buttons apart from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as tv_free_test: look up, cast into tvPay, remember in view3, and attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable containers and labels only get a field; this object keeps no reference to
    // them, so unbind has no listener to remove for them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llUnPay = Utils.findRequiredViewAsType(source, R.id.ll_un_pay, "field 'llUnPay'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    // tv_edit is both a field and a click source, and is remembered in view4.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    // etDream and etGoalFive are checked only as TextView, so any TextView subclass declared in
    // the layout under these ids passes.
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
    // tv_upload_resume is bound as tvUploadResume and stored in view5 for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_upload_resume, "field 'tvUploadResume' and method 'onViewClicked'");
    target.tvUploadResume = Utils.castView(view, R.id.tv_upload_resume, "field 'tvUploadResume'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.cvResume = Utils.findRequiredViewAsType(source, R.id.cv_resume, "field 'cvResume'", CardView.class);
    target.tvSuperResumeName = Utils.findRequiredViewAsType(source, R.id.tv_super_resume_name, "field 'tvSuperResumeName'", TextView.class);
    target.tvSuperIntro = Utils.findRequiredViewAsType(source, R.id.tv_super_intro, "field 'tvSuperIntro'", TextView.class);
    target.llSuperResume = Utils.findRequiredViewAsType(source, R.id.ll_super_resume, "field 'llSuperResume'", LinearLayout.class);
    // tv_upload_super_resume follows the same pattern, stored in view6.
    view = Utils.findRequiredView(source, R.id.tv_upload_super_resume, "field 'tvUploadSuperResume' and method 'onViewClicked'");
    target.tvUploadSuperResume = Utils.castView(view, R.id.tv_upload_super_resume, "field 'tvUploadSuperResume'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSuperResume = Utils.findRequiredViewAsType(source, R.id.cv_super_resume, "field 'cvSuperResume'", CardView.class);
    target.tvIntroMajor = Utils.findRequiredViewAsType(source, R.id.tv_intro_major, "field 'tvIntroMajor'", TextView.class);
    // tv_test_major goes to tvTestMajor and view7.
    view = Utils.findRequiredView(source, R.id.tv_test_major, "field 'tvTestMajor' and method 'onViewClicked'");
    target.tvTestMajor = Utils.castView(view, R.id.tv_test_major, "field 'tvTestMajor'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnMajor = Utils.findRequiredViewAsType(source, R.id.ll_un_major, "field 'llUnMajor'", LinearLayout.class);
    target.tvGoalPost = Utils.findRequiredViewAsType(source, R.id.tv_goal_post, "field 'tvGoalPost'", TextView.class);
    // tv_selected_post_major goes to tvSelectedPostMajor and view8.
    view = Utils.findRequiredView(source, R.id.tv_selected_post_major, "field 'tvSelectedPostMajor' and method 'onViewClicked'");
    target.tvSelectedPostMajor = Utils.castView(view, R.id.tv_selected_post_major, "field 'tvSelectedPostMajor'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyPost = Utils.findRequiredViewAsType(source, R.id.tv_my_post, "field 'tvMyPost'", TextView.class);
    // Only the RecyclerView instances are bound here; this class sets no adapter or layout manager
    // on them.
    target.recyclerViewMajor = Utils.findRequiredViewAsType(source, R.id.recyclerView_major, "field 'recyclerViewMajor'", RecyclerView.class);
    target.recyclerViewJiuxingScore = Utils.findRequiredViewAsType(source, R.id.recyclerView_jiuxing_score, "field 'recyclerViewJiuxingScore'", RecyclerView.class);
    target.tvScoreTag = Utils.findRequiredViewAsType(source, R.id.tv_score_tag, "field 'tvScoreTag'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // tv_see_more_1 goes to tvSeeMore1 and view9.
    view = Utils.findRequiredView(source, R.id.tv_see_more_1, "field 'tvSeeMore1' and method 'onViewClicked'");
    target.tvSeeMore1 = Utils.castView(view, R.id.tv_see_more_1, "field 'tvSeeMore1'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMajor = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'llMajor'", LinearLayout.class);
    target.tvIntroPersonality = Utils.findRequiredViewAsType(source, R.id.tv_intro_personality, "field 'tvIntroPersonality'", TextView.class);
    // tv_test_personality goes to tvTestPersonality and view10.
    view = Utils.findRequiredView(source, R.id.tv_test_personality, "field 'tvTestPersonality' and method 'onViewClicked'");
    target.tvTestPersonality = Utils.castView(view, R.id.tv_test_personality, "field 'tvTestPersonality'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnPersonality = Utils.findRequiredViewAsType(source, R.id.ll_un_personality, "field 'llUnPersonality'", LinearLayout.class);
    // The layout must declare this view as MPAndroidChart's RadarChart or a subclass, or the type
    // check fails.
    target.radarChartPersonality = Utils.findRequiredViewAsType(source, R.id.radarChart_personality, "field 'radarChartPersonality'", RadarChart.class);
    // tv_see_more_3 goes to tvSeeMore3 and view11.
    view = Utils.findRequiredView(source, R.id.tv_see_more_3, "field 'tvSeeMore3' and method 'onViewClicked'");
    target.tvSeeMore3 = Utils.castView(view, R.id.tv_see_more_3, "field 'tvSeeMore3'", TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonality = Utils.findRequiredViewAsType(source, R.id.tv_personality, "field 'tvPersonality'", TextView.class);
    target.tvPersonalityAdvise = Utils.findRequiredViewAsType(source, R.id.tv_personality_advise, "field 'tvPersonalityAdvise'", TextView.class);
    target.tvPostMatch = Utils.findRequiredViewAsType(source, R.id.tv_post_match, "field 'tvPostMatch'", TextView.class);
    // tv_selected_post_personality goes to tvSelectedPostPersonality and view12.
    view = Utils.findRequiredView(source, R.id.tv_selected_post_personality, "field 'tvSelectedPostPersonality' and method 'onViewClicked'");
    target.tvSelectedPostPersonality = Utils.castView(view, R.id.tv_selected_post_personality, "field 'tvSelectedPostPersonality'", TextView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPersonality = Utils.findRequiredViewAsType(source, R.id.ll_personality, "field 'llPersonality'", LinearLayout.class);
    target.tvIntroEq = Utils.findRequiredViewAsType(source, R.id.tv_intro_eq, "field 'tvIntroEq'", TextView.class);
    // The id tv_test_EQ is mixed case, and the lookup uses it exactly as written; it goes to
    // tvTestEQ and view13.
    view = Utils.findRequiredView(source, R.id.tv_test_EQ, "field 'tvTestEQ' and method 'onViewClicked'");
    target.tvTestEQ = Utils.castView(view, R.id.tv_test_EQ, "field 'tvTestEQ'", TextView.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnEq = Utils.findRequiredViewAsType(source, R.id.ll_un_eq, "field 'llUnEq'", LinearLayout.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'tvScore4'", TextView.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score_5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score_6, "field 'tvScore6'", TextView.class);
    target.llEq = Utils.findRequiredViewAsType(source, R.id.ll_eq, "field 'llEq'", LinearLayout.class);
    target.tvExpertAdvice = Utils.findRequiredViewAsType(source, R.id.tv_expert_advice, "field 'tvExpertAdvice'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.cdExpertAdvice = Utils.findRequiredViewAsType(source, R.id.cd_expert_advice, "field 'cdExpertAdvice'", CardView.class);
    target.tvLearnAdvice = Utils.findRequiredViewAsType(source, R.id.tv_learn_advice, "field 'tvLearnAdvice'", TextView.class);
    target.tvLearnName = Utils.findRequiredViewAsType(source, R.id.tv_learn_name, "field 'tvLearnName'", TextView.class);
    target.cdLearnAdvice = Utils.findRequiredViewAsType(source, R.id.cd_learn_advice, "field 'cdLearnAdvice'", CardView.class);
    // tv_one_to_one goes to tvOneToOne and view14.
    view = Utils.findRequiredView(source, R.id.tv_one_to_one, "field 'tvOneToOne' and method 'onViewClicked'");
    target.tvOneToOne = Utils.castView(view, R.id.tv_one_to_one, "field 'tvOneToOne'", TextView.class);
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCamp = Utils.findRequiredViewAsType(source, R.id.recyclerView_camp, "field 'recyclerViewCamp'", RecyclerView.class);
    // tv_customized goes to tvCustomized and view15, the last numbered slot.
    view = Utils.findRequiredView(source, R.id.tv_customized, "field 'tvCustomized' and method 'onViewClicked'");
    target.tvCustomized = Utils.castView(view, R.id.tv_customized, "field 'tvCustomized'", TextView.class);
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalityTag = Utils.findRequiredViewAsType(source, R.id.tv_personality_tag, "field 'tvPersonalityTag'", TextView.class);
    target.llCamp = Utils.findRequiredViewAsType(source, R.id.ll_camp, "field 'llCamp'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollView.class);
    // The description names only the method: tv_re_test_eq has no field on the target, and this
    // object's reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.tv_re_test_eq, "method 'onViewClicked'");
    // The this qualifier is needed because the local named view hides the field. Without it the
    // field would stay null, and the listener removal in unbind would fail on it.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in three steps: mark this binder as cleared, null the target's view
   * fields, then detach and drop each click listener. The listeners capture the target, so
   * removing them also stops the views from referring back to the fragment.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared next, while the fragment is still needed to
    // null its fields.
    CareerPlanDetailFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a repeat call is rejected by
    // the check above.
    this.target = null;

    // After these assignments the fragment's view fields are null, so fragment code that runs
    // after unbind must not use them without a null check.
    target.llImages = null;
    target.tvFreeTest = null;
    target.tvPay = null;
    target.llBottom = null;
    target.llUnPay = null;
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
    target.llContainer = null;
    target.cvResume = null;
    target.tvSuperResumeName = null;
    target.tvSuperIntro = null;
    target.llSuperResume = null;
    target.tvUploadSuperResume = null;
    target.cvSuperResume = null;
    target.tvIntroMajor = null;
    target.tvTestMajor = null;
    target.llUnMajor = null;
    target.tvGoalPost = null;
    target.tvSelectedPostMajor = null;
    target.tvMyPost = null;
    target.recyclerViewMajor = null;
    target.recyclerViewJiuxingScore = null;
    target.tvScoreTag = null;
    target.tvScore = null;
    target.tvSeeMore1 = null;
    target.llMajor = null;
    target.tvIntroPersonality = null;
    target.tvTestPersonality = null;
    target.llUnPersonality = null;
    target.radarChartPersonality = null;
    target.tvSeeMore3 = null;
    target.tvPersonality = null;
    target.tvPersonalityAdvise = null;
    target.tvPostMatch = null;
    target.tvSelectedPostPersonality = null;
    target.llPersonality = null;
    target.tvIntroEq = null;
    target.tvTestEQ = null;
    target.llUnEq = null;
    target.tvTotalScore = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.llEq = null;
    target.tvExpertAdvice = null;
    target.tvExpertName = null;
    target.cdExpertAdvice = null;
    target.tvLearnAdvice = null;
    target.tvLearnName = null;
    target.cdLearnAdvice = null;
    target.tvOneToOne = null;
    target.recyclerViewCamp = null;
    target.tvCustomized = null;
    target.tvPersonalityTag = null;
    target.llCamp = null;
    target.scrollView = null;

    // Listeners are removed through this object's own references, because the matching target
    // fields were nulled above. The order follows view2 to view15, as they were bound.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    // Here view is the field holding tv_re_test_eq, since no local hides it in this method.
    view.setOnClickListener(null);
    view = null;
  }
}
