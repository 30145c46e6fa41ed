/*
 * Connects Board2Fragment's @BindView fields to views in its inflated layout, and later releases
 * them. The constructor looks up each id in source with Utils.findRequiredViewAsType, which throws
 * an exception carrying the given field description when a view is missing or of the wrong type,
 * and stores the result on target. unbind clears the target reference first and then nulls every
 * field the constructor set, so a second call throws IllegalStateException instead of running
 * again.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;

public class Board2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null once unbind has run, which marks the bindings
   * as cleared.
   */
  private Board2Fragment target;

  /**
   * Must run on the UI thread. source is the root view from onCreateView, and every lookup must
   * succeed, so a layout missing any of these ids fails here rather than on first use of the
   * field.
   */
  @UiThread
  public Board2Fragment_ViewBinding(Board2Fragment target, View source) {
    this.target = target;

    // Each line maps one view id to one field. The ids and fields here must stay in step with the
    // @BindView declarations and with unbind.
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvStartCampTime = Utils.findRequiredViewAsType(source, R.id.tv_start_camp_time, "field 'tvStartCampTime'", TextView.class);
    target.tvAssistantName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_name, "field 'tvAssistantName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tvClassmates = Utils.findRequiredViewAsType(source, R.id.tv_classmates, "field 'tvClassmates'", TextView.class);
    target.tvClassmates2 = Utils.findRequiredViewAsType(source, R.id.tv_classmates2, "field 'tvClassmates2'", TextView.class);
    target.tvFreedomStartTime = Utils.findRequiredViewAsType(source, R.id.tv_freedom_start_time, "field 'tvFreedomStartTime'", TextView.class);
    target.llClassNum = Utils.findRequiredViewAsType(source, R.id.ll_class_num, "field 'llClassNum'", LinearLayout.class);
    target.llGenban = Utils.findRequiredViewAsType(source, R.id.ll_genban, "field 'llGenban'", LinearLayout.class);
    target.llGenban1 = Utils.findRequiredViewAsType(source, R.id.ll_genban1, "field 'llGenban1'", RelativeLayout.class);
    target.llFreedom = Utils.findRequiredViewAsType(source, R.id.ll_freedom, "field 'llFreedom'", LinearLayout.class);
    // The view with id tab is bound to the field tablayout, so here the field name differs from
    // the id.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llCertificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    target.tvCertificateInfo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_info, "field 'tvCertificateInfo'", TextView.class);
    target.seeCertificate = Utils.findRequiredViewAsType(source, R.id.see_certificate, "field 'seeCertificate'", TextView.class);
    target.tvJiyu = Utils.findRequiredViewAsType(source, R.id.tv_jiyu_info, "field 'tvJiyu'", TextView.class);
    target.seeJiyu = Utils.findRequiredViewAsType(source, R.id.see_jiyu, "field 'seeJiyu'", TextView.class);
    target.tvStartTag = Utils.findRequiredViewAsType(source, R.id.tv_start_tag, "field 'tvStartTag'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this. Copying target to a local and clearing the
   * field before the nulling steps makes any repeated call fail at the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    Board2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree. The fields match the
    // constructor's lookups one to one.
    target.vf = null;
    target.tvName = null;
    target.tvCoach = null;
    target.tvStartCampTime = null;
    target.tvAssistantName = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tvClassmates = null;
    target.tvClassmates2 = null;
    target.tvFreedomStartTime = null;
    target.llClassNum = null;
    target.llGenban = null;
    target.llGenban1 = null;
    target.llFreedom = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llCertificate = null;
    target.tvCertificateInfo = null;
    target.seeCertificate = null;
    target.tvJiyu = null;
    target.seeJiyu = null;
    target.tvStartTag = null;
  }
}
