/*
 * Draws the current progress as a white bold percentage label on top of the standard progress bar,
 * placed just behind the filled end so the label moves with the bar. Every constructor sets up the
 * shared paint before any drawing.
 */
package com.syrozo.common.uiv2.user.careerPlan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.syrozo.common.R;

public class TestProgressBar extends ProgressBar {
    public TestProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TestProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TestProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public TestProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    Paint paint;

    private void initPaint() {
        paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.item_hint_size));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 400, max 100 and progress 50 give endX 200, so a 30-pixel-wide label is
        // centred at 170; at progress 5, endX is 20 and the label is clamped to 30.
        float p = getProgress() * 1f / getMax();
        float endX = (int) (getMeasuredWidth() * p);
        String text = getProgress() + "%";
        float measure = paint.measureText(text);
        // The paint centres the text on x, and y is the text baseline, 3 pixels above the bottom
        // edge.
        canvas.drawText(text, endX - measure < measure ? measure : endX - measure, getMeasuredHeight() - 3, paint);
    }
}
