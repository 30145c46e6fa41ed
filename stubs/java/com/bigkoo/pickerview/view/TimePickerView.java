// Stand-in for Android-PickerView 4.x: year..second wheels (those enabled by type); returnData() hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar date, start, end;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          boolean[] type, Calendar date, Calendar start, Calendar end, String[] labels) {
        super(context, layoutRes, customListener, "timepicker");
        this.listener = listener;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
        // Only the year wheel is bounded by start and end here. Months and days always span their
        // full range, and a date outside the range is clamped only in returnData(). The library
        // instead narrows the month and day wheels in the boundary years.
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            final boolean pad = i > 0;
            final String label = labels != null && labels[i] != null ? labels[i] : "";
            NumberPicker p = addWheel();
            p.setMinValue(min[i]);
            p.setMaxValue(max[i]);
            p.setFormatter(v -> (v < 10 && pad ? "0" + v : String.valueOf(v)) + label);
            int value = this.date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            p.setValue(Math.max(min[i], Math.min(max[i], value)));
            if (i < 2) p.setOnValueChangedListener((picker, o, n) -> updateDays());
            pickers[i] = p;
        }
        updateDays();
    }

    private Calendar current() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int v = pickers[i] != null ? pickers[i].getValue() : date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (i == 1) v -= 1;
            if (i == 2) v = Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(FIELDS[i], v);
        }
        return c;
    }

    private void updateDays() {
        if (pickers[2] == null) return;
        Calendar c = current();
        c.set(Calendar.DAY_OF_MONTH, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void returnData() {
        if (listener == null) return;
        Calendar c = current();
        if (start != null && c.before(start)) c = (Calendar) start.clone();
        if (end != null && c.after(end)) c = (Calendar) end.clone();
        listener.onTimeSelect(c.getTime(), contentView);
    }
}
