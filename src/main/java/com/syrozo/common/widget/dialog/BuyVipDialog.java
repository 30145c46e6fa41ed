/*
 * Fixed-text dialog on the shared dialog_confirm layout: one message line with a cancel button and
 * a purchase button. onCreateView inflates and fills the views, then setUiBeforShow wires the
 * buttons, so the listener runs only when the confirm button is tapped.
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
public class BuyVipDialog extends BaseDialog<BuyVipDialog> {

    private TextView tv_title;
    private TextView tv_content;
    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_enter;



    private Context context;
    private PriorityListener listener;
    public BuyVipDialog(Context context, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        // The dialog width becomes 0.85 times the width BaseDialog scales against.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_confirm, null);

        tv_title = inflate.findViewById(R.id.tv_title);
        tv_content = inflate.findViewById(R.id.tv_content);
        et_content = inflate.findViewById(R.id.et_content);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_enter = inflate.findViewById(R.id.tv_enter);




        // Several dialogs share this layout; here the title and the input field are hidden so only
        // the message shows.
        tv_title.setVisibility(View.GONE);
        tv_content.setVisibility(View.VISIBLE);
        et_content.setVisibility(View.GONE);
        tv_content.setText("VIP会员可以免费观看");
        tv_enter.setText("去购买");
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        // Notifies the listener first, then closes; cancel closes without any callback.
        tv_enter.setOnClickListener(view -> {
            listener.refreshPriorityUI();
            dismiss();
        });
    }


    public interface PriorityListener {
        void refreshPriorityUI();
    }
}
