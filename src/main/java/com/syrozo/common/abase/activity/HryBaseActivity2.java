/*
 * Base activity that registers with the default EventBus in init and unregisters in onDestroy,
 * sending each CoeEvent code to a hook that subclasses can override. It also hides the keyboard,
 * shows one confirm dialog at a time, handles camp invites and shares links. An invite event goes
 * through onInviteMsgReceived, which shows the confirm dialog; confirming calls acceptInvite
 * against the shared repository. Network calls are bound to the DESTROY lifecycle event, so their
 * subscriptions end with the activity. CommonObserver ties the isLoading flag to a request's
 * start, error and completion.
 */
package com.syrozo.common.abase.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hgx.foundation.activity.AbsActivity;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.abase.utils.widgets.widget.ConfirmDialog;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述;基本的activity,涵盖了基本的操作;
 */
public abstract class HryBaseActivity2 extends AbsActivity {
    /**
     * Set true when a CommonObserver starts and false on its error or completion, so subclasses
     * can tell whether such a request is in flight.
     */
    protected boolean isLoading = false;

    //用于关闭输入法
    protected InputMethodManager inputMethodManager;
    /**
     * Repository singleton, assigned in init and null before that.
     */
    protected HryRepository mRepository;
    /**
     * Guards showConfirmDialog so only one of its dialogs is open at a time; the dialog's dismiss
     * listener clears it.
     */
    private boolean mDialogShowing = false;

    @Override
    protected void init() {
        // Paired with unregister in onDestroy. EventBus needs this class to have at least one
        // @Subscribe method, and onEvent provides it.
        EventBus.getDefault().register(HryBaseActivity2.this);
        mRepository = HryRepository.getInstance();
    }

    /**
     * Delivered on the main thread, so hooks may touch views. Each known code calls its hook; any
     * other code, for example 42, goes to dealCustomEvent. Only code 6 passes the event's payload
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoeEvent myMessageEvent) {
        switch (myMessageEvent.getCode()) {
            case 100:
                onUserKickout();
                break;
            case 101:
                onUserExit();
                break;
            case 102:
                onUserReset();
                break;
            case 7:
                onExitCamp();
                break;
            case 103:
                onUserUpdate();
                break;
            case 4:
                onNetChanged();
                break;
            case 15:
                onUpdateCouponList();
                break;
            case 6:
                onInviteMsgReceived(myMessageEvent.getObject());
                break;
            default:
                dealCustomEvent(myMessageEvent);
                break;
        }
    }

    /**
     * Receives every event whose code onEvent does not match; empty by default, for subclasses to
     * override.
     */
    public void dealCustomEvent(CoeEvent event) {
    }

    public void onUpdateCouponList() {
    }

    public void onExitCamp() {
    }

    //异常退出
    public void onUserExit() {
    }

    //网络变化
    public void onNetChanged() {

    }

    //重新登录
    public void onUserReset() {
    }

    //用户信息更新
    public void onUserUpdate() {

    }

    //踢出登录
    public void onUserKickout() {
        // By default a kickout only closes this activity; subclasses override it to do more.
        finish();
    }

    /**
     * 隐藏软件盘
     */
    public void hideInputKeyboard() {
        // Nothing is hidden when no view has focus, because the window token comes from the
        // focused view.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(HryBaseActivity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Only a finger-up while a view has focus is consumed here. The return value is whether
        // the keyboard was actually hidden, so a tap when no keyboard is showing returns false
        // instead of reaching the superclass.
        if (v != null && event.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager im = (InputMethodManager) getSystemService(HryBaseActivity.INPUT_METHOD_SERVICE);
            boolean isClosed = im.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return isClosed;

        }
        return super.onTouchEvent(event);
    }

    protected void closePan() {
        // Fetches the input method service into the shared field on first use. HIDE_NOT_ALWAYS
        // leaves a keyboard that was shown with SHOW_FORCED on screen.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (this.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(HryBaseActivity2.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * A non-static inner class, so its callbacks write the outer activity's isLoading. onComplete
     * replaces the base behaviour without calling super.
     */
    public abstract class CommonObserver<T> extends HryBaseObserver<T> {
        protected void onStart() {
            super.onStart();
            isLoading = true;
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            isLoading = false;
        }

        public void onComplete() {
            isLoading = false;
        }


    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events reaching a destroyed activity,
        // and stops the bus holding a reference to it.
        EventBus.getDefault().unregister(HryBaseActivity2.this);
        super.onDestroy();
    }

    /**
     * Id of the last invite shown, so a repeated event with the same id is dropped.
     */
    private String mInviteId = "";

    /**
     * 接收到自己的邀请信息
     *
     * @param object
     */
    protected void onInviteMsgReceived(Object object) {
        // The payload must be a JSONObject; any other type throws ClassCastException here.
        JSONObject jsonObject = (JSONObject) object;
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the activity at the top of the task reacts. When several activities built on this
        // class are alive, just the one on top shows the dialog.
        String runningActivity = manager.getRunningTasks(1).get(0).topActivity.getClassName();
        if (getClass().getName().equals(runningActivity)) {
            if (jsonObject != null) {
                try {
                    // getString throws JSONException if any of the four keys is missing, and that
                    // skips both the dialog and the request below.
                    String campName = jsonObject.getString("campName");
                    String campCoach = jsonObject.getString("campCoach");
                    String campDuration = jsonObject.getString("campDuration");
                    String inviteId = jsonObject.getString("inviteId");
                    // Checked before the dialog is shown, so the same inviteId arriving twice
                    // opens only one dialog.
                    if (mInviteId.equals(inviteId)) {
                        return;
                    }
                    mInviteId = inviteId;
                    // Null button names leave the labels to ConfirmDialog. Confirming accepts with
                    // status 1; cancelling does nothing.
                    showConfirmDialog("工作坊邀请",
                            "您购买的" + campName + " 即将开营，该期工作坊教练：" + campCoach +
                                    " 开营时间：" + campDuration + ",期待您的加入!", null,
                            new ConfirmDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    acceptInvite(inviteId, 1);
                                }
                            }, null, new ConfirmDialog.OnClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {

                                }
                            });
                    // Bound to DESTROY, so this request is disposed along with the activity.
                    HryRepository.getInstance().getCampInviteInfo()
                            .compose(HryBaseActivity2.this.<HttpResult<String>>bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HryBaseObserver<HttpResult<String>>() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(HttpResult<String> stringObjectHttpResult) {

                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 显示dialog
     */
    public void showConfirmDialog(String title, String content,
                                  String positiveButtonName,
                                  ConfirmDialog.OnClickListener listener,
                                  String negativeButtonName,
                                  ConfirmDialog.OnClickListener cancelButtonListener) {
        // A second call while a dialog is open is dropped, not queued, and its listeners never
        // run.
        if (mDialogShowing) {
            return;
        }
        mDialogShowing = true;
        ConfirmDialog dialog = new ConfirmDialog(HryBaseActivity2.this);
        dialog.setTitle(title)
                .setContent(content)
                .setCancelClickListener(negativeButtonName, cancelButtonListener)
                .setEnterClickListener(positiveButtonName, listener);
        dialog.show();
        // The flag is reset only on dismiss, so until this dialog closes every later call is
        // ignored.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialogShowing = false;
            }
        });
    }

    /**
     * 接收或拒绝邀请
     *
     * @param inviteId
     * @param status   //1同意 2拒绝
     */
    protected void acceptInvite(String inviteId, final int status) {
        // Status 1 accepts and 2 refuses. Only an accept shows the success toast; errors go to the
        // base observer's handling.
        mRepository.agreeOrRefuseInvite(inviteId, status)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HryBaseObserver<HttpResult<BaseListResult<String>>>() {
                    @Override
                    public void onNext(HttpResult<BaseListResult<String>> httpResult) {
                        if (status == 1) {
                            HryToast.show(getApplicationContext(), "操作成功！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //退出提示
    protected void showKickoutDialog() {
        // Because of the guard in showConfirmDialog, this prompt is skipped while another confirm
        // dialog is open. Confirming opens LoginActivity without finishing this activity.
        showConfirmDialog("", "您的登录已失效，是否重新登陆",
                "确定", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        Intent intent = new Intent(HryBaseActivity2.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }, "取消",
                new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                    }
                });
    }

    /**
     * 分享内容
     */
    protected void share(String url, String description, String title, String thumbUrl) {
        // url is the shared link and thumbUrl the thumbnail source.
        UMWeb web = new UMWeb(url);
        web.setDescription(description);
        web.setTitle(title);
        web.setThumb(new UMImage(HryBaseActivity2.this, thumbUrl));
        // The panel offers only the two targets passed to setDisplayList and reports back through
        // shareListener.
        new ShareAction(HryBaseActivity2.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Shared share callback: success, failure (with the throwable's message) and cancel each show
     * a toast, and start is ignored.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            HryToast.show(HryBaseActivity2.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            HryToast.show(HryBaseActivity2.this, "分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            HryToast.show(HryBaseActivity2.this, "取消分享");
        }
    };
}
