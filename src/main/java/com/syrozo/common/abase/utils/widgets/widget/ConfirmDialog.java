/*
 * Confirmation dialog with a title, a message, a cancel button and a confirm button, built from
 * one layout. Every constructor runs init, which binds the four text views and sizes the window to
 * three quarters of the screen width. Setters return the dialog so calls can chain, and both
 * button setters dismiss the dialog before handing it to the caller's callback.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrozo.common.R;

public class ConfirmDialog extends Dialog {

    TextView mTitleView;
    TextView mContentView;
    TextView mCancelView;
    TextView mEnterView;

    Context mContext;

    public ConfirmDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }


    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_confirm);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mContentView = (TextView) findViewById(R.id.tv_content);
        mCancelView = (TextView) findViewById(R.id.tv_cancel);
        mEnterView = (TextView) findViewById(R.id.tv_enter);

        Window window = getWindow();
        // The window background is replaced with a shadowed white drawable, so the dialog's frame
        // comes from this resource.
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.common_white_shadow_bg));
        WindowManager.LayoutParams windowManager = window.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();  //获取界面尺寸
        double dialogWithPercent = 0.75;
        // Width is a fraction of the display: a 1080-pixel-wide screen gives (int)(1080 * 0.75) =
        // 810 pixels; only the width is changed.
        windowManager.width = (int) (dm.widthPixels * dialogWithPercent);
        window.setAttributes(windowManager);
    }

    /**
     * A null or empty title hides the title view instead of leaving a blank line.
     */
    public ConfirmDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        }
        return this;
    }

    public ConfirmDialog setContent(String content) {
        mContentView.setText(content);
        return this;
    }

    /**
     * Null or empty text keeps the label from the layout. The dialog is dismissed before the
     * listener runs, and the listener must not be null.
     */
    public ConfirmDialog setEnterClickListener(String text, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            mEnterView.setText(text);
        }

        mEnterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
                listener.onClick(ConfirmDialog.this);
            }
        });

        return this;
    }


    /**
     * Works the same way as the confirm setter but for the cancel button; it covers only this
     * button, not back-press cancellation.
     */
    public ConfirmDialog setCancelClickListener(String text, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            mCancelView.setText(text);
        }

        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
                listener.onClick(ConfirmDialog.this);
            }
        });

        return this;
    }

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }
}
