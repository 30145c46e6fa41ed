/*
 * Binds the views of the IndustryDataActivity layout into the activity's fields, sends clicks on
 * two rows to its onViewClicked handler, and undoes all of this on unbind. The two-argument
 * constructor looks up each id in the source view, checks its type and stores it on the target;
 * the one-argument form uses the activity window's decor view as the source. The two clickable
 * rows are also kept in this object so unbind can remove their listeners. unbind may run only
 * once: it nulls the target's view fields and then hands off to the base binding.
 */
package com.syrozo.common.uiv2.work;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class IndustryDataActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected and
   * how this binding stops holding the activity.
   */
  private IndustryDataActivity target;

  /**
   * The rows years and income are also kept here, apart from the target's fields, so unbind can
   * still remove their listeners after it has nulled target.rlYears and target.rlIncome.
   */
  private View viewRlYears;

  private View viewRlIncome;

  /**
   * The lookups search the whole window, so the activity's content view must already be set when
   * this runs.
   */
  public IndustryDataActivity_ViewBinding(IndustryDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustryDataActivity_ViewBinding(final IndustryDataActivity target, View source) {
    // The base binding runs first, so the base class's fields are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable row: it is found once as a plain View, cast for the field, saved
    // for unbind and given a listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", EditText.class);
    // If the id is missing, findRequiredView throws an exception that names both the field and the
    // click method, so a layout without rl_years fails when binding rather than later on a click.
    view = Utils.findRequiredView(source, R.id.rl_years, "field 'rlYears' and method 'onViewClicked'");
    // castView reuses the view found above, checks it against RelativeLayout, and fails with the
    // field name if the type does not match.
    target.rlYears = Utils.castView(view, R.id.rl_years, "field 'rlYears'", RelativeLayout.class);
    viewRlYears = view;
    // DebouncingOnClickListener merges rapid repeat taps into one call, so onViewClicked is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both rows call the same handler with the clicked view, so the activity has to tell them
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are bound as fields only, with no listener. Each declared class must
    // match the layout, or the lookup throws when binding.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onViewClicked'");
    target.rlIncome = Utils.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    viewRlIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", EditText.class);
    target.rlProfit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'rlProfit'", RelativeLayout.class);
    target.tvYearPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_year_people_num, "field 'tvYearPeopleNum'", EditText.class);
    target.rlYearPeopleNum = Utils.findRequiredViewAsType(source, R.id.rl_year_people_num, "field 'rlYearPeopleNum'", RelativeLayout.class);
    // The per-income and per-profit values, like the other derived values below, are checked as
    // TextView and not as EditText. A change to either type in the layout must be mirrored here.
    target.tvPerIncome = Utils.findRequiredViewAsType(source, R.id.tv_per_income, "field 'tvPerIncome'", TextView.class);
    target.rlPerIncome = Utils.findRequiredViewAsType(source, R.id.rl_per_income, "field 'rlPerIncome'", RelativeLayout.class);
    target.tvPerProfit = Utils.findRequiredViewAsType(source, R.id.tv_per_profit, "field 'tvPerProfit'", TextView.class);
    target.rlPerProfit = Utils.findRequiredViewAsType(source, R.id.rl_per_profit, "field 'rlPerProfit'", RelativeLayout.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", EditText.class);
    target.rlSalesVolume = Utils.findRequiredViewAsType(source, R.id.rl_sales_volume, "field 'rlSalesVolume'", RelativeLayout.class);
    target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", EditText.class);
    target.rlGrossProfit = Utils.findRequiredViewAsType(source, R.id.rl_gross_profit, "field 'rlGrossProfit'", RelativeLayout.class);
    target.tvPayCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_total, "field 'tvPayCostTotal'", EditText.class);
    target.rlPayCostTotal = Utils.findRequiredViewAsType(source, R.id.rl_pay_cost_total, "field 'rlPayCostTotal'", RelativeLayout.class);
    target.tvWages = Utils.findRequiredViewAsType(source, R.id.tv_wages, "field 'tvWages'", EditText.class);
    target.rlWages = Utils.findRequiredViewAsType(source, R.id.rl_wages, "field 'rlWages'", RelativeLayout.class);
    target.tvPayCostGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_gross_profit, "field 'tvPayCostGrossProfit'", TextView.class);
    target.rlPayCostGrossProfit = Utils.findRequiredViewAsType(source, R.id.rl_pay_cost_gross_profit, "field 'rlPayCostGrossProfit'", RelativeLayout.class);
    target.tvPayCostSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_sales_volume, "field 'tvPayCostSalesVolume'", TextView.class);
    target.rlPayCostSalesVolume = Utils.findRequiredViewAsType(source, R.id.rl_pay_cost_sales_volume, "field 'rlPayCostSalesVolume'", RelativeLayout.class);
    target.tvMonthPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_month_people_num, "field 'tvMonthPeopleNum'", EditText.class);
    // The field and the id both keep this spelling, so a rename has to change both together.
    target.rlMontnPeopleNum = Utils.findRequiredViewAsType(source, R.id.rl_montn_people_num, "field 'rlMontnPeopleNum'", RelativeLayout.class);
    target.tvHumanCost = Utils.findRequiredViewAsType(source, R.id.tv_human_cost, "field 'tvHumanCost'", TextView.class);
    target.rlHumanCost = Utils.findRequiredViewAsType(source, R.id.rl_human_cost, "field 'rlHumanCost'", RelativeLayout.class);
    target.tvPerWages = Utils.findRequiredViewAsType(source, R.id.tv_per_wages, "field 'tvPerWages'", TextView.class);
    target.rlPerWages = Utils.findRequiredViewAsType(source, R.id.rl_per_wages, "field 'rlPerWages'", RelativeLayout.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rl_source, "field 'rlSource'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndustryDataActivity target = this.target;
    // A second call throws at once instead of nulling fields on an activity that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so this binding no longer refers to the activity even if
    // a later step fails.
    this.target = null;

    // Nulling every field drops the activity's references to this view hierarchy after unbinding.
    target.tvName = null;
    target.rlCompanyName = null;
    target.tvYears = null;
    target.rlYears = null;
    target.tvIncome = null;
    target.rlIncome = null;
    target.tvProfit = null;
    target.rlProfit = null;
    target.tvYearPeopleNum = null;
    target.rlYearPeopleNum = null;
    target.tvPerIncome = null;
    target.rlPerIncome = null;
    target.tvPerProfit = null;
    target.rlPerProfit = null;
    target.tvSalesVolume = null;
    target.rlSalesVolume = null;
    target.tvGrossProfit = null;
    target.rlGrossProfit = null;
    target.tvPayCostTotal = null;
    target.rlPayCostTotal = null;
    target.tvWages = null;
    target.rlWages = null;
    target.tvPayCostGrossProfit = null;
    target.rlPayCostGrossProfit = null;
    target.tvPayCostSalesVolume = null;
    target.rlPayCostSalesVolume = null;
    target.tvMonthPeopleNum = null;
    target.rlMontnPeopleNum = null;
    target.tvHumanCost = null;
    target.rlHumanCost = null;
    target.tvPerWages = null;
    target.rlPerWages = null;
    target.tvSource = null;
    target.rlSource = null;

    // The anonymous listeners capture target, so they are removed from the saved views. Without
    // this step the views would keep the activity reachable.
    viewRlYears.setOnClickListener(null);
    viewRlYears = null;
    viewRlIncome.setOnClickListener(null);
    viewRlIncome = null;

    // The base binding clears its own fields last, after this class's fields are gone.
    super.unbind();
  }
}
