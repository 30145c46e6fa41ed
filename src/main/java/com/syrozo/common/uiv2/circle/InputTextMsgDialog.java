/*
 * Provides a bottom-anchored comment input: the constructor inflates the layout and wires the send
 * button, and send checks the trimmed text, hands it to the listener, clears the field and closes
 * the dialog.
 */
package com.syrozo.common.uiv2.circle;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.ToastManager;

/**
 * 评论输入框: 底部弹出, 输入文字后点"发送"交给 OnTextSendListener; 空内容不发送
 */
public class InputTextMsgDialog extends Dialog {

    private EditText messageTextView;
    private TextView confirmBtn;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        // init runs in the constructor, so setMessageTextHint can be called right after
        // construction.
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        messageTextView = findViewById(R.id.et_input_message);
        confirmBtn = findViewById(R.id.tv_send);
        confirmBtn.setOnClickListener(v -> send());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Makes the dialog full width and as tall as its content, pins it to the bottom, and
            // asks for the keyboard to open when it shows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private void send() {
        String msg = messageTextView.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected with a toast, and the dialog stays
        // open.
        if (TextUtils.isEmpty(msg)) {
            ToastManager.show("请输入评论内容");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        messageTextView.setText("");
        dismiss();
    }

    public void setMessageTextHint(String hint) {
        messageTextView.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
