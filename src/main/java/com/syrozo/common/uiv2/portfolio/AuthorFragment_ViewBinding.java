/*
 * Connects AuthorFragment's search box, search button and container fields to views in an inflated
 * layout and later clears them. The parent binding handles the base fragment's fields.
 */
package com.syrozo.common.uiv2.portfolio;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment_ViewBinding;

public class AuthorFragment_ViewBinding extends HryBaseRefreshFragment_ViewBinding {
  private AuthorFragment target;

  @UiThread
  public AuthorFragment_ViewBinding(AuthorFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the layout has no view with that id, or if the view is of
    // another class. The quoted name is only used in that error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSearch = null;
    target.container = null;

    super.unbind();
  }
}
