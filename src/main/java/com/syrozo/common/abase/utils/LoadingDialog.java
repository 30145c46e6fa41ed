/*
 * Shows a loading box that cannot be cancelled, with a spinner above a line of text on a rounded,
 * semi-transparent dark panel built entirely in code. One instance is kept in a static field and
 * shared by all callers: getInstance creates it on first use, setText changes the message, and
 * setInstance swaps or clears it, dismissing the old dialog if it is still showing.
 */
package com.syrozo.common.abase.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹窗 (单例): 转圈 + 文字, 不可取消; 页面销毁时调用 setInstance(null) 释放
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog sInstance;
    private final TextView mText;

    private LoadingDialog(Context context) {
        super(context);
        // Neither the back key nor a tap outside closes it, so callers must dismiss it themselves.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        int pad = DpUtil.dp2px(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(DpUtil.dp2px(8));
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setPadding(0, pad / 2, 0, 0);
        mText.setText("加载中...");
        root.addView(mText);
        setContentView(root);
        if (getWindow() != null) {
            // Clears the default window background so that only the rounded panel is visible
            // around the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 返回当前实例, 没有时用 context 新建 (context 须为 Activity)
     */
    public static LoadingDialog getInstance(Context context) {
        // The context is used only when no instance exists yet; later calls return the existing
        // dialog whatever context is passed.
        if (sInstance == null) {
            sInstance = new LoadingDialog(context);
        }
        return sInstance;
    }

    public static void setInstance(LoadingDialog instance) {
        // Passing the current instance does nothing, and passing null dismisses a showing dialog
        // and empties the field.
        if (sInstance != null && sInstance != instance && sInstance.isShowing()) {
            sInstance.dismiss();
        }
        sInstance = instance;
    }

    public void setText(String text) {
        mText.setText(text);
    }
}
