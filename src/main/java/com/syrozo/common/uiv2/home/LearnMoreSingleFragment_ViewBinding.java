/*
 * Connects LearnMoreSingleFragment's annotated fields and its click method to the inflated view.
 * The constructor looks up tv_type, et_search and tv_search and sends clicks on tv_type and
 * tv_search to onViewClicked through a debouncing listener. unbind undoes each step and then hands
 * off to the base binding.
 */
package com.syrozo.common.uiv2.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment_ViewBinding;

public class LearnMoreSingleFragment_ViewBinding extends HryBaseRefreshFragment_ViewBinding {
  private LearnMoreSingleFragment target;

  private View tvTypeView;
  private View tvSearchView;

  public LearnMoreSingleFragment_ViewBinding(LearnMoreSingleFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_search has no field, so only its view is kept, for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearnMoreSingleFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.etSearch = null;

    // Removing the listeners stops the views from holding on to the fragment through them.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // The base class then unbinds its own views.
    super.unbind();
  }
}
