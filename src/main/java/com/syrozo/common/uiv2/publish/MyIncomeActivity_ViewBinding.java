/*
 * Connects MyIncomeActivity's annotated fields to views under a root view. It wires debounced
 * click listeners on three of them to the activity's onClick, and undoes all of it in unbind. The
 * constructor fills fields and listeners, and unbind must be called at most once afterwards.
 */
package com.syrozo.common.uiv2.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class MyIncomeActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private MyIncomeActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View changeBindView;
  private View withdrawalView;
  private View detailView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a TextView, with the quoted field name in the
    // message.
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    View view;
    // One lookup both fills the field and gets the click listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_change_bind, "field 'tvChangeBind' and method 'onClick'");
    target.tvChangeBind = Utils.castView(view, R.id.tv_change_bind, "field 'tvChangeBind'", TextView.class);
    changeBindView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tvCurrentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onClick'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDjLll = Utils.findRequiredViewAsType(source, R.id.tv_dj_lll, "field 'tvDjLll'", TextView.class);
    target.tvXzlHj = Utils.findRequiredViewAsType(source, R.id.tv_xzl_hj, "field 'tvXzlHj'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
    target.tvChangeBind = null;
    target.tvCurrentMoney = null;
    target.tvWithdrawal = null;
    target.tvTotalIncome = null;
    target.tvDetail = null;
    target.tvDjLll = null;
    target.tvXzlHj = null;

    // Detaching listeners keeps these views from holding the activity through their anonymous
    // listeners.
    changeBindView.setOnClickListener(null);
    changeBindView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    // The base class is cleared last, after this level's own fields.
    super.unbind();
  }
}
