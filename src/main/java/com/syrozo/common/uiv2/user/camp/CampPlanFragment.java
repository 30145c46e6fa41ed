/*
 * Lists a camp's tasks under a header showing its opening and closing times, inside the base
 * class's refresh list. getData loads every task in one response and then turns load-more off.
 * Tapping a task's set-time button opens TimeSetctivity with that task's fields as extras. Tapping
 * either header time opens one shared picker, with type recording which time is being set.
 * setNewTime sends the chosen time and updates the matching header text when the request succeeds.
 */
package com.syrozo.common.uiv2.user.camp;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.CampPlanAdapter;
import com.syrozo.common.bean.response.ResponseCampPlan;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 训练营 任务 fragment
 */
public class CampPlanFragment extends HryBaseRefreshFragment<ResponseCampPlan.TaskList> implements View.OnClickListener {


    private static final String TAG = "CampPlanFragment";
    private int campLogId;
    private int campId;
    /**
     * Sent as the second argument of selectCampTaskList on every request; no shown code changes
     * it.
     */
    private int page = 20;

    /**
     * Stores both ids in the arguments; onCreate reads them back.
     */
    public static CampPlanFragment getInstantce(int campLogId, int campId) {
        CampPlanFragment fragment = new CampPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campLogId", campLogId);
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campLogId = getArguments().getInt("campLogId");
        campId = getArguments().getInt("campId");
        // The picker is built once here and reused for both the start time and the end time.
        initTimePicker();
    }

    @Override
    public void getData() {
        // Skips the request while the base class reports a load in progress.
        if (isLoading) return;
        mRepository.selectCampTaskList(campLogId, page).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseFragment.CommonObserver<HttpResult<ResponseCampPlan>>() {
            @Override
            public void onNext(HttpResult<ResponseCampPlan> responseCampPlanHttpResult) {
                if (responseCampPlanHttpResult.data == null) return;
                // setNewData replaces the whole list, so each response holds every task.
                initPage(responseCampPlanHttpResult.data.taskList);
                setTime(responseCampPlanHttpResult.data.campLog);
                // Load-more is turned off after each result, since no further pages are requested.
                adapter.setEnableLoadMore(false);
            }

            @Override
            public void onComplete() {
                // Both completion and error stop the refresh spinner; a response with null data
                // still reaches onComplete.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Pixel size of common_item_padding, applied as left, right and top space around every item,
     * header included.
     */
    int dp10 = 0;
    private RelativeLayout rlStartTime;
    private RelativeLayout rlEndTime;
    private TextView tvEndTime;
    private TextView tvStartTime;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        // Inflating against the list's parent without attaching gives the header proper layout
        // params.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_camp_plan, (ViewGroup) listview.getParent(), false);
        tvStartTime = (TextView) headerView.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) headerView.findViewById(R.id.tv_end_time);
        rlStartTime = (RelativeLayout) headerView.findViewById(R.id.rl_camp_start_time);
        rlEndTime = (RelativeLayout) headerView.findViewById(R.id.rl_camp_end_time);
        adapter = new CampPlanAdapter();
        adapter.addHeaderView(headerView);

        // Only the tv_set_time child opens the timing screen; all extras come from the tapped
        // row's campTask.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_set_time) {
                Intent intent = new Intent(mContext, TimeSetctivity.class);
                intent.putExtra("id1", this.adapter.getItem(position).campTask.campLogId);
                intent.putExtra("id2", campId);
                intent.putExtra("id3", this.adapter.getItem(position).campTask.sort);
                intent.putExtra("id4", this.adapter.getItem(position).campTask.campTaskId);
                intent.putExtra("name", this.adapter.getItem(position).campTask.taskContent);
                intent.putExtra("commitTime", this.adapter.getItem(position).campTask.commitTime);
                intent.putExtra("commentsTime", this.adapter.getItem(position).campTask.commentsTime);
                intent.putExtra("taskTime", this.adapter.getItem(position).campTask.taskTime);
                startActivity(intent);
            }
        });
        // Both header rows share this fragment's onClick, which tells them apart by id.
        rlStartTime.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
    }


    private void initPage(ArrayList<ResponseCampPlan.TaskList> taskList) {
        adapter.setNewData(taskList);
    }

    private void setTime(ResponseCampPlan.CampLog campLog) {
        // Each label is updated only when the server sent that time, so a missing value leaves the
        // previous text.
        if (campLog.campStartTime != null) tvStartTime.setText("开营时间：" + campLog.campStartTime);
        if (campLog.campEndTime != null) tvEndTime.setText("闭营时间：" + campLog.campEndTime);
    }

    //时间选择器
    private TimePickerView pvCustomTime;
    /**
     * Which time the picker edits: 0 for camp start, 1 for camp end. setNewTime reads it when
     * building the request and again when the response arrives.
     */
    private int type = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_camp_start_time) {
            type = 0;
            pvCustomTime.show();
        } else if (v.getId() == R.id.rl_camp_end_time) {
            type = 1;
            pvCustomTime.show();
        }
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Minute precision: seconds are dropped, matching the picker, which has no seconds wheel.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    private void initTimePicker() {

        // Creation time of the picker; it serves as both the default selection and the lower bound
        // of the allowed range.
        Calendar selectedDate = Calendar.getInstance();

        Log.i(TAG, "initTimePicker: " + selectedDate.getTime().getTime());
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long time = date.getTime();

                Log.i(TAG, "onTimeSelect: " + time);
                // Times earlier than the moment the picker was built are rejected with a toast,
                // and nothing is sent.
                if (time < selectedDate.getTime().getTime()) {
                    ToastManager.show("选择时间不能是当前时间之前");
                    return;
                }
                setNewTime(getTime(date));
            }
        }).setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    private void setNewTime(String s) {
        // Always carries campLogId; campId is added only when it is non-zero, and exactly one of
        // campStartTime or campEndTime is added, chosen by type.
        HashMap hashMap = new HashMap();
        hashMap.put("campLogId", campLogId);
        if (campId != 0) hashMap.put("campId", campId);
        if (type == 0) hashMap.put("campStartTime", s);
        else if (type == 1) hashMap.put("campEndTime", s);
        // While the base class reports a load in progress, the picked time is dropped without a
        // request.
        if (isLoading) return;
        mRepository.updateCampTime(hashMap).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseFragment.CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> responseCampPlanHttpResult) {
                        // The header changes only after a successful response, using the same
                        // prefix as setTime.
                        if (type == 0) tvStartTime.setText("开营时间：" + s);
                        else if (type == 1) tvEndTime.setText("闭营时间：" + s);
                    }
                });
    }
}
