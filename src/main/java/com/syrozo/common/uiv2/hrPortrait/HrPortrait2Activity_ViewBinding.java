/*
 * Binds HrPortrait2Activity's tab bar RecyclerView and its fragment container by id, after the
 * base binding has handled the base activity's views. unbind clears both fields before running the
 * base unbind.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class HrPortrait2Activity_ViewBinding extends HryBaseActivity_ViewBinding {
    private HrPortrait2Activity target;

    @UiThread
    public HrPortrait2Activity_ViewBinding(HrPortrait2Activity target) {
        // Uses the window's decor view as the root. The layout must therefore be set before
        // binding, which is why onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HrPortrait2Activity_ViewBinding(HrPortrait2Activity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HrPortrait2Activity target = this.target;
        // Throws on a repeated unbind. The target is cleared first, so the base unbind runs only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewTitle = null;
        target.frameLayout = null;

        super.unbind();
    }
}
