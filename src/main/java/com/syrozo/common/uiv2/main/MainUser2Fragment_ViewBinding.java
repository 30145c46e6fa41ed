/*
 * Wires the views of a user-profile fragment's layout into the fields of a MainUser2Fragment, and
 * later undoes that wiring. The constructor looks up each view by resource id in the given root
 * view, casts it to the field's type and assigns it. Six of those views also get a click listener
 * that forwards to the fragment's onViewClicked. The View references kept in this class exist only
 * so that unbind can detach those listeners. unbind must run once, after the constructor, and
 * clears every field the constructor set, so the fragment no longer holds its views.
 */
package com.syrozo.common.uiv2.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class MainUser2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. unbind sets this to null, which marks the binding as
   * used up.
   */
  private MainUser2Fragment target;

  /**
   * Kept only so unbind can remove the click listener from this view. The other View fields below
   * serve the same purpose for their views.
   */
  private View ivSetView;

  private View rlMsgView;

  private View ivAvatarView;

  private View tvNameView;

  private View llAfterLoginView;

  private View tvStudentIdCardView;

  /**
   * Must run on the main thread because it touches views and sets listeners. A missing id, or a
   * view of the wrong class, makes the lookup throw at once with the quoted field description in
   * its message, so a layout change fails here rather than as a null later on.
   */
  @UiThread
  public MainUser2Fragment_ViewBinding(final MainUser2Fragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the raw View
    // is also needed, to attach a listener and keep it in ivSetView.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap does not run onViewClicked twice. All six clickable views share
    // this one handler, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", FrameLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept in this class.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.flAvatar = Utils.findRequiredViewAsType(source, R.id.fl_avatar, "field 'flAvatar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llLoginRegister = Utils.findRequiredViewAsType(source, R.id.ll_login_register, "field 'llLoginRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_after_login, "field 'llAfterLogin' and method 'onViewClicked'");
    target.llAfterLogin = Utils.castView(view, R.id.ll_after_login, "field 'llAfterLogin'", LinearLayout.class);
    llAfterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvWorkYear = Utils.findRequiredViewAsType(source, R.id.tv_work_year, "field 'tvWorkYear'", TextView.class);
    target.tvWorkPosition = Utils.findRequiredViewAsType(source, R.id.tv_work_position, "field 'tvWorkPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_student_id_card, "field 'tvStudentIdCard' and method 'onViewClicked'");
    target.tvStudentIdCard = Utils.castView(view, R.id.tv_student_id_card, "field 'tvStudentIdCard'", TextView.class);
    tvStudentIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three lists, the refresh layout and the remaining views are only bound here; filling
    // them and listening to them is left to the fragment.
    target.recyclerViewCaiwu = Utils.findRequiredViewAsType(source, R.id.recyclerView_caiwu, "field 'recyclerViewCaiwu'", RecyclerView.class);
    target.recyclerViewStudy = Utils.findRequiredViewAsType(source, R.id.recyclerView_study, "field 'recyclerViewStudy'", RecyclerView.class);
    target.recyclerViewOther = Utils.findRequiredViewAsType(source, R.id.recyclerView_other, "field 'recyclerViewOther'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  /**
   * Releases the views in two steps: first it nulls every bound field on the fragment, then it
   * detaches the six click listeners so the views stop calling into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainUser2Fragment target = this.target;
    // A second call finds target already null and throws, so callers must call unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind fails the check above.
    this.target = null;

    target.ivSet = null;
    target.ivMsg = null;
    target.tvMsgNum = null;
    target.rlMsg = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.flAvatar = null;
    target.tvName = null;
    target.tvType = null;
    target.llLoginRegister = null;
    target.llAfterLogin = null;
    target.tvUsername = null;
    target.tvWorkYear = null;
    target.tvWorkPosition = null;
    target.tvStudentIdCard = null;
    target.recyclerViewCaiwu = null;
    target.recyclerViewStudy = null;
    target.recyclerViewOther = null;
    target.swipeLayout = null;
    target.ivVipTag = null;
    target.llIntegral = null;
    target.tvIntegral = null;
    target.tvCompanyName = null;

    // Removing the listener drops the anonymous listener object, which holds a reference to the
    // fragment, from the view.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llAfterLoginView.setOnClickListener(null);
    llAfterLoginView = null;
    tvStudentIdCardView.setOnClickListener(null);
    tvStudentIdCardView = null;
  }
}
