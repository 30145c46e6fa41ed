/*
 * Shows a full-screen, non-cancelable dialog after payment, with a message taken from the
 * "promptName" argument and three actions. Each action calls the registered OnClickedListener and
 * then dismisses: close calls onClickClose, the class-plan control calls onClick(5) and the
 * study-plan control calls onClick(6). Every dismissal is also forwarded to an optional
 * OnDismissListener set by the caller.
 */
package com.syrozo.common.uiv2.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;

public class PaySuccessDialogFragment extends AbsDialogFragment {
    private OnClickedListener onClickListener;
    private TextView tvContent;
    private TextView tvClassPlan;
    private TextView tvStudyPlan;
    private ImageView mCoverView;
    private ImageView mCloseView;
    private String promptName;
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener!=null){
            mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * Receivers can tell the two plan actions apart only by the number passed to onClick, 5 or 6,
     * as set in onActivityCreated.
     */
    public interface OnClickedListener {
        void onClickClose();

        void onClick(int position);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_success_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * MATCH_PARENT in both directions makes the window fill the screen, so the layout alone
     * positions the content.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        //获取窗体属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽高
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height =  WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        //设置应用
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If "promptName" is absent, getString returns null and the message view shows no text.
        promptName = getArguments().getString("promptName");
        mCoverView = findViewById(R.id.image);
        tvContent = findViewById(R.id.tv_content);
        tvClassPlan = findViewById(R.id.tv_class_plan);
        tvStudyPlan = findViewById(R.id.tv_study_plan);

        tvContent.setText(promptName);


        // The listener is called before dismiss, so it runs while the dialog is still attached.
        // The dismissal then also reaches mOnClickListener through onDismiss.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickClose();
                dismiss();
            }
        });
        tvClassPlan.setOnClickListener(view -> {
            onClickListener.onClick(5);
            dismiss();
        });

        tvStudyPlan.setOnClickListener(view -> {
            onClickListener.onClick(6);
            dismiss();
        });
    }

}
