/*
 * Binds UserInviteActivity's list, code text and two tip texts after the base activity binding has
 * bound its own views. unbind works in reverse order: this class's fields first, then the base
 * class.
 */
package com.syrozo.common.uiv2.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;
import com.syrozo.common.widget.recyclerGallery.SpeedRecyclerView;

public class UserInviteActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private UserInviteActivity target;

  @UiThread
  public UserInviteActivity_ViewBinding(UserInviteActivity target) {
    // Without an explicit source view, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInviteActivity_ViewBinding(UserInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SpeedRecyclerView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tv_code = null;
    target.tvTips1 = null;
    target.tvTips2 = null;

    // The base unbind runs last, after target is cleared here, so a repeated call throws before
    // reaching it.
    super.unbind();
  }
}
