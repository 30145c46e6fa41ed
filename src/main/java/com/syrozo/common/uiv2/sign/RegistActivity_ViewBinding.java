/*
 * Connects RegistActivity's annotated fields and its click handler to the views of its layout. The
 * constructor first lets the base binding bind its own views through super(target, source). It
 * then looks up each view by id, casts it to the field's type, and gives every clickable view a
 * debouncing listener that forwards to target.onClick. The views that get listeners are also kept
 * in fields here. unbind reverses this work: it clears the activity's fields and the listeners,
 * then hands over to the base binding.
 */
package com.syrozo.common.uiv2.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;
import com.syrozo.common.abase.utils.widgets.widget.HryunTextInputEditText;

public class RegistActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private RegistActivity target;

  /**
   * Kept only so that unbind can detach the listeners set on these views.
   */
  private View tvGetcodeView;
  private View ivShowpwdView;
  private View btnRegistView;
  private View tvLoginView;
  private View tvServiceView;
  private View tvPrivateView;
  private View ivHeadBackView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Without an explicit root the activity's decor view is searched, so setContentView must have
    // run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has a different type, instead of leaving the field null.
    target.llLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_login_container, "field 'llLoginContainer'", LinearLayout.class);
    target.llServerContainer = Utils.findRequiredViewAsType(source, R.id.ll_server_container, "field 'llServerContainer'", LinearLayout.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", HryunTextInputEditText.class);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.ti_phone, "field 'tiPhone'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", HryunTextInputEditText.class);
    target.tiCode = Utils.findRequiredViewAsType(source, R.id.ti_code, "field 'tiCode'", TextInputLayout.class);
    // Each view bound to onClick is found once and then used both for the field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // DebouncingOnClickListener drops clicks that come right after another handled click, so a
    // double tap on submit or get-code reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", HryunTextInputEditText.class);
    target.tiPwd = Utils.findRequiredViewAsType(source, R.id.ti_pwd, "field 'tiPwd'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_showpwd, "field 'ivShowpwd' and method 'onClick'");
    target.ivShowpwd = Utils.castView(view, R.id.iv_showpwd, "field 'ivShowpwd'", ImageView.class);
    ivShowpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onClick'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onClick'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbService = Utils.findRequiredViewAsType(source, R.id.cb_service, "field 'cbService'", CheckBox.class);
    // The back icon has no field here; it is only wired to onClick, which finishes the activity
    // for this id.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onClick'");
    ivHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.llLoginContainer = null;
    target.llServerContainer = null;
    target.rlPwd = null;
    target.etPhone = null;
    target.tiPhone = null;
    target.etCode = null;
    target.tiCode = null;
    target.tvGetcode = null;
    target.etPwd = null;
    target.tiPwd = null;
    target.ivShowpwd = null;
    target.btnRegist = null;
    target.tvLogin = null;
    target.tvService = null;
    target.tvPrivate = null;
    target.cbService = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through their callbacks.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    ivShowpwdView.setOnClickListener(null);
    ivShowpwdView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    ivHeadBackView.setOnClickListener(null);
    ivHeadBackView = null;

    // The base binding is released last, after this class's own bindings.
    super.unbind();
  }
}
