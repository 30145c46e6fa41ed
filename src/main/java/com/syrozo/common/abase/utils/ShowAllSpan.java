/*
 * A clickable text span that passes taps to an optional listener and draws its text in a fixed
 * color without the default underline.
 */
package com.syrozo.common.abase.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 折叠文字末尾的 "全文" 链接
 */
public class ShowAllSpan extends ClickableSpan {

    public interface OnAllSpanClickListener {
        void onClick(View view);
    }

    private final OnAllSpanClickListener mListener;

    public ShowAllSpan(OnAllSpanClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener is allowed; the span then still looks like a link but ignores taps.
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#13D1BE"));
        ds.setUnderlineText(false);
    }
}
