/*
 * Drives one form screen used for four account flows, chosen by the "page" intent extra:
 * registering, binding a phone to an external id, resetting a forgotten password, and changing the
 * password. onCreate hides the sections a flow does not use and picks the matching
 * verification-code type. The get-code button sends a code of that type and starts a 60 second
 * countdown. The submit button runs attemptRequest, which validates the fields and calls the
 * repository method for the page. All four requests report to LoginObserver, which also reads page
 * to decide what success means, while isRequest blocks a second submission until the first one
 * ends.
 */
package com.syrozo.common.uiv2.sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryApiException;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.HryunTextInputEditText;
import com.syrozo.common.bean.response.ResponseLogin;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.user.userinfo.ImproveUserinfoActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class RegistActivity extends HryBaseActivity {
    /**
     * Values of the "page" intent extra; each one selects the title, the visible sections, the
     * code type and the request this screen uses.
     */
    public static final int PAGE_REGIST = 1;
    public static final int PAGE_BIND = 2;//绑定
    public static final int PAGE_FORGET = 3;//忘记密码
    public static final int PAGE_CHANGE = 4;//修改密码

    @BindView(R2.id.ll_login_container)
    LinearLayout llLoginContainer;
    @BindView(R2.id.ll_server_container)
    LinearLayout llServerContainer;
    @BindView(R2.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R2.id.et_phone)
    HryunTextInputEditText etPhone;
    @BindView(R2.id.ti_phone)
    TextInputLayout tiPhone;
    @BindView(R2.id.et_code)
    HryunTextInputEditText etCode;
    @BindView(R2.id.ti_code)
    TextInputLayout tiCode;
    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;

    @BindView(R2.id.et_pwd)
    HryunTextInputEditText etPwd;
    @BindView(R2.id.ti_pwd)
    TextInputLayout tiPwd;
    @BindView(R2.id.iv_showpwd)
    ImageView ivShowpwd;
    @BindView(R2.id.btn_regist)
    TextView btnRegist;

    /**
     * Whether the password is currently shown as plain text; it flips on each tap of ivShowpwd.
     */
    private boolean showPwd = false;

    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before it starts the
     * countdown.
     */
    private static final int REQUEST_CODE_GETCODE = 1;
    /**
     * Sent with sendCode; onCreate overwrites it from the page, so PAGE_FORGET and PAGE_CHANGE
     * both use TYPE_FINDPWD.
     */
    private int verifyType = VerificationActivity.TYPE_REGIST;//发送验证码类型
    private int page = PAGE_REGIST;
    /**
     * Passed to bindUser on PAGE_BIND; onCreate replaces it with the "unionid" extra, which is
     * null when that extra is absent.
     */
    private String unionid = "";
    /**
     * 1 while the agreement checkbox is checked and 0 otherwise; registration is refused unless it
     * is 1.
     */
    private int mStatus = 0;

    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_service)
    TextView tvService;
    @BindView(R2.id.tv_private)
    TextView tvPrivate;
    @BindView(R2.id.cb_service)
    CheckBox cbService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_regist);
        ButterKnife.bind(this);
        // Page falls back to PAGE_REGIST when the extra is missing; an unknown value matches no
        // case, which keeps the full registration layout and TYPE_REGIST.
        page = getIntent().getIntExtra("page", PAGE_REGIST);
        unionid = getIntent().getStringExtra("unionid");
        switch (page) {
            case PAGE_REGIST:
                setHeadTitle("注册");
                verifyType = VerificationActivity.TYPE_REGIST;
                break;
            case PAGE_BIND:
                setHeadTitle("完善信息");
                llLoginContainer.setVisibility(View.GONE);
                llServerContainer.setVisibility(View.GONE);
                // Binding asks only for phone and code, so the password row is hidden and
                // attemptRequest skips the password check for this page.
                rlPwd.setVisibility(View.GONE);
                btnRegist.setText("绑定并登录");
                verifyType = VerificationActivity.TYPE_BIND;
                break;
            case PAGE_FORGET:
                setHeadTitle("忘记密码");
                llLoginContainer.setVisibility(View.GONE);
                llServerContainer.setVisibility(View.GONE);
                btnRegist.setText("确认");
                verifyType = VerificationActivity.TYPE_FINDPWD;
                break;
            case PAGE_CHANGE:
                setHeadTitle("修改密码");
                llLoginContainer.setVisibility(View.GONE);
                llServerContainer.setVisibility(View.GONE);
                btnRegist.setText("确认");
                verifyType = VerificationActivity.TYPE_FINDPWD;
                // The phone is filled from the stored user info and locked, so the code always
                // goes to the signed-in account's number; this needs getUserInfo() to be non-null.
                etPhone.setText(AppConfig.getInstance().getUserInfo().cellphone);
                etPhone.setEnabled(false);
                break;
        }
        // Mirrors the checkbox into mStatus; the checkbox sits in the section that is hidden on
        // every page except registration.
        cbService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mStatus = 1;
                } else {
                    mStatus = 0;
                }
            }
        });


    }

    @OnClick({R2.id.iv_head_back, R2.id.iv_showpwd, R2.id.btn_regist, R2.id.tv_service, R2.id.tv_private, R2.id.tv_getcode, R2.id.tv_login})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_head_back) {
            finish();
        } else if (id == R.id.tv_login) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (id == R.id.iv_showpwd) {
            // Switching the transformation method redraws the text, so the selection is put back
            // at the end each time to keep the cursor after the last character.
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
        } else if (id == R.id.btn_regist) {
            attemptRequest();
        } else if (id == R.id.tv_private) {
            startActivity(ActivityUtil.getWebIntent(this, "https://app.example/mobile/privacyInfo.html#/", "隐私政策"));
        } else if (id == R.id.tv_service) {
            startActivity(ActivityUtil.getWebIntent(this, "https://app.example/mobile/termsService.html#/", "服务条款"));
        } else if (id == R.id.tv_getcode) {
            String phone = etPhone.getText().toString();
            // isPhoneAvailable gets the input layout so it can show its own error; on false no
            // code is sent.
            if (!mRepository.isPhoneAvailable(tiPhone, phone)) {
                return;
            }
            // The countdown starts only in onNext, so a failed send leaves the button enabled for
            // another try; bindToLifecycle ties the subscription to the activity's lifecycle.
            HryRepository.getInstance()
                    .sendCode(etPhone.getText().toString(), verifyType)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> httpResult) {
                            startCountDown();
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request code 1 starts the countdown; the superclass still
        // receives every result.
        if (requestCode == REQUEST_CODE_GETCODE && resultCode == RESULT_OK) {
            startCountDown();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True from LoginObserver.onStart until onNext, onError or onComplete, so taps on submit while
     * a request is pending are ignored.
     */
    boolean isRequest = false;

    /**
     * Checks run in the order phone, code, then the per-page password and agreement, and the first
     * failure stops the request; errors left from an earlier attempt are cleared first so only
     * current problems show.
     */
    private void attemptRequest() {
        if (isRequest) {
            return;
        }
        tiPhone.setError(null);
        tiPwd.setError(null);
        tiCode.setError(null);
        String phone = etPhone.getText().toString();
        if (!mRepository.isPhoneAvailable(tiPhone, phone)) {
            return;
        }
        String code = etCode.getText().toString();
        if (!mRepository.isCodeAvailable(tiCode, code)) {
            return;
        }

        switch (page) {
            case PAGE_BIND:
                mRepository.bindUser(phone, code, unionid)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoginObserver());
                break;
            case PAGE_REGIST:
                String pwd = etPwd.getText().toString();
                if (!mRepository.isPwdAvailable(tiPwd, pwd)) {
                    return;
                }
                // Checked after the password, so a bad password is reported before the agreement
                // toast.
                if (mStatus != 1) {
                    ToastManager.show("请先阅读并同意服务条款和隐私政策");
                    return;
                }
                mRepository.regist(phone, code, pwd)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoginObserver());
                break;
            case PAGE_FORGET:
                String pwd1 = etPwd.getText().toString();
                if (!mRepository.isPwdAvailable(tiPwd, pwd1)) {
                    return;
                }
                mRepository.forgetPwd(phone, code, pwd1)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoginObserver());
                break;
            // Changing the password sends the same forgetPwd request as PAGE_FORGET, using the
            // locked phone; only the handling of success differs.
            case PAGE_CHANGE:
                String pwd2 = etPwd.getText().toString();
                if (!mRepository.isPwdAvailable(tiPwd, pwd2)) {
                    return;
                }
                mRepository.forgetPwd(phone, code, pwd2)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new LoginObserver());
                break;
        }
    }

    GetCodeCount mCount;


    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // One timer is created lazily and reused; calling start() again restarts it from the full
        // 60 seconds, for example on a second send after the first countdown has finished.
        if (mCount == null) {
            mCount = new GetCodeCount(60 * 1000, 1000);
        }
        mCount.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise update
        // tvGetcode after the activity is gone.
        if (mCount != null) {
            mCount.cancel();
        }
    }

    /**
     * Counts down 60 seconds in 1 second steps, keeping the get-code button disabled and showing
     * the remaining whole seconds.
     */
    class GetCodeCount extends CountDownTimer {


        public GetCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            tvGetcode.setEnabled(false);
            // Integer division drops the fraction, so 59400 ms left shows "59S".
            tvGetcode.setText(String.valueOf((millisUntilFinished / 1000 + "S")));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its default label once the time runs out.
            tvGetcode.setEnabled(true);
            tvGetcode.setText(getResources().getString(R.string.get_code_text));
        }
    }


    /**
     * Shared result handler for the bind, register, reset and change requests; it reads page when
     * the result arrives to decide what success means.
     */
    class LoginObserver extends HryBaseObserver<HttpResult<ResponseLogin>> {


        @Override
        protected void onStart() {
            super.onStart();
            isRequest = true;
        }

        @Override
        public void onNext(HttpResult<ResponseLogin> response) {
            isRequest = false;
            switch (page) {
                case PAGE_BIND:

                    // Without a personUser the bind is treated as not done: nothing is stored and
                    // the screen stays open.
                    if (response.data != null && response.data.personUser != null) {
                        ToastManager.show("绑定成功！");
                        AppConfig.getInstance().updateUserInfo(response.data.personUser);
                        EventBus.getDefault().post(new CoeEvent(102));
                        setResult(RESULT_OK);
                        // An isPerfect of 0 sends the user on to fill in their profile; either way
                        // the activity finishes after setting RESULT_OK for its caller.
                        if (response.data.personUser.isPerfect == 0) {
                            Intent intent = new Intent(RegistActivity.this, ImproveUserinfoActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                    break;
                case PAGE_REGIST:
                    // Registration leaves the screen open and only tells the user to log in.
                    ToastManager.show("注册成功，去登录吧！");
                    break;
                case PAGE_FORGET:
                    ToastManager.show("密码重置成功！");
                    finish();
                    break;
                case PAGE_CHANGE:
                    ToastManager.show("密码修改成功！");
                    setResult(RegistActivity.RESULT_OK);
                    finish();
                    break;
            }

        }

        @Override
        public void onError(Throwable e) {
            // Only HryApiException messages are toasted; any other error just ends the request so
            // that submit works again.
            if (e instanceof HryApiException) {
                ToastManager.show(e.getMessage());
            }
            isRequest = false;
        }

        @Override
        public void onComplete() {
            isRequest = false;
        }

    }

}
