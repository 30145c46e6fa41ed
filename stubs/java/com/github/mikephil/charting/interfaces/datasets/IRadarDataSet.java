// Stand-in for MPAndroidChart v3.1: the radar data set type RadarData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface IRadarDataSet {
}
