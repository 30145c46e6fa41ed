/*
 * Shows the stored result of one test type: total score, remark and per-item list from
 * hrEvaluationResult. The retest button reopens HrTestActivity with the same type and title and
 * closes this screen.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.hrPortrait.adapter.HrTestResultAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.QuestionBeanCopy;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * HR 专业测评结果: 总分、评语和各维度得分 (hrEvaluationResult(type)); 可重新测评.
 * extras: type 测评类型, title 标题.
 */
public class HrTestResultActivity extends HryBaseActivity {

    /**
     * Test type from the intent, 0 when absent; the same value is sent back on retest.
     */
    private int mType;
    private String mTitle;
    private TextView tvTotalScore, tvRemark;
    private HrTestResultAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_test_result);
        mType = getIntent().getIntExtra("type", 0);
        mTitle = getIntent().getStringExtra("title");
        // A missing title gives a generic heading; otherwise the test title gets the 结果 suffix.
        setHeadTitle(mTitle == null ? "测评结果" : mTitle + "结果");
        tvTotalScore = findViewById(R.id.tv_total_score);
        tvRemark = findViewById(R.id.tv_remark);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data and filled when the request returns.
        mAdapter = new HrTestResultAdapter(R.layout.item_hr_test, null);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_re_test).setOnClickListener(v -> {
            Intent intent = new Intent(this, HrTestActivity.class);
            intent.putExtra("type", mType);
            intent.putExtra("title", mTitle);
            startActivity(intent);
            // Finishing here keeps result and test screens from stacking after repeated retests.
            finish();
        });
        mRepository.hrEvaluationResult(mType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<QuestionBeanCopy>>() {
                    @Override
                    public void onNext(HttpResult<QuestionBeanCopy> result) {
                        // A null payload leaves the score, remark and list blank.
                        if (result.data == null) {
                            return;
                        }
                        // The score follows a fixed prefix, so 85 is shown as 总分：85.
                        tvTotalScore.setText("总分：" + result.data.score);
                        tvRemark.setText(result.data.remark);
                        mAdapter.setNewData(result.data.list);
                    }
                });
    }
}
