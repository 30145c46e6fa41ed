/*
 * Changes the account's phone number in two steps tracked by mStep. In step 1 a code is sent to
 * the current number with verifyType1 and checked by checkMobile; success hides llFirst and shows
 * llSecond. In step 2 the new number, its code (sent with verifyType), and the password are
 * checked locally, then sent to mobileChange. Success then calls exit(). Each code button has its
 * own 60-second countdown timer, and an eye icon toggles password visibility.
 */
package com.syrozo.common.uiv2.user.set;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.regex.Pattern;

public class ChangePhoneActivity extends HryBaseActivity {


    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. A number
     * starting with 12 fails, and so does one of 10 digits.
     */
    private static final String mPhoneRegex = "^(1[3-9])\\d{9}$";

    @BindView(R2.id.tv_current_phone)
    TextView tvCurrentPhone;
    @BindView(R2.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R2.id.tv_get_sms_code_1)
    TextView tvGetSmsCode1;
    @BindView(R2.id.et_sms_1)
    EditText etSms1;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_sms)
    EditText etSms;
    @BindView(R2.id.et_pwd)
    EditText etPwd;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;


    @BindView(R2.id.ll_first)
    LinearLayout llFirst;
    @BindView(R2.id.ll_second)
    LinearLayout llSecond;
    @BindView(R2.id.iv_showpwd)
    ImageView ivShowpwd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        setHeadTitle("修改手机号");
        // Shows the number currently stored for the account; step 1 verifies this number.
        tvCurrentPhone.setText(AppConfig.getInstance().getMobile());
    }

    /**
     * Code type sent when requesting a code for the new number in step 2.
     */
    private int verifyType = 3;//3-换绑，6-注销的验证码
    /**
     * Code type sent when requesting a code for the current number in step 1.
     */
    private int verifyType1 = 6;//3-换绑，6-注销的验证码
    /**
     * True while the password is shown as plain text; flipped on each tap of the eye icon.
     */
    private boolean showPwd = false;
    /**
     * Starts at 1 and becomes 2 only after checkMobile succeeds; tv_submit uses it to choose which
     * request to send.
     */
    private int mStep = 1;

    /**
     * One handler for both code buttons, the submit button and the password toggle, told apart by
     * view id.
     */
    @OnClick({R2.id.tv_get_sms_code,R2.id.tv_get_sms_code_1, R2.id.tv_submit, R2.id.iv_showpwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_sms_code_1) {
            // Needs no input check because the number comes from AppConfig rather than from the
            // user.
            HryRepository.getInstance().sendCode(AppConfig.getInstance().getMobile(), verifyType1)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> result) {
                            startCountDown1();
                        }
                    });

        } else if (id == R.id.tv_get_sms_code) {
            String mPhone = etPhone.getText().toString();
            // An empty field gets its own message and stops; a non-empty number must then match
            // mPhoneRegex before a code is requested.
            if ("".equals(mPhone)) {
                ToastManager.show("请输入手机号!");
                return;
            }
            if (!Pattern.compile(mPhoneRegex).matcher(mPhone).matches()) {
                ToastManager.show("手机号格式不正确!");
            } else {

                HryRepository.getInstance().sendCode(mPhone, verifyType)
                        .compose(bindToLifecycle())
                        .subscribe(new CommonObserver<HttpResult<Object>>() {
                            @Override
                            public void onNext(HttpResult<Object> result) {
                                startCountDown();
                            }
                        });
            }

        } else if (id == R.id.tv_submit) {
            // Step 1 checks only that a code was typed, then sends it with the current number for
            // server checking.
            if (mStep == 1) {
                String verifyCode = etSms1.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastManager.show("验证码不能为空!");
                    return;
                }

                HryRepository.getInstance().checkMobile(AppConfig.getInstance().getMobile(), verifyCode)
                        .compose(bindToLifecycle())
                        .subscribe(new CommonObserver<HttpResult<Object>>() {
                            @Override
                            public void onNext(HttpResult<Object> result) {
                                ToastManager.show("验证成功");
                                // Moving to step 2 here means the next submit tap goes to the else
                                // branch; the indicator, button label and visible section change
                                // to match.
                                mStep = 2;
                                tvNum.setTextColor(getResources().getColor(R.color.white));
                                tvNum.setBackgroundColor(getResources().getColor(R.color.green));
                                tvSubmit.setText("确认修改");
                                llFirst.setVisibility(View.GONE);
                                llSecond.setVisibility(View.VISIBLE);
                            }
                        });


            } else {
                String mPhone = etPhone.getText().toString();
                String verifyCode = etSms.getText().toString();
                String password = etPwd.getText().toString();

                // Checks run in this order: phone present, phone format, code present, password
                // present. The first failure shows its toast and stops, so no request goes out.
                if ("".equals(mPhone)) {
                    ToastManager.show("请输入手机号!");
                    return;
                }
                if (!Pattern.compile(mPhoneRegex).matcher(mPhone).matches()) {
                    ToastManager.show("手机号格式不正确!");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastManager.show("验证码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastManager.show("密码不能为空!");
                    return;
                }

                // After the change succeeds, exit() signs the user out.
                HryRepository.getInstance().mobileChange(mPhone, verifyCode, password)
                        .compose(bindToLifecycle())
                        .subscribe(new CommonObserver<HttpResult<Object>>() {
                            @Override
                            public void onNext(HttpResult<Object> result) {
                                ToastManager.show("修改成功");
                                exit();
                            }
                        });
            }


        } else if (id == R.id.iv_showpwd) {
            // HideReturnsTransformationMethod shows the text plainly and
            // PasswordTransformationMethod masks it; setSelection keeps the cursor at the end
            // after the switch.
            if (!showPwd) {
                ivShowpwd.setImageResource(R.mipmap.yjdj);
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPwd.setSelection(etPwd.getText().toString().length());

            } else {
                ivShowpwd.setImageResource(R.mipmap.yj);
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPwd.setSelection(etPwd.getText().toString().length());

            }
            showPwd = !showPwd;
        }
    }


    /**
     * mCount drives the step-2 code button and mCount1 the step-1 button, so the two countdowns
     * run on their own.
     */
    GetCodeCount mCount;
    GetCodeCount1 mCount1;

    /**
     * Creates the step-1 timer once and restarts it on each successful code request.
     */
    private void startCountDown1() {
        if (mCount1 == null) {
            mCount1 = new GetCodeCount1(1000 * 60, 1000);
        }
        mCount1.start();
    }

    private void startCountDown() {
        if (mCount == null) {
            mCount = new GetCodeCount(1000 * 60, 1000);
        }
        mCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever timers were created, so no tick updates views after destroy.
        super.onDestroy();
        if (mCount1 != null) {
            mCount1.cancel();
        }
        if (mCount != null) {
            mCount.cancel();
        }
    }

    /**
     * Counts down on tvGetSmsCode1, the step-1 get-code button, with the same seconds display as
     * GetCodeCount.
     */
    class GetCodeCount1 extends CountDownTimer {
        public GetCodeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetSmsCode1.setEnabled(false);
            tvGetSmsCode1.setText(String.valueOf(millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            tvGetSmsCode1.setEnabled(true);
            tvGetSmsCode1.setText(getResources().getString(R.string.get_code_text));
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
            // Shows whole seconds left on the step-2 button, e.g. 12900 ms shows "12S", and keeps
            // it disabled.
            tvGetSmsCode.setEnabled(false);
            tvGetSmsCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Enables the step-2 button again and puts back the default label.
            tvGetSmsCode.setEnabled(true);
            tvGetSmsCode.setText(getResources().getString(R.string.get_code_text));
        }
    }

    private void exit() {
        // Calls the server exit. onComplete and onError both run BaseApplication.exit(101) and
        // finish, so the local sign-out happens whether or not the request succeeds; onNext does
        // nothing.
        mRepository.exit()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<Object>>() {
                    @Override
                    public void onComplete() {
                        BaseApplication.exit(101);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApplication.exit(101);
                        finish();
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {

                    }
                });
    }
}
