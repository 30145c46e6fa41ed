/*
 * Binds PayActivity's view fields from a root view and sends clicks on eleven of those views to
 * the activity's single onClick(View) through debouncing listeners. The base binding runs first,
 * and then each field is looked up by id and cast to its declared type. The constructor must have
 * run before unbind. Unbind may run only once: it clears this class's fields and listeners, and
 * then lets the base class clear its own.
 */
package com.syrozo.common.uiv2.store.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;
import com.syrozo.common.widget.SmartHintTextView;

public class PayActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Holds the bound activity so that unbind can clear it; null here means the bindings were
   * already cleared.
   */
  private PayActivity target;

  /**
   * This field and the other ...Click fields keep each clickable view. Unbind can then remove its
   * listener after the matching target field has already been set to null.
   */
  private View btnPayClick;

  private View rlCouponClick;

  private View llZyClick;

  private View llGbClick;

  private View llIntegralClick;

  private View rlOrgClick;

  private View llCloudPlatformClick;

  private View llCoeLibraryClick;

  private View llCampClick;

  private View llBarClick;

  private View rlOpenDateClick;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    // The base activity's views are bound before this class's fields, and unbind releases them in
    // the reverse order.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given type; the quoted text names the field in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // Reused for every view that needs both a field and a click listener.
    View view;
    // The lookup and the cast are split because the uncast view is also stored in btnPayClick and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on pay calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view calls this same method, so onClick has to tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZy = Utils.findRequiredViewAsType(source, R.id.iv_zy, "field 'ivZy'", ImageView.class);
    target.ivGb = Utils.findRequiredViewAsType(source, R.id.iv_gb, "field 'ivGb'", ImageView.class);
    target.llOfflineCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_offline_course_info, "field 'llOfflineCourseInfo'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewOfflinePrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_offline_price, "field 'recyclerViewOfflinePrice'", RecyclerView.class);
    target.llBuyMode = Utils.findRequiredViewAsType(source, R.id.ll_buy_mode, "field 'llBuyMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zy, "field 'llZy' and method 'onClick'");
    target.llZy = Utils.castView(view, R.id.ll_zy, "field 'llZy'", LinearLayout.class);
    llZyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gb, "field 'llGb' and method 'onClick'");
    target.llGb = Utils.castView(view, R.id.ll_gb, "field 'llGb'", LinearLayout.class);
    llGbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.ll_youxiaoqi, "field 'llYouxiaoqi'", LinearLayout.class);
    target.recyclerViewCloudPlatform = Utils.findRequiredViewAsType(source, R.id.recyclerView_cloud_platform, "field 'recyclerViewCloudPlatform'", RecyclerView.class);
    target.recyclerViewCoeLibrary = Utils.findRequiredViewAsType(source, R.id.recyclerView_coe_library, "field 'recyclerViewCoeLibrary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_org, "field 'rlOrg' and method 'onClick'");
    target.rlOrg = Utils.castView(view, R.id.rl_org, "field 'rlOrg'", RelativeLayout.class);
    rlOrgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvLibraryName = Utils.findRequiredViewAsType(source, R.id.tv_library_name, "field 'tvLibraryName'", TextView.class);
    target.tvCampName = Utils.findRequiredViewAsType(source, R.id.tv_camp_name, "field 'tvCampName'", TextView.class);
    target.tvCampPrice = Utils.findRequiredViewAsType(source, R.id.tv_camp_price, "field 'tvCampPrice'", TextView.class);
    target.tvTitleA = Utils.findRequiredViewAsType(source, R.id.tv_title_A, "field 'tvTitleA'", TextView.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_B, "field 'tvTitleB'", TextView.class);
    target.tvTitleC = Utils.findRequiredViewAsType(source, R.id.tv_title_C, "field 'tvTitleC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cloud_platform, "field 'llCloudPlatform' and method 'onClick'");
    target.llCloudPlatform = Utils.castView(view, R.id.ll_cloud_platform, "field 'llCloudPlatform'", LinearLayout.class);
    llCloudPlatformClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coe_library, "field 'llCoeLibrary' and method 'onClick'");
    target.llCoeLibrary = Utils.castView(view, R.id.ll_coe_library, "field 'llCoeLibrary'", LinearLayout.class);
    llCoeLibraryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camp, "field 'llCamp' and method 'onClick'");
    target.llCamp = Utils.castView(view, R.id.ll_camp, "field 'llCamp'", LinearLayout.class);
    llCampClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar, "field 'llBar' and method 'onClick'");
    target.llBar = Utils.castView(view, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    llBarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", ImageView.class);
    target.llCourseYxq = Utils.findRequiredViewAsType(source, R.id.ll_course_yxq, "field 'llCourseYxq'", LinearLayout.class);
    target.recyclerViewCourseYxq = Utils.findRequiredViewAsType(source, R.id.recyclerView_course_yxq, "field 'recyclerViewCourseYxq'", RecyclerView.class);
    target.addbt = Utils.findRequiredViewAsType(source, R.id.addbt, "field 'addbt'", ImageView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.subbt = Utils.findRequiredViewAsType(source, R.id.subbt, "field 'subbt'", ImageView.class);
    target.llOfflineNum = Utils.findRequiredViewAsType(source, R.id.ll_offline_num, "field 'llOfflineNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_open_date, "field 'rlOpenDate' and method 'onClick'");
    target.rlOpenDate = Utils.castView(view, R.id.rl_open_date, "field 'rlOpenDate'", RelativeLayout.class);
    rlOpenDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The open-date field must be a SmartHintTextView in the layout, or the cast here throws.
    target.tvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'tvOpenDate'", SmartHintTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and this.target is cleared before anything else, so a second unbind
    // call hits the exception instead of clearing fields twice.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references to its views after unbind.
    target.ivPic = null;
    target.tvSubject = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvPayTips = null;
    target.tvCost = null;
    target.btnPay = null;
    target.tvContent = null;
    target.rlCoupon = null;
    target.ivZy = null;
    target.ivGb = null;
    target.llOfflineCourseInfo = null;
    target.recyclerView = null;
    target.recyclerViewOfflinePrice = null;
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
    target.llBar = null;
    target.tvBar = null;
    target.ivBar = null;
    target.llCourseYxq = null;
    target.recyclerViewCourseYxq = null;
    target.addbt = null;
    target.edt = null;
    target.subbt = null;
    target.llOfflineNum = null;
    target.rlOpenDate = null;
    target.tvOpenDate = null;
    target.tvTip = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    // Each call assumes the constructor set that field, so unbind before construction would throw.
    btnPayClick.setOnClickListener(null);
    btnPayClick = null;
    rlCouponClick.setOnClickListener(null);
    rlCouponClick = null;
    llZyClick.setOnClickListener(null);
    llZyClick = null;
    llGbClick.setOnClickListener(null);
    llGbClick = null;
    llIntegralClick.setOnClickListener(null);
    llIntegralClick = null;
    rlOrgClick.setOnClickListener(null);
    rlOrgClick = null;
    llCloudPlatformClick.setOnClickListener(null);
    llCloudPlatformClick = null;
    llCoeLibraryClick.setOnClickListener(null);
    llCoeLibraryClick = null;
    llCampClick.setOnClickListener(null);
    llCampClick = null;
    llBarClick.setOnClickListener(null);
    llBarClick = null;
    rlOpenDateClick.setOnClickListener(null);
    rlOpenDateClick = null;

    // The base class clears its own bindings last, after this class has released everything it
    // bound.
    super.unbind();
  }
}
