/*
 * ButterKnife binding that finds four required header views in the source view and sends clicks on
 * each to the target's onClick2 through a debouncing listener. It keeps the view references so
 * unbind can detach the listeners. Binding happens in the constructor, and unbind may be called
 * only once.
 */
package com.syrozo.common.abase.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class HryBaseActivity_ViewBinding implements Unbinder {
  private HryBaseActivity target;

  private View viewHeadBack;

  private View viewHeadActionText;

  private View viewHeadAction;

  private View viewHeadAction1;

  public HryBaseActivity_ViewBinding(HryBaseActivity target) {
    // Uses the window's decor view as the source, so the header views are searched across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HryBaseActivity_ViewBinding(final HryBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so any layout bound to this target
    // must contain all four header views.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onClick2'");
    viewHeadBack = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // calls onClick2 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_action, "method 'onClick2'");
    viewHeadActionText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_action, "method 'onClick2'");
    viewHeadAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_action_1, "method 'onClick2'");
    viewHeadAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadActionText.setOnClickListener(null);
    viewHeadActionText = null;
    viewHeadAction.setOnClickListener(null);
    viewHeadAction = null;
    viewHeadAction1.setOnClickListener(null);
    viewHeadAction1 = null;
  }
}
