/*
 * Renders each task entry of a study schedule as a card with up to seven sections: course videos,
 * documents, homework, templates, links, the user's own submissions and classmates' submissions.
 * On every bind, convert builds a fresh layout manager and child adapter for each nonempty list
 * and hides the section when the list is null or empty. Click handlers open videos, files, coach
 * comments or recording pages through intents from ActivityUtil. Link clicks are not handled here;
 * they are forwarded to the PriorityListener together with the row's adapter position. campTaskId
 * is fixed at construction and only feeds the page for more classmate homework.
 */
package com.syrozo.common.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.adapter.ClassmateHomeworkAdapter;
import com.syrozo.common.uiv2.learn.adapter.MineHomeworkV2Adapter;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;

import java.util.List;

public class SubListAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.VoList, BaseViewHolder> {

    /**
     * Receives link clicks. It must be non-null whenever an entry has links, because the click
     * handler calls it directly.
     */
    private PriorityListener listener;
    //  同学作业
    private List<ResponseMyStudySchedule.ClassmateCommitList> classmateCommitLists;

    /**
     * Same for every row. It is sent to the more-homework page rather than any per-entry id.
     */
    private int campTaskId;

    public interface PriorityListener {
        /**
         * layout_position is the clicked link's index inside the link grid, pos is the outer row's
         * adapter position, and the last argument is the clicked link item.
         */
        void refreshPriorityUI(int layout_position, int pos, ResponseMyStudySchedule.HomeworkInfoList homeworkInfoList);
    }

    public SubListAdapter(int layoutResId, @Nullable List<ResponseMyStudySchedule.VoList> data,
                          int campTaskId,PriorityListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.campTaskId = campTaskId;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseMyStudySchedule.VoList entity) {
        // Captured at bind time, so the link handler reports the position this row had when it was
        // last bound.
        int pos = holder.getAdapterPosition();
        LinearLayout llVideo = holder.getView(R.id.ll_video);
        LinearLayout llDocument = holder.getView(R.id.ll_document);
        LinearLayout llHomework = holder.getView(R.id.ll_homework);
        LinearLayout llModel = holder.getView(R.id.ll_model);
        LinearLayout llLink = holder.getView(R.id.ll_link);
        LinearLayout llMyHomework = holder.getView(R.id.ll_my_homework);
        LinearLayout ll_classmate_homework = holder.getView(R.id.ll_classmate_homework);
        RecyclerView llVideoContainer = holder.getView(R.id.ll_video_container);
        RecyclerView llHomeworkContainer = holder.getView(R.id.ll_homework_container);
        RecyclerView llModelContainer = holder.getView(R.id.ll_model_container);
        RecyclerView llLinkContainer = holder.getView(R.id.ll_link_container);
        RecyclerView llDocumentContainer = holder.getView(R.id.ll_document_container);
        //我的作业
        RecyclerView recyclerViewMyHomework = holder.getView(R.id.recyclerView_my_homework);
        //班级作业
        RecyclerView recyclerViewClassmate = holder.getView(R.id.recyclerView_classmates_homework);
        TextView tv_task_time = holder.getView(R.id.tv_task_time);
        TextView tv_see_more = holder.getView(R.id.tv_see_more);

        //******  课程
        //视频
        if (entity.campDetailLog != null && entity.campDetailLog.size() > 0) {
            // Each section is shown here and hidden again when its list is empty, so a recycled
            // row does not keep a section open from an earlier entry.
            llVideo.setVisibility(View.VISIBLE);
            // Setting a new layout manager and adapter on each bind replaces whatever the recycled
            // row's inner list showed before.
            llVideoContainer.setLayoutManager(new LinearLayoutManager(mContext));
            MissionDetailCourseAdapter adapterCourse = new MissionDetailCourseAdapter(entity.campDetailLog);
            adapterCourse.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CampDetailLog courseEntity = (ResponseMyStudySchedule.CampDetailLog) adapter.getItem(position);
                    // Opens the clicked lesson by its camp and detail ids.
                    mContext.startActivity(ActivityUtil.getVideoIntent(mContext, courseEntity.campId, courseEntity.campDetailId, 1, 0));
                }
            });
            llVideoContainer.setAdapter(adapterCourse);

        } else {
            llVideo.setVisibility(View.GONE);
        }
        //文档
        if (entity.coursewareList != null && entity.coursewareList.size() > 0) {
            llDocument.setVisibility(View.VISIBLE);
            // Documents are laid out in a fixed two-column grid, and a tap opens the document's
            // sourceUrl in the file browser.
            llDocumentContainer.setLayoutManager(new GridLayoutManager(mContext, 2));
            MissionDetailHomeworkDocumentAdapter documentAdapter = new MissionDetailHomeworkDocumentAdapter(entity.coursewareList);
            documentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.CoursewareList documentEntity = (ResponseMyStudySchedule.CoursewareList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, documentEntity.sourceUrl));
                }
            });
            llDocumentContainer.setAdapter(documentAdapter);
        } else {
            llDocument.setVisibility(View.GONE);
        }

        //******  作业
        //作业
        if (entity.homeworkInfoList != null && entity.homeworkInfoList.size() > 0) {
            llHomework.setVisibility(View.VISIBLE);
            llHomeworkContainer.setLayoutManager(new LinearLayoutManager(mContext));
            // Homework items get no click handler here, so they are display only.
            MissionDetailHomeworkAdapter missionDetailHomeworkAdapter = new MissionDetailHomeworkAdapter(entity.homeworkInfoList);
            llHomeworkContainer.setAdapter(missionDetailHomeworkAdapter);
        } else {
            llHomework.setVisibility(View.GONE);
        }

        //模板
        if (entity.templateList != null && entity.templateList.size() > 0) {
            llModel.setVisibility(View.VISIBLE);
            // The span count matches the item count up to three, so one or two templates are
            // spread across the whole row. For example, 2 templates give 2 columns and 5 give 3
            // columns, which is 2 rows.
            if (entity.templateList.size() <= 3) {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, entity.templateList.size()));
            } else {
                llModelContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            MissionDetailHomeworkModelAdapter adapterModel = new MissionDetailHomeworkModelAdapter(entity.templateList);
            adapterModel.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ResponseMyStudySchedule.TemplateList model = (ResponseMyStudySchedule.TemplateList) adapter.getItem(position);
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, model.templateUrl));
                }
            });
            llModelContainer.setAdapter(adapterModel);
        } else {
            llModel.setVisibility(View.GONE);
        }

        //链接
        if (entity.connectInfoList != null && entity.connectInfoList.size() > 0) {
            llLink.setVisibility(View.VISIBLE);
            llLinkContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
            MissionDetailLinkAdapter adapterLink = new MissionDetailLinkAdapter(entity.connectInfoList);
            adapterLink.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Link items are cast to HomeworkInfoList, the type the listener accepts, and
                    // passed on with both positions.
                    ResponseMyStudySchedule.HomeworkInfoList homeworkInfoList = (ResponseMyStudySchedule.HomeworkInfoList) adapter.getItem(position);
                    listener.refreshPriorityUI(position, pos, homeworkInfoList);
                }
            });
            // A decoration is added on every bind. Earlier decorations on a recycled row's
            // RecyclerView are removed first so offsets do not stack.
            while (llLinkContainer.getItemDecorationCount() > 0) {
                llLinkContainer.removeItemDecorationAt(0);
            }
            llLinkContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // This pos shadows the outer row position; it is the link's index within the
                    // grid.
                    int pos = parent.getChildAdapterPosition(view);
                    L.e("pos->"+pos);
                    // Indexes 2, 5, 8 and so on end a row of three and get no right gap, while the
                    // others get 10 px. Every link gets 15 px below it.
                    if ((pos + 1) % 3 == 0) {
                        outRect.right = 0;
                    } else {
                        outRect.right = 10;
                    }
                    outRect.bottom = 15;// item的底部
                }
            });
            llLinkContainer.setAdapter(adapterLink);
        } else {
            llLink.setVisibility(View.GONE);
        }
        //******************作业区域
        //本人作业内容汇总列表
        if (entity.myCommitList != null && entity.myCommitList.size() > 0) {
            llMyHomework.setVisibility(View.VISIBLE);
            recyclerViewMyHomework.setLayoutManager(new LinearLayoutManager(mContext));
            MineHomeworkV2Adapter mineHomeworkV2Adapter = new MineHomeworkV2Adapter(R.layout.item_mine_homework_detail_v2, entity.myCommitList);
            recyclerViewMyHomework.setAdapter(mineHomeworkV2Adapter);
            // The id of the tapped child view picks the action. A document tap opens homeworkUrl.
            // A comment tap opens CoachCommentActivity only when isComments is 1. A record tap
            // opens the recording page only when isCommit is nonzero.
            mineHomeworkV2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
                ResponseMyStudySchedule.ClassmateCommitList classmateCommitList = (ResponseMyStudySchedule.ClassmateCommitList) adapter.getItem(position);
                if(view.getId()==R.id.tv_homework_content){//文档
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, classmateCommitList.homeworkUrl));
                }else if(view.getId()==R.id.tv_coach_comment){//点评
                    if (classmateCommitList.isComments == 1) {
                        Intent intent = new Intent(mContext, CoachCommentActivity.class);
                        intent.putExtra("campHomeworkId", classmateCommitList.campHomeworkId);
                        mContext.startActivity(intent);
                    }
                }else if(view.getId()==R.id.tv_record){//录制
                    if (classmateCommitList.isCommit != 0) {
                        Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, classmateCommitList.homeworkId, 1, classmateCommitList.homeworkContent);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            llMyHomework.setVisibility(View.GONE);
        }
        //同学作业列表
        if (entity.classmateCommitList != null && entity.classmateCommitList.size() > 0) {
            ll_classmate_homework.setVisibility(View.VISIBLE);
            recyclerViewClassmate.setLayoutManager(new LinearLayoutManager(mContext));
            // With more than three submissions, only the first three are shown and the see-more
            // link appears. subList is a view backed by the entry's list, not a copy. For example,
            // 5 submissions show 3 plus the link, while exactly 3 show all three with no link.
            if (entity.classmateCommitList.size() > 3) {
                tv_see_more.setVisibility(View.VISIBLE);
                classmateCommitLists = entity.classmateCommitList.subList(0, 3);
            }else {
                tv_see_more.setVisibility(View.GONE);
                classmateCommitLists = entity.classmateCommitList;
            }
            ClassmateHomeworkAdapter classmateCommitAdapter = new ClassmateHomeworkAdapter(R.layout.item_classmate_homework,classmateCommitLists);
            recyclerViewClassmate.setAdapter(classmateCommitAdapter);
            // The listener is attached even when the link is hidden. It opens the more-homework
            // page for campTaskId, not for this entry.
            tv_see_more.setOnClickListener(v -> {
                mContext.startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_MORE_HOMEWORK, campTaskId));
            });
        } else {
            ll_classmate_homework.setVisibility(View.GONE);
        }
        // entity.campTask must be non-null, because its taskContent is read on every bind.
        tv_task_time.setText(entity.campTask.taskContent);
    }
}
