/*
 * Connects CampPreviewActivity's annotated view fields to the views in its layout. The constructor
 * first lets the base binding fill the inherited fields. It then looks up each id under the given
 * root view and checks the view's type before assigning it. unbind reverses this: it nulls every
 * field and then calls the base unbind.
 */
package com.syrozo.common.uiv2.home.campreview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class CampPreviewActivity_ViewBinding extends HryBaseActivity_ViewBinding {
    private CampPreviewActivity target;

    public CampPreviewActivity_ViewBinding(CampPreviewActivity target) {
        // Uses the window's decor view as the root, so it only finds the views after
        // setContentView has run, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public CampPreviewActivity_ViewBinding(CampPreviewActivity target, View source) {
        // Base-class fields are bound before this class's own fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent or the
        // view has another type, so a layout change surfaces at bind time.
        target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
        target.tvStartCampTime = Utils.findRequiredViewAsType(source, R.id.tv_start_camp_time, "field 'tvStartCampTime'", TextView.class);
        target.tvAssistantName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_name, "field 'tvAssistantName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvClassmates = Utils.findRequiredViewAsType(source, R.id.tv_classmates, "field 'tvClassmates'", TextView.class);
        target.llClassNum = Utils.findRequiredViewAsType(source, R.id.ll_class_num, "field 'llClassNum'", LinearLayout.class);
        target.tvCertificateInfo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_info, "field 'tvCertificateInfo'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        CampPreviewActivity target = this.target;
        // A second unbind fails here because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.vf = null;
        target.tvName = null;
        target.tvCoach = null;
        target.tvStartCampTime = null;
        target.tvAssistantName = null;
        target.recyclerView = null;
        target.tvClassmates = null;
        target.llClassNum = null;
        target.tvCertificateInfo = null;
        target.tablayout = null;
        target.viewpager = null;
        target.tvBuy = null;

        // The base unbind runs last, mirroring the constructor, which binds the base first.
        super.unbind();
    }
}
