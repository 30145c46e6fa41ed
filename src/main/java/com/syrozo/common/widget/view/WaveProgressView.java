/*
 * Draws a pale circle with a wave-topped fill clipped inside it, and the water line rises with a
 * progress value from 0 to 100. setProgressNum either sets the value at once or starts a
 * ValueAnimator that moves both the progress and the wave's phase, with each frame redrawn through
 * onDraw. The animator is cancelled on a new call and on detach.
 */
package com.syrozo.common.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形水波进度 (0 ~ 100): 水面高度按进度, setProgressNum 在给定毫秒内从当前值动画到新值
 */
public class WaveProgressView extends View {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final Path mWave = new Path();
    /**
     * Current progress from 0 to 100, read by onDraw.
     */
    private float mProgress;
    /**
     * Horizontal offset of the sine in radians; it changes only while an animation runs.
     */
    private float mPhase;
    private ValueAnimator mAnimator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setColor(Color.parseColor("#E8FAF8"));
        mWavePaint.setColor(Color.parseColor("#13D1BE"));
    }

    public void setProgressNum(float progress, int duration) {
        float target = Math.max(0, Math.min(100, progress));
        if (mAnimator != null) {
            // Cancelling keeps mProgress at the value the old animation reached, so the next
            // animation starts from there instead of jumping.
            mAnimator.cancel();
        }
        if (duration <= 0) {
            mProgress = target;
            invalidate();
            return;
        }
        float from = mProgress;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            mProgress = from + (target - from) * f;
            // The phase runs from 0 to 4π, two full shifts of the wave, and ends on a shape
            // identical to phase 0, so the wave does not jump when the animation stops.
            mPhase = f * 4 * (float) Math.PI;
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side sets the size so that the circle fits; on a 300 by 200 view, r is 100
        // and the circle is centred.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float r = size / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, r, mCirclePaint);
        mClip.reset();
        mClip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        // 水面: 正弦波, 振幅为直径的 4%
        float level = cy + r - size * mProgress / 100;
        float amp = size * 0.04f;
        float left = cx - r;
        mWave.reset();
        mWave.moveTo(left, cy + r);
        // The wave is sampled every 4 px across one full sine period, starting from the
        // bottom-left, then closed back along the bottom so the area under the wave is filled.
        for (int x = 0; x <= (int) size; x += 4) {
            mWave.lineTo(left + x, level + amp * (float) Math.sin(2 * Math.PI * x / size + mPhase));
        }
        mWave.lineTo(left + size, cy + r);
        mWave.close();
        canvas.drawPath(mWave, mWavePaint);
        canvas.restore();
    }
}
