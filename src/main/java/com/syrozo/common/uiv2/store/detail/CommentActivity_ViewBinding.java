/*
 * Wires CommentActivity's five star views and its comment field to the layout, and routes star
 * clicks through DebouncingOnClickListener to the activity's onClick. Each star view is also kept
 * in its own field so unbind() can remove its listener; unbind() then clears the activity's view
 * fields and may run only once.
 */
package com.syrozo.common.uiv2.store.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class CommentActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Activity whose fields are bound; unbind() sets it to null, so a second call throws.
   */
  private CommentActivity target;

  /**
   * Each star view is held so unbind() can remove the listener it was given.
   */
  private View view1411;

  private View view1412;

  private View view1413;

  private View view1414;

  private View view1415;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xx1, "field 'xx1' and method 'onClick'");
    target.xx1 = Utils.castView(view, R.id.xx1, "field 'xx1'", ImageView.class);
    view1411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xx2, "field 'xx2' and method 'onClick'");
    target.xx2 = Utils.castView(view, R.id.xx2, "field 'xx2'", ImageView.class);
    view1412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xx3, "field 'xx3' and method 'onClick'");
    target.xx3 = Utils.castView(view, R.id.xx3, "field 'xx3'", ImageView.class);
    view1413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xx4, "field 'xx4' and method 'onClick'");
    target.xx4 = Utils.castView(view, R.id.xx4, "field 'xx4'", ImageView.class);
    view1414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xx5, "field 'xx5' and method 'onClick'");
    target.xx5 = Utils.castView(view, R.id.xx5, "field 'xx5'", ImageView.class);
    view1415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment field gets no click handler, so no view reference is kept for it.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xx1 = null;
    target.xx2 = null;
    target.xx3 = null;
    target.xx4 = null;
    target.xx5 = null;
    target.etContent = null;

    view1411.setOnClickListener(null);
    view1411 = null;
    view1412.setOnClickListener(null);
    view1412 = null;
    view1413.setOnClickListener(null);
    view1413 = null;
    view1414.setOnClickListener(null);
    view1414 = null;
    view1415.setOnClickListener(null);
    view1415 = null;

    super.unbind();
  }
}
