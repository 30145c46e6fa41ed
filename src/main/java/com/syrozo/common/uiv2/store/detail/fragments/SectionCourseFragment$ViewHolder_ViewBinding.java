/*
 * Wires the views of one catalog row into a SectionCourseFragment.ViewHolder, and later clears
 * them. The constructor looks up six child views of the row by resource id and stores each in the
 * matching holder field. unbind() must come after the constructor and may run only once.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class SectionCourseFragment$ViewHolder_ViewBinding implements Unbinder {
    private SectionCourseFragment.ViewHolder target;

    @UiThread
    public SectionCourseFragment$ViewHolder_ViewBinding(SectionCourseFragment.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an IllegalStateException naming the field if the
        // view is missing or has another type, so a layout without one of these ids fails at bind
        // time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled. A second unbind() then sees null and
        // throws, rather than quietly doing nothing.
        SectionCourseFragment.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.rlContainer = null;
        target.ivStatus = null;
        target.ivVideo = null;
        target.tvStatus = null;
    }
}
