/*
 * Shows a full-screen dialog that the user cannot cancel, with a title and two buttons whose texts
 * come from the fragment arguments under "title", "confirm" and "cancel". Cancel only dismisses.
 * Confirm first calls the listener set through setOnCallbackListener, if there is one, and then
 * dismisses. The arguments must be set before the dialog is created. The listener is read when
 * confirm is tapped, so it can be set any time before then.
 */
package com.syrozo.common.uiv2.user.careerPlan.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;

public class CommonDialogFragment extends AbsDialogFragment {

    private String title;
    private String confirm;
    private String cancel;
    private OnCallBackListener onCallbackListener;

    public void setOnCallbackListener(OnCallBackListener onCallbackListener) {
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_career_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A Bundle of arguments is required here; without one, the getString calls below fail. A
        // missing key yields null, which TextView shows as empty text.
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        confirm = bundle.getString("confirm");
        cancel = bundle.getString("cancel");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        tvConfirm.setText(confirm);
        tvCancel.setText(cancel);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With no listener set, confirm behaves exactly like cancel and only dismisses.
            if (onCallbackListener != null) onCallbackListener.onCallback();
            dismiss();
        });
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    public interface OnCallBackListener {
        void onCallback();
    }
}
