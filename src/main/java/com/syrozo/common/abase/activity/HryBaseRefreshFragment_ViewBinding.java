/*
 * ButterKnife view binding for HryBaseRefreshFragment. The constructor fills the fragment's
 * swipeLayout and listview fields from the given root view. unbind nulls them and may only be
 * called once.
 */
package com.syrozo.common.abase.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

/**
 * Binds swipe_layout and listview of a refresh list; subclass bindings call super first.
 */
public class HryBaseRefreshFragment_ViewBinding implements Unbinder {
  private HryBaseRefreshFragment target;

  @UiThread
  public HryBaseRefreshFragment_ViewBinding(HryBaseRefreshFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, so the fragment's
    // layout must contain both views.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HryBaseRefreshFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.listview = null;
  }
}
