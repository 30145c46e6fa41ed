/*
 * A ViewPager whose one-argument setCurrentItem jumps to the page without smooth scrolling; the
 * two-argument overload and swipe gestures keep their default behaviour.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 点击标签切换页面时直接跳转, 不播放滑动动画 (手势滑动不受影响)
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
