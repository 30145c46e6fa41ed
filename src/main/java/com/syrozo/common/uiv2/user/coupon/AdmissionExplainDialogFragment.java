/*
 * Dialog that shows the text passed as the "campNames" argument. It is full width, centered and
 * cancelable, and the confirm button closes it.
 */
package com.syrozo.common.uiv2.user.coupon;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;

/**
 * 入学券使用范围说明: 参数 campNames 为可使用的工作坊名称
 */
public class AdmissionExplainDialogFragment extends AbsDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_admission_explain;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Fills the screen width. The height keeps the value the window already had.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments give null, and the view is given that null text instead of the code
        // failing.
        String campNames = getArguments() == null ? null : getArguments().getString("campNames");
        ((TextView) findViewById(R.id.tv_content)).setText(campNames);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
