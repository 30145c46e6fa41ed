/*
 * Attaches AuthorPortfolioFragment's avatar and three header text views to an inflated layout and
 * detaches them again. The base fragment's own views go to the parent binding first.
 */
package com.syrozo.common.uiv2.portfolio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment_ViewBinding;

public class AuthorPortfolioFragment_ViewBinding extends HryBaseRefreshFragment_ViewBinding {
  private AuthorPortfolioFragment target;

  @UiThread
  public AuthorPortfolioFragment_ViewBinding(AuthorPortfolioFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required. A missing id or a view of another class fails here, with the field
    // named in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorPortfolioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw rather than run twice.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPostName = null;
    target.tvNum = null;

    super.unbind();
  }
}
