/*
 * Binds the views of a Pay2Activity layout into that activity's fields and sends clicks on eleven
 * of those views to the activity's single onClick method. The constructor first lets the base
 * binding do its own work, then looks up each view by resource id. For each clickable view it also
 * keeps a private reference, so the listener can be detached later. unbind reverses all of this:
 * it nulls every bound field on the activity, detaches and drops the listeners, and finally calls
 * the base unbind. It can succeed only once per binding instance.
 */
package com.syrozo.common.uiv2.store.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class Pay2Activity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private Pay2Activity target;

  /**
   * Each of the untyped View fields keeps a clickable view so unbind can remove its listener. The
   * activity's typed fields are nulled first, so these are the only remaining handles.
   */
  private View btnPayView;

  private View rlWxPayView;

  private View rlAliPayView;

  private View rlCouponView;

  private View rlYunbiPayView;

  /**
   * Holds the view bound to ll_zy, the same view the activity receives as llZy.
   */
  private View zyRowView;

  private View llGbView;

  private View rlOrgView;

  private View llCloudPlatformView;

  private View llCoeLibraryView;

  private View llCampView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below will throw.
   */
  public Pay2Activity_ViewBinding(Pay2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base binding attaches its own views before any of this activity's
   * views are looked up.
   */
  public Pay2Activity_ViewBinding(final Pay2Activity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // Reused scratch variable that receives each clickable view before it is cast and stored.
    View view;
    // The view is found once untyped, cast to TextView for the activity field, and the same
    // untyped instance is kept in btnPayView for the listener.
    target.btnPay = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'"), R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // the current one, so a rapid double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view below calls this same target.onClick, which has to tell the sources
        // apart by the id of v.
        target.onClick(v);
      }
    });
    target.rlWxPay = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay' and method 'onClick'"), R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    rlWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlAliPay = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onClick'"), R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlCoupon = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'"), R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    target.ivYunbi = Utils.findRequiredViewAsType(source, R.id.iv_yunbi, "field 'ivYunbi'", ImageView.class);
    target.ivZy = Utils.findRequiredViewAsType(source, R.id.iv_zy, "field 'ivZy'", ImageView.class);
    target.ivGb = Utils.findRequiredViewAsType(source, R.id.iv_gb, "field 'ivGb'", ImageView.class);
    target.rlYunbiPay = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_yunbi_pay, "field 'rlYunbiPay' and method 'onClick'"), R.id.rl_yunbi_pay, "field 'rlYunbiPay'", RelativeLayout.class);
    rlYunbiPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as RelativeLayout despite the ll prefix, so the activity's field must accept a
    // RelativeLayout or the cast fails at bind time.
    target.llOfflineCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_offline_course_info, "field 'llOfflineCourseInfo'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBuyMode = Utils.findRequiredViewAsType(source, R.id.ll_buy_mode, "field 'llBuyMode'", LinearLayout.class);
    // Clickable row for ll_zy. Its listener handle is kept in zyRowView rather than under a name
    // matching the field.
    target.llZy = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_zy, "field 'llZy' and method 'onClick'"), R.id.ll_zy, "field 'llZy'", LinearLayout.class);
    zyRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGb = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_gb, "field 'llGb' and method 'onClick'"), R.id.ll_gb, "field 'llGb'", LinearLayout.class);
    llGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'", LinearLayout.class);
    target.recyclerViewCloudPlatform = Utils.findRequiredViewAsType(source, R.id.recyclerView_cloud_platform, "field 'recyclerViewCloudPlatform'", RecyclerView.class);
    target.recyclerViewCoeLibrary = Utils.findRequiredViewAsType(source, R.id.recyclerView_coe_library, "field 'recyclerViewCoeLibrary'", RecyclerView.class);
    target.rlOrg = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_org, "field 'rlOrg' and method 'onClick'"), R.id.rl_org, "field 'rlOrg'", RelativeLayout.class);
    rlOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvLibraryName = Utils.findRequiredViewAsType(source, R.id.tv_library_name, "field 'tvLibraryName'", TextView.class);
    target.tvCampName = Utils.findRequiredViewAsType(source, R.id.tv_camp_name, "field 'tvCampName'", TextView.class);
    target.tvCampPrice = Utils.findRequiredViewAsType(source, R.id.tv_camp_price, "field 'tvCampPrice'", TextView.class);
    // The three title ids differ only by their uppercase suffix, and each must exist in the layout
    // or binding throws.
    target.tvTitleA = Utils.findRequiredViewAsType(source, R.id.tv_title_A, "field 'tvTitleA'", TextView.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_B, "field 'tvTitleB'", TextView.class);
    target.tvTitleC = Utils.findRequiredViewAsType(source, R.id.tv_title_C, "field 'tvTitleC'", TextView.class);
    target.llCloudPlatform = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_cloud_platform, "field 'llCloudPlatform' and method 'onClick'"), R.id.ll_cloud_platform, "field 'llCloudPlatform'", LinearLayout.class);
    llCloudPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCoeLibrary = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_coe_library, "field 'llCoeLibrary' and method 'onClick'"), R.id.ll_coe_library, "field 'llCoeLibrary'", LinearLayout.class);
    llCoeLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last clickable view. Adding another one means adding a handle field, a listener here, and a
    // matching detach in unbind.
    target.llCamp = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_camp, "field 'llCamp' and method 'onClick'"), R.id.ll_camp, "field 'llCamp'", LinearLayout.class);
    llCampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners. After this the activity must not touch
   * any of these fields.
   */
  @Override
  public void unbind() {
    Pay2Activity target = this.target;
    // A second call finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below, while the binding itself
    // stops referencing it.
    this.target = null;

    // Nulling lets the old view tree be collected and makes any later access to these fields fail
    // fast with a null reference.
    target.ivPic = null;
    target.tvSubject = null;
    target.tvTeacher = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvAlipay = null;
    target.tvWxPay = null;
    target.tvPayTips = null;
    target.tvCost = null;
    target.btnPay = null;
    target.rlWxPay = null;
    target.rlAliPay = null;
    target.ivWx = null;
    target.ivAli = null;
    target.tvContent = null;
    target.rlCoupon = null;
    target.tvCanUse = null;
    target.ivYunbi = null;
    target.ivZy = null;
    target.ivGb = null;
    target.rlYunbiPay = null;
    target.llOfflineCourseInfo = null;
    target.recyclerView = null;
    target.llBuyMode = null;
    target.llZy = null;
    target.llGb = null;
    target.llIntegral = null;
    target.ivIntegral = null;
    target.tvIntegral = null;
    target.llYouxiaoqi = null;
    target.recyclerViewCloudPlatform = null;
    target.recyclerViewCoeLibrary = null;
    target.rlOrg = null;
    target.tvOrgName = null;
    target.tvLibraryName = null;
    target.tvCampName = null;
    target.tvCampPrice = null;
    target.tvTitleA = null;
    target.tvTitleB = null;
    target.tvTitleC = null;
    target.llCloudPlatform = null;
    target.llCoeLibrary = null;
    target.llCamp = null;

    // Each listener's anonymous class holds the final target parameter, so clearing it removes the
    // path from the view back to the activity. The handle is then dropped as well.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlYunbiPayView.setOnClickListener(null);
    rlYunbiPayView = null;
    zyRowView.setOnClickListener(null);
    zyRowView = null;
    llGbView.setOnClickListener(null);
    llGbView = null;
    rlOrgView.setOnClickListener(null);
    rlOrgView = null;
    llCloudPlatformView.setOnClickListener(null);
    llCloudPlatformView = null;
    llCoeLibraryView.setOnClickListener(null);
    llCoeLibraryView = null;
    llCampView.setOnClickListener(null);
    llCampView = null;

    // The base unbind runs last, after this class has released its own views, which reverses the
    // constructor's order.
    super.unbind();
  }
}
