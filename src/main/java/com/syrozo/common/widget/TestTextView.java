/*
 * Adds no behavior to AppCompatTextView; the two-argument constructor lets layouts inflate it from
 * XML.
 */
package com.syrozo.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 问答卡片的标题文字, 触摸由卡片的手势监听处理
 */
public class TestTextView extends AppCompatTextView {

    public TestTextView(Context context) {
        super(context);
    }

    public TestTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
