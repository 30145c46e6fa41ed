/*
 * Lists the homework entries of one task and opens a task detail page for a tapped entry. The
 * entries are not fetched here: the caller passes them as a parcelable list. The factory stores
 * the list and taskPosition in arguments, and onCreate restores them. onCreateView sets up a
 * vertical list, and onActivityCreated binds the adapter once that view exists.
 */
package com.syrozo.common.uiv2.user.camp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.adapter.HomeworkStatisticsDetailAdapter;
import com.syrozo.common.bean.response.ResponseCampHomeworkStatistics;
import com.syrozo.common.uiv2.ActivityUtil;

import java.util.ArrayList;

public class HomeworkStatisticsDetailFragment extends HryBaseFragment {
    private static final String TAG = "HomeworkStatisticsDetai";
    private RecyclerView recyclerView;
    private ArrayList<ResponseCampHomeworkStatistics.TaskList.HomeworkList> data = new ArrayList<>();
    private int taskPosition;

    public static HomeworkStatisticsDetailFragment getInstantce(
            ArrayList<ResponseCampHomeworkStatistics.TaskList.HomeworkList> data,int taskPosition) {
        HomeworkStatisticsDetailFragment fragment = new HomeworkStatisticsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mData", data);
        bundle.putInt("taskPosition", taskPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty default list with the one passed in. If the arguments hold no mData,
        // this yields null.
        data = getArguments().getParcelableArrayList("mData");
        taskPosition = getArguments().getInt("taskPosition");
        Log.i(TAG, "onCreate: " + data);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params from the XML are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_homework_statistics_detail, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPage();

    }

    /**
     * Builds the adapter directly over the restored list, so the rows are exactly the entries the
     * caller passed, in their order.
     */
    private void initPage() {
        HomeworkStatisticsDetailAdapter adapter = new HomeworkStatisticsDetailAdapter(R.layout.item_homework_statistics_detail,data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Sends the entry's homeworkId and campId, plus taskPosition and the tapped index i,
            // so the detail page receives both the task and the entry's place within it.
            startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_CAMP_HOMEWORK_TASK_DETAIL, adapter.getItem(i).homeworkId,adapter.getItem(i).campId,taskPosition,i));
        });
    }


    @Override
    public void refresh() {

    }
}
