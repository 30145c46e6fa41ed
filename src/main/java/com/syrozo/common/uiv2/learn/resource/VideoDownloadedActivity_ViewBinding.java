/*
 * Connects VideoDownloadedActivity's annotated fields and handlers to the views under a root view,
 * and undoes this in unbind. The constructor looks up each view by id with the required-view
 * helpers and assigns it to the activity's field. It attaches the select-all change listener and a
 * debounced click listener for the delete button. It keeps those two views so unbind can detach
 * their listeners and null every field.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class VideoDownloadedActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  private VideoDownloadedActivity target;

  private View cbAllBound;

  private View tvDownloadBound;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public VideoDownloadedActivity_ViewBinding(VideoDownloadedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDownloadedActivity_ViewBinding(final VideoDownloadedActivity target, View source) {
    // The base binding connects the inherited header views before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onCheckChanged'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    // Kept so unbind can remove the listener without another lookup.
    cbAllBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadBound = view;
    // The debouncing listener ignores a click that arrives right after another, so one tap runs
    // the delete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'llActions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDownloadedActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listview = null;
    target.cbAll = null;
    target.tvDownload = null;
    target.llActions = null;

    ((CompoundButton) cbAllBound).setOnCheckedChangeListener(null);
    cbAllBound = null;
    tvDownloadBound.setOnClickListener(null);
    tvDownloadBound = null;

    // Base fields are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
