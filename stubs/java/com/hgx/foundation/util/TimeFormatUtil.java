// Stand-in for com.hgx.foundation (app maker's base library): shows a duration in seconds as number + unit.
package com.hgx.foundation.util;

import android.widget.TextView;

public class TimeFormatUtil {

    /** Under an hour: minutes + "分钟"; otherwise hours with one decimal + "小时". */
    public static void converSeconds2TimeView(long seconds, TextView valueView, TextView unitView) {
        String value;
        String unit;
        if (seconds < 3600) {
            value = String.valueOf(seconds / 60);
            unit = "分钟";
        } else {
            long tenths = seconds / 360;
            value = tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10);
            unit = "小时";
        }
        if (valueView != null) {
            valueView.setText(value);
        }
        if (unitView != null) {
            unitView.setText(unit);
        }
    }
}
