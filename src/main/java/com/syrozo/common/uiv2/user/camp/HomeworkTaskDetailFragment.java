/*
 * Lists the students who submitted a homework task, from a list passed in through the arguments.
 * Tapping a row's correction button opens the coach comment screen for that submission. Nothing is
 * fetched here; the content is fixed when the fragment is created.
 */
package com.syrozo.common.uiv2.user.camp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.adapter.HomeworkTaskDetailAdapter;
import com.syrozo.common.bean.response.ResponseHomeworkTask;
import com.syrozo.common.uiv2.learn.camp.CoachCommentActivity;

import java.util.ArrayList;

/**
 * 作业任务-已提交的学员, 点"批改"进入教练点评
 */
public class HomeworkTaskDetailFragment extends HryBaseFragment {

    /**
     * Taken from the arguments when the view is created and shared with the adapter.
     */
    private ArrayList<ResponseHomeworkTask.CommitList> mList;

    /**
     * Stores the list in the arguments so it survives fragment recreation; onCreateView relies on
     * these arguments being set.
     */
    public static HomeworkTaskDetailFragment getInstantce(ArrayList<ResponseHomeworkTask.CommitList> list) {
        HomeworkTaskDetailFragment fragment = new HomeworkTaskDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments set by getInstantce are read on every view creation, so a recreated view shows
        // the same list.
        mList = getArguments().getParcelableArrayList("list");
        RecyclerView listview = new RecyclerView(mContext);
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        HomeworkTaskDetailAdapter adapter = new HomeworkTaskDetailAdapter(R.layout.item_homework_task_student, mList);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Only the correction button reacts; taps on other child views are ignored.
            if (view.getId() == R.id.ll_correction) {
                Intent intent = new Intent(mContext, CoachCommentActivity.class);
                // The submission's campHomeworkId tells the comment screen which homework to
                // review.
                intent.putExtra("campHomeworkId", adapter.getItem(position).campHomeworkId);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
        return listview;
    }

    /**
     * Left empty because the list is fixed at creation; new data needs a new instance from
     * getInstantce.
     */
    @Override
    public void refresh() {
    }
}
