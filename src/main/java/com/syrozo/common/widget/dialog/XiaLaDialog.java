/*
 * Drop-down style picker that lets the user choose between unexpired and expired courses. The
 * constructor takes the current type, and onCreateView labels and colours the two options to mark
 * it. setUiBeforShow sets the header and sends the tapped option's type to PriorityListener before
 * closing.
 */
package com.syrozo.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.common.R;

/**
 * 样式优化的MessageDialog
 */
public class XiaLaDialog extends BaseDialog<XiaLaDialog> {

    private TextView tvUnExpired;
    private TextView tvExpired;
    private TextView tv_type;
    private ImageView iv_head_back;
    private TextView tv_head_title;

    /**
     * 1 marks the unexpired option as current, 2 the expired one.
     */
    private int type;

    private Context context;
    private PriorityListener listener;
    public XiaLaDialog(Context context, int type,PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_xiala, null);

        tvUnExpired = inflate.findViewById(R.id.tv_un_expired);
        tvExpired = inflate.findViewById(R.id.tv_expired);
        tv_type = inflate.findViewById(R.id.tv_type);
        iv_head_back = inflate.findViewById(R.id.iv_head_back);
        tv_head_title = inflate.findViewById(R.id.tv_head_title);

        // The selected option turns green and the other black. Any type other than 1 or 2 leaves
        // tv_type's text and both colours as the layout defines them.
        if (type == 1){
            tv_type.setText("未过期");

            tvUnExpired.setTextColor(mContext.getResources().getColor(R.color.green));
            tvExpired.setTextColor(mContext.getResources().getColor(R.color.black));
        }else if(type == 2){
            tv_type.setText("已过期");

            tvUnExpired.setTextColor(mContext.getResources().getColor(R.color.black));
            tvExpired.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // The back icon closes without calling the listener, so the caller sees no change.
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_head_title.setText("我的课程");
        // Tapping an option reports 1 or 2, the same codes the constructor accepts, even when it
        // matches the current type.
        tvUnExpired.setOnClickListener(view -> {
            listener.refreshPriorityUI(1);
            dismiss();
        });
        tvExpired.setOnClickListener(view -> {
            listener.refreshPriorityUI(2);
            dismiss();
        });
    }


    public interface PriorityListener {
        void refreshPriorityUI(int typeNew);
    }
}
