/*
 * Runs a slider check for a phone number and a request type taken from the "phone" and "type"
 * extras. getImage asks the repository for a background image, a cut-out piece and a value from
 * getRy(), and hands all three to the SliderView. When the user lets go, the slider is locked and
 * its final position is sent to validate. A passing check returns RESULT_OK to the caller and
 * closes the screen. A failed check shows the error on the slider and loads a fresh image.
 */
package com.syrozo.common.uiv2.sign;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.widgets.widget.SliderView;
import com.syrozo.common.bean.response.ResponseValidateImg;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class VerificationActivity extends HryBaseActivity {
    private static final String TAG = "VerificationActivity";

    /**
     * Type codes sent to the repository together with the phone, both when the image is loaded and
     * when the slide is checked.
     */
    public static final int TYPE_REGIST = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_FINDPWD = 3;
    public static final int TYPE_BIND = 4;
    public static final int TYPE_CANCELLATION = 6;//注销账号验证

    @BindView(R2.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R2.id.slideview)
    SliderView slideview;

    private String phone;
    private int type;
    /**
     * True while an image request runs, so getImage never starts a second, overlapping load.
     */
    private boolean isSliding = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        // A missing type extra is sent as 0, which matches none of the TYPE constants.
        type = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        setHeadTitle("滑动验证");
        slideview.setSlideListener(new SliderView.SlideListener() {
            @Override
            public void onStop(int value) {
                Log.e(TAG, "onStop");
                // Locking the slider stops further moves while the position is being checked.
                slideview.setSeekEnable(false);
                validate(value);
            }
        });
        slideview.setPadding(20, 20, 20, 20);
        getImage();
    }


    private void getImage() {
        if (isSliding) {
            return;
        }
        mRepository.slid(phone, type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<ResponseValidateImg>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Set in onStart and cleared in onError or onComplete, not in onNext, so
                        // the guard holds until the whole request ends.
                        isSliding = true;
                    }

                    @Override
                    public void onNext(HttpResult<ResponseValidateImg> responseValidateImgHttpResult) {
                        slideview.setContent(
                                responseValidateImgHttpResult.data.getPrimaryImg(),
                                responseValidateImgHttpResult.data.getInterceptImg(),
                                responseValidateImgHttpResult.data.getRy()
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSliding = false;
                        Toast.makeText(VerificationActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        isSliding = false;
                    }
                });
    }

    private void validate(int value) {
        mRepository.slidV(phone, type, value)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(HttpResult<String> s) {
                        // The server's message is toasted before RESULT_OK is set and the screen
                        // closes.
                        Toast.makeText(VerificationActivity.this,
                                s.message, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the slider displays the message and a new image is requested,
                        // so each attempt is checked against a fresh puzzle.
                        slideview.onError(e.getMessage());
                        getImage();

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "getCode:onComplete");
                    }
                });
    }

    @OnClick({R2.id.iv_head_back})
    public void onClick() {
        finish();
    }
}
