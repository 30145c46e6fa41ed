/*
 * Binds the single RecyclerView of SearchServiceListFragment's layout to its rlv field and clears
 * it on unbind.
 */
package com.syrozo.common.uiv2.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class SearchServiceListFragment_ViewBinding implements Unbinder {
  private SearchServiceListFragment target;

  @UiThread
  public SearchServiceListFragment_ViewBinding(SearchServiceListFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchServiceListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
