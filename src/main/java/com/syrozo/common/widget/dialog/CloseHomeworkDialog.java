/*
 * Confirmation dialog on the dialog_homework_share layout, with title, content and tip text
 * supplied by the caller. The constructor stores the three strings and onCreateView copies them
 * into the views. setUiBeforShow wires both buttons to report the choice through PriorityListener.
 */
package com.syrozo.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.common.R;

public class CloseHomeworkDialog extends BaseDialog<CloseHomeworkDialog> {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_tip;
    private TextView tv_cancel;
    private TextView tv_enter;
    private String mTitle;
    private String mContent;
    private String mTip;

    private Context context;
    private PriorityListener listener;

    public CloseHomeworkDialog(Context context, String title, String content,String tip, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        mTitle = title;
        mContent = content;
        mTip = tip;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_homework_share, null);

        tv_title = inflate.findViewById(R.id.tv_title);
        tv_content = inflate.findViewById(R.id.tv_content);
        tv_tip = inflate.findViewById(R.id.tv_tip);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_enter = inflate.findViewById(R.id.tv_enter);
        tv_title.setText(mTitle);
        tv_content.setText(mContent);
        tv_tip.setText(mTip);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Cancel dismisses first and then reports 0, while confirm reports 1 and then dismisses. A
        // listener reacting to 0 therefore runs after the dialog has started closing.
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            listener.refreshPriorityUI(0);
        });
        tv_enter.setOnClickListener(view -> {
            listener.refreshPriorityUI(1);
            dismiss();
        });
    }


    /**
     * Receives 0 for cancel and 1 for confirm; both buttons call it.
     */
    public interface PriorityListener {
        void refreshPriorityUI(int type);
    }
}
