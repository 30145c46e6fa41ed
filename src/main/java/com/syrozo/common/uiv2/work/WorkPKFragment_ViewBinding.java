/*
 * Binds WorkPKFragment's recyclerViewBottom to the R.id.recyclerView_bottom view in the given
 * layout, and nulls that field again on unbind.
 */
package com.syrozo.common.uiv2.work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class WorkPKFragment_ViewBinding implements Unbinder {
  private WorkPKFragment target;

  public WorkPKFragment_ViewBinding(WorkPKFragment target, View source) {
    this.target = target;

    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkPKFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBottom = null;
  }
}
