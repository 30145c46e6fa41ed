/*
 * Shows one classmate's card from the serialized "mData" extra, lists the camps that classmate
 * joined, and on request loads the classmate's homework for a chosen camp. onCreate attaches both
 * lists before it checks mData, so with no extra the screen keeps empty lists and makes no
 * requests. getCamps and getHomework both use mData.userId and end their subscriptions on DESTROY.
 * getHomework replaces the homework list's adapter on each result, so the list shows whichever
 * camp's response arrived last.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseClassShow;
import com.syrozo.common.uiv2.home.bean.ClassmateTaskDto;
import com.syrozo.common.uiv2.learn.adapter.StudentDetailAdapter;
import com.syrozo.common.uiv2.learn.adapter.StudentHomeworkDetailAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * 同学详情: 同学录名片 (mData), 他参加过的工作坊, 点 "查看作业" 看他在该工作坊的作业 (未公开则不显示).
 */
public class StudentDetailActivity extends HryBaseActivity {

    /**
     * Holds the classmate's card data and the userId that both requests use, so the methods below
     * depend on it being non-null.
     */
    private ResponseClassShow.DataList mData;
    /**
     * Camp list adapter; a click on a row's tv_see_homework child calls getHomework for that row.
     */
    private StudentDetailAdapter mCampAdapter;
    /**
     * The homework title and list below are hidden or cleared when the classmate's homework is not
     * open.
     */
    private TextView tvHomeworkTitle;
    private RecyclerView rvHomework;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        setHeadTitle("同学详情");
        mData = (ResponseClassShow.DataList) getIntent().getSerializableExtra("mData");
        tvHomeworkTitle = findViewById(R.id.tv_student_homework_title);
        rvHomework = findViewById(R.id.rv_student_homework);
        rvHomework.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvCamp = findViewById(R.id.rv_student_camp);
        rvCamp.setLayoutManager(new LinearLayoutManager(this));
        mCampAdapter = new StudentDetailAdapter();
        // Only the "see homework" child view reacts; clicks on other children of the row are
        // ignored.
        mCampAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_see_homework) {
                getHomework(mCampAdapter.getItem(position));
            }
        });
        rvCamp.setAdapter(mCampAdapter);
        // The adapters are already attached, so returning here leaves an empty screen that still
        // works.
        if (mData == null) {
            return;
        }
        showCard();
        getCamps();
    }

    private void showCard() {
        // Uses studentName, and falls back to name when studentName is null or empty.
        String name = !TextUtils.isEmpty(mData.studentName) ? mData.studentName : mData.name;
        ((TextView) findViewById(R.id.tv_student_name)).setText(name);
        // Joins company and postName with two spaces, so company "X" and post "Y" give "X  Y". An
        // empty part is skipped, so a post shown alone has no leading spaces.
        StringBuilder job = new StringBuilder();
        if (!TextUtils.isEmpty(mData.company)) job.append(mData.company).append("  ");
        if (!TextUtils.isEmpty(mData.postName)) job.append(mData.postName);
        ((TextView) findViewById(R.id.tv_student_job)).setText(job.toString());
        ((TextView) findViewById(R.id.tv_student_declaration)).setText(TextUtils.isEmpty(mData.declaration) ? "" : "宣言: " + mData.declaration);
        GlideUtil.loadRoundAvatar(this, mData.headImgUrl, (ImageView) findViewById(R.id.iv_student_head));
    }

    private void getCamps() {
        mRepository.myClassmateClass(mData.userId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ResponseClassShow.DataList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseClassShow.DataList>> result) {
                        // The camp list is replaced as a whole with the response data.
                        mCampAdapter.setNewData(result.data);
                    }
                });
    }

    private void getHomework(ResponseClassShow.DataList camp) {
        // Each tap starts its own request, and whichever response arrives last decides what the
        // homework list shows.
        mRepository.myClassmateTask(mData.userId, camp.campId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ClassmateTaskDto>>() {
                    @Override
                    public void onNext(HttpResult<ClassmateTaskDto> result) {
                        // A null payload leaves the currently shown homework unchanged.
                        if (result.data == null) {
                            return;
                        }
                        // 同学未公开作业时不显示
                        if (result.data.homeworkIsOpen == 0) {
                            // Clears the previous camp's homework so it does not stay visible
                            // after a classmate whose homework is closed.
                            rvHomework.setAdapter(null);
                            tvHomeworkTitle.setVisibility(View.GONE);
                            ToastManager.show("该同学未公开作业");
                            return;
                        }
                        tvHomeworkTitle.setVisibility(View.VISIBLE);
                        tvHomeworkTitle.setText(camp.campName + " 的作业");
                        // Each result gets a new adapter, built from the response's campTaskList.
                        rvHomework.setAdapter(new StudentHomeworkDetailAdapter(R.layout.item_student_homework_task, result.data.campTaskList));
                    }
                });
    }
}
