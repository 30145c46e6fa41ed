/*
 * Lets the user write a personal introduction and submits it with mRepository.updateUser under the
 * key "introduce". The field is prefilled from the "introduce" extra. Both the header's right
 * button and the keyboard's send action call comment, which rejects empty text and skips while
 * isLoading is set. On success it shows a toast and finishes.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.TextInputEditTextFilter;
import com.syrozo.common.bean.HryUser;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;

public class PersonIntroduceActivity extends HryBaseActivity {

    @BindView(R2.id.et_introduce)
    EditText etIntroduce;

    /**
     * Holds the prefilled text, then the text submitted from the header button; the keyboard path
     * passes its text straight to comment without updating it.
     */
    private String mIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_introduce);
        ButterKnife.bind(this);
        setHeadTitle("个人介绍");
        setHeadRightText("提交");
        mIntroduce = getIntent().getStringExtra("introduce");
        etIntroduce.setText(mIntroduce);
        etIntroduce.setFilters(new InputFilter[] {new TextInputEditTextFilter.NOEmojiFilter()});
        // Lets long text wrap onto new lines instead of scrolling sideways.
        etIntroduce.setHorizontallyScrolling(false);
        etIntroduce.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND submits. Returning true marks every action as handled, so
                // the keyboard's default behaviour for other actions does not run.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        comment(v.getText().toString());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onHeadRightButtonClick() {
        mIntroduce = etIntroduce.getText().toString();
        comment(mIntroduce);
    }

    private void comment(String comment) {
        // Only the exact empty string is rejected; the text is not trimmed, so spaces alone are
        // sent as they are.
        if ("".equals(comment)) {
            ToastManager.show("请填写个人介绍");
            return;
        }
        // Checked after the empty-text check, so empty text still shows its toast while a request
        // is running.
        if (isLoading) {
            return;
        }
        // Built fresh on each call, so the request carries only "introduce".
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("introduce", comment);
        mRepository.updateUser(hashMap)
                   .compose(bindUntilEvent(ActivityEvent.DESTROY))
                   .subscribe(new CommonObserver<HttpResult<HryUser>>() {

                       @Override
                       public void onNext(HttpResult<HryUser> t) {
                           // Clears the loading flag before the screen closes.
                           isLoading = false;
                           ToastManager.show("填写成功");
                           finish();
                       }
                   });
    }
}
