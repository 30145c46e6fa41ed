/*
 * Runs one answer session: reads type, title and optional instructions from the intent, shows the
 * instructions dialog first when present, then loads the questions and score options for that type
 * into the question container. The container's submit event calls submit, which refuses while any
 * question has a negative score and otherwise posts the answers with the type, then replaces this
 * screen with the result screen. Leaving by back or the header button always goes through a
 * confirm dialog.
 */
package com.syrozo.common.uiv2.hrPortrait;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.ConfirmDialog;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestProblemBean;
import com.syrozo.common.uiv2.hrPortrait.dialog.HrTestKnowDialogFragment;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;
import com.syrozo.common.widget.question.QuestionCardHrTestContainer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * HR 专业测评答题 (中层/高层领导力、人力经理/总监、HR一号位等): 题目和各选项分值来自 hrPortraitProblemList(type),
 * 全部答完才可提交 (addHrEvaluationResult), 提交后进入 HrTestResultActivity.
 * extras: type 测评类型, title 标题, instructions 测评说明(有则先弹出).
 */
public class HrTestActivity extends HryBaseActivity {

    /**
     * Test type from the intent, 0 when absent; used for loading, submitting and opening the
     * result screen.
     */
    private int mType;
    private String mTitle;
    /**
     * Questions handed to the container; null until the load succeeds, and submit reads their
     * score fields.
     */
    private List<QuestionBean> mDatas;
    private QuestionCardHrTestContainer questionContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_test);
        mType = getIntent().getIntExtra("type", 0);
        mTitle = getIntent().getStringExtra("title");
        setHeadTitle(mTitle);
        String instructions = getIntent().getStringExtra("instructions");
        if (!TextUtils.isEmpty(instructions)) {
            new HrTestKnowDialogFragment(instructions).show(getSupportFragmentManager(), "HrTestKnowDialogFragment");
        }
        questionContainer = findViewById(R.id.question_container);
        questionContainer.setOnEventListener(new QuestionCardHrTestContainer.OnEventListener() {
            // Card changes need no handling here; only the submit event matters.
            @Override
            public void onCurrentCard(QuestionBean question) {
            }

            @Override
            public void onSubmit() {
                submit();
            }
        });
        mRepository.hrPortraitProblemList(mType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HrTestProblemBean>>() {
                    @Override
                    public void onNext(HttpResult<HrTestProblemBean> result) {
                        // Any missing part leaves the container empty and mDatas null, so a later
                        // submit does nothing.
                        if (result.data == null || result.data.list == null || result.data.scoreDto == null) {
                            return;
                        }
                        mDatas = result.data.list;
                        questionContainer.setData(mDatas, result.data.scoreDto);
                    }
                });
    }

    /**
     * 每题都要有分值 (score >= 0), 否则提示并不提交.
     */
    private void submit() {
        // Submitting before the questions arrive is ignored.
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // A negative score marks an unanswered question; the first one found is reported by
            // its 1-based number, e.g. index 2 shows question 3, and nothing is sent.
            if (mDatas.get(i).score < 0) {
                ToastManager.show("第" + (i + 1) + "题未作答，请确认已答完所有题目!");
                return;
            }
        }
        mRepository.addHrEvaluationResult(mDatas, mType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        Intent intent = new Intent(HrTestActivity.this, HrTestResultActivity.class);
                        intent.putExtra("type", mType);
                        intent.putExtra("title", mTitle);
                        startActivity(intent);
                        // finish removes the answer screen so back from the result does not return
                        // to an already submitted test.
                        finish();
                    }
                });
    }

    @Override
    public void onHeadLeftButtonClick() {
        // Routed through onBackPressed so the header button gets the same exit confirmation.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        showConfirmDialog("确定要退出吗?", "退出将不保留答题记录", "取消",
                new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "确定", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        // Only the confirm button finishes; cancel just closes the dialog and
                        // keeps the answers.
                        finish();
                    }
                });
    }
}
