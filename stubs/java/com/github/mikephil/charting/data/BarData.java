// Stand-in for MPAndroidChart v3.1: bar chart data (bar width in x units; groupBars moves the entries' x).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Places the sets' bars of each x index side by side, groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        // Fewer than two sets leave the entries unchanged here; MPAndroidChart throws a
        // RuntimeException instead.
        if (sets <= 1) return;
        int maxCount = 0;
        for (BarDataSet s : mDataSets) maxCount = Math.max(maxCount, s.getEntryCount());
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet s : mDataSets) {
                x += barSpace / 2f;
                if (i < s.getEntryCount()) s.getEntryForIndex(i).setX(x + barWidth / 2f);
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
