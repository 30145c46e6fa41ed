/*
 * Connects ContentSetActivity's fields to views in its layout and sends clicks on the four price
 * buttons to the activity's onViewClicked. The two switches are only looked up here; the activity
 * attaches their change listeners itself. Construction runs the parent binding first and then each
 * lookup. unbind may run only once; it nulls every field, removes the click listeners from the
 * four buttons and lets the parent clean up last.
 */
package com.syrozo.common.uiv2.user.set;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class ContentSetActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private ContentSetActivity target;

  /**
   * References to the four price buttons kept apart from the activity's fields, so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View tv1YaunView;
  private View tv2YaunView;
  private View tv3YaunView;
  private View tv5YaunView;

  public ContentSetActivity_ViewBinding(ContentSetActivity target) {
    // The window's decor view is the root that all lookups search.
    this(target, target.getWindow().getDecorView());
  }

  public ContentSetActivity_ViewBinding(final ContentSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // The switches get no listener here; the activity attaches their change listeners itself after
    // restoring their state.
    target.stSwitch = Utils.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
    target.stDownloadSwitch = Utils.findRequiredViewAsType(source, R.id.st_download_switch, "field 'stDownloadSwitch'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_1_yaun, "field 'tv1Yaun' and method 'onViewClicked'");
    target.tv1Yaun = Utils.castView(view, R.id.tv_1_yaun, "field 'tv1Yaun'", TextView.class);
    tv1YaunView = view;
    // All four buttons share onViewClicked, which branches on the clicked view's id; each
    // anonymous listener captures the target activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_yaun, "field 'tv2Yaun' and method 'onViewClicked'");
    target.tv2Yaun = Utils.castView(view, R.id.tv_2_yaun, "field 'tv2Yaun'", TextView.class);
    tv2YaunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_yaun, "field 'tv3Yaun' and method 'onViewClicked'");
    target.tv3Yaun = Utils.castView(view, R.id.tv_3_yaun, "field 'tv3Yaun'", TextView.class);
    tv3YaunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_yaun, "field 'tv5Yaun' and method 'onViewClicked'");
    target.tv5Yaun = Utils.castView(view, R.id.tv_5_yaun, "field 'tv5Yaun'", TextView.class);
    tv5YaunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentSetActivity target = this.target;
    // Throws if unbind already ran, since the target reference is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSwitch = null;
    target.stDownloadSwitch = null;
    target.tv1Yaun = null;
    target.tv2Yaun = null;
    target.tv3Yaun = null;
    target.tv5Yaun = null;

    // Clearing the listeners drops each button's reference to the activity held by the anonymous
    // listener.
    tv1YaunView.setOnClickListener(null);
    tv1YaunView = null;
    tv2YaunView.setOnClickListener(null);
    tv2YaunView = null;
    tv3YaunView.setOnClickListener(null);
    tv3YaunView = null;
    tv5YaunView.setOnClickListener(null);
    tv5YaunView = null;

    // The parent binding is released after this class's own fields.
    super.unbind();
  }
}
