/*
 * Centered confirmation dialog with a single button that closes it; the overrides give
 * AbsDialogFragment its layout, style, window size and cancelable flag.
 */
package com.syrozo.common.uiv2.circle.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.DpUtil;

public class PortfolioEmpowerConfirmFragment extends AbsDialogFragment {

    private TextView mConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_portfolio_empower_confirm;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The box is 320 by 540 dp, converted to pixels so it keeps the same physical size at any
        // screen density.
        layoutParams.width = DpUtil.dp2px(320);
        layoutParams.height = DpUtil.dp2px(540);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mConfirm = (TextView) findViewById(R.id.tv_confirm);
        // Only closes the dialog; no result is sent back.
        mConfirm.setOnClickListener(view -> {
            dismiss();
        });
    }

}
