/*
 * Loads one message by the record id passed in from the list and fills its type, time and content.
 * Once data arrives it sets RESULT_OK, so the list that started it for result knows to refresh.
 * The request is bound to the activity lifecycle and is dropped on destroy.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryMessage;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 消息详情: 按 messageRecordId 查询并标记已读, 已读后 RESULT_OK 让列表刷新
 */
public class MessageDetailActivity extends HryBaseActivity {

    private TextView tvType;
    private TextView tvTime;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        setHeadTitle("消息详情");
        tvType = findViewById(R.id.tv_type);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        // A missing extra becomes -1, which is passed to the repository unchanged together with
        // the second argument 1.
        int messageRecordId = getIntent().getIntExtra("messageRecordId", -1);
        mRepository.getMessageInfo(messageRecordId, 1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryMessage>>() {
                    @Override
                    public void onNext(HttpResult<HryMessage> result) {
                        // With no data nothing is shown and no result is set, so the caller gets
                        // the default cancelled result and does not refresh.
                        if (result.data == null) {
                            return;
                        }
                        tvType.setText(result.data.messageTypeName);
                        tvTime.setText(result.data.createTime);
                        tvContent.setText(result.data.content);
                        // The result is set only after the fields are filled, so a successful load
                        // is the only thing that reports RESULT_OK.
                        setResult(RESULT_OK);
                    }
                });
    }
}
