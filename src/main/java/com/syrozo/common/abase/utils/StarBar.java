/*
 * Draws five stars, each 18dp wide and 6dp apart, and fills each one with a second color clipped
 * to the share of the mark that falls on that star. The mark is clamped to 0..5 and, in integer
 * mode, rounded up every time it is set. When touch is enabled, down and move events turn the
 * finger position into a mark and stop the parent from taking over the drag.
 */
package com.syrozo.common.abase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条: 5 颗星, 支持半星 (小数) 显示; setCanTouch(true) 时可滑动 / 点击评分
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mDistance;
    private float mStarMark;
    private boolean mIntegerMark;
    private boolean mCanTouch;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (18 * density);
        mDistance = (int) (6 * density);
        buildStar();
    }

    // 以 (0,0) 为左上角, 边长 mStarSize 的五角星
    private void buildStar() {
        // The path alternates ten points between the outer radius and an inner radius of 0.4r, one
        // every 36 degrees, starting straight up. For a 36px star, r is 18 and the inner points
        // lie 7.2px from the centre.
        float r = mStarSize / 2f;
        float inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float len = i % 2 == 0 ? r : inner;
            float x = r + (float) (len * Math.cos(angle));
            float y = r + (float) (len * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    public void setIntegerMark(boolean integerMark) {
        mIntegerMark = integerMark;
    }

    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    public void setStarMark(float mark) {
        // Set integer mode before calling this, because rounding happens only at set time: 2.2
        // becomes 3 in integer mode and stays 2.2 otherwise.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        mStarMark = mIntegerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the stars are 36px and the gaps 12px, so the wanted content width is 5*36 +
        // 4*12 = 228px plus horizontal padding.
        int w = getPaddingLeft() + getPaddingRight() + STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mDistance;
        int h = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (mStarSize + mDistance), getPaddingTop());
            mPaint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawPath(mStar, mPaint);
            // With a mark of 3.5, stars 0 to 2 fill completely, star 3 gets a fill of 0.5 and is
            // clipped to its left half, and star 4 stays unfilled.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                mPaint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanTouch) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // 落在第 n 颗星 (含间距) 上; 非整星模式按半星取值
            int index = (int) (x / (mStarSize + mDistance));
            // A touch in the gap after a star clamps to 1, so that star counts as full. A touch
            // left of the padding truncates to index 0 with a fill of 0.
            float inStar = Math.min(1, Math.max(0, (x - index * (mStarSize + mDistance)) / mStarSize));
            float raw = index + inStar;
            // Outside integer mode the raw value is rounded up to the next half: 2.3 gives
            // ceil(4.6)/2 = 2.5. In integer mode, setStarMark rounds 2.3 up to 3.
            setStarMark(mIntegerMark ? raw : (float) Math.ceil(raw * 2) / 2);
            // Stops a scrolling parent from taking over the gesture while the finger slides along
            // the stars.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
