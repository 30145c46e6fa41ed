/*
 * Fills MyPublishActivity's tab layout and view pager from a root view, and clears both in unbind,
 * which may run only once.
 */
package com.syrozo.common.uiv2.publish;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class MyPublishActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private MyPublishActivity target;

  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
    super(target, source);

    this.target = target;

    // The layout id is tab, but the field is tablayout. Missing views or wrong types throw at bind
    // time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPublishActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;

    super.unbind();
  }
}
