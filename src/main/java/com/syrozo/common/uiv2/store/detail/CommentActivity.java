/*
 * Collects a one-to-five star rating and a text comment, then posts them with the id and pagetype
 * extras through mRepository.comment. Tapping a star sets level and repaints the stars up to it as
 * filled. The keyboard's send key and the header's right text both call comment(), which refuses
 * to submit while a request is loading or before a star is chosen. A successful response sets
 * RESULT_OK and closes the screen.
 */
package com.syrozo.common.uiv2.store.detail;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.TextInputEditTextFilter;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 学习评价
 */
public class CommentActivity extends HryBaseActivity implements View.OnClickListener {
    /**
     * Item id and page type from the intent, -1 if absent; both are sent unchanged with the
     * comment.
     */
    int mId;
    int pagetype;
    @BindView(R.id.xx1)
    ImageView xx1;
    @BindView(R.id.xx2)
    ImageView xx2;
    @BindView(R.id.xx3)
    ImageView xx3;
    @BindView(R.id.xx4)
    ImageView xx4;
    @BindView(R.id.xx5)
    ImageView xx5;

    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Star rating chosen by the user, 1 to 5; 0 means no star has been picked yet and blocks
     * submission.
     */
    int level = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", -1);
        pagetype = getIntent().getIntExtra("pagetype", -1);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        setHeadTitle("评论");
        setHeadRightText("提交");
        setHeadRightTextColor(getResources().getColor(R.color.green));
        // Emoji input is filtered out of the comment, and wrapping with at least five lines gives
        // the field a paragraph-style box.
        etContent.setFilters(new InputFilter[]{new TextInputEditTextFilter.NOEmojiFilter()});
        etContent.setHorizontallyScrolling(false);
        etContent.setMinLines(5);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returns true for every editor action, so the keyboard's default handling never runs;
            // only the send action submits.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“SEND”键
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString();
                    comment(content);

                }
                return true;
            }
        });
    }

    /**
     * Guarded twice: a request already loading makes the call return, and a rating of 0 shows a
     * prompt instead of sending. Empty text is still sent once a star is chosen.
     */
    private void comment(String content) {
        if (isLoading) {
            return;
        }
        if (level == 0) {
            ToastManager.show("请打分");
            return;
        }
        // Only onNext is handled here: the caller receives RESULT_OK and the screen closes.
        mRepository.comment(mId, content, level, pagetype)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @OnClick({R.id.xx1, R.id.xx2, R.id.xx3, R.id.xx4, R.id.xx5})
    @Override
    public void onClick(View view) {
        // Each star fills itself and every star before it and empties the rest; e.g. tapping the
        // third shows three filled and two empty stars and sets level to 3.
        int nId = view.getId();
        if (nId == R.id.xx1) {
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxe);
            xx3.setImageResource(R.mipmap.xxe);
            xx4.setImageResource(R.mipmap.xxe);
            xx5.setImageResource(R.mipmap.xxe);
            level = 1;
        } else if (nId == R.id.xx2) {
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxe);
            xx4.setImageResource(R.mipmap.xxe);
            xx5.setImageResource(R.mipmap.xxe);
            level = 2;
        } else if (nId == R.id.xx3) {
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxel);
            xx4.setImageResource(R.mipmap.xxe);
            xx5.setImageResource(R.mipmap.xxe);
            level = 3;
        } else if (nId == R.id.xx4) {
            xx1.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxel);
            xx4.setImageResource(R.mipmap.xxel);
            xx5.setImageResource(R.mipmap.xxe);
            level = 4;
        } else if (nId == R.id.xx5) {
            xx1.setImageResource(R.mipmap.xxel);
            xx3.setImageResource(R.mipmap.xxel);
            xx2.setImageResource(R.mipmap.xxel);
            xx4.setImageResource(R.mipmap.xxel);
            xx5.setImageResource(R.mipmap.xxel);
            level = 5;
        }
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        String content = etContent.getText().toString();
        comment(content);
    }

    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }

}
