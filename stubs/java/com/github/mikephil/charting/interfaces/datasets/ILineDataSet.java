// Stand-in for MPAndroidChart v3.1: the line data set type LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
