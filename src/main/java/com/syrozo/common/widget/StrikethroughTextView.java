/*
 * TextView that draws a horizontal line across its whole width on top of the rendered text, giving
 * a strikethrough look without changing the text itself.
 */
package com.syrozo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrikethroughTextView extends AppCompatTextView {

    public StrikethroughTextView(Context context) {
        super(context);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line runs from x 0 to the full view width, 5 px below the vertical middle (height 40
        // gives y = 25), as an anti-aliased 3 px stroke. Padding and the text's own width are
        // ignored.
        int w = this.getWidth();
        int h = this.getHeight();

        //获得画笔对象
        Paint p = new Paint();
        //设置颜色
        p.setColor(Color.rgb(253,78,35));
        //设置宽度
        p.setStrokeWidth(3);
        p.setAntiAlias(true);

        // 以下算法可根据自己需要调整
        canvas.drawLine(0, h/2+5, w, h/2+5, p);
    }
}
