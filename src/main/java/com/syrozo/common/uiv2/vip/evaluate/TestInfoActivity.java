/*
 * A start page for the HR skill assessment. The job list from queryHrJob2 fills mJobs and also
 * gives the question count, time, and the current and target job ids, which are shown as names.
 * Each job field opens a one-column picker over mJobs that stores the chosen postMatchingId.
 * start() refuses to go on while either id is 0, then passes category, title and both ids to
 * TestCenterActivity as id, title, cid and fid, and closes this page.
 */
package com.syrozo.common.uiv2.vip.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.vip.bean.JobBean;
import com.syrozo.common.uiv2.vip.bean.JobBean2;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * HR专业水平测评说明页: 题量/时长, 选择当前职位和目标职位 (queryHrJob2), 开始测评进入 TestCenterActivity (cid/fid).
 * extras: id 测评类别(4), title 标题.
 */
public class TestInfoActivity extends HryBaseActivity {

    private TextView tvCount, tvCurrentJob, tvTargetJob;
    /**
     * Replaced by the server list when one is sent. While it is empty, the job pickers do not
     * open.
     */
    private List<JobBean> mJobs = new ArrayList<>();
    /**
     * 0 means "not chosen". It is the starting value and is what start() checks.
     */
    private int mCurrentId, mTargetId;
    private int mCategoryId;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_info);
        // Without an "id" extra the category falls back to TestCenterActivity.ZHUAN.
        mCategoryId = getIntent().getIntExtra("id", TestCenterActivity.ZHUAN);
        mTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "HR专业水平测评";
        }
        setHeadTitle(mTitle);
        tvCount = findViewById(R.id.tv_count);
        tvCurrentJob = findViewById(R.id.tv_current_job);
        tvTargetJob = findViewById(R.id.tv_target_job);
        tvCurrentJob.setOnClickListener(v -> showJobPicker((o1, o2, o3, view) -> {
            // o1 is an index into mJobs, which is also the list the picker was built from, so it
            // points to the job the user saw.
            mCurrentId = mJobs.get(o1).postMatchingId;
            tvCurrentJob.setText(mJobs.get(o1).postName);
        }));
        tvTargetJob.setOnClickListener(v -> showJobPicker((o1, o2, o3, view) -> {
            mTargetId = mJobs.get(o1).postMatchingId;
            tvTargetJob.setText(mJobs.get(o1).postName);
        }));
        findViewById(R.id.tv_start).setOnClickListener(v -> start());
        mRepository.queryHrJob2()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<JobBean2>>() {
                    @Override
                    public void onNext(HttpResult<JobBean2> result) {
                        if (result.data == null) {
                            return;
                        }
                        JobBean2 data = result.data;
                        if (data.list != null) {
                            mJobs = data.list;
                        }
                        // totalTime is shown as the server sent it, with no unit added here.
                        tvCount.setText("共" + data.totalCount + "题，预计用时" + data.totalTime);
                        mCurrentId = data.currentJobId;
                        mTargetId = data.targetJobId;
                        // Names are looked up in the newly set mJobs. An id that matches no job,
                        // including 0, shows an empty label.
                        tvCurrentJob.setText(jobName(mCurrentId));
                        tvTargetJob.setText(jobName(mTargetId));
                    }
                });
    }

    /**
     * A linear search on postMatchingId that returns the first match. If nothing matches it
     * returns an empty string, never null.
     */
    private String jobName(int id) {
        for (JobBean job : mJobs) {
            if (job.postMatchingId == id) {
                return job.postName;
            }
        }
        return "";
    }

    private void showJobPicker(OnOptionsSelectListener listener) {
        if (mJobs.isEmpty()) {
            return;
        }
        // A one-element array lets the button handlers, which are wired while build() runs, reach
        // the picker that is assigned afterwards.
        final OptionsPickerView<JobBean>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(this, listener)
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    v.findViewById(R.id.btnCancel).setOnClickListener(b -> picker[0].dismiss());
                    v.findViewById(R.id.btnSubmit).setOnClickListener(b -> {
                        // returnData() runs the caller's listener with the selected index before
                        // the picker closes.
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                }).build();
        picker[0].setPicker(mJobs);
        picker[0].show();
    }

    private void start() {
        // The current job is checked before the target, so when both are missing only the first
        // toast appears.
        if (mCurrentId == 0) {
            ToastManager.show("请选择当前职位");
            return;
        }
        if (mTargetId == 0) {
            ToastManager.show("请选择目标职位");
            return;
        }
        Intent intent = new Intent(this, TestCenterActivity.class);
        intent.putExtra("id", mCategoryId);
        intent.putExtra("title", mTitle);
        intent.putExtra("cid", mCurrentId);
        intent.putExtra("fid", mTargetId);
        startActivity(intent);
        finish();
    }
}
