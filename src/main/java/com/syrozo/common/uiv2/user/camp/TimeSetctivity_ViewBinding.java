/*
 * Binds the activity's view fields by resource id and sends clicks on the three time rows to
 * onViewClicked; unbind reverses all of it. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set. Each row view is kept in its own
 * field so unbind can remove its listener. A null target marks the binding as cleared, and a
 * second unbind throws.
 */
package com.syrozo.common.uiv2.user.camp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class TimeSetctivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * This is null after unbind, which is what the guard in unbind checks.
   */
  private TimeSetctivity target;

  private View rlTaskTimeView;
  private View rlCommitTimeView;
  private View rlCommentTimeView;

  public TimeSetctivity_ViewBinding(TimeSetctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeSetctivity_ViewBinding(final TimeSetctivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is absent or the
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_task_time, "field 'rlTaskTime' and method 'onViewClicked'");
    target.rlTaskTime = Utils.castView(view, R.id.rl_task_time, "field 'rlTaskTime'", RelativeLayout.class);
    rlTaskTimeView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit_time, "field 'rlCommitTime' and method 'onViewClicked'");
    target.rlCommitTime = Utils.castView(view, R.id.rl_commit_time, "field 'rlCommitTime'", RelativeLayout.class);
    rlCommitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_time, "field 'rlCommentTime' and method 'onViewClicked'");
    target.rlCommentTime = Utils.castView(view, R.id.rl_comment_time, "field 'rlCommentTime'", RelativeLayout.class);
    rlCommentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSetctivity target = this.target;
    // This guard makes a second unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTaskTime = null;
    target.rlTaskTime = null;
    target.tvCommitTime = null;
    target.rlCommitTime = null;
    target.tvCommentTime = null;
    target.rlCommentTime = null;

    rlTaskTimeView.setOnClickListener(null);
    rlTaskTimeView = null;
    rlCommitTimeView.setOnClickListener(null);
    rlCommitTimeView = null;
    rlCommentTimeView.setOnClickListener(null);
    rlCommentTimeView = null;

    // The parent's own bindings are cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
