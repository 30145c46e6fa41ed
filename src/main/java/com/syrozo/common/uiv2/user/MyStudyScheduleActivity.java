/*
 * Shows a calendar of study tasks for one camp and, below it, the tasks of the selected day. The
 * date being shown is kept in nowTime as a zero-padded yyyy-MM-dd string. getData sends that date
 * with campId to myStudySchedule. initPage then marks each day of monthTaskList on the calendar
 * and fills four lists from the first entry of dayTaskList. Each selection in the calendar
 * recomputes nowTime and fetches again, so every response rebuilds the page with new adapters.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.ScheduleCoursewareAdapter;
import com.syrozo.common.adapter.ScheduleHomeworkAdapter;
import com.syrozo.common.adapter.ScheduleModelAdapter;
import com.syrozo.common.adapter.ScheduleVideoAdapter;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as its own calendar listener in onCreate; only onCalendarSelect changes state,
 * while the out-of-range and year callbacks just log.
 */
public class MyStudyScheduleActivity extends HryBaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    private static final String TAG = "MyStudyScheduleActivity";
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_send)
    TextView tvSend;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.ll_video_container)
    RecyclerView llVideoContainer;
    @BindView(R2.id.ll_homework_container)
    RecyclerView llHomeworkContainer;
    @BindView(R2.id.ll_model_container)
    RecyclerView llModelContainer;
    @BindView(R2.id.ll_document_container)
    RecyclerView llDocumentContainer;
    @BindView(R2.id.view_point)
    ImageView viewPoint;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.ll_tag)
    LinearLayout llTag;
    @BindView(R2.id.ll_send)
    LinearLayout llSend;
    @BindView(R2.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R2.id.calendarView)
    CalendarView calendarView;
    @BindView(R2.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R2.id.nested_scrow)
    NestedScrollView nestedScrow;

    /**
     * Date of the day being shown as yyyy-MM-dd, set in onCreate and onCalendarSelect before each
     * getData call.
     */
    private String nowTime;
    /**
     * Camp identifier taken from the launching intent's "campId" extra; it is 0 when the extra is
     * absent.
     */
    private int campId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study_schedule);
        ButterKnife.bind(this);

        setHeadTitle("我的学习日程");
        setHeadRightText("今日");
        setHeadRightTextColor(getResources().getColor(R.color.green));

        campId = getIntent().getIntExtra("campId", 0);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // The label shows unpadded numbers, while nowTime below is padded for the request.
        tvTime.setText("任务时间:" + calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        // Month and day below 10 get a leading 0 so each has two digits: 2024, 3, 7 becomes
        // 2024-03-07, and 2024, 11, 5 becomes 2024-11-05.
        if (calendarView.getCurMonth() < 10) {
            if (calendarView.getCurDay() < 10) {
                nowTime = calendarView.getCurYear() + "-0" + calendarView.getCurMonth() + "-0" + calendarView.getCurDay();
            } else {
                nowTime = calendarView.getCurYear() + "-0" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
            }
        } else {
            if (calendarView.getCurDay() < 10) {
                nowTime = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-0" + calendarView.getCurDay();
            } else {
                nowTime = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
            }
        }
        // Videos and homework are single-column lists; templates use a three-column grid and
        // documents a two-column grid.
        llVideoContainer.setLayoutManager(new LinearLayoutManager(this));
        llHomeworkContainer.setLayoutManager(new LinearLayoutManager(this));
        llModelContainer.setLayoutManager(new GridLayoutManager(this, 3));
        llDocumentContainer.setLayoutManager(new GridLayoutManager(this, 2));

        // First load, for today's date; later loads come from onCalendarSelect.
        getData();
    }

    private void getData() {
        // While isLoading is set the request is skipped, so a date picked during a pending load is
        // not fetched by that call.
        if (isLoading) return;

        // The subscription ends when the activity is destroyed, so a response that arrives later
        // does not touch the views.
        mRepository.myStudySchedule(nowTime, campId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseMyStudySchedule>>() {

                    @Override
                    public void onNext(HttpResult<ResponseMyStudySchedule> mResponse) {
                        // A response without data leaves the page as it was.
                        if (mResponse.data == null) return;
                        initPage(mResponse.data);
                    }
                });
    }

    /**
     * Both monthTaskList and dayTaskList are read without null checks, and only the first
     * dayTaskList entry feeds the views.
     */
    private void initPage(ResponseMyStudySchedule data) {
        // With an empty month list setSchemeDate is not called, so the calendar keeps the marks it
        // already had.
        if (data.monthTaskList.size() != 0) {
            Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
            String day;
            for (int i = 0; i < data.monthTaskList.size(); i++) {
                // taskTime must have the form yyyy-MM-dd. Otherwise substring or parseInt throws.
                // For "2024-03-07" the year is 2024, the month 3 and the day 7.
                String taskTime = data.monthTaskList.get(i).taskTime;
                int year = Integer.parseInt(taskTime.substring(0, 4)), month = Integer.parseInt(taskTime.substring(5, 7));
                // the last two characters of the task time are the day of month
                day = taskTime.substring(taskTime.length() - 2, taskTime.length());
                // The key is the string form of a calendar built from the same arguments as the
                // value, so two tasks on one day give a single entry.
                map.put(getSchemeCalendar(year, month, Integer.parseInt(day), getResources().getColor(R.color.juce),
                        "学").toString(),
                        getSchemeCalendar(year, month, Integer.parseInt(day), getResources().getColor(R.color.juce),
                        "学"));
            }
            // Replaces the calendar's marked days with this month's set.
            calendarView.setSchemeDate(map);
        }

        // The empty view shows when there is no day entry or the first entry has no campTask; the
        // list adapters are not cleared in that case.
        if (data.dayTaskList.size() == 0 || data.dayTaskList.get(0).campTask == null) {
            llTag.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            llTag.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            tvSend.setText(data.dayTaskList.get(0).campTask.commitTime);
            tvComment.setText(data.dayTaskList.get(0).campTask.commentsTime);

            // A fresh adapter per response replaces whatever the list showed for the previous
            // date.
            ScheduleVideoAdapter scheduleVideoAdapter = new ScheduleVideoAdapter(R.layout.item_mission_detail_video, data.dayTaskList.get(0).campDetailLog);
            llVideoContainer.setAdapter(scheduleVideoAdapter);
            ScheduleHomeworkAdapter homeworkAdapter = new ScheduleHomeworkAdapter(R.layout.item_mission_detail_homework, data.dayTaskList.get(0).homeworkInfoList);
            llHomeworkContainer.setAdapter(homeworkAdapter);
            // Courseware reuses the homework item layout.
            ScheduleCoursewareAdapter documentAdapter = new ScheduleCoursewareAdapter(R.layout.item_mission_detail_homework, data.dayTaskList.get(0).coursewareList);
            documentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only taps on an item's tv_content child open the file browser intent, built with
                // that item's sourceUrl.
                if (view.getId() == R.id.tv_content) {
                    startActivity(ActivityUtil.getFileBrowIntent(this, ((ResponseMyStudySchedule.CoursewareList) adapter.getItem(position)).sourceUrl));
                }
            });
            llDocumentContainer.setAdapter(documentAdapter);
            ScheduleModelAdapter modelAdapter = new ScheduleModelAdapter(R.layout.item_mission_detail_homework_model, data.dayTaskList.get(0).templateList);
            llModelContainer.setAdapter(modelAdapter);
        }

    }

    /**
     * Builds one marked day: the given colour and text as its main scheme, then an empty Scheme
     * and a second one with a fixed colour and the same 学 text.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF008800, "学");
        return calendar;
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // Header right button, labelled 今日 in onCreate, moves the calendar back to the current
        // date.
        calendarView.scrollToCurrent();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        Log.i(TAG, "onCalendarOutOfRange: " + calendar);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // isClick is not read, so the label, the padding and the fetch are the same for every
        // selection.
        tvTime.setText("任务时间:" + calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        // Collapses an expanded calendar after a pick.
        if (calendarLayout.isExpand()) {
            calendarLayout.shrink();
        }
        // Uses the same padding as onCreate: a selection of 2023, 12, 9 gives nowTime 2023-12-09.
        if (calendar.getMonth() < 10) {
            if (calendar.getDay() < 10) {
                nowTime = calendar.getYear() + "-0" + calendar.getMonth() + "-0" + calendar.getDay();
            } else {
                nowTime = calendar.getYear() + "-0" + calendar.getMonth() + "-" + calendar.getDay();
            }
        } else {
            if (calendar.getDay() < 10) {
                nowTime = calendar.getYear() + "-" + calendar.getMonth() + "-0" + calendar.getDay();
            } else {
                nowTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
            }
        }
        // Fetches the tasks for the newly selected day.
        getData();
    }

    @Override
    public void onYearChange(int year) {
        Log.i(TAG, "onYearChange: " + year);
    }

}
