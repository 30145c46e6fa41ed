/*
 * Binds the thirteen views declared with @BindView in IntroSingleFragment onto its fields, and
 * clears them on unbind; ButterKnife.bind in that fragment's onCreateView produces this object.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.widget.StrikethroughTextView;

public class IntroSingleFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which uses it to detect a repeated call.
   */
  private IntroSingleFragment target;

  /**
   * Each lookup finds the view by id and casts it to the stated type. A missing view or a wrong
   * type makes ButterKnife throw, naming the field from the quoted text, so the fragment's layout
   * must contain all thirteen ids.
   */
  public IntroSingleFragment_ViewBinding(IntroSingleFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_price_old has to be a StrikethroughTextView for this cast to succeed.
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", StrikethroughTextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCampStartTime = Utils.findRequiredViewAsType(source, R.id.tv_camp_start_time, "field 'tvCampStartTime'", TextView.class);
    target.llCampTime = Utils.findRequiredViewAsType(source, R.id.ll_camp_time, "field 'llCampTime'", LinearLayout.class);
    target.tvCoupon1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_1, "field 'tvCoupon1'", TextView.class);
    target.llQuanli = Utils.findRequiredViewAsType(source, R.id.ll_quanli, "field 'llQuanli'", LinearLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroSingleFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code running after onDestroyView must
    // not use them.
    target.tvName = null;
    target.tvTeacher = null;
    target.tvIntro = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvPriceTag = null;
    target.ivDownload = null;
    target.llPrice = null;
    target.tvCampStartTime = null;
    target.llCampTime = null;
    target.tvCoupon1 = null;
    target.llQuanli = null;
    target.tvBuyNum = null;
  }
}
