/*
 * Edits and submits one text homework item, received as the serialized "connect" extra, and
 * returns the updated item to the caller. The editor is filled from the item and a counter follows
 * the text length. submit checks the text, posts a multipart form, and on success replaces or
 * patches mConnect, then returns it under the same "connect" key with RESULT_OK.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseMyStudySchedule.HomeworkInfoList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * 文字作业 (sign content_input): 输入文字提交, 把更新后的作业项以 "connect" 返回给任务页.
 */
public class TextUploadActivity extends HryBaseActivity {

    private EditText etContent;
    private TextView tvCount;
    /**
     * The item being answered: it supplies campId, connectId and sign for the request, and it is
     * the object sent back to the caller.
     */
    private HomeworkInfoList mConnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_upload);
        setHeadTitle("文字作业");
        mConnect = (HomeworkInfoList) getIntent().getSerializableExtra("connect");
        etContent = findViewById(R.id.et_text_content);
        tvCount = findViewById(R.id.tv_text_count);
        TextView tvTitle = findViewById(R.id.tv_text_title);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text, spaces included, so "ab c" shows "4字".
                tvCount.setText(s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Without an item the title keeps its layout text, and submit later does nothing.
        if (mConnect != null) {
            tvTitle.setText(mConnect.title);
            if (!TextUtils.isEmpty(mConnect.content)) {
                // Setting the existing content triggers the watcher, so the counter shows the
                // prefilled length straight away.
                etContent.setText(mConnect.content);
            }
        }
        findViewById(R.id.btn_text_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The trimmed text is both checked and sent, so input made only of whitespace counts as
        // empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastManager.show("请输入作业内容");
            return;
        }
        // The empty check runs first, so the prompt still appears when there is no item;
        // isLoading, from the base activity, also stops the send.
        if (mConnect == null || isLoading) {
            return;
        }
        // Sends campId, connectId, sign and content as form parts; sign falls back to
        // "content_input" when the item has none.
        MultipartBody body = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data"))
                .addFormDataPart("campId", String.valueOf(mConnect.campId))
                .addFormDataPart("connectId", String.valueOf(mConnect.connectId))
                .addFormDataPart("sign", mConnect.sign == null ? "content_input" : mConnect.sign)
                .addFormDataPart("content", content)
                .build();
        // bindToLifecycle ends the subscription at the lifecycle event that matches the one in
        // which it started.
        HryRepository.getInstance().addHomeworkConnect(body)
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HomeworkInfoList>>() {
                    @Override
                    public void onNext(HttpResult<HomeworkInfoList> result) {
                        ToastManager.show("提交成功！");
                        // Uses the server's version of the item when one comes back. Otherwise the
                        // local item is marked as committed with the sent text, so the caller
                        // still sees the submission.
                        if (result.data != null) {
                            mConnect = result.data;
                        } else {
                            mConnect.content = content;
                            mConnect.isCommit = 1;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("connect", mConnect);
                        // The result uses "connect", the same key as the incoming item.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
