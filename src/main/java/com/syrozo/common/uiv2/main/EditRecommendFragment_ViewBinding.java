/*
 * Connects the fragment's view fields and its confirm click handler to the inflated layout, and
 * undoes this on unbind. The constructor looks up both RecyclerViews and the confirm TextView and
 * fails if any of them is missing. Confirm clicks go to onViewClicked through a debouncing
 * listener. unbind clears the fields and the listener and may run only once.
 */
package com.syrozo.common.uiv2.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class EditRecommendFragment_ViewBinding implements Unbinder {
  private EditRecommendFragment target;

  /**
   * Keeps the confirm view so unbind can later remove its click listener.
   */
  private View view7f090143;

  @UiThread
  public EditRecommendFragment_ViewBinding(final EditRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewInterest = Utils.findRequiredViewAsType(source, R.id.recyclerView_interest, "field 'recyclerViewInterest'", RecyclerView.class);
    target.recyclerViewWork = Utils.findRequiredViewAsType(source, R.id.recyclerView_work, "field 'recyclerViewWork'", RecyclerView.class);
    // findRequiredView throws, naming the field and method in its message, if the layout has no
    // confirm view.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view7f090143 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditRecommendFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewInterest = null;
    target.recyclerViewWork = null;
    target.confirm = null;

    // Removing the listener stops the view from keeping a reference back to the fragment.
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
