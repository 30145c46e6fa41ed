/*
 * Collects a feedback message and a contact entry and submits them when the header's right button
 * is tapped. feedback checks that both fields are non-empty, and puts an error and focus on the
 * first empty one. Otherwise it calls the repository, with the subscription bound to the
 * activity's DESTROY event so it is dropped if the screen is destroyed first. On success a toast
 * is shown and the screen closes.
 */
package com.syrozo.common.uiv2.user.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class FeedbackActivity extends HryBaseActivity {
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.et_phone)
    EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setHeadTitle("意见反馈");
        setHeadRightText("提交");
        CommonUtils.EmojiFilter(this, etContent);
        CommonUtils.EmojiFilter(this, etPhone);
    }

    /**
     * While this is true, feedback returns at once without reading or sending anything.
     */
    boolean isLoading = false;

    private void feedback() {
        if (isLoading)
            return;
        String content = etContent.getText().toString();
        String contact = etPhone.getText().toString();
        // Content is checked before contact, so with both empty only the content field gets the
        // error and focus.
        if (TextUtils.isEmpty(content)) {
            etContent.setError("请输入反馈内容");
            etContent.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            etPhone.setError("请输入联系方式");
            etPhone.requestFocus();
            return;
        }
        // The repository takes contact first and content second, the reverse of how the fields
        // were read.
        mRepository.feedback(contact, content)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        Toast.makeText(FeedbackActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        feedback();
    }
}
