/*
 * Connects the schedule fragment's five view fields to views found under the given root and later
 * releases them. The constructor fails at once if any of those ids is absent or of another type.
 * unbind nulls the same fields, drops its reference to the fragment and throws if called a second
 * time.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class CourseScheduleFragment_ViewBinding implements Unbinder {
  private CourseScheduleFragment target;

  public CourseScheduleFragment_ViewBinding(CourseScheduleFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseScheduleFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.listview = null;
    target.tvReservation = null;
    target.empty_view = null;
    target.container = null;
  }
}
