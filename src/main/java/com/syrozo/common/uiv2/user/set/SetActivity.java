/*
 * Runs the user settings screen. It reads the cached user from AppConfig, shows four switches and
 * the auth status, and keeps them in sync with both local storage and the server. Any switch
 * toggle changes the shared `user` object, saves it through `updateUserInfo`, and sends the push,
 * wifi and continuity flags through `configRemote`. Each `onResume` refetches user info and reruns
 * `initPage`. Tapping the auth row starts a chain: camera permission, then `getIdenToken`, then
 * `RPVerify.start`, then `sendIdenResult`, then `getData`, which refreshes the status label. The
 * screen also clears cache, logs out, and opens other account screens.
 */
package com.syrozo.common.uiv2.user.set;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.bean.User;
import com.hgx.foundation.util.SpUtil;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheUtil;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.SharedPrefUtils;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.RegistActivity;
import com.syrozo.common.uiv2.user.auth.AuthStateActivity;
import com.syrozo.common.widget.dialog.CommonDialog;
import com.syrozo.common.widget.dialog.SnackBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class SetActivity extends HryBaseActivity {

    @BindView(R2.id.sv_push)
    Switch svPush;
    @BindView(R2.id.sv_recommend)
    Switch svRecommend;
    @BindView(R2.id.sv_wifi)
    Switch svWifi;
    @BindView(R2.id.sv_play)
    Switch svPlay;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_cache)
    TextView tvCache;
    @BindView(R2.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R2.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R2.id.rl_private)
    RelativeLayout rlPrivate;
    @BindView(R2.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R2.id.tv_account_cancellation)
    TextView tvAccountCancellation;
    @BindView(R2.id.tv_url)
    TextView tvUrl;
    @BindView(R2.id.rl_auth)
    RelativeLayout rlAuth;

    /**
     * Same object AppConfig returns, so changes made by the switch listener are the ones
     * `updateUserInfo` saves; `getData` replaces it after each refresh.
     */
    User user;
    /**
     * One listener instance is shared by all four switches; it tells them apart by reference
     * comparison with the bound fields.
     */
    OnCheckChanged onCheckChanged;
    private CommonDialog commonDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        setHeadTitle("设置");
        // The listener must exist before `initPage`, because `initPage` attaches it to the
        // switches.
        user = AppConfig.getInstance().getUserInfo();
        if (user == null){
            finish();
        }else {
            onCheckChanged = new OnCheckChanged();
            initPage();
        }

        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getChche();
        // Expects `filing_link` to contain at least one pattern that `Linkify.ALL` recognizes,
        // because `spans[0]` is read without checking the array length; only that first link is
        // colored green.
        SpannableString spannableString = new SpannableString(getString(R.string.filing_link));
        //使用Linkify给特定模式的文字加上超链接，使用TextView.setMovementMethod生效。
        Linkify.addLinks(spannableString, Linkify.ALL);
        //获取spannable中的URLSpan
        URLSpan[] spans = spannableString.getSpans(0, getString(R.string.filing_link).length(), URLSpan.class);
        //拿到第一个URLSpan对应的起始位置，设置颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)),
                spannableString.getSpanStart(spans[0]), spannableString.getSpanEnd(spans[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvUrl.setText(spannableString);
        //设置movement method 使超链接生效
        tvUrl.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Refreshes the cache-size label. If computing the size throws, the trace is printed and the
     * label keeps its previous text. It is called again after the cache is cleared.
     */
    private void getChche(){
        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the page from `user` and storage; a stored value of 1 means the switch is on. On calls
     * after the first, listeners are already attached, so any `setChecked` that changes a switch's
     * state fires `onCheckedChanged`, which saves the user and calls `configRemote`. Setting a
     * switch to the state it already has fires nothing.
     */
    private void initPage(){
        String version = CommonUtils.getVersionName(this);
        tvVersion.setText(version);

        svRecommend.setChecked(SpUtil.getInstance().getIntValue("canRecommend") == 1);
        svPush.setChecked(user.isPush == 1);
        svWifi.setChecked(user.isWifi == 1);
        svPlay.setChecked(user.isContinuity == 1);
        svPush.setOnCheckedChangeListener(onCheckChanged);
        svRecommend.setOnCheckedChangeListener(onCheckChanged);
        svWifi.setOnCheckedChangeListener(onCheckChanged);
        svPlay.setOnCheckedChangeListener(onCheckChanged);

        // Any `authStatus` outside 0 to 3 keeps this default, the same text as status 0.
        String state = "审核中";
        switch (user.authStatus){
            case 0:
                state = "审核中";
                break;
            case 1:
                state = "已认证";
                break;
            case 2:
                state = "认证失败";
                break;
            case 3:
                state = "未认证";
                break;
        }
        tvAuthStatus.setText(state);
    }

    /**
     * Converts the checked state to 1 or 0 in the matching field. Every toggle, including the
     * recommend switch, then saves the user and sends the three server-side flags.
     */
    class OnCheckChanged implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView == svPush) user.isPush = isChecked ? 1 : 0;
            else if (buttonView == svWifi) user.isWifi = isChecked ? 1 : 0;
            else if (buttonView == svPlay) {
                user.isContinuity = isChecked ? 1 : 0;
            } else if (buttonView == svRecommend) {
                // canRecommend is stored only in SpUtil and is not part of configRemote's
                // arguments.
                SpUtil.getInstance().setIntValue("canRecommend",isChecked?1:0);
            }
            // The save runs before the network call, so the local value holds even if
            // `configRemote` fails.
            AppConfig.getInstance().updateUserInfo(user);
            configRemote();
        }
    }

    /**
     * Dispatches clicks by view id; every id in the annotation needs a branch here or its click
     * does nothing.
     */
    @OnClick({R2.id.tv_remark, R2.id.tv_about, R2.id.tv_exit, R2.id.tv_password,R2.id.tv_change_phone,
            R2.id.rl_cache,R2.id.rl_version,R2.id.rl_auth,R2.id.rl_private,R2.id.tv_account_cancellation})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_remark) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.tv_about) {
            Intent intent = new Intent(this, AboutUsActivity.class);
            intent.putExtra("type", "student");
            startActivity(intent);
        } else if (id == R.id.tv_exit) {
            exit();
        } else if (id == R.id.tv_password) {
            Intent intent = new Intent(this, RegistActivity.class);
            intent.putExtra("page", RegistActivity.PAGE_CHANGE);
            // Request code 0: `onActivityResult` closes this screen when this returns `RESULT_OK`.
            startActivityForResult(intent, 0);
        } else if (id == R.id.tv_change_phone) {
            startActivity(new Intent(this, ChangePhoneActivity.class));
        } else if (id == R.id.rl_cache) {
            // On confirm, this clears shared preferences and stored cache, then recomputes the
            // label; cancelling or tapping outside does nothing.
            commonDialog = new CommonDialog(this, "确定要清除缓存吗?", "确定", new CommonDialog.PriorityListener() {
                @Override
                public void refreshPriorityUI() {
                    //清除其他数据
                    SharedPrefUtils.clearData(SetActivity.this);
                    //清除内部存储
                    CacheUtil.clearAllCache(SetActivity.this);
                    getChche();
                }
            });
            commonDialog.setCanceledOnTouchOutside(true);
            commonDialog.setCancelable(true);
            commonDialog.show();
        } else if (id == R.id.rl_version) {
        } else if (id == R.id.rl_auth) {
            // Status 0 shows a wait notice. Statuses 1 and 2 open the status page with request
            // code 1, and an OK result there restarts verification. Status 3 asks for the camera
            // before verifying. Other values are ignored.
            switch (user.authStatus){
                case 0:
                    //审核中
                    ToastManager.show("系统审核中，请耐心等待");
                    break;
                case 1:
                    //认证通过
                    startActivityForResult(new Intent(this, AuthStateActivity.class), 1);
                    break;
                case 2:
                    //认证失败
                    startActivityForResult(new Intent(this, AuthStateActivity.class), 1);
                    break;
                case 3:
                    //未认证
                    requestPermission(view);
                    break;
            }
        } else if (id == R.id.rl_private) {
            startActivity(ActivityUtil.getWebIntent(this,"https://app.example/mobile/info.html#/","隐私政策"));
        } else if (id == R.id.tv_account_cancellation) {
            startActivity(new Intent(this, AccountCancellationActivity.class));
        }
    }

    /**
     * The explanation snackbar appears only while the camera is not yet granted. The RxPermissions
     * request still runs in every case, and its result dismisses the snackbar. If granted,
     * verification starts. If denied with "don't ask again", a dialog offers the settings screen.
     * A plain denial does nothing more.
     */
    private void requestPermission(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, view, "相机权限说明：", "用于拍照、实人认证、上传图片等场景", "", "");
        }

        new RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        getIdenToken();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        //开启相机权限
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * 开启相机权限弹窗
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("需要获取相机权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system details page. It reuses request code 0, whose handler
                // acts only on `RESULT_OK`.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 0);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Sends the current push, continuity and wifi flags. The subscription is dropped at DESTROY,
     * success responses are ignored, and errors go only to the base observer's handling.
     */
    private void configRemote() {
        mRepository.userConfig(user.isPush, user.isContinuity, user.isWifi)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                    }
                });
    }

    /**
     * Whether the logout call completes or fails, the app runs `BaseApplication.exit(101)` and
     * this screen closes, so the local logout never depends on the server.
     */
    private void exit() {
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
                    public void onNext(HttpResult<Object> objectHttpResult) {
                    }
                });
    }

    /**
     * When the session is kicked out, the base handling runs first, then this screen closes.
     */
    @Override
    public void onUserKickout() {
        super.onUserKickout();
        finish();
    }

    /**
     * Only `RESULT_OK` is acted on. Code 0, from the password change, closes this screen; code 1,
     * from the auth status page, starts verification again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) { //修改密码后返回
                finish();
            } else if (requestCode == 1) {//认证状态页返回
                getIdenToken();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes the auth status current after returning from
        // verification or the status page.
        getData();
    }

    /**
     * Copies only the four auth fields from the response into the stored user, then saves it,
     * reassigns `user` and redraws the page. A response with null `data` leaves everything
     * unchanged.
     */
    private void getData() {
        mRepository.getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> chapterResult) {
                        if (chapterResult.data == null) return;

                        AppConfig.getInstance().getUserInfo().authStatus = chapterResult.data.authStatus;
                        AppConfig.getInstance().getUserInfo().authDescribes = chapterResult.data.authDescribes;
                        AppConfig.getInstance().getUserInfo().authRealName = chapterResult.data.authRealName;
                        AppConfig.getInstance().getUserInfo().idNumber = chapterResult.data.idNumber;
                        AppConfig.getInstance().updateUserInfo(AppConfig.getInstance().getUserInfo());
                        user = AppConfig.getInstance().getUserInfo();
                        initPage();
                    }
                });
    }

    /**
     * 获取认证token
     */
    private void getIdenToken() {
        // The server-issued token starts real-person verification. An `RPResult` code of 1 shows
        // the success toast, and any other code shows the SDK's message. Either way the result is
        // then reported to the server.
        HryRepository.getInstance().getVerifyToken()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> chapterResult) {
                        //启动实人认证，等待认证结果
                        RPVerify.start(SetActivity.this, chapterResult.data, new RPEventListener() {
                            @Override
                            public void onFinish(RPResult auditResult, String code, String msg) {
                                if (auditResult.code == 1) {
                                    ToastManager.show("认证成功！");
                                } else {
                                    ToastManager.show(auditResult.message);
                                }
                                //提交认证结果
                                sendIdenResult();
                            }
                        });
                    }
                });
    }

    /**
     * The response body is not read; each delivered response triggers `getData`, which refreshes
     * the auth status shown.
     */
    private void sendIdenResult() {
        HryRepository.getInstance().getVerifyResult()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> objectHttpResult) {
                        getData();
                    }
                });
    }

}
