/*
 * Binds the experience screen's single text view into the activity after the base binding's views,
 * and nulls it before the base unbind; a second unbind throws.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class GainActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private GainActivity target;

  public GainActivity_ViewBinding(GainActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GainActivity_ViewBinding(GainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvGain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tvGain'", TextView.class);
  }

  @Override
  public void unbind() {
    GainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGain = null;

    super.unbind();
  }
}
