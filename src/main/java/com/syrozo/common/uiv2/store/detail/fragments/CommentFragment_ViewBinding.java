/*
 * Wires a CommentFragment to its inflated layout: the constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment, and it routes taps on the
 * clComment and clStar containers to the fragment's single onClick. unbind reverses all of this by
 * nulling the fragment's view fields and detaching the two click listeners, and it may run only
 * once per binding.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class CommentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a second call.
     */
    private CommentFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these two views after the fragment's
     * fields are cleared.
     */
    private View viewClComment;
    private View viewClStar;

    @UiThread
    public CommentFragment_ViewBinding(final CommentFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's Utils throws IllegalStateException naming the field if the id is absent
        // from source, so a layout missing any of these views fails here rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.cl_comment, "field 'clComment' and method 'onClick'");
        target.clComment = Utils.castView(view, R.id.cl_comment, "field 'clComment'", LinearLayout.class);
        viewClComment = view;
        // The debouncing listener ignores further clicks on any debounced view until its posted
        // re-enable runs, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
        target.imageView27 = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'imageView27'", ImageView.class);
        target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
        target.tvTotalComment = Utils.findRequiredViewAsType(source, R.id.tv_total_comment, "field 'tvTotalComment'", TextView.class);
        target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
        // The ids one through five fill progressBar1 through progressBar5 in that order.
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.one, "field 'progressBar1'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.two, "field 'progressBar2'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.three, "field 'progressBar3'", ProgressBar.class);
        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.four, "field 'progressBar4'", ProgressBar.class);
        target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.five, "field 'progressBar5'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.cl_star, "field 'clStar' and method 'onClick'");
        target.clStar = Utils.castView(view, R.id.cl_star, "field 'clStar'", ConstraintLayout.class);
        viewClStar = view;
        // Both containers share onClick, so the fragment has to tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment outlive its view hierarchy without holding
        // the old views.
        target.clComment = null;
        target.textView46 = null;
        target.tvStar = null;
        target.textView48 = null;
        target.imageView27 = null;
        target.textView49 = null;
        target.tvTotalComment = null;
        target.textView51 = null;
        target.progressBar1 = null;
        target.progressBar2 = null;
        target.progressBar3 = null;
        target.progressBar4 = null;
        target.progressBar5 = null;
        target.clStar = null;
        target.listview = null;

        // The anonymous listeners capture target, so detaching them removes that reference from
        // the views.
        viewClComment.setOnClickListener(null);
        viewClComment = null;
        viewClStar.setOnClickListener(null);
        viewClStar = null;
    }
}
