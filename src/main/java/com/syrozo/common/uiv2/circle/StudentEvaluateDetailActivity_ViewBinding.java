/*
 * Binds the views of the student evaluation detail screen to fields on its activity and clears
 * them again. The constructor runs the base binding first and then looks up each view of this
 * screen by id under a root view, storing it on the activity. unbind reverses this: it clears this
 * screen's fields and then lets the base binding clear its own, so the two must stay paired.
 */
package com.syrozo.common.uiv2.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class StudentEvaluateDetailActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Holds the activity between binding and unbind; set to null on unbind so a second unbind can be
   * detected.
   */
  private StudentEvaluateDetailActivity target;

  /**
   * With no explicit root, the window's decor view is used, so ids are searched across the whole
   * activity window.
   */
  public StudentEvaluateDetailActivity_ViewBinding(StudentEvaluateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentEvaluateDetailActivity_ViewBinding(StudentEvaluateDetailActivity target,
      View source) {
    // The base binding runs before this screen's fields are set, so base-class views are already
    // bound when the lookups below run.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view is not of the given type, so layout and field types must agree.
    target.comHeadPortrait = Utils.findRequiredViewAsType(source, R.id.com_head_portrait, "field 'comHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.tvGraduateEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_graduate_evaluate, "field 'tvGraduateEvaluate'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreItem = Utils.findRequiredViewAsType(source, R.id.tv_score_item, "field 'tvScoreItem'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCampName = Utils.findRequiredViewAsType(source, R.id.tv_camp_name, "field 'tvCampName'", TextView.class);
    target.tvTotalClassHour = Utils.findRequiredViewAsType(source, R.id.tv_total_class_hour, "field 'tvTotalClassHour'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivCamp = Utils.findRequiredViewAsType(source, R.id.iv_camp, "field 'ivCamp'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  /**
   * Leaves every bound field null, so the activity must not touch these views after this call.
   */
  @Override
  public void unbind() {
    StudentEvaluateDetailActivity target = this.target;
    // Calling unbind twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the cleared state even though the
    // local copy is still used below.
    this.target = null;

    target.comHeadPortrait = null;
    target.tvName = null;
    target.tvCertificateNum = null;
    target.tvWorkYears = null;
    target.tvEvaluateTime = null;
    target.tvGraduateEvaluate = null;
    target.tvScore = null;
    target.tvScoreItem = null;
    target.tvCommentContent = null;
    target.tvCampName = null;
    target.tvTotalClassHour = null;
    target.tvJoin = null;
    target.tvSeeDetail = null;
    target.recyclerview = null;
    target.ivCamp = null;
    target.llContainer = null;

    // Runs after this screen's fields are nulled, mirroring the constructor's order in reverse.
    super.unbind();
  }
}
