/*
 * Seek bar that paints a "progress/max" label, formatted through CommonUtils, over the thumb after
 * the normal bar is drawn. The constructors set up the white, bold, centred TextPaint. onDraw
 * rebuilds the label text and recomputes its position on every redraw.
 */
package com.syrozo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;

public class SeekbarWidthText extends AppCompatSeekBar {
  /**
   * Thumb width in pixels, read from a dimension resource; onDraw uses it to keep the label over
   * the thumb's centre.
   */
  private int mThumbSize =  getResources().getDimensionPixelSize(R.dimen.seekbar_width);
  private TextPaint mTextPaint = new TextPaint();

  public SeekbarWidthText(Context context) {
    this(context, null);
  }

  public SeekbarWidthText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.seekBarStyle);
  }

  public SeekbarWidthText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mTextPaint.setColor(Color.WHITE);
    mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.item_hint_size));
    mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
  }

  /**
   * 在拇指位置绘制 "当前进度/总时长" 文字
   */
  @Override protected synchronized void onDraw(Canvas c) {
    super.onDraw(c);
    String text = CommonUtils.converLongTimeToMin(getProgress()) + "/" + CommonUtils.converLongTimeToMin(getMax());
    Rect r = new Rect();
    mTextPaint.getTextBounds(text, 0, text.length(), r);
    int left = getPaddingLeft() - getThumbOffset();
    int right = getPaddingRight() - getThumbOffset();
    int progressWidth = getWidth() - left - right;
    float rate = (float) getProgress() / getMax();
    // Interpolates the thumb centre: rate 0 gives left + mThumbSize/2, and rate 1 gives left +
    // progressWidth - mThumbSize/2. For example, width 300 with no padding or offset and
    // mThumbSize 60 gives x = 30, 150 and 270 for rates 0, 0.5 and 1.
    float x = left + rate * progressWidth + mThumbSize * (0.5f - rate);
    // 文字在垂直方向居中
    float y = getHeight() / 2f + r.height() / 2f;
    c.drawText(text, x, y, mTextPaint);
  }
}
