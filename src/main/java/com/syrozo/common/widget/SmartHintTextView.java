/*
 * TextView that hides its hint while it holds text and brings the hint back once the text is
 * cleared. It does this by moving the hint into mSmartHint and back inside setText.
 */
package com.syrozo.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class SmartHintTextView extends TextView {

    public SmartHintTextView(Context context) {
        super(context);
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Stashed hint; it stays null until a non-empty text first meets a non-empty hint.
     */
    private CharSequence mSmartHint;
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The hint is restored only when the view is empty, no hint is set now and one was
        // stashed; a hint the caller set on an empty view is left alone.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(mSmartHint)){
            setHint(mSmartHint);
        }else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getHint())){
            mSmartHint = getHint();
            setHint(null);
        }
    }
}
