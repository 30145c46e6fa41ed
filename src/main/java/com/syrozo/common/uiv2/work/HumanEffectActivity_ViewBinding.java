/*
 * Connects a HumanEffectActivity to the views of its layout: the constructor finds each view by id
 * under a root view, casts it and stores it in the matching activity field. It also gives the year
 * and save views click listeners that forward to target.onViewClicked. unbind undoes this in
 * reverse and can run only once per binding, because the cleared target marks the binding as
 * spent.
 */
package com.syrozo.common.uiv2.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class HumanEffectActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Held only so unbind can null the activity's fields; set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private HumanEffectActivity target;

  /**
   * Kept separately from the activity's field so unbind can still detach the click listener after
   * it has nulled target.tvYear.
   */
  private View tvYearView;

  private View tvSaveView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public HumanEffectActivity_ViewBinding(HumanEffectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has the
   * wrong type; the quoted string names the field in that error message.
   */
  public HumanEffectActivity_ViewBinding(final HumanEffectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerViewYear = Utils.findRequiredViewAsType(source, R.id.recyclerView_year, "field 'recyclerViewYear'", RecyclerView.class);
    View view;
    // The view is fetched once and used both as the field value and as the listener host, so both
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", EditText.class);
    tvYearView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the rest to doClick, which
    // hands the clicked view to the activity's shared onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", EditText.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", EditText.class);
    target.tvPerPeople = Utils.findRequiredViewAsType(source, R.id.tv_per_people, "field 'tvPerPeople'", EditText.class);
    target.tvPerIncome = Utils.findRequiredViewAsType(source, R.id.tv_per_income, "field 'tvPerIncome'", TextView.class);
    target.tvPerProfit = Utils.findRequiredViewAsType(source, R.id.tv_per_profit, "field 'tvPerProfit'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", EditText.class);
    target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", EditText.class);
    target.tvTotalSalaryCost = Utils.findRequiredViewAsType(source, R.id.tv_total_salary_cost, "field 'tvTotalSalaryCost'", EditText.class);
    target.tvEmployeeWages = Utils.findRequiredViewAsType(source, R.id.tv_employee_wages, "field 'tvEmployeeWages'", EditText.class);
    target.tvPayCostGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_gross_profit, "field 'tvPayCostGrossProfit'", TextView.class);
    target.tvPayCostSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_sales_volume, "field 'tvPayCostSalesVolume'", TextView.class);
    target.tvMonthPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_month_people_num, "field 'tvMonthPeopleNum'", EditText.class);
    target.tvHumanCost = Utils.findRequiredViewAsType(source, R.id.tv_human_cost, "field 'tvHumanCost'", TextView.class);
    target.tvPerWages = Utils.findRequiredViewAsType(source, R.id.tv_per_wages, "field 'tvPerWages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.iv04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv04'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The copy in a local lets the fields be cleared through it after this.target is nulled; the
    // null check makes a repeated unbind fail fast.
    HumanEffectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewYear = null;
    target.tvYear = null;
    target.tvIncome = null;
    target.tvProfit = null;
    target.tvPerPeople = null;
    target.tvPerIncome = null;
    target.tvPerProfit = null;
    target.tvSalesVolume = null;
    target.tvGrossProfit = null;
    target.tvTotalSalaryCost = null;
    target.tvEmployeeWages = null;
    target.tvPayCostGrossProfit = null;
    target.tvPayCostSalesVolume = null;
    target.tvMonthPeopleNum = null;
    target.tvHumanCost = null;
    target.tvPerWages = null;
    target.tvSave = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, whose fields were
    // already nulled above.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // Called last, so the base binding clears its own views only after this subclass is finished.
    super.unbind();
  }
}
