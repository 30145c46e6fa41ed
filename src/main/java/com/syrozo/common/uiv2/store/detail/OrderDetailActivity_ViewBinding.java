/*
 * Binds the widgets of an order detail screen onto fields of an OrderDetailActivity and wires five
 * of them to the activity's click handler. Construction first lets the base binding run. It then
 * finds each id under a root view and casts it to the field's declared type, failing at once when
 * a required view is absent. Clickable views are also kept in fields here so that unbind, which
 * may be called only once, can detach their listeners before clearing every bound field and
 * handing off to the base class.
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

/**
 * Subclassing the base binding means its constructor and unbind run around this class's own work,
 * so base fields are bound before the fields below and released after them.
 */
public class OrderDetailActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses its null state to reject a second
   * call.
   */
  private OrderDetailActivity target;

  /**
   * Raw views that hold a click listener, kept so unbind can remove each listener; the anonymous
   * listeners capture target, so leaving them attached would keep the activity reachable from its
   * views.
   */
  private View wxPayView;
  private View aliPayView;
  private View cancelView;
  private View payView;
  private View copyView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found; it must run after the content view is set, or the required lookups below throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Scratch holder reused for each clickable view, which needs the untyped view for the listener
    // and the stored reference, plus a cast copy for the activity field.
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source, and the cast step throws if the view is not of the given class, so a layout change
    // that drops or retypes any of these ids fails at bind time rather than as a later
    // NullPointerException.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerViewOfflinePrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_offline_price, "field 'recyclerViewOfflinePrice'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llOfflineCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_offline_course_info, "field 'llOfflineCourseInfo'", RelativeLayout.class);
    target.rlOfflineBuyNum = Utils.findRequiredViewAsType(source, R.id.rl_offline_buy_num, "field 'rlOfflineBuyNum'", RelativeLayout.class);
    target.tvOfflineBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_offline_buy_num, "field 'tvOfflineBuyNum'", TextView.class);
    target.tvTitleA = Utils.findRequiredViewAsType(source, R.id.tv_title_A, "field 'tvTitleA'", TextView.class);
    target.recyclerViewCloudPlatform = Utils.findRequiredViewAsType(source, R.id.recyclerView_cloud_platform, "field 'recyclerViewCloudPlatform'", RecyclerView.class);
    target.llCloudPlatform = Utils.findRequiredViewAsType(source, R.id.ll_cloud_platform, "field 'llCloudPlatform'", LinearLayout.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_B, "field 'tvTitleB'", TextView.class);
    target.tvLibraryName = Utils.findRequiredViewAsType(source, R.id.tv_library_name, "field 'tvLibraryName'", TextView.class);
    target.recyclerViewCoeLibrary = Utils.findRequiredViewAsType(source, R.id.recyclerView_coe_library, "field 'recyclerViewCoeLibrary'", RecyclerView.class);
    target.llCoeLibrary = Utils.findRequiredViewAsType(source, R.id.ll_coe_library, "field 'llCoeLibrary'", LinearLayout.class);
    target.tvTitleC = Utils.findRequiredViewAsType(source, R.id.tv_title_C, "field 'tvTitleC'", TextView.class);
    target.tvCampName = Utils.findRequiredViewAsType(source, R.id.tv_camp_name, "field 'tvCampName'", TextView.class);
    target.tvCampPrice = Utils.findRequiredViewAsType(source, R.id.tv_camp_price, "field 'tvCampPrice'", TextView.class);
    target.llCamp = Utils.findRequiredViewAsType(source, R.id.ll_camp, "field 'llCamp'", LinearLayout.class);
    target.llYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'", LinearLayout.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.rlOrg = Utils.findRequiredViewAsType(source, R.id.rl_org, "field 'rlOrg'", RelativeLayout.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.rlStudyMode = Utils.findRequiredViewAsType(source, R.id.rl_study_mode, "field 'rlStudyMode'", RelativeLayout.class);
    target.tvStudyMode = Utils.findRequiredViewAsType(source, R.id.tv_study_mode, "field 'tvStudyMode'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    // The description names both a field and a method because this view serves both; the lookup is
    // split from the cast so the same instance can be stored in wxPayView and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay' and method 'onClick'");
    target.rlWxPay = Utils.castView(view, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
    wxPayView = view;
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until the main
    // thread has processed the previous one, so a quick double tap on a pay option reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views forward to the same onClick with the clicked view as argument,
        // so telling them apart is left to the activity.
        target.onClick(v);
      }
    });
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onClick'");
    target.rlAliPay = Utils.castView(view, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel and pay are typed as TextView; a Button in the layout would still pass the cast,
    // since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The copy action is bound like the pay rows: tvCopy is both a field and a click target, so it
    // is also stored in copyView.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups are plain fields with no listener, so unbind only has to null them.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llCourseYxq = Utils.findRequiredViewAsType(source, R.id.ll_course_yxq, "field 'llCourseYxq'", LinearLayout.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.recyclerViewCourseYxq = Utils.findRequiredViewAsType(source, R.id.recyclerView_course_yxq, "field 'recyclerViewCourseYxq'", RecyclerView.class);
    target.rlOpenDate = Utils.findRequiredViewAsType(source, R.id.rl_open_date, "field 'rlOpenDate'", RelativeLayout.class);
    target.tvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'tvOpenDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw here, before it reaches view
    // references that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views of the torn-down layout;
    // activity code that reads them after unbind sees null.
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.recyclerViewOfflinePrice = null;
    target.recyclerView = null;
    target.llOfflineCourseInfo = null;
    target.rlOfflineBuyNum = null;
    target.tvOfflineBuyNum = null;
    target.tvTitleA = null;
    target.recyclerViewCloudPlatform = null;
    target.llCloudPlatform = null;
    target.tvTitleB = null;
    target.tvLibraryName = null;
    target.recyclerViewCoeLibrary = null;
    target.llCoeLibrary = null;
    target.tvTitleC = null;
    target.tvCampName = null;
    target.tvCampPrice = null;
    target.llCamp = null;
    target.llYouxiaoqi = null;
    target.tvOrgName = null;
    target.rlOrg = null;
    target.tvBar = null;
    target.rlBar = null;
    target.tvIntegral = null;
    target.rlIntegral = null;
    target.rlStudyMode = null;
    target.tvStudyMode = null;
    target.tvCoupon = null;
    target.rlCoupon = null;
    target.tvWxPay = null;
    target.ivWx = null;
    target.rlWxPay = null;
    target.tvAlipay = null;
    target.ivAli = null;
    target.rlAliPay = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.tvActualPrice = null;
    target.tvOrderNumber = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.tvTips = null;
    target.llCourseYxq = null;
    target.llPayWay = null;
    target.recyclerViewCourseYxq = null;
    target.rlOpenDate = null;
    target.tvOpenDate = null;

    // Listeners are removed before the stored views are dropped; each stored view is still
    // non-null here, because the target check above stops a repeated call.
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    copyView.setOnClickListener(null);
    copyView = null;

    // Base teardown runs last, the reverse of construction, where super bound first.
    super.unbind();
  }
}
