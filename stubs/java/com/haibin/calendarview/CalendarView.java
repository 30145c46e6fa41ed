// Stand-in for haibin CalendarView: month grid with prev/next header, day selection, scheme marks and a week-only mode.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int SELECT_COLOR = 0xFF24AD9D;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final TextView title;
    private final TextView[][] cells = new TextView[6][7];
    private final LinearLayout[] rows = new LinearLayout[6];
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int showYear, showMonth, selYear, selMonth, selDay;
    private boolean weekOnly;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // This stub builds its own header, with previous, next and a title that toggles week-only
        // mode; haibin CalendarView has no built-in header, and apps add their own.
        LinearLayout header = new LinearLayout(context);
        header.addView(text("‹", v -> moveMonth(-1)), new LayoutParams(0, dp(40), 1));
        title = text("", v -> setWeekOnly(!weekOnly));
        header.addView(title, new LayoutParams(0, dp(40), 3));
        header.addView(text("›", v -> moveMonth(1)), new LayoutParams(0, dp(40), 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = text(w, null);
            t.setTextColor(Color.GRAY);
            week.addView(t, new LayoutParams(0, dp(30), 1));
        }
        addView(week);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView t = text("", v -> {
                    Object day = v.getTag();
                    if (day != null) select(showYear, showMonth, (Integer) day, true);
                });
                cells[r][c] = t;
                rows[r].addView(t, new LayoutParams(0, dp(40), 1));
            }
            addView(rows[r]);
        }
        selYear = showYear = getCurYear();
        selMonth = showMonth = getCurMonth();
        selDay = getCurDay();
        render();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private TextView text(String s, OnClickListener l) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        if (l != null) t.setOnClickListener(l);
        return t;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        render();
    }

    public void scrollToCurrent() {
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    boolean isWeekOnly() {
        return weekOnly;
    }

    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(showYear, showMonth - 1 + delta, 1);
        int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1;
        select(y, m, y == getCurYear() && m == getCurMonth() ? getCurDay() : 1, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        int oldYear = showYear;
        showYear = selYear = year;
        showMonth = selMonth = month;
        selDay = day;
        render();
        if (year != oldYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
        if (selectListener != null) {
            Calendar cal = new Calendar();
            cal.setYear(year);
            cal.setMonth(month);
            cal.setDay(day);
            selectListener.onCalendarSelect(cal, isClick);
        }
    }

    /**
     * Matches on the stored day's year, month and day and ignores the map keys; haibin
     * CalendarView looks a day up by its toString key.
     */
    private Calendar schemeOf(int day) {
        for (Calendar c : schemes.values()) if (c != null && c.isSameDay(showYear, showMonth, day)) return c;
        return null;
    }

    private void render() {
        title.setText(showYear + "年" + showMonth + "月");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(showYear, showMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int selRow = (offset + selDay - 1) / 7;
        for (int r = 0; r < 6; r++) {
            boolean any = false;
            for (int col = 0; col < 7; col++) {
                int day = r * 7 + col - offset + 1;
                TextView t = cells[r][col];
                boolean in = day >= 1 && day <= days;
                any |= in;
                t.setTag(in ? day : null);
                t.setText(in ? String.valueOf(day) : "");
                boolean isToday = in && showYear == getCurYear() && showMonth == getCurMonth() && day == getCurDay();
                t.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
                Calendar scheme = in ? schemeOf(day) : null;
                boolean selected = in && day == selDay;
                t.setTextColor(selected ? Color.WHITE : scheme != null ? scheme.getSchemeColor() : Color.BLACK);
                if (selected) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.OVAL);
                    bg.setColor(scheme != null ? scheme.getSchemeColor() : SELECT_COLOR);
                    t.setBackground(bg);
                } else {
                    t.setBackground(null);
                }
            }
            rows[r].setVisibility(any && (!weekOnly || r == selRow) ? VISIBLE : GONE);
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no date range; haibin CalendarView calls it when a
         * day outside the set range is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
