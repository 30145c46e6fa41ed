/*
 * Lists the students who have not submitted a homework task, from a list passed in through the
 * arguments. It has no click handling and never fetches data, so its content is fixed when it is
 * created.
 */
package com.syrozo.common.uiv2.user.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.adapter.HomeworkTaskUnDetailAdapter;
import com.syrozo.common.bean.response.ResponseHomeworkTask;

import java.util.ArrayList;

/**
 * 作业任务-未提交的学员 (提醒按钮在 HomeWorkTaskFragment)
 */
public class HomeworkTaskUnDetailFragment extends HryBaseFragment {

    /**
     * Stores the list in the arguments so it survives fragment recreation, and onCreateView
     * depends on it.
     */
    public static HomeworkTaskUnDetailFragment getInstantce(ArrayList<ResponseHomeworkTask.UnCommitList> list) {
        HomeworkTaskUnDetailFragment fragment = new HomeworkTaskUnDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read again on each view creation, so a recreated view shows the same list.
        ArrayList<ResponseHomeworkTask.UnCommitList> list = getArguments().getParcelableArrayList("list");
        RecyclerView listview = new RecyclerView(mContext);
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the same item layout as the submitted list but adds no click listener.
        listview.setAdapter(new HomeworkTaskUnDetailAdapter(R.layout.item_homework_task_student, list));
        return listview;
    }

    /**
     * Empty because the list is fixed at creation; new data needs a new instance.
     */
    @Override
    public void refresh() {
    }
}
