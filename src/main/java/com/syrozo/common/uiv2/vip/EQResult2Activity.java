/*
 * Shows one EQ test result: a total score line, grade text, a SWOT job line, and four lists (SWOT
 * details, dimensions, traits, advice), each in its own RecyclerView. The adapters exist before
 * the layout is set up, and initList attaches each one to its view. One queryEqResult call, keyed
 * by the "mUserId" extra, then fills all of them. Re-testing opens TestCenterEqActivity with the
 * same title and closes this page.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.vip.adapter.Eq01Adapter;
import com.syrozo.common.uiv2.vip.adapter.Eq02Adapter;
import com.syrozo.common.uiv2.vip.adapter.Eq03Adapter;
import com.syrozo.common.uiv2.vip.adapter.Eq04Adapter;
import com.syrozo.common.uiv2.vip.bean.EQBean;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 情商与HR职业匹配测评结果: 总分、SWOT、维度分析、特质分析和建议 (queryEqResult).
 * extra title 为标题, mUserId 查看他人结果(默认 0 为自己).
 */
public class EQResult2Activity extends HryBaseActivity {

    private TextView tvTotalScore, tvGradeContent, tvSwotJob;
    /**
     * Created with the activity so initList can attach them straight away. Results only replace
     * their data later.
     */
    private Eq01Adapter dimensionAdapter = new Eq01Adapter();
    private Eq02Adapter traitAdapter = new Eq02Adapter();
    private Eq03Adapter adviseAdapter = new Eq03Adapter();
    private Eq04Adapter swotAdapter = new Eq04Adapter();
    /**
     * Shared by the page header and the re-test intent, so a re-test keeps the same wording.
     */
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_result_2);
        mTitle = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the default name, and "结果" is then
        // appended for the header.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "情商与HR职业匹配测评";
        }
        setHeadTitle(mTitle + "结果");
        tvTotalScore = findViewById(R.id.tv_total_score);
        tvGradeContent = findViewById(R.id.tv_grade_content);
        tvSwotJob = findViewById(R.id.tv_swot_job);
        initList(R.id.recyclerView_swot, swotAdapter);
        initList(R.id.recyclerView_dimension, dimensionAdapter);
        initList(R.id.recyclerView_trait, traitAdapter);
        initList(R.id.recyclerView_advise, adviseAdapter);
        findViewById(R.id.tv_re_test).setOnClickListener(v -> {
            Intent intent = new Intent(this, TestCenterEqActivity.class);
            intent.putExtra("id", TestCenterEqActivity.QING);
            intent.putExtra("title", mTitle);
            startActivity(intent);
            // The result page closes so that going back from the new test does not show the old
            // result.
            finish();
        });
        getData();
    }

    /**
     * Nested scrolling is turned off so that each list does not send scroll events to its
     * scrolling parent. Each list gets its own vertical layout manager.
     */
    private void initList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // The default of 0 is what is sent when the caller gives no user id.
        mRepository.queryEqResult(getIntent().getIntExtra("mUserId", 0))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<EQBean>>() {
                    @Override
                    public void onNext(HttpResult<EQBean> result) {
                        // On a null payload nothing on the page changes.
                        if (result.data == null) {
                            return;
                        }
                        EQBean eq = result.data;
                        // The totalScore and swotAnalysis blocks are each skipped when missing.
                        // The three lists are set every time from whatever the response holds.
                        if (eq.totalScore != null) {
                            tvTotalScore.setText("总分：" + eq.totalScore.score);
                            tvGradeContent.setText(eq.totalScore.content);
                        }
                        if (eq.swotAnalysis != null) {
                            tvSwotJob.setText(eq.swotAnalysis.job);
                            swotAdapter.setNewData(eq.swotAnalysis.details);
                        }
                        dimensionAdapter.setNewData(eq.dimensionAnalysis);
                        traitAdapter.setNewData(eq.traitAnalysis);
                        adviseAdapter.setNewData(eq.advise);
                    }
                });
    }
}
