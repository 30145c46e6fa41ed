/*
 * Shows a simple EQ result: the total score, plus one text block with each dimension score and the
 * test time, one line per field in a fixed order. It is loaded once from eqEvaluationQueryEqResult
 * using the "mUserId" extra, which defaults to 0. Re-testing opens TestCenterEqActivity with a
 * fixed title and closes this page.
 */
package com.syrozo.common.uiv2.vip;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.uiv2.vip.bean.EQBean2;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterEqActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 情商测评结果(简版): 总分和各维度得分, 来自 eqEvaluationQueryEqResult; 重新测评进入 TestCenterEqActivity.
 */
public class EQResultActivity extends HryBaseActivity {

    private TextView tvTotalScore;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_result);
        setHeadTitle("情商测评结果");
        tvTotalScore = findViewById(R.id.tv_total_score);
        tvContent = findViewById(R.id.tv_content);
        // The title here is fixed, unlike EQResult2Activity, which forwards its own title.
        findViewById(R.id.tv_re_test).setOnClickListener(v -> {
            Intent intent = new Intent(this, TestCenterEqActivity.class);
            intent.putExtra("id", TestCenterEqActivity.QING);
            intent.putExtra("title", "情商与HR职业匹配");
            startActivity(intent);
            // Finishing keeps this result page off the back stack while the new test runs.
            finish();
        });
        mRepository.eqEvaluationQueryEqResult(getIntent().getIntExtra("mUserId", 0))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<EQBean2>>() {
                    @Override
                    public void onNext(HttpResult<EQBean2> result) {
                        // A null payload leaves both text views as the layout set them.
                        if (result.data == null) {
                            return;
                        }
                        EQBean2 eq = result.data;
                        tvTotalScore.setText("总分：" + eq.totalScore);
                        // Each dimension is written as its label followed by the value, joined by
                        // newlines into a single TextView, with the test time last.
                        tvContent.setText("自信：" + eq.selfConfidence
                                + "\n认知他人：" + eq.knowingOthers
                                + "\n建立与他人关系：" + eq.buildRelationships
                                + "\n面对冲突：" + eq.faceConflict
                                + "\n情绪控制：" + eq.emotionalControl
                                + "\n行为控制：" + eq.behaviorControl
                                + "\n测评时间：" + eq.createTime);
                    }
                });
    }
}
