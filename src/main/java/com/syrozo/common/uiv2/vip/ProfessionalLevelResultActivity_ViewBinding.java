/*
 * Connects the activity's view fields to the views found in a source view, and clears them again.
 * The one-argument constructor uses the window's decor view as the source. The two-argument one
 * lets the base binding run first, then looks up each view by id with findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind may run only once: it nulls every
 * field, then hands over to the base class.
 */
package com.syrozo.common.uiv2.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class ProfessionalLevelResultActivity_ViewBinding extends HryBaseActivity_ViewBinding {
    /**
     * Kept so unbind can clear the fields; null marks bindings that are already cleared.
     */
    private ProfessionalLevelResultActivity target;

    public ProfessionalLevelResultActivity_ViewBinding(ProfessionalLevelResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfessionalLevelResultActivity_ViewBinding(ProfessionalLevelResultActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each error string names the field, so a failed lookup reports which field could not be
        // bound.
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
        target.tvReTest = Utils.findRequiredViewAsType(source, R.id.tv_re_test, "field 'tvReTest'", TextView.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProfessionalLevelResultActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalScore = null;
        target.tvContent1 = null;
        target.tvContent2 = null;
        target.progressBar = null;
        target.radarChart = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.tvContent3 = null;
        target.tvReTest = null;
        target.llCard = null;

        // The base class clears its own bindings only after this class's fields are nulled.
        super.unbind();
    }
}
