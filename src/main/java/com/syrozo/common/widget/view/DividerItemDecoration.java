/*
 * Draws a thin line after every item of a RecyclerView: getItemOffsets reserves mSize pixels below
 * each child (HORIZONTAL) or to its right (VERTICAL), and onDraw paints that reserved strip in the
 * same place on every pass.
 */
package com.syrozo.common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px 分割线. HORIZONTAL (0): 每项下方一条横线 (竖直列表); VERTICAL (1): 每项右侧一条竖线 (横向列表)
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Half a density unit, truncated, with a floor of one pixel: density 2 or 3 gives 1 px,
        // and density 4 gives 2 px.
        mSize = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
        mPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == HORIZONTAL) {
            // Every item gets the gap, the last one included; any orientation value other than
            // HORIZONTAL takes the right-hand branch.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == HORIZONTAL) {
                // The strip starts at the child's bottom edge, exactly where getItemOffsets left
                // the gap.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            }
        }
    }
}
