/*
 * Binds the detail screen's views. After the base binding runs, each required view is looked up by
 * id under the given root, cast to its type and stored in the matching activity field. unbind
 * reverses this by nulling the same fields before letting the base class clear its own part.
 */
package com.syrozo.common.uiv2.portfolio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class PackPortfolioDetailActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private PackPortfolioDetailActivity target;

  @UiThread
  public PackPortfolioDetailActivity_ViewBinding(PackPortfolioDetailActivity target) {
    // With no root given, the window's decor view is used, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackPortfolioDetailActivity_ViewBinding(PackPortfolioDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackPortfolioDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.tvShare = null;
    target.llBuy = null;

    super.unbind();
  }
}
