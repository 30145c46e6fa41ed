/*
 * Full-width sheet at the bottom of the screen offering to save a picture or cancel. Save reports
 * through OnClickedListener, and both buttons close the sheet.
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

public class SaveDialogFragment extends AbsDialogFragment {

    private TextView mSave;
    private TextView mCancel;
    private OnClickedListener onClickListener;

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_save_picture;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width, content height and bottom gravity make it sit along the bottom edge like an
        // action sheet.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSave = (TextView) findViewById(R.id.tv_save);
        mCancel = (TextView) findViewById(R.id.tv_cancel);
        // Cancel closes without telling the listener.
        mCancel.setOnClickListener(view -> {
            dismiss();
        });
        // Needs setOnClickListener called first; the listener runs before dismiss.
        mSave.setOnClickListener(view -> {
            onClickListener.onClick();
            dismiss();
        });
    }

    public interface OnClickedListener {
        void onClick();
    }
}
