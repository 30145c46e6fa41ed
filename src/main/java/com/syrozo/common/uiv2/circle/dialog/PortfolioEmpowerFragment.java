/*
 * Centered yes/no dialog in which cancel and confirm each report to an OnClickedListener and then
 * close the dialog. The caller must call setOnClickListener before the dialog can be tapped,
 * because both handlers call the listener directly. Window size and style match
 * PortfolioEmpowerConfirmFragment.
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

public class PortfolioEmpowerFragment extends AbsDialogFragment {

    private TextView mConfirm;
    private TextView mCancel;
    private OnClickedListener onClickListener;

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_portfolio_empower;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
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
        mCancel = (TextView) findViewById(R.id.tv_cancel);
        // The listener is called before dismiss, so a listener that throws leaves the dialog open.
        mCancel.setOnClickListener(view -> {
            onClickListener.onClickCancel();
            dismiss();
        });
        mConfirm.setOnClickListener(view -> {
            onClickListener.onClick();
            dismiss();
        });
    }

    /**
     * onClick answers the confirm button and onClickCancel the cancel button, so one of them fires
     * each time a button closes the dialog.
     */
    public interface OnClickedListener {
        void onClick();
        void onClickCancel();
    }
}
