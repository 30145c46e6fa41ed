/*
 * Runs the EQ test. It always loads questions through selectEqEvaluationProblem into mDatas and a
 * QuestionCardEqContainer. On submit, it sends the whole question list to addEqResult rather than
 * a summed map. A successful submit posts MessageEvent(104, "test_eq"), opens EQResult2Activity
 * and finishes. Header text, the HR instructions dialog and the back confirmation work as in
 * TestCenterActivity.
 */
package com.syrozo.common.uiv2.vip.evaluate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hgx.foundation.bean.MessageEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.widgets.widget.ConfirmDialog;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.dialog.HrTestKnowDialogFragment;
import com.syrozo.common.uiv2.vip.EQResult2Activity;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;
import com.syrozo.common.widget.question.QuestionCardEqContainer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP测试中心
 */
public class TestCenterEqActivity extends HryBaseActivity {
    public static final int QING=3;
    private int mCategoryId = 0;
    private String mTitle = "测评";

    private int mCurrentId, mFutureId;

    QuestionCardEqContainer question_container;
    TextView tv_group;

    /**
     * Set by the load callback, and dealResults submits this same list, so the submitted objects
     * are the ones handed to the container.
     */
    private List<QuestionBean> mDatas;


    /**
     * Only decides between showing the instructions dialog and setting the right header text; the
     * result screen is the same either way.
     */
    private int isHrTest;//是否hr测试  1表示hr测试

    private String instructions;//需要就行展示的弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCategoryId = getIntent().getIntExtra("id", 0);
        mTitle = getIntent().getStringExtra("title");
        mCurrentId = getIntent().getIntExtra("cid",0);
        isHrTest = getIntent().getIntExtra("isHrTest", 0);

        mFutureId = getIntent().getIntExtra("fid",0);

        setContentView(R.layout.activity_test_center_eq_layout);
        ButterKnife.bind(this);


        setHeadTitle(mTitle);

        // The dialog shows only for HR tests with non-empty instructions. Otherwise the right
        // header text "测评须知" is set instead.
        if (isHrTest == 1 ) {
            instructions = getIntent().getStringExtra("instructions");
            if (instructions != null && !instructions.isEmpty()) {
                HrTestKnowDialogFragment dialogFragment = new HrTestKnowDialogFragment(instructions);
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(getSupportFragmentManager(),"HrTestKnowDialogFragment");
                }
            }
        }else {
            setHeadRightText("测评须知");
        }


        question_container = findViewById(R.id.question_container);
        tv_group = findViewById(R.id.tv_group);
        question_container.setOnEventListener(new QuestionCardEqContainer.OnEventListener() {
            @Override
            public void onCurrentCard(QuestionBean info) {
            }
            @Override
            public void onSubmit() {
                dealResults();
            }
        });
        // Takes no category argument, so the id extra does not affect which questions load.
        HryRepository.getInstance().selectEqEvaluationProblem()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<QuestionBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<QuestionBean>> result) {
                        mDatas = result.data;
                        question_container.setData(mDatas);
                    }
                });

    }


    /**
     * Always opens the same EQ instructions web page, whatever extras the activity received.
     */
    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        startActivity(ActivityUtil.getWebIntent(TestCenterEqActivity.this, "http://web.example/mobile/EQTest.html", "测评须知"));
    }
    /**
     * Does no per-key summing and no 6-minus reversal; the raw QuestionBean list goes to
     * addEqResult unchanged.
     */
    private void dealResults() {
        HryRepository.getInstance().addEqResult(mDatas)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The event is posted before the result screen starts, and finish then
                        // removes the test from the back stack.
                        EventBus.getDefault().post(new MessageEvent(104, "test_eq"));
                        Intent intent = new Intent(TestCenterEqActivity.this,EQResult2Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }


    /**
     * Sends the header back button through the same confirm dialog as the system back key.
     */
    @Override
    public void onHeadLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Only the "确定" button finishes; "取消" just dismisses the dialog, and leaving discards the
     * answers held in mDatas.
     */
    @Override
    public void onBackPressed() {
        showConfirmDialog("确定要退出吗?", "退出将不保留答题记录",
                "取消",
                new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "确定", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }
}
