/*
 * Connects a DzbDetail2Activity to its inflated layout by looking up views by resource id under a
 * root view and assigning them to the activity's fields. Six of those views also get click
 * listeners that all forward to the activity's onViewClicked. The views must already exist when
 * the constructor runs, and unbind reverses everything: it clears the activity's fields and
 * detaches the listeners. After unbind the instance cannot be used again.
 */
package com.syrozo.common.uiv2.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class DzbDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; null here means the bindings are
     * already cleared.
     */
    private DzbDetail2Activity target;

    /**
     * The binding keeps its own references to the six clickable views because unbind nulls the
     * activity's copies and still needs these views to remove their listeners.
     */
    private View tvCommentView;
    private View ivCommentView;
    private View ivCollectView;
    private View ivPriseView;
    private View rlCommentView;
    private View tvSeeAllView;

    public DzbDetail2Activity_ViewBinding(DzbDetail2Activity target) {
        // The window's decor view is the search root, so every id in the activity's content is
        // reachable, but only once the content view has been set; calling this earlier makes the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public DzbDetail2Activity_ViewBinding(final DzbDetail2Activity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the quoted
        // field when the id is missing from the hierarchy, so a layout lacking any of these ids
        // fails here rather than later with a null field.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
        target.tvPriseNum = Utils.findRequiredViewAsType(source, R.id.tv_prise_num, "field 'tvPriseNum'", TextView.class);
        target.tvCommentNum1 = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_1, "field 'tvCommentNum1'", TextView.class);
        target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // One local is reused for each clickable view, which is first found as a plain View and
        // then cast, since the same instance goes into both the field and the listener.
        View view;
        // The description names both the field and the method so that a lookup failure reports
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before it
        // re-enables itself, so a quick double tap triggers doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this same method with the clicked view, so
                // onViewClicked has to tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
        target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        ivCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        ivCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prise, "field 'ivPrise' and method 'onViewClicked'");
        target.ivPrise = Utils.castView(view, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
        ivPriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onViewClicked'");
        // The cast checks the view against LinearLayout, so the element with this id in the layout
        // must be a LinearLayout or a subclass of it, or the cast throws.
        target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
        rlCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
        target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
        tvSeeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'llContainer1'", LinearLayout.class);
        // The second container is bound as a RelativeLayout, unlike the first, so the two ids must
        // have those exact view types in the layout.
        target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", RelativeLayout.class);
        // tvPraiseNum and tvPriseNum are separate fields bound to separate ids, so renaming one
        // does not affect the other.
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    }

    @Override
    public void unbind() {
        DzbDetail2Activity target = this.target;
        // A second unbind hits this check because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind fail at the check above.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvReadNum = null;
        target.tvPriseNum = null;
        target.tvCommentNum1 = null;
        target.recyclerViewComment = null;
        target.nestedScrollView = null;
        target.tvComment = null;
        target.ivComment = null;
        target.ivCollect = null;
        target.ivPrise = null;
        target.rlComment = null;
        target.ivAvatar2 = null;
        target.tvName2 = null;
        target.tvTime = null;
        target.tvSeeAll = null;
        target.llContainer1 = null;
        target.llContainer2 = null;
        target.tvPraiseNum = null;
        target.tvCollectNum = null;
        target.tvCommentNum = null;

        // The listeners capture the activity, so removing them from the views this binding still
        // holds breaks that link even after the activity's own fields are cleared.
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        ivCollectView.setOnClickListener(null);
        ivCollectView = null;
        ivPriseView.setOnClickListener(null);
        ivPriseView = null;
        rlCommentView.setOnClickListener(null);
        rlCommentView = null;
        tvSeeAllView.setOnClickListener(null);
        tvSeeAllView = null;
    }
}
