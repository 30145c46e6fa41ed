/*
 * Binds this activity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. The base
 * class binds and unbinds its own fields through super.
 */
package com.syrozo.common.uiv2.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class PersonalityResultActivity_ViewBinding extends HryBaseActivity_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields. It becomes null after the first unbind.
   */
  private PersonalityResultActivity target;

  @UiThread
  public PersonalityResultActivity_ViewBinding(PersonalityResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalityResultActivity_ViewBinding(PersonalityResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is of another type, and it names the
    // field in its error message.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.recyclerViewCareerMatchAdvice = Utils.findRequiredViewAsType(source, R.id.recyclerView_career_match_advice, "field 'recyclerViewCareerMatchAdvice'", RecyclerView.class);
    target.recyclerViewCareerDevelopAdvice = Utils.findRequiredViewAsType(source, R.id.recyclerView_career_develop_advice, "field 'recyclerViewCareerDevelopAdvice'", RecyclerView.class);
    target.recyclerViewPersonalityAnalysis = Utils.findRequiredViewAsType(source, R.id.recyclerView_personality_analysis, "field 'recyclerViewPersonalityAnalysis'", RecyclerView.class);
    target.reTest = Utils.findRequiredViewAsType(source, R.id.re_test, "field 'reTest'", TextView.class);
    target.recyclerViewDominantPersonality = Utils.findRequiredViewAsType(source, R.id.recyclerView_dominant_personality, "field 'recyclerViewDominantPersonality'", RecyclerView.class);
    target.recyclerViewPersonalityCareerMatchLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_personality_career_match_left, "field 'recyclerViewPersonalityCareerMatchLeft'", RecyclerView.class);
    target.recyclerViewPersonalityCareerMatchRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_personality_career_match_right, "field 'recyclerViewPersonalityCareerMatchRight'", RecyclerView.class);
    target.recyclerView_jiuxing_score = Utils.findRequiredViewAsType(source, R.id.recyclerView_jiuxing_score, "field 'recyclerView_jiuxing_score'", RecyclerView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalityResultActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to these views.
    target.radarChart = null;
    target.recyclerViewCareerMatchAdvice = null;
    target.recyclerViewCareerDevelopAdvice = null;
    target.recyclerViewPersonalityAnalysis = null;
    target.reTest = null;
    target.recyclerViewDominantPersonality = null;
    target.recyclerViewPersonalityCareerMatchLeft = null;
    target.recyclerViewPersonalityCareerMatchRight = null;
    target.recyclerView_jiuxing_score = null;
    target.llCard = null;

    // The base class bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
