/*
 * Runs an identity check from a small dialog of 230 by 250 dp. The auth button asks the server for
 * a verification token and passes it to RPVerify.start. When the SDK reports onFinish, a second
 * request fetches the verification result, and its success closes the dialog. Both requests are
 * bound to the fragment lifecycle, so their callbacks stop once it is gone.
 */
package com.syrozo.common.uiv2.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.abase.utils.ToastManager;

public class AuthDialogFragment extends AbsDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes are given in dp and converted to pixels, so the dialog keeps the same physical
        // size on screens of any density.
        attributes.width = DpUtil.dp2px(230);
        attributes.height = DpUtil.dp2px(250);
        attributes.gravity= Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIdenToken();
            }
        });

    }
    /**
     * Fetches a verification token and starts the real-person verification.
     */
    private void getIdenToken() {
        // The token arrives as response.data and is handed straight to the SDK; the result request
        // waits until the SDK calls onFinish.
        HryRepository.getInstance().getVerifyToken()
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        RPVerify.start(mContext, response.data, new RPEventListener() {
                            @Override
                            public void onFinish(RPResult auditResult, String s, String figureUrl) {
                                // Only code 1 shows the success toast, and any other code passes
                                // silently; sendIdenResult is still called in every case, so the
                                // result is requested whatever the SDK outcome.
                                if (auditResult.code==1){
                                    ToastManager.show("认证成功！");
                                }
                                sendIdenResult();
                            }
                        });
                    }

                    // Overridden with an empty body, so nothing runs on completion; all the work
                    // happens in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports the verification result to the server.
     */
    private void sendIdenResult() {
        // The response body is ignored, and any onNext delivery closes the dialog; onError is not
        // overridden here, so failures go to HryBaseObserver's handling and leave the dialog open.
        HryRepository.getInstance().getVerifyResult()
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {

                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    protected boolean canCancel() {
        // Not cancelable, so the close button or a delivered verification result is what closes
        // the dialog.
        return false;
    }
}
