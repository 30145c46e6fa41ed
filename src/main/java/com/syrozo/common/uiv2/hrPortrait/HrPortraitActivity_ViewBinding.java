/*
 * Binds HrPortraitActivity's TabLayout and ViewPager by id, after the base binding has run. unbind
 * sets both fields to null and then calls the base unbind.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class HrPortraitActivity_ViewBinding extends HryBaseActivity_ViewBinding {
    private HrPortraitActivity target;

    @UiThread
    public HrPortraitActivity_ViewBinding(HrPortraitActivity target) {
        // The one-argument form looks views up under the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HrPortraitActivity_ViewBinding(HrPortraitActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HrPortraitActivity target = this.target;
        // Throws if unbind runs twice. The target is cleared before the fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;

        super.unbind();
    }
}
