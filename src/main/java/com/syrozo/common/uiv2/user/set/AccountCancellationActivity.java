/*
 * Runs account cancellation by SMS code for the signed-in number. The phone field is filled from
 * AppConfig and locked, and the cancel button stays disabled until at least four code characters
 * are typed. A code request that succeeds starts a 60-second countdown on the get-code button. A
 * cancellation that succeeds shows the server message, calls BaseApplication.exit(101), opens
 * MainActivity and closes this screen.
 */
package com.syrozo.common.uiv2.user.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.HryunTextInputEditText;
import com.syrozo.common.uiv2.MainActivity;

public class AccountCancellationActivity extends HryBaseActivity {

    @BindView(R2.id.et_phone)
    HryunTextInputEditText etPhone;
    @BindView(R2.id.et_code)
    HryunTextInputEditText etCode;
    @BindView(R2.id.ti_phone)
    TextInputLayout tiPhone;
    @BindView(R2.id.ti_code)
    TextInputLayout tiCode;
    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R2.id.btn_cancellation)
    TextView btnCancellation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation);
        ButterKnife.bind(this);
        setHeadTitle("账号注销");

        // The number comes from the stored login and cannot be edited, so the code request and the
        // cancellation both use the account's own number.
        etPhone.setText(AppConfig.getInstance().getMobile());
        etPhone.setEnabled(false);
        etPhone.setFocusable(false);

        btnCancellation.setEnabled(false);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables cancellation from four characters on: "123" keeps the button disabled,
                // and "1234" enables it.
                if (s.length() >= 4) {
                    btnCancellation.setEnabled(true);
                } else {
                    btnCancellation.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R2.id.tv_getcode, R2.id.btn_cancellation})
    public void onClick(View view) {
        int i = view.getId();
        // Both buttons share this handler and are told apart by view id.
        if (i == R.id.tv_getcode) {

            String phone = etPhone.getText().toString();
            // isPhoneAvailable checks the number against tiPhone; when it returns false nothing is
            // sent.
            if (!mRepository.isPhoneAvailable(tiPhone, phone)) {
                return;
            }

            // Sends the code with type 6 for the account number; the countdown starts only after
            // the server reply arrives.
            HryRepository.getInstance()
                    .sendCode(etPhone.getText().toString(), 6)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> result) {
                            startCountDown();
                        }
                    });
        } else if (i == R.id.btn_cancellation) {
            // Sends the number and the typed code; bindToLifecycle ends the request if the screen
            // is destroyed before the reply.
            HryRepository.getInstance()
                    .cancelAccount(etPhone.getText().toString(),
                            etCode.getText().toString())
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> result) {
                            ToastManager.show(result.message);
                            //退出所有页面重新登录
                            BaseApplication.exit(101);
                            startActivity(new Intent(AccountCancellationActivity.this, MainActivity.class));
                            finish();
                        }
                    });
        }
    }

    /**
     * Creates one timer the first time and reuses it after that; each start() begins a new
     * 60-second run.
     */
    private void startCountDown() {
        if (mCount == null) {
            mCount = new GetCodeCount(1000 * 60, 1000);
        }
        mCount.start();
    }

    GetCodeCount mCount;

    /**
     * Cancels the timer so no tick touches the views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCount != null) {
            mCount.cancel();
        }
    }


    /**
     * 获取验证码catdown
     */
    class GetCodeCount extends CountDownTimer {
        /**
         * Built with 60000 ms and 1000 ms, so it ticks about once a second for one minute.
         */
        public GetCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled during the count and shows whole seconds left: 45300 ms
            // shows "45S".
            tvGetcode.setEnabled(false);
            tvGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Enables the button again and puts back the default get-code label.
            tvGetcode.setEnabled(true);
            tvGetcode.setText(getResources().getString(R.string.get_code_text));
        }
    }
}
