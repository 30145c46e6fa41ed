/*
 * Lists a task's homework one row each, with a nested list of the user's own commits and a nested
 * preview of at most three classmate commits. An own commit can open its submitted file or, once
 * commented, a coach comment screen that gets this homework's label, content, id and the isFreedom
 * value given to the constructor. Tapping a classmate commit opens a comment screen for that
 * commit. The see-more and record labels are registered as child clicks for whoever sets this
 * adapter's own listener.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;
import com.syrozo.common.uiv2.learn.camp.HomeworkCommentActivity;

import java.util.List;

/**
 * 任务详情 -作业
 * **/

public class TaskHomeworkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkCommitList, BaseViewHolder> {

    /**
     * Scratch storage reused by every bind for the classmate rows to show; it holds only the
     * latest row's list and is read right after being set.
     */
    private List<ResponseMyStudySchedule.ClassmateCommitList> classmateCommitLists;
    /**
     * Forwarded unchanged to CoachCommentActivity as the "isFreedom" extra.
     */
    private int isFreedom;
    public TaskHomeworkAdapter(int layoutResId, List<ResponseMyStudySchedule.HomeworkCommitList> data, int isFreedom) {
        super(layoutResId, data);
        this.isFreedom=isFreedom;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseMyStudySchedule.HomeworkCommitList item) {
        // The number comes from the row position, so the third row reads "作业3-" followed by its
        // content.
        int sort = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_homework_name, "作业"+sort+"-" +item.homeworkContent);
        TextView tvSeeMore = helper.getView(R.id.tv_see_more);
        TextView tvRecord=helper.getView(R.id.tv_record);
        TextView tvClassmateTag=helper.getView(R.id.tv_classmate_tag);
        helper.addOnClickListener(R.id.tv_see_more);
        helper.addOnClickListener(R.id.tv_record);

        RecyclerView myRecyclerView = helper.getView(R.id.recyclerView_my_homework);
        RecyclerView classmateRecyclerView = helper.getView(R.id.recyclerView_classmate_homework);

        // An isCommit of 0 greys the record label; any other value makes it green.
        if(item.isCommit==0){
            tvRecord.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else{
            tvRecord.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // The nested list is only set up when there are commits; otherwise its adapter is cleared
        // so a recycled row does not keep the previous item's adapter.
        if(item.myCommitList!=null&&item.myCommitList.size()>0){
            myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            MineHomeworkV2Adapter myAdapter = new MineHomeworkV2Adapter(R.layout.item_mine_homework_detail_v2, item.myCommitList);
            myRecyclerView.setAdapter(myAdapter);

            // The coach comment screen opens only when isComments is 1; sort and item are captured
            // from this bind, so the label and homework id match the row that was tapped.
            myAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                ResponseMyStudySchedule.ClassmateCommitList item2 = myAdapter.getItem(i);
                if(view.getId()==R.id.tv_homework_content){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, item2.homeworkUrl));
                }else if(view.getId()==R.id.tv_coach_comment&& item2.isComments==1){
                    Intent intent = new Intent(mContext, CoachCommentActivity.class);
                    intent.putExtra("campHomeworkLogId",item2.campHomeworkLogId);
                    intent.putExtra("campHomeworkId",item2.campHomeworkId);
                    intent.putExtra("mSort","作业"+sort);
                    intent.putExtra("homeworkContent",item.homeworkContent);
                    intent.putExtra("homeworkId",item.homeworkId);
                    intent.putExtra("isFreedom",isFreedom);
                    mContext.startActivity(intent);
                }

            });
        }else{
            myRecyclerView.setAdapter(null);
        }



        // When there are no classmate commits, the tag and "see more" are hidden and the nested
        // list is cleared, so a recycled row does not keep its earlier state.
        if(item.classmateCommitList!=null&&item.classmateCommitList.size()>0){
            tvClassmateTag.setVisibility(View.VISIBLE);

            classmateRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // With 5 classmate commits only indexes 0 to 2 reach the nested adapter and see-more
            // is shown; with 3 or fewer all of them are shown and see-more is hidden.
            if(item.classmateCommitList.size()>3){
                tvSeeMore.setVisibility(View.VISIBLE);

                // subList returns a view backed by the row's own list, not a copy.
                classmateCommitLists = item.classmateCommitList.subList(0,3);
            }else{
                tvSeeMore.setVisibility(View.GONE);
                classmateCommitLists = item.classmateCommitList;
            }


            ClassmateHomeworkAdapter classmateAdapter = new ClassmateHomeworkAdapter(R.layout.item_classmate_homework,classmateCommitLists);
            classmateRecyclerView.setAdapter(classmateAdapter);

            // Opens the comment screen with the commit's totalId, sourceType and showRelation as
            // extras.
            classmateAdapter.setOnItemClickListener((adapter, view, i) -> {
                ResponseMyStudySchedule.ClassmateCommitList item2 = classmateAdapter.getItem(i);
                Intent intent=new Intent(mContext, HomeworkCommentActivity.class);
                intent.putExtra("totalId",item2.totalId);
                intent.putExtra("sourceType",item2.sourceType);
                intent.putExtra("showRelation",item2.showRelation);
                mContext.startActivity(intent);
            });


        }else{
            tvClassmateTag.setVisibility(View.GONE);
            tvSeeMore.setVisibility(View.GONE);
            classmateRecyclerView.setAdapter(null);
        }




    }




}
