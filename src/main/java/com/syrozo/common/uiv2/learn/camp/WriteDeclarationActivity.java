/*
 * Collects a declaration for the camp given by the "campId" extra and submits it, closing the
 * screen when the request succeeds. Emoji are filtered out as the user types, and submit rejects
 * empty text before calling insertCampDeclaration.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.TextInputEditTextFilter;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 开营宣言: 跟班学员进入工作坊前填写 (campId).
 */
public class WriteDeclarationActivity extends HryBaseActivity {

    private EditText etDeclaration;
    private int mCampId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_declaration);
        setHeadTitle("填写宣言");
        // Defaults to -1 when the extra is missing, and that value is sent unchanged.
        mCampId = getIntent().getIntExtra("campId", -1);
        etDeclaration = findViewById(R.id.et_declaration);
        // setFilters replaces any filters set in the layout, so only the no-emoji filter applies.
        etDeclaration.setFilters(new InputFilter[]{new TextInputEditTextFilter.NOEmojiFilter()});
        findViewById(R.id.btn_declaration_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The text is trimmed, so spaces alone count as empty and surrounding whitespace is never
        // sent.
        String declaration = etDeclaration.getText().toString().trim();
        if (TextUtils.isEmpty(declaration)) {
            ToastManager.show("请填写宣言");
            return;
        }
        // isLoading, from the base activity, also stops a submission.
        if (isLoading) {
            return;
        }
        mRepository.insertCampDeclaration(mCampId, declaration)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // The screen closes only here, in onNext, after the toast.
                        ToastManager.show("宣言已提交");
                        finish();
                    }
                });
    }
}
