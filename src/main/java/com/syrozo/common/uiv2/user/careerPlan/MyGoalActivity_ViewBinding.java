/*
 * Connects MyGoalActivity's view fields to the views in its layout and sends clicks on eleven of
 * them to the activity's single onViewClicked handler. The constructor finds each view by id under
 * the source view, casts it to the field's widget type and assigns it to the activity. Clickable
 * views are also kept in this class's own fields so unbind can later detach their listeners. Three
 * views (tvThreeSalary, tvCurrentSalary, tvIndustry) are bound as fields only, with no click
 * handling. unbind may run once, and after it all of the activity's bound fields are null.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so super binds the base class's views first and super.unbind
 * releases them last.
 */
public class MyGoalActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyGoalActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener; views bound
   * without a click handler get no field here.
   */
  private View etUsernameView;
  private View etDreamView;
  private View etGoalFiveView;
  private View tvThreePostView;
  private View tvCurrentPostView;
  private View tvWorkCityView;
  private View tvWorkYearsView;
  private View tvEducationView;
  private View tvCompanyScaleView;
  private View rlIndustryView;
  private View tvTargetObstacleView;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole activity
   * window; this only finds the views once the activity's content view has been set.
   */
  public MyGoalActivity_ViewBinding(MyGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGoalActivity_ViewBinding(final MyGoalActivity target, View source) {
    // Superclass bindings come first, so the base activity's views are ready before this class's
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change to an incompatible
    // widget fails here at bind time rather than later.
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", TextView.class);
    etUsernameView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view to
    // onViewClicked, which has to tell the eleven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dream, "field 'etDream' and method 'onViewClicked'");
    target.etDream = Utils.castView(view, R.id.et_dream, "field 'etDream'", TextView.class);
    etDreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_goal_five, "field 'etGoalFive' and method 'onViewClicked'");
    target.etGoalFive = Utils.castView(view, R.id.et_goal_five, "field 'etGoalFive'", TextView.class);
    etGoalFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_post, "field 'tvThreePost' and method 'onViewClicked'");
    target.tvThreePost = Utils.castView(view, R.id.tv_three_post, "field 'tvThreePost'", TextView.class);
    tvThreePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no view field keeps it and unbind only nulls the activity's
    // field.
    target.tvThreeSalary = Utils.findRequiredViewAsType(source, R.id.tv_three_salary, "field 'tvThreeSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_current_post, "field 'tvCurrentPost' and method 'onViewClicked'");
    // Here the cast is to EditText rather than TextView; the same click handler is still attached.
    target.tvCurrentPost = Utils.castView(view, R.id.tv_current_post, "field 'tvCurrentPost'", EditText.class);
    tvCurrentPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentSalary = Utils.findRequiredViewAsType(source, R.id.tv_current_salary, "field 'tvCurrentSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_work_city, "field 'tvWorkCity' and method 'onViewClicked'");
    target.tvWorkCity = Utils.castView(view, R.id.tv_work_city, "field 'tvWorkCity'", TextView.class);
    tvWorkCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_years, "field 'tvWorkYears' and method 'onViewClicked'");
    target.tvWorkYears = Utils.castView(view, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    tvWorkYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_scale, "field 'tvCompanyScale' and method 'onViewClicked'");
    target.tvCompanyScale = Utils.castView(view, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    tvCompanyScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onViewClicked'");
    // The clickable element here is the RelativeLayout row, whereas tvIndustry, bound earlier, has
    // no listener of its own.
    target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target_obstacle, "field 'tvTargetObstacle' and method 'onViewClicked'");
    target.tvTargetObstacle = Utils.castView(view, R.id.tv_target_obstacle, "field 'tvTargetObstacle'", TextView.class);
    tvTargetObstacleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the activity's fields be cleared after this.target is nulled;
    // nulling first makes any repeated call throw instead of touching released views.
    MyGoalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of the layout being released.
    target.etUsername = null;
    target.etDream = null;
    target.etGoalFive = null;
    target.tvThreePost = null;
    target.tvThreeSalary = null;
    target.tvCurrentPost = null;
    target.tvCurrentSalary = null;
    target.tvWorkCity = null;
    target.tvWorkYears = null;
    target.tvEducation = null;
    target.tvIndustry = null;
    target.tvCompanyScale = null;
    target.rlIndustry = null;
    target.tvTargetObstacle = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the view's
    // link back to the activity.
    etUsernameView.setOnClickListener(null);
    etUsernameView = null;
    etDreamView.setOnClickListener(null);
    etDreamView = null;
    etGoalFiveView.setOnClickListener(null);
    etGoalFiveView = null;
    tvThreePostView.setOnClickListener(null);
    tvThreePostView = null;
    tvCurrentPostView.setOnClickListener(null);
    tvCurrentPostView = null;
    tvWorkCityView.setOnClickListener(null);
    tvWorkCityView = null;
    tvWorkYearsView.setOnClickListener(null);
    tvWorkYearsView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvCompanyScaleView.setOnClickListener(null);
    tvCompanyScaleView = null;
    rlIndustryView.setOnClickListener(null);
    rlIndustryView = null;
    tvTargetObstacleView.setOnClickListener(null);
    tvTargetObstacleView = null;

    // The base class is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
