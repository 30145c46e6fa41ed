/*
 * Extends the header binding to also bind the target's linearLayout field to the view with id web,
 * and clears that field on unbind before handing over to the parent.
 */
package com.syrozo.common.abase.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.syrozo.common.R;

public class HryBaseAgentActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private HryBaseAgentActivity target;

  public HryBaseAgentActivity_ViewBinding(HryBaseAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HryBaseAgentActivity_ViewBinding(HryBaseAgentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a LinearLayout.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.web, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps its own copy of the target, so this double-unbind check runs before the parent's.
    HryBaseAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;

    super.unbind();
  }
}
