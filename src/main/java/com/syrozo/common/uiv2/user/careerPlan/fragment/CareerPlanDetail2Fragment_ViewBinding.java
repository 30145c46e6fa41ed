/*
 * Binds a career-plan detail fragment to its layout. The constructor looks up each required view
 * in the inflated source view and stores it in the matching field of the fragment. It also
 * attaches a debounced click listener to seven of those views, all routing to the fragment's
 * single onViewClicked handler. unbind reverses this: it nulls every field and detaches each
 * listener, and it may run only once per binding.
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
 * Implements ButterKnife's Unbinder, so the fragment can keep the returned instance and call
 * unbind when its views go away, for example when its view is destroyed.
 */
public class CareerPlanDetail2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null afterwards, which is how a second unbind call is
   * detected.
   */
  private CareerPlanDetail2Fragment target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can remove its listener; the
   * fragment's own field for that view is nulled separately and cannot be used for this.
   */
  private View view2131231006;

  private View view2131231083;

  private View view2131231087;

  private View view2131231091;

  private View view2131231048;

  private View view2131231126;

  private View view2131231192;

  /**
   * The fragment must already declare every field assigned here with a compatible type, and source
   * must contain every listed id. The first missing or mistyped view throws, and views listed
   * after it are not bound.
   */
  public CareerPlanDetail2Fragment_ViewBinding(final CareerPlanDetail2Fragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, since the view is needed both for the cast into the fragment
    // field and for the listener and saved reference.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted text only names the field in that error message.
    target.llUnPay = Utils.findRequiredViewAsType(source, R.id.ll_un_pay, "field 'llUnPay'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    // Uses the untyped lookup first because the same view is kept twice, once cast into the
    // fragment field and once as a plain View for the listener. The description names both the
    // field and the method so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    // castView throws if the view found for tv_edit is not a TextView, so the listener below is
    // never attached to a view of the wrong type.
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // Must be saved before leaving this step, because the local variable is overwritten by the
    // next clickable view.
    view2131231006 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view itself, so one method serves all seven clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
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
    // Same pattern as tv_edit: look up untyped, cast into the field, keep the reference, attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_upload_resume, "field 'tvUploadResume' and method 'onViewClicked'");
    target.tvUploadResume = Utils.castView(view, R.id.tv_upload_resume, "field 'tvUploadResume'", TextView.class);
    view2131231091 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_upload_super_resume, "field 'tvUploadSuperResume' and method 'onViewClicked'");
    target.tvUploadSuperResume = Utils.castView(view, R.id.tv_upload_super_resume, "field 'tvUploadSuperResume'", TextView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSuperResume = Utils.findRequiredViewAsType(source, R.id.cv_super_resume, "field 'cvSuperResume'", CardView.class);
    // RecyclerViews are only bound here; adapters and layout managers are not set in this class.
    target.recyclerViewJiuxingScore = Utils.findRequiredViewAsType(source, R.id.recyclerView_jiuxing_score, "field 'recyclerViewJiuxingScore'", RecyclerView.class);
    target.tvIntroPersonality = Utils.findRequiredViewAsType(source, R.id.tv_intro_personality, "field 'tvIntroPersonality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_test_personality, "field 'tvTestPersonality' and method 'onViewClicked'");
    target.tvTestPersonality = Utils.castView(view, R.id.tv_test_personality, "field 'tvTestPersonality'", TextView.class);
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnPersonality = Utils.findRequiredViewAsType(source, R.id.ll_un_personality, "field 'llUnPersonality'", LinearLayout.class);
    // Binds a chart class from the MPAndroidChart library; the layout element with this id must be
    // that chart type or the cast check fails.
    target.radarChartPersonality = Utils.findRequiredViewAsType(source, R.id.radarChart_personality, "field 'radarChartPersonality'", RadarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more_3, "field 'tvSeeMore3' and method 'onViewClicked'");
    target.tvSeeMore3 = Utils.castView(view, R.id.tv_see_more_3, "field 'tvSeeMore3'", TextView.class);
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonality = Utils.findRequiredViewAsType(source, R.id.tv_personality, "field 'tvPersonality'", TextView.class);
    target.tvPersonalityAdvise = Utils.findRequiredViewAsType(source, R.id.tv_personality_advise, "field 'tvPersonalityAdvise'", TextView.class);
    target.tvPostMatch = Utils.findRequiredViewAsType(source, R.id.tv_post_match, "field 'tvPostMatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_post_personality, "field 'tvSelectedPostPersonality' and method 'onViewClicked'");
    target.tvSelectedPostPersonality = Utils.castView(view, R.id.tv_selected_post_personality, "field 'tvSelectedPostPersonality'", TextView.class);
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPersonality = Utils.findRequiredViewAsType(source, R.id.ll_personality, "field 'llPersonality'", LinearLayout.class);
    target.tvExpertAdvice = Utils.findRequiredViewAsType(source, R.id.tv_expert_advice, "field 'tvExpertAdvice'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.cdExpertAdvice = Utils.findRequiredViewAsType(source, R.id.cd_expert_advice, "field 'cdExpertAdvice'", CardView.class);
    target.tvLearnAdvice = Utils.findRequiredViewAsType(source, R.id.tv_learn_advice, "field 'tvLearnAdvice'", TextView.class);
    target.tvLearnName = Utils.findRequiredViewAsType(source, R.id.tv_learn_name, "field 'tvLearnName'", TextView.class);
    target.cdLearnAdvice = Utils.findRequiredViewAsType(source, R.id.cd_learn_advice, "field 'cdLearnAdvice'", CardView.class);
    // Last of the seven clickable views. Its saved reference completes the set cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_one_to_one, "field 'tvOneToOne' and method 'onViewClicked'");
    target.tvOneToOne = Utils.castView(view, R.id.tv_one_to_one, "field 'tvOneToOne'", TextView.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCamp = Utils.findRequiredViewAsType(source, R.id.recyclerView_camp, "field 'recyclerViewCamp'", RecyclerView.class);
    target.tvPersonalityTag = Utils.findRequiredViewAsType(source, R.id.tv_personality_tag, "field 'tvPersonalityTag'", TextView.class);
    target.llCamp = Utils.findRequiredViewAsType(source, R.id.ll_camp, "field 'llCamp'", LinearLayout.class);
    target.recyclerViewHrTest = Utils.findRequiredViewAsType(source, R.id.recyclerView_hr_test, "field 'recyclerViewHrTest'", RecyclerView.class);
    // Bound last, so a failure on any earlier id leaves this field unset as well.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fragment is still reachable
    // for the assignments below.
    CareerPlanDetail2Fragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so even if a later step throws, this binding no
    // longer counts as bound.
    this.target = null;

    // Only fields assigned in the constructor are cleared here; any other state the fragment holds
    // is left as it is.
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
    target.recyclerViewJiuxingScore = null;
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
    target.scrollView = null;

    // Each anonymous listener captures the fragment, so it is removed from its view; otherwise a
    // view that outlives the binding would keep the fragment reachable. The saved references are
    // then cleared, each pair in the same way.
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231048.setOnClickListener(null);
    // After this last pair, all seven saved views are null and every listener set in the
    // constructor has been removed.
    view2131231048 = null;
  }
}
