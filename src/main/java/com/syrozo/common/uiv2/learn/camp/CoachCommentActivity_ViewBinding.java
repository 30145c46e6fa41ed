/*
 * Binds the coach-comment screen's views into the activity's fields and clears them again. The
 * one-argument constructor looks the views up under the window's decor view. The two-argument
 * constructor first lets the base binding bind its own views, then fills twenty fields by resource
 * id, and each lookup fails if its view is missing or is of another type. unbind nulls the same
 * fields and then calls the base unbind, and it may run only once.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;
import com.syrozo.common.abase.utils.StarBar;

public class CoachCommentActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CoachCommentActivity target;

  public CoachCommentActivity_ViewBinding(CoachCommentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CoachCommentActivity_ViewBinding(CoachCommentActivity target, View source) {
    // The base class binds its shared views from the same root before the fields below are filled.
    super(target, source);

    this.target = target;

    // Each call finds the view by id under source and casts it to the given class; the quoted
    // field name only appears in the error thrown when the view is absent or of the wrong type.
    target.tvHomeworkContent = Utils.findRequiredViewAsType(source, R.id.tv_homework_content, "field 'tvHomeworkContent'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_score_status, "field 'tvScoreStatus'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCoachWx = Utils.findRequiredViewAsType(source, R.id.tv_coach_wx, "field 'tvCoachWx'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.checkZhankai = Utils.findRequiredViewAsType(source, R.id.check_zhankai, "field 'checkZhankai'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.etCoachComment = Utils.findRequiredViewAsType(source, R.id.et_coach_comment, "field 'etCoachComment'", EditText.class);
    target.tvUnlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.llCoachComment = Utils.findRequiredViewAsType(source, R.id.ll_coach_comment, "field 'llCoachComment'", LinearLayout.class);
    target.llCoachWx = Utils.findRequiredViewAsType(source, R.id.ll_coach_wx, "field 'llCoachWx'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.recyclerviewDocument = Utils.findRequiredViewAsType(source, R.id.recyclerview_document, "field 'recyclerviewDocument'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoachCommentActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity.
    this.target = null;

    target.tvHomeworkContent = null;
    target.tvScore = null;
    target.tvScoreStatus = null;
    target.tvUploadTime = null;
    target.tvRecord = null;
    target.tvComment = null;
    target.tvCoachWx = null;
    target.tvCopy = null;
    target.tabLayout = null;
    target.checkZhankai = null;
    target.recyclerView = null;
    target.starBar = null;
    target.etCoachComment = null;
    target.tvUnlock = null;
    target.tvCoach = null;
    target.llCoachComment = null;
    target.llCoachWx = null;
    target.llComment = null;
    target.rlContainer = null;
    target.recyclerviewDocument = null;

    // Base class views are released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
