/*
 * A bottom-anchored exit prompt with three actions: cancel, save, and leave without saving. The
 * host sets the save and no-save callbacks before showing it. Views are looked up in
 * onActivityCreated, after the base class has inflated dialog_publish_exit, and each action
 * dismisses the dialog.
 */
package com.syrozo.common.uiv2.publish.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;

public class PublishExitDialogFragment extends AbsDialogFragment {

    private TextView mCancel;
    private TextView mSave;
    private TextView mNoSave;
    private OnClickedSaveListener onClickSaveListener;
    private OnClickedNoSaveListener onClickNoSaveListener;

    /**
     * Listeners are only held in fields and are not written to the saved instance state.
     */
    public void setOnClickSaveListener(OnClickedSaveListener listener){
        onClickSaveListener = listener;
    }
    public void setOnClickNoSaveListener(OnClickedNoSaveListener listener){
        onClickNoSaveListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish_exit;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp;
        // Full width, content height and bottom gravity make the dialog sit along the screen's
        // lower edge, with main_menu_animstyle for its entry and exit.
        window.setWindowAnimations(R.style.main_menu_animstyle);
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSave = findViewById(R.id.tv_save);
        mNoSave = findViewById(R.id.tv_no_save);
        mCancel = findViewById(R.id.tv_cancel);
        // Cancel only dismisses and calls neither listener.
        mCancel.setOnClickListener(v -> dismiss());
        // A dialog restored after recreation has no listeners, so its taps only dismiss. The
        // callback runs before dismiss, so it still sees the dialog attached.
        mSave.setOnClickListener(v -> {
            if (onClickSaveListener != null) {
                onClickSaveListener.onClickSave();
            }
            dismiss();
        });
        mNoSave.setOnClickListener(v -> {
            if (onClickNoSaveListener != null) {
                onClickNoSaveListener.onClickNoSave();
            }
            dismiss();
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnClickedSaveListener{
        void onClickSave();
    }
    public interface OnClickedNoSaveListener{
        void onClickNoSave();
    }
}
