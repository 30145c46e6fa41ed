package com.syrozo.common.uiv2.hrPortrait.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.DpUtil;

//测试说明弹框
public class HrTestKnowDialogFragment extends AbsDialogFragment {
    private TextView mConfirm;
    private TextView tvContent;
    private String mInstructions;

    public HrTestKnowDialogFragment() {
    }

    /**
     * Instructions come in through the constructor, so they are not restored if the system
     * recreates the fragment; its screen shows a new one then.
     */
    public HrTestKnowDialogFragment(String instructions) {
        this.mInstructions = instructions;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hr_test_know;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Fixed 320x540 dp window, centred, whatever the screen size.
        wl.width = DpUtil.dp2px(320);
        wl.height = DpUtil.dp2px(540);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recreated by the system: the screen shows a new one with the text, so this copy closes.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }
        mConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvContent = (TextView) findViewById(R.id.tv_content);
        // Text is set after the view exists; null shows an empty field.
        tvContent.setText(mInstructions);
        mConfirm.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
