/*
 * Message dialog on the dialog_confirm layout whose body text and confirm-button label come from
 * the caller. The constructor stores both strings, and onCreateView applies them after hiding the
 * title and input field. setUiBeforShow wires cancel to close and confirm to notify
 * PriorityListener and then close.
 */
package com.syrozo.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.common.R;

/**
 * 样式优化的MessageDialog
 */
public class CommonDialog extends BaseDialog<CommonDialog> {

    private TextView tv_title;
    private TextView tv_content;
    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_enter;
    private String content;
    private String confirm;


    private Context context;
    private PriorityListener listener;
    public CommonDialog(Context context, String content,String confirm, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_confirm, null);

        tv_title = inflate.findViewById(R.id.tv_title);
        tv_content = inflate.findViewById(R.id.tv_content);
        et_content = inflate.findViewById(R.id.et_content);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_enter = inflate.findViewById(R.id.tv_enter);




        tv_title.setVisibility(View.GONE);
        tv_content.setVisibility(View.VISIBLE);
        et_content.setVisibility(View.GONE);
        // content and confirm go straight to setText; the confirm label replaces the layout's own
        // button text.
        tv_content.setText(content);
        tv_enter.setText(confirm);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        // Only this button reaches the listener, and it does so before the dialog is dismissed.
        tv_enter.setOnClickListener(view -> {
            listener.refreshPriorityUI();
            dismiss();
        });
    }


    public interface PriorityListener {
        void refreshPriorityUI();
    }
}
