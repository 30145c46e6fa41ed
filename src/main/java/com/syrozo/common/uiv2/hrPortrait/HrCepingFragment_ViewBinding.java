/*
 * Fills HrCepingFragment's four view fields with views looked up by id under source as soon as it
 * is constructed, and sets them to null again on unbind.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class HrCepingFragment_ViewBinding implements Unbinder {
    private HrCepingFragment target;

    public HrCepingFragment_ViewBinding(HrCepingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // message names the field.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    }

    @Override
    public void unbind() {
        HrCepingFragment target = this.target;
        // A second unbind throws. The target is cleared first, so this binding cannot be used
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.rlContainer = null;
        target.ll_empty = null;
        target.tvSee = null;
    }
}
