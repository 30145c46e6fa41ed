/*
 * A ViewPager that ignores all touch input and changes pages only through code, always without
 * animation.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势滑动的 ViewPager, 只能通过 setCurrentItem 切换
 */
public class GestureForbidViewPager extends ViewPager {

    public GestureForbidViewPager(Context context) {
        super(context);
    }

    public GestureForbidViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because the pager never intercepts, touches stay with the child pages, so their own
        // clicks and scrolls still work.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager handles no touch itself, so swipes cannot move it.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
