/*
 * Edit screen for a student's camp experience text and satisfaction rating, prefilled from the
 * intent's campid, content and star extras. A text watcher keeps a character count next to the
 * input. The header's right button checks the text and the rating before posting both, and on
 * success returns the text to the caller with RESULT_OK and closes.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.abase.utils.ToastManager;

public class CampXindeActivity extends HryBaseActivity {


    @BindView(R2.id.content)
    EditText content;
    @BindView(R2.id.number)
    TextView number;
    @BindView(R2.id.starBar)
    StarBar starBar;

    private int mCampId;
    private String mContent;
    private float star;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampId = getIntent().getIntExtra("campid", 0);
        mContent = getIntent().getStringExtra("content");
        star = getIntent().getFloatExtra("star",0);

        setContentView(R.layout.activity_baobei);
        ButterKnife.bind(this);
        setHeadTitle("填写心得");
        setHeadRightText("发布");

        // Allows fractional ratings and lets the user change the rating by touch.
        starBar.setIntegerMark(false);
        starBar.setCanTouch(true);

        CommonUtils.EmojiFilter(this, content);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the current text, so 12 characters shows "12字".
                number.setText(s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!"".equals(mContent)) {
            content.setText(mContent);
        }
        // A missing star extra defaults to 0, which onHeadRightButtonClick treats as no rating
        // given.
        starBar.setStarMark(star);
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        // Stored in mContent so that onNext returns exactly the text that was sent.
        mContent = content.getText().toString();
        if (TextUtils.isEmpty(mContent)) {
            ToastManager.show("请输入心得");
            return;
        }
        // Returns silently while isLoading is set, so repeated taps during a request do not post
        // twice.
        if (isLoading) return;
        float starMark = starBar.getStarMark();
        // An unrated bar reads exactly 0 and blocks the post, while any value above 0, fractional
        // or not, is accepted.
        if(starMark == 0){
            ToastManager.show("请输入您的满意度");
            return;
        }
        mRepository.addOrUpdateCampStudentExperience(mContent, mCampId,starMark)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        ToastManager.show("发送成功！");
                        Intent intent = new Intent();
                        intent.putExtra("content",mContent);
                        // The caller receives the posted text under "content", the same key used
                        // to prefill this screen.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastManager.show(e.getMessage());
                    }
                });
    }
}
