/*
 * A RecyclerView that halves fling velocity before passing it to the normal fling logic.
 */
package com.syrozo.common.widget.recyclerGallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片画廊列表: 降低抛滑速度, 一次只翻过少量卡片
 */
public class SpeedRecyclerView extends RecyclerView {

    private static final float FLING_SCALE = 0.5f;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: a fling at 4000 px/s is passed on as 2000; the int cast truncates any fraction.
        return super.fling((int) (velocityX * FLING_SCALE), (int) (velocityY * FLING_SCALE));
    }
}
