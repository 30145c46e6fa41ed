/*
 * A nested scroll container that hides its vertical scroll bar and turns off the overscroll
 * effect; scrolling itself is unchanged.
 */
package com.syrozo.common.abase.utils.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 不显示滚动条, 不带越界回弹效果的滚动容器
 */
public class NoScrollView extends NestedScrollView {

    public NoScrollView(Context context) {
        this(context, null);
    }

    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
