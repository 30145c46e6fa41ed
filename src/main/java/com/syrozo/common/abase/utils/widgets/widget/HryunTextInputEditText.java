/*
 * A text input field that, through either constructor, passes itself to CommonUtils.EmojiFilter
 * once when it is created.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.syrozo.common.abase.utils.CommonUtils;

/**
 * 登录注册页的输入框, 不接受表情输入 (保留布局中设置的 maxLength 等过滤器)
 */
public class HryunTextInputEditText extends TextInputEditText {

    public HryunTextInputEditText(Context context) {
        // Delegating with null attrs sends fields created in code through the same filter setup as
        // fields inflated from a layout.
        this(context, null);
    }

    public HryunTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.EmojiFilter(context, this);
    }
}
