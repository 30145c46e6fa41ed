/*
 * Connects a ChangePhoneActivity's view fields to views in its layout and sends clicks on four of
 * them to the activity's onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view. The two-argument constructor runs the parent
 * binding first and looks up each required view by id. It also keeps the four clickable views in
 * its own fields so their listeners can be removed later. unbind may run only once; it drops the
 * activity reference, nulls every bound field, detaches the listeners and then lets the parent
 * clean up.
 */
package com.syrozo.common.uiv2.user.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class ChangePhoneActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private ChangePhoneActivity target;

  /**
   * The four clickable views are also kept here, apart from the activity's fields, so unbind can
   * still reach them to detach listeners after those fields are nulled.
   */
  private View tvGetSmsCode1View;
  private View tvGetSmsCodeView;
  private View tvSubmitView;
  private View ivShowpwdView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the whole window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    // The parent binding runs first and binds its own fields from the same source view.
    super(target, source);

    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    target.etSms1 = Utils.findRequiredViewAsType(source, R.id.et_sms_1, "field 'etSms1'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPwd'", EditText.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code_1, "field 'tvGetSmsCode1' and method 'onViewClicked'");
    target.tvGetSmsCode1 = Utils.castView(view, R.id.tv_get_sms_code_1, "field 'tvGetSmsCode1'", TextView.class);
    tvGetSmsCode1View = view;
    // Each anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four clickable views call the same onViewClicked, which has to tell them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showpwd, "field 'ivShowpwd' and method 'onViewClicked'");
    target.ivShowpwd = Utils.castView(view, R.id.iv_showpwd, "field 'ivShowpwd'", ImageView.class);
    ivShowpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind, or one after the first has finished, fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is marked as spent even if a later step
    // throws.
    this.target = null;

    target.tvNum = null;
    target.tvCurrentPhone = null;
    target.etPhone = null;
    target.etSms = null;
    target.etSms1 = null;
    target.etPwd = null;
    target.tvGetSmsCode1 = null;
    target.tvGetSmsCode = null;
    target.tvSubmit = null;
    target.ivShowpwd = null;
    target.llFirst = null;
    target.llSecond = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener.
    tvGetSmsCode1View.setOnClickListener(null);
    tvGetSmsCode1View = null;
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivShowpwdView.setOnClickListener(null);
    ivShowpwdView = null;

    // The parent is unbound last, after this class has released everything it set up.
    super.unbind();
  }
}
