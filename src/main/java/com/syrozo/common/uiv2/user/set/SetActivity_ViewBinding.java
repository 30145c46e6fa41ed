/*
 * Binds views for `SetActivity`. It looks up each id in the source view, stores it in the
 * activity's field, and attaches debouncing click listeners that forward to `onViewClicked`. The
 * views that receive listeners are also kept here, so `unbind` can detach them and clear the
 * activity's fields. The activity-only constructor uses the window's decor view as the source, so
 * the layout must already be set. `unbind` works only once; a second call throws.
 */
package com.syrozo.common.uiv2.user.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class SetActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Set to null by `unbind`, which uses the null as its "already cleared" check.
   */
  private SetActivity target;

  /**
   * Kept only to detach click listeners in `unbind`; views bound without a listener are not kept
   * here.
   */
  private View rlCacheView;
  private View rlVersionView;
  private View rlPrivateView;
  private View accountCancellationView;
  private View rlAuthView;
  private View tvRemarkView;
  private View tvAboutView;
  private View tvExitView;
  private View tvChangePhoneView;
  private View tvPasswordView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Looks up views in the decor view, so `setContentView` must run before binding, which is the
    // order `onCreate` uses.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The "required" lookups throw with the given field description if the id is missing or has
    // the wrong type, instead of leaving the field null.
    target.svPush = Utils.findRequiredViewAsType(source, R.id.sv_push, "field 'svPush'", Switch.class);
    target.svRecommend = Utils.findRequiredViewAsType(source, R.id.sv_recommend, "field 'svRecommend'", Switch.class);
    target.svWifi = Utils.findRequiredViewAsType(source, R.id.sv_wifi, "field 'svWifi'", Switch.class);
    target.svPlay = Utils.findRequiredViewAsType(source, R.id.sv_play, "field 'svPlay'", Switch.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // `unbind`, and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    rlCacheView = view;
    // A debouncing listener ignores a further click that arrives before the pending one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "field 'rlPrivate' and method 'onViewClicked'");
    target.rlPrivate = Utils.castView(view, R.id.rl_private, "field 'rlPrivate'", RelativeLayout.class);
    rlPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_cancellation, "field 'tvAccountCancellation' and method 'onViewClicked'");
    target.tvAccountCancellation = Utils.castView(view, R.id.tv_account_cancellation, "field 'tvAccountCancellation'", TextView.class);
    accountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auth, "field 'rlAuth' and method 'onViewClicked'");
    target.rlAuth = Utils.castView(view, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids are click targets only, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_remark, "method 'onViewClicked'");
    tvRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    tvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "method 'onViewClicked'");
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before anything else, so a repeated call fails at the null check
    // rather than partly unbinding twice.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once bindings are cleared.
    target.svPush = null;
    target.svRecommend = null;
    target.svWifi = null;
    target.svPlay = null;
    target.tvVersion = null;
    target.tvCache = null;
    target.rlCache = null;
    target.rlVersion = null;
    target.rlPrivate = null;
    target.tvAuthStatus = null;
    target.tvAccountCancellation = null;
    target.tvUrl = null;
    target.rlAuth = null;

    // Each kept view loses its listener, which held `target`, and then its reference here.
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlPrivateView.setOnClickListener(null);
    rlPrivateView = null;
    accountCancellationView.setOnClickListener(null);
    accountCancellationView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
