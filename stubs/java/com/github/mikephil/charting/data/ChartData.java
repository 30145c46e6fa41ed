// Stand-in for MPAndroidChart v3.1: the data sets a chart shows, with the settings applied to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /**
     * Empty in this stub; MPAndroidChart recomputes the data's value ranges here.
     */
    public void notifyDataChanged() {
    }

    private void each(java.util.function.Consumer<DataSet<?>> action) {
        for (T set : mDataSets) {
            if (set instanceof DataSet) action.accept((DataSet<?>) set);
        }
    }

    public void setValueTextSize(float size) {
        each(s -> s.setValueTextSize(size));
    }

    public void setValueTextColor(int color) {
        each(s -> s.setValueTextColor(color));
    }

    public void setValueFormatter(ValueFormatter formatter) {
        each(s -> s.setValueFormatter(formatter));
    }

    public void setDrawValues(boolean enabled) {
        each(s -> s.setDrawValues(enabled));
    }
}
