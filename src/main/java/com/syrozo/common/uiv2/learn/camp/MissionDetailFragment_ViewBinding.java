/*
 * Connects the views of MissionDetailFragment's layout to its fields and clears them again, in the
 * ButterKnife binder style. The constructor looks up every id in the source view and assigns it to
 * the matching field on the target, checking its type. unbind nulls the same fields and drops the
 * target, so a second unbind fails instead of silently succeeding. Any field added here must be
 * assigned in the constructor and nulled in unbind, or the fragment keeps a view reference after
 * its view is gone.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class MissionDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It becomes null after unbind, and unbind uses that to detect a repeat
     * call.
     */
    private MissionDetailFragment target;

    /**
     * Each lookup uses ButterKnife's findRequiredViewAsType. It throws if the id is missing from
     * the source view or the view is not of the given class, and the quoted text names the field
     * in that error message.
     */
    public MissionDetailFragment_ViewBinding(MissionDetailFragment target, View source) {
        this.target = target;

        target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
        target.llVideoContainer = Utils.findRequiredViewAsType(source,  R.id.ll_video_container, "field 'llVideoContainer'", RecyclerView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.llDocumentContainer = Utils.findRequiredViewAsType(source, R.id.ll_document_container, "field 'llDocumentContainer'", RecyclerView.class);
        target.llDocument = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'llDocument'", LinearLayout.class);
        target.llHomeworkContainer = Utils.findRequiredViewAsType(source, R.id.ll_homework_container, "field 'llHomeworkContainer'", RecyclerView.class);
        target.llHomework = Utils.findRequiredViewAsType(source, R.id.ll_homework, "field 'llHomework'", LinearLayout.class);
        target.llModelContainer = Utils.findRequiredViewAsType(source, R.id.ll_model_container, "field 'llModelContainer'", RecyclerView.class);
        target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
        target.llLinkContainer = Utils.findRequiredViewAsType(source, R.id.ll_link_container, "field 'llLinkContainer'", RecyclerView.class);
        target.llLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'llLink'", LinearLayout.class);
        // Plain View fields use findRequiredView, which checks only that the id exists, with no
        // type cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewPoint = Utils.findRequiredViewAsType(source, R.id.view_point, "field 'viewPoint'", ImageView.class);
        target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
        target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);

        // These last bindings follow the same rule. A layout without any of these ids fails at
        // bind time rather than leaving a field null.
        target.recyclerViewSub = Utils.findRequiredViewAsType(source, R.id.recyclerView_sub, "field 'recyclerViewSub'", RecyclerView.class);
        target.rlTimes = Utils.findRequiredViewAsType(source, R.id.rl_times, "field 'rlTimes'", RelativeLayout.class);
        target.lineLink = Utils.findRequiredView(source, R.id.line_link, "field 'lineLink'");
        target.recyclerViewHomework = Utils.findRequiredViewAsType(source, R.id.recyclerView_homework, "field 'recyclerViewHomework'", RecyclerView.class);
        target.llHomeworkComments = Utils.findRequiredViewAsType(source, R.id.ll_homework_comments, "field 'llHomeworkComments'", LinearLayout.class);
        target.llCommentsContainer = Utils.findRequiredViewAsType(source, R.id.ll_comments_container, "field 'llCommentsContainer'", RecyclerView.class);
        target.tvUnlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    }

    /**
     * Meant to run once per binding, when the fragment's view is destroyed.
     */
    @Override
    public void unbind() {
        MissionDetailFragment target = this.target;
        // A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference before the fields are nulled, so this binder no longer holds the
        // fragment.
        this.target = null;

        // Every field the constructor set is nulled here, so the fragment keeps no references to
        // the destroyed view tree.
        target.tvTaskTime = null;
        target.llVideoContainer = null;
        target.llVideo = null;
        target.llDocumentContainer = null;
        target.llDocument = null;
        target.llHomeworkContainer = null;
        target.llHomework = null;
        target.llModelContainer = null;
        target.llModel = null;
        target.llLinkContainer = null;
        target.llLink = null;
        target.viewLine = null;
        target.viewPoint = null;
        target.tvTask = null;
        target.llTask = null;
        target.tvSend = null;
        target.llSend = null;
        target.tvComment = null;
        target.recyclerViewSub = null;
        target.rlTimes = null;
        target.lineLink = null;
        target.recyclerViewHomework = null;
        target.llHomeworkComments = null;
        target.llCommentsContainer = null;
        target.tvUnlock=null;

    }
}
