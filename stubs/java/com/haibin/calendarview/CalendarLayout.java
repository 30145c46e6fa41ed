// Stand-in for haibin CalendarLayout: vertical container that shrinks its CalendarView to the selected week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        CalendarView view = find(this);
        return view == null || !view.isWeekOnly();
    }

    /**
     * Switches the nested CalendarView to week-only at once and returns false when none is found;
     * the library animates the collapse instead.
     */
    public boolean shrink() {
        CalendarView view = find(this);
        if (view != null) view.setWeekOnly(true);
        return view != null;
    }

    public boolean expand() {
        CalendarView view = find(this);
        if (view != null) view.setWeekOnly(false);
        return view != null;
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
