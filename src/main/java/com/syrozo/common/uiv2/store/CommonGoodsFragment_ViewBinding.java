/*
 * Attaches CommonGoodsFragment's category bar and label to the inflated view, on top of the base
 * fragment's bindings, and detaches them again on unbind.
 */
package com.syrozo.common.uiv2.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment_ViewBinding;

public class CommonGoodsFragment_ViewBinding extends HryBaseRefreshFragment_ViewBinding {
  private CommonGoodsFragment target;

  @UiThread
  public CommonGoodsFragment_ViewBinding(CommonGoodsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another class, naming the field
    // in the message.
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonGoodsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCategory = null;
    target.tvCategory = null;

    super.unbind();
  }
}
