// Stand-in for MPAndroidChart v3.1: a chart view that keeps its data and settings; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private MarkerView marker;
    private Highlight highlighted;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private int maxVisibleValueCount = 100;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /**
     * Empty in this stub, so nothing is recomputed; MPAndroidChart recalculates the chart from its
     * data here.
     */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** Keeps the highlight and lets the marker fill itself from the highlighted entry. */
    public void highlightValue(Highlight highlight) {
        highlighted = highlight;
        if (highlight == null || marker == null || mData == null) return;
        Object set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (!(set instanceof DataSet)) return;
        for (Entry e : ((DataSet<?>) set).getValues()) {
            if (e.getX() == highlight.getX()) {
                marker.refreshContent(e, highlight);
                break;
            }
        }
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * No animation runs in this stub and the view is only invalidated; MPAndroidChart animates the
     * drawn values over the given durations.
     */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }
}
