/*
 * A chart marker that writes the highlighted entry's y value plus a unit suffix into its
 * tv_content view. It places itself so that its bottom centre sits on the point.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.syrozo.common.R;

import java.text.DecimalFormat;

/**
 * 折线图选中点上方的数值标签, 例如 "2.5分钟"; 布局中 tv_content 显示文字
 */
public class ChartMarker extends MarkerView {

    private final TextView mContent;
    private final String mUnit;

    public ChartMarker(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        mContent = findViewById(R.id.tv_content);
        // A null unit becomes an empty string, so the text never ends in "null".
        mUnit = unit == null ? "" : unit;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (mContent != null) {
            // The "0.#" pattern keeps at most one decimal place and drops a trailing zero: 3.0
            // shows "3" and 2.56 shows "2.6".
            mContent.setText(new DecimalFormat("0.#").format(e.getY()) + mUnit);
        }
        super.refreshContent(e, highlight);
    }

    // 标签水平居中, 位于点的上方
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }
}
