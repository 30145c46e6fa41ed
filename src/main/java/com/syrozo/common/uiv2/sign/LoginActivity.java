/*
 * Runs three login flows that all end in onLoginSuccess: phone plus password, phone plus SMS code,
 * and WeChat authorization. The first two validate input through mRepository and send one request,
 * guarded by isRequest, through LoginObserver. The SMS path first opens VerificationActivity, and
 * only an OK result from it starts the 60-second resend countdown. The WeChat path requests
 * authorization from the WeChat app and receives the code in an intent, in onCreate or
 * onNewIntent. That code is resolved on an IO thread into profile data, and loginByWX turns the
 * profile into either a user or a jump to phone binding.
 */
package com.syrozo.common.uiv2.sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseLogin;
import com.syrozo.common.bean.response.ResponseWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录: 手机号+密码 / 手机号+短信验证码(先滑动验证) / 微信.
 * 登录成功保存用户(含token), 发送 CoeEvent(102), setResult(RESULT_OK) 后关闭.
 * 微信授权结果由 wxapi.WXEntryActivity 以 extra "wxCode" 送回本页.
 */
public class LoginActivity extends HryBaseActivity {
    /**
     * Shared by loginWX and the token exchange in handleWxCode.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Also the key removed from the intent once the code has been handled.
     */
    public static final String EXTRA_WX_CODE = "wxCode";

    private static final int REQUEST_CODE_GETCODE = 1;//滑动验证(通过后服务端发送验证码)
    private static final int REQUEST_CODE_BIND = 2;//微信新用户绑定手机号
    /**
     * Results for this request code are ignored by onActivityResult.
     */
    private static final int REQUEST_CODE_REGIST = 3;

    private TextInputLayout tiPhone;
    private TextInputEditText etPhone;
    private TextInputLayout tiPwd;
    private TextInputEditText etPwd;
    private TextInputLayout tiCode;
    private TextInputEditText etCode;
    private View llCode;
    private TextView tvGetcode;
    private TextView tvSwitch;

    /**
     * True selects SMS-code login; only setMode changes it.
     */
    private boolean byCode = false;
    /**
     * Set while a password or code login is pending so repeated taps send nothing. LoginObserver
     * clears it on result, error or completion. The WeChat path does not use this flag.
     */
    private boolean isRequest = false;
    /**
     * Created on first use and reused afterwards; calling start again resets the countdown to the
     * full 60 seconds.
     */
    private CountDownTimer mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setHeadTitle("登录");
        tiPhone = findViewById(R.id.ti_phone);
        etPhone = findViewById(R.id.et_phone);
        tiPwd = findViewById(R.id.ti_pwd);
        etPwd = findViewById(R.id.et_pwd);
        tiCode = findViewById(R.id.ti_code);
        etCode = findViewById(R.id.et_code);
        llCode = findViewById(R.id.ll_code);
        tvGetcode = findViewById(R.id.tv_getcode);
        tvSwitch = findViewById(R.id.tv_switch);

        findViewById(R.id.btn_login).setOnClickListener(v -> attemptLogin());
        tvSwitch.setOnClickListener(v -> setMode(!byCode));
        tvGetcode.setOnClickListener(v -> getCode());
        findViewById(R.id.tv_regist).setOnClickListener(v -> openRegist(RegistActivity.PAGE_REGIST));
        findViewById(R.id.tv_forget).setOnClickListener(v -> openRegist(RegistActivity.PAGE_FORGET));
        findViewById(R.id.tv_wechat).setOnClickListener(v -> loginWX());
        // Password mode is the starting state.
        setMode(false);
        // The code can arrive either in the launching intent or in a later intent delivered to
        // onNewIntent, so both are checked.
        handleWxCode(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleWxCode(intent);
    }

    /**
     * Only the password field and the code row swap; the phone field serves both modes, and
     * switching keeps any typed values.
     */
    private void setMode(boolean code) {
        byCode = code;
        tiPwd.setVisibility(code ? View.GONE : View.VISIBLE);
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        tvSwitch.setText(code ? "密码登录" : "验证码登录");
    }

    private void openRegist(int page) {
        Intent intent = new Intent(this, RegistActivity.class);
        // The page extra tells RegistActivity whether to show registration or forgotten password.
        intent.putExtra("page", page);
        startActivityForResult(intent, REQUEST_CODE_REGIST);
    }

    private void getCode() {
        // The old error is cleared first so only the result of this check is shown.
        tiPhone.setError(null);
        String phone = etPhone.getText().toString();
        if (!mRepository.isPhoneAvailable(tiPhone, phone)) {
            return;
        }
        Intent intent = new Intent(this, VerificationActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", VerificationActivity.TYPE_LOGIN);
        // No code is requested from here; the countdown starts only when VerificationActivity
        // returns RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE_GETCODE);
    }

    private void attemptLogin() {
        // Drops taps while a login request is pending.
        if (isRequest) {
            return;
        }
        // All three errors are cleared, so a message left over from the other mode does not
        // linger.
        tiPhone.setError(null);
        tiPwd.setError(null);
        tiCode.setError(null);
        String phone = etPhone.getText().toString();
        if (!mRepository.isPhoneAvailable(tiPhone, phone)) {
            return;
        }
        // Only the field for the current mode is checked and sent; the hidden field's content is
        // ignored.
        if (byCode) {
            String code = etCode.getText().toString();
            if (!mRepository.isCodeAvailable(tiCode, code)) {
                return;
            }
            mRepository.loginByCode(phone, code)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LoginObserver());
        } else {
            String pwd = etPwd.getText().toString();
            if (!mRepository.isPwdAvailable(tiPwd, pwd)) {
                return;
            }
            mRepository.login(phone, pwd)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LoginObserver());
        }
    }

    //保存用户并返回
    private void onLoginSuccess(HryUser user) {
        // The user is stored before the event is posted, so anything handling CoeEvent 102 can
        // already read the new login from AppConfig.
        AppConfig.getInstance().updateUserInfo(user);
        EventBus.getDefault().post(new CoeEvent(102));
        // RESULT_OK lets a caller that started this screen for a result continue.
        setResult(RESULT_OK);
        finish();
    }

    /*-------------------------------------微信登录-------------------------------------*/

    private void loginWX() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Without the WeChat app nothing is sent, and the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            ToastManager.show("您还未安装微信客户端");
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what allows the later userinfo call to return the nickname,
        // sex and location fields.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    //微信授权 code -> access_token -> 用户信息 -> 登录
    private void handleWxCode(Intent intent) {
        // A null intent or a missing or empty code means there is nothing to resolve, so nothing
        // runs.
        final String code = intent == null ? null : intent.getStringExtra(EXTRA_WX_CODE);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Removing the extra keeps the same code from being exchanged twice if this intent is
        // handled again.
        intent.removeExtra(EXTRA_WX_CODE);
        // Both HTTP calls block, so they run inside fromCallable, which subscribeOn moves onto the
        // IO scheduler. The result of loginByWX is paired with the unionid and then delivered on
        // the main thread for UI work.
        Observable.fromCallable(() -> {
            JSONObject token = getJson("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WX_APP_ID
                    + "&secret=" + WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
            // The second call uses the access_token and openid from the first reply; a missing
            // field is passed on as optString's default rather than failing here.
            return getJson("https://api.weixin.qq.com/sns/userinfo?access_token=" + token.optString("access_token")
                    + "&openid=" + token.optString("openid"));
        })
                .flatMap(info -> mRepository.loginByWX(info.optString("unionid"), info.optString("openid"),
                        info.optString("nickname"), info.optString("sex"), info.optString("province"),
                        info.optString("city"), info.optString("country"), info.optString("headimgurl"))
                        .map(result -> new Object[]{info.optString("unionid"), result}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<Object[]>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object[] pair) {
                        // pair holds the unionid in slot 0 and the loginByWX result in slot 1. The
                        // map step builds it this way so the unionid is still available for the
                        // binding screen.
                        ResponseWX data = ((HttpResult<ResponseWX>) pair[1]).data;
                        // The user is taken from data.data, then personUser, then coachInfo, and
                        // the first non-null one wins. Example: data.data is null and personUser
                        // is set, so personUser is used.
                        HryUser user = data == null ? null
                                : data.data != null ? data.data
                                : data.personUser != null ? data.personUser : data.coachInfo;
                        // A null user, including one from a null response body, is treated as a
                        // new WeChat account.
                        if (user != null) {
                            onLoginSuccess(user);
                        } else {
                            //新用户: 绑定手机号
                            Intent bind = new Intent(LoginActivity.this, RegistActivity.class);
                            bind.putExtra("page", RegistActivity.PAGE_BIND);
                            bind.putExtra("unionid", (String) pair[0]);
                            startActivityForResult(bind, REQUEST_CODE_BIND);
                        }
                    }

                    // Overridden with an empty body, so none of the base class's onComplete logic
                    // runs when the chain finishes.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static JSONObject getJson(String url) throws Exception {
        // A new OkHttpClient is built for each call, and try-with-resources closes the response
        // after the body is read. A body that is not JSON throws, and the error reaches the
        // observer's onError through fromCallable.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_GETCODE) {
            // The slider check passed, so the resend button is locked while the countdown runs.
            startCountDown();
        } else if (requestCode == REQUEST_CODE_BIND) {
            //绑定页已保存用户
            setResult(RESULT_OK);
            finish();
        }
    }

    private void startCountDown() {
        if (mCount == null) {
            // Runs for 60000 ms in total with a tick every 1000 ms, and the label shows whole
            // seconds left. Example: 59999 ms left shows "59S".
            mCount = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button is disabled on each tick rather than when the timer starts, and
                    // it is enabled again only in onFinish.
                    tvGetcode.setEnabled(false);
                    tvGetcode.setText(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    tvGetcode.setEnabled(true);
                    tvGetcode.setText(getResources().getString(R.string.get_code_text));
                }
            };
        }
        mCount.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCount != null) {
            // Stops the timer so its callbacks do not touch this activity's views after it is
            // destroyed.
            mCount.cancel();
        }
    }

    /**
     * Shared by password and code login, and drives isRequest across the request's life.
     */
    class LoginObserver extends HryBaseObserver<HttpResult<ResponseLogin>> {
        @Override
        protected void onStart() {
            super.onStart();
            // onStart runs at subscription, before any result arrives, so the flag is set while
            // the request is waiting.
            isRequest = true;
        }

        @Override
        public void onNext(HttpResult<ResponseLogin> response) {
            isRequest = false;
            // Prefers personUser over coachInfo; unlike the WeChat path, there is no data.data
            // fallback here.
            HryUser user = response.data == null ? null
                    : response.data.personUser != null ? response.data.personUser : response.data.coachInfo;
            if (user == null) {
                // When there is no user, the server message is shown, or a default text when that
                // message is empty, and the screen stays open.
                ToastManager.show(TextUtils.isEmpty(response.message) ? "登录失败" : response.message);
                return;
            }
            onLoginSuccess(user);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Errors clear the flag so the login button works again.
            isRequest = false;
        }

        @Override
        public void onComplete() {
            isRequest = false;
        }
    }
}
