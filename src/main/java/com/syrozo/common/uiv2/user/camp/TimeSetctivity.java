/*
 * Lets the user set three times for one camp task (the task time, the homework submit time and the
 * review time) and sends them to the server. onCreate reads the ids and the current time strings
 * from the intent and shows them. Tapping a row records which time is being edited in type and
 * opens the one shared picker. A confirmed pick is formatted by getTime and written to that row's
 * label and, through setNewTime, to the matching field. The header's right button rejects empty
 * times, posts all values with updateCampTaskTime and closes the screen after the reply.
 */
package com.syrozo.common.uiv2.user.camp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class TimeSetctivity extends HryBaseActivity {


    @BindView(4863)
    TextView tvName;
    @BindView(5075)
    TextView tvTaskTime;
    @BindView(4277)
    RelativeLayout rlTaskTime;
    @BindView(4636)
    TextView tvCommitTime;
    @BindView(4200)
    RelativeLayout rlCommitTime;
    @BindView(4631)
    TextView tvCommentTime;
    @BindView(4199)
    RelativeLayout rlCommentTime;
    /**
     * One picker serves all three rows, and type says which row the current pick belongs to.
     */
    private TimePickerView pvCustomTime;
    private int campLogId;
    private int campId;
    private int sort;
    private int campTaskId;
    private String name;
    private String commitTime;
    private String commentTime;
    private String taskTime;
    /**
     * 0 is the task time, 1 the submit time and 2 the review time. onViewClicked sets it before
     * showing the picker, and onTimeSelect and setNewTime read it.
     */
    private int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_time_set);
        ButterKnife.bind(this);
        setHeadTitle("时间设置");
        setHeadRightText("确定");
        // Extras id1 to id4 fill campLogId, campId, sort and campTaskId. A missing extra gives 0.
        campLogId = getIntent().getIntExtra("id1",0);
        campId = getIntent().getIntExtra("id2",0);
        sort = getIntent().getIntExtra("id3",0);
        campTaskId = getIntent().getIntExtra("id4",0);
        name=getIntent().getStringExtra("name");
        commitTime=getIntent().getStringExtra("commitTime");
        // The extra key is "commentsTime" while the field is commentTime, and the same key is used
        // when sending.
        commentTime=getIntent().getStringExtra("commentsTime");
        taskTime=getIntent().getStringExtra("taskTime");
        tvName.setText(name);
        tvCommitTime.setText(commitTime);
        tvCommentTime.setText(commentTime);
        tvTaskTime.setText(taskTime);

        // The picker must exist before any row click, because onViewClicked calls show on it
        // directly.
        initTimePicker();
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // "".equals is null-safe, so a null time from a missing extra that was never replaced by a
        // pick does not stop the request here.
        if("".equals(taskTime)) {
            ToastManager.show("请选择任务时间");
            return;
        }

        if("".equals(commitTime)) {
            ToastManager.show("请选择作业提交时间");
            return;
        }

        if("".equals(commentTime)) {
            ToastManager.show("请选择作业点评时间");
            return;
        }

        HashMap map = new HashMap();
        map.put("campLogId",campLogId);

        // A campId of 0 is left out of the map entirely, while the other ids are always sent.
        if(campId != 0){
            map.put("campId",campId);
        }

        map.put("sort",sort);
        map.put("campTaskId",campTaskId);
        map.put("taskTime",taskTime);
        map.put("commentsTime",commentTime);
        map.put("commitTime",commitTime);

        // bindUntilEvent ends the subscription when the activity is destroyed, so a late reply
        // does not reach onNext.
        mRepository.updateCampTaskTime(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> voidHttpResult) {
                        // Only code 500 shows the server message. The screen closes after any
                        // reply that reaches onNext, including that one.
                        if(voidHttpResult.code == 500){
                            ToastManager.show(voidHttpResult.message);
                        }

                        finish();
                    }
                });
    }

    /**
     * Type 0 gives year-month-day only, so the task time carries no hour or minute. Types 1 and 2
     * add HH:mm. The default locale and time zone apply.
     */
    private String getTime(Date date, int type) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());

        SimpleDateFormat format;

        if(type==0) {
            format =new SimpleDateFormat("yyyy-MM-dd");
        }else {
            format =new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        return format.format(date);
    }

    /**
     * The Calendar captured here is the picker's default value and its earliest selectable time.
     * The wheels show year through minute, with seconds hidden, and the custom layout's two
     * buttons confirm or cancel.
     */
    private void initTimePicker() {
        // This moment is fixed when the picker is built, so later checks compare against activity
        // start rather than the time of the pick.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // On a rejected pick, both the label and the stored field keep their previous
                // value.
                if(date.getTime() < selectedDate.getTime().getTime()){
                    ToastManager.show("选择时间不能是当前时间之前");
                    return;
                }

                // The label changes only with the stored value, so it shows the time that is sent.
                if(type == 0) {
                    tvTaskTime.setText(getTime(date, type));
                }else if(type == 1) {
                    tvCommitTime.setText(getTime(date, type));
                }else if(type == 2) {
                    tvCommentTime.setText(getTime(date, type));
                }

                // The label and the field get the same formatted string. A type outside 0 to 2
                // changes neither.
                setNewTime(getTime(date, type));
            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit =  v.findViewById(R.id.btnSubmit);
                        final TextView tvCancel =  v.findViewById(R.id.btnCancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current value to the
                                // OnTimeSelectListener above, and then dismiss closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without delivering a value, so nothing
                                // changes.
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
                .setDividerColor(0xff24ad9d)
                .build();
    }

    /**
     * Stores the string in the field chosen by type. These fields, not the labels, are what the
     * confirm button sends.
     */
    private void setNewTime(String newTime){
        if(type == 0) {
            taskTime = newTime;
        }else if(type == 1){
            commitTime = newTime;
        }else if(type == 2){
            commentTime = newTime;
        }
    }

    /**
     * Each row sets type before show so the pick lands in the right field. Reopening the picker
     * for another row reuses the same instance.
     */
    @OnClick({R.id.rl_task_time, R.id.rl_commit_time, R.id.rl_comment_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_task_time) {
            type = 0;
            pvCustomTime.show();
        } else if (id == R.id.rl_commit_time) {
            type = 1;
            pvCustomTime.show();
        } else if (id == R.id.rl_comment_time) {
            type = 2;
            pvCustomTime.show();
        }
    }
}
