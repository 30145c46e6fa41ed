/*
 * Runs a question-by-question test for the category named by the "id" extra and submits the
 * totals. onCreate reads the extras, then either shows the HR instructions dialog or sets the
 * right header text. It wires QuestionCardContainer's submit callback to dealResults, and for
 * non-QING categories it loads the questions into mDatas and the container. dealResults sums
 * answers per numberKey into a map. nine, qing or zhuan then send that map to a category-specific
 * repository call and, on success, open the matching result screen and finish this one. Both back
 * and the header left button go through a confirm dialog.
 */
package com.syrozo.common.uiv2.vip.evaluate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hgx.foundation.bean.MessageEvent;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.widgets.widget.ConfirmDialog;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.HrTestPersonalityResultActivity;
import com.syrozo.common.uiv2.hrPortrait.dialog.HrTestKnowDialogFragment;
import com.syrozo.common.uiv2.vip.EQResultActivity;
import com.syrozo.common.uiv2.vip.PersonalityResultActivity;
import com.syrozo.common.uiv2.vip.ProfessionalLevelResultActivity;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;
import com.syrozo.common.widget.question.QuestionCardContainer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP测试中心
 */
public class TestCenterActivity extends HryBaseActivity {
    /**
     * Values compared with the "id" extra. Any other id still loads questions through
     * selectEvaluationProblem, but the switch in dealResults has no case for it, so submitting
     * only logs the map.
     */
    public static final int NINE = 2, QING=3, ZHUAN=4;
    /**
     * Stays 0 when the intent carries no "id" extra.
     */
    private int mCategoryId = 0;
    /**
     * The initial "测评" is replaced by getStringExtra, which returns null if the intent has no
     * "title" extra.
     */
    private String mTitle = "测评";

    /**
     * Read from the "cid" and "fid" extras, defaulting to 0. Only zhuan uses them, sending them as
     * currentJobId and targetJobId.
     */
    private int mCurrentId, mFutureId;

    QuestionCardContainer question_container;
    TextView tv_group;

    /**
     * Filled by the non-QING load callback, and dealResults iterates it, so the questions must
     * have arrived before a submit.
     */
    private List<QuestionBean> mDatas;

    /**
     * Besides choosing between the dialog and the header text, this flag decides which result
     * screen nine opens.
     */
    private int isHrTest;//是否hr测试  1表示hr测试

    private String instructions;//需要就行展示的弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCategoryId = getIntent().getIntExtra("id", 0);
        mTitle = getIntent().getStringExtra("title");

        mCurrentId = getIntent().getIntExtra("cid",0);
        mFutureId = getIntent().getIntExtra("fid",0);
        isHrTest = getIntent().getIntExtra("isHrTest", 0);


        setContentView(R.layout.activity_test_center_layout);
        ButterKnife.bind(this);


        setHeadTitle(mTitle);
        // For HR tests the dialog appears only when the instructions extra is non-empty, and the
        // right header text is never set. The "测评须知" header entry exists only for non-HR tests.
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
        // Only onSubmit acts; onCurrentCard is left empty, so moving between cards changes nothing
        // here.
        question_container.setOnEventListener(new QuestionCardContainer.OnEventListener() {
            @Override
            public void onCurrentCard(QuestionBean info) {
            }
            @Override
            public void onSubmit() {
                dealResults();
            }
        });
        if (mCategoryId == QING){
            HryRepository.getInstance().selectEqEvaluationProblem()
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<List<QuestionBean>>>() {
                        @Override
                        public void onNext(HttpResult<List<QuestionBean>> result) {
                        }
                    });
        }else {
            // bindToLifecycle ends the subscription with the activity's lifecycle, so a late
            // response does not reach a finished screen. result.data replaces mDatas and is handed
            // to the container, so both share the same list.
            HryRepository.getInstance().selectEvaluationProblem(mCategoryId)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<List<QuestionBean>>>() {
                        @Override
                        public void onNext(HttpResult<List<QuestionBean>> result) {
                            mDatas = result.data;
                            question_container.setData(mDatas);
                        }
                    });
        }

    }


    /**
     * Each known category maps to its own instructions web page; any other id leaves url empty and
     * still starts the web intent with it.
     */
    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        String url = "";
        if (mCategoryId == NINE){
            url = "http://web.example/mobile/personalityTest.html";
        }else if (mCategoryId == QING){
            url = "http://web.example/mobile/EQTest.html";
        }else if (mCategoryId == ZHUAN){
            url = "http://web.example/mobile/proLevel.html";
        }
        startActivity(ActivityUtil.getWebIntent(TestCenterActivity.this, url, "测评须知"));
    }

    /**
     * Builds a map from numberKey to the sum of answers. For example, keys "A", "A", "B" with
     * answers 3, 4, 2 give {A=7, B=2}. The map is then passed to the submit method for the current
     * category.
     */
    private void dealResults() {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < mDatas.size(); i++) {
            QuestionBean item = mDatas.get(i);
            boolean tag = false;
            String key = item.numberKey;
            int value = item.answer;
            // Reverses the 1 to 5 scale for type-1 questions, but only in the QING category: an
            // answer of 1 counts as 5 and 5 counts as 1.
            if (item.type == 1 && mCategoryId==QING){
                value = 6-value;
            }
            Iterator<String> iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String keyStr = iterator.next();
                if (keyStr.equals(key)) {
                    map.put(keyStr, map.get(keyStr) + value);
                    tag = true;
                    break;
                }
            }
            if (!tag) {
                map.put(key, value);
            }
        }
        L.e(map.toString());
        // No default case, so an unknown category submits nothing.
        switch (mCategoryId) {
            case NINE:
                nine(map);
                break;
            case QING:
                qing(map);
                break;
            case ZHUAN:
                zhuan(map);
                break;
        }
    }

    /**
     * Sends the summed map through addCurrencyEvaluation. On success, HR tests open
     * HrTestPersonalityResultActivity; other tests first post MessageEvent(104, "test_jiuxing") on
     * EventBus and then open PersonalityResultActivity. Both paths pass mTitle along.
     */
    private void nine(HashMap<String, Integer> map) {//九型人格测试
        HryRepository.getInstance().addCurrencyEvaluation(map)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (isHrTest == 1) {
                            Intent intent = new Intent(TestCenterActivity.this,HrTestPersonalityResultActivity.class);
                            intent.putExtra("title",mTitle);
                            startActivity(intent);
                        }else {
                            EventBus.getDefault().post(new MessageEvent(104, "test_jiuxing"));
                            Intent intent = new Intent(TestCenterActivity.this,PersonalityResultActivity.class);
                            intent.putExtra("title",mTitle);
                            startActivity(intent);
                        }
                        // Finishing right after starting the result screen removes the test from
                        // the back stack, so back from the result does not return to the
                        // questions.
                        finish();
                    }
                });
    }

    private void zhuan(HashMap<String, Integer> map) {//专业等级测试
        // These ids go in after summation, so they replace any question total whose numberKey is
        // the same string.
        map.put("currentJobId",mCurrentId);
        map.put("targetJobId",mFutureId);
        HryRepository.getInstance().addhrMajor(map)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Posted before the result screen starts, as in the non-HR path of nine.
                        EventBus.getDefault().post(new MessageEvent(104, "test_major"));
                        Intent intent = new Intent(TestCenterActivity.this,ProfessionalLevelResultActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Sends the map through addEvaluation and opens EQResultActivity. Unlike nine and zhuan, it
     * posts no EventBus event.
     */
    private void qing(HashMap<String, Integer> map) {//情商测试
        HryRepository.getInstance().addEvaluation(map)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        Intent intent = new Intent(TestCenterActivity.this,EQResultActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Routes the header back button through the same confirm dialog as the system back key.
     */
    @Override
    public void onHeadLeftButtonClick() {
        onBackPressed();
    }

    /**
     * Overrides back entirely: only the "确定" button finishes the activity, and "取消" just closes
     * the dialog. Answers live only in this activity's mDatas, so leaving discards them, as the
     * message says.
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
