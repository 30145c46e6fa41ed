/*
 * Shows a full-width bottom dialog with a date picker that starts at today and can be moved up to
 * six months ahead. Confirm formats the chosen day as year-month-day, with the month and day
 * padded to two digits, and passes it to the listener. Cancel passes an empty string. Both then
 * close the dialog.
 */
package com.syrozo.common.uiv2.store.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.syrozo.common.R;

import java.util.Calendar;

public class SelectOpenDateDialog extends BottomBaseDialog<SelectOpenDateDialog> {
    private Context context;
    private PriorityListener listener;
    private TextView tvCancel, tvConfirm;
    private DatePicker mpDate;
    private String selectedDate = "";

    public SelectOpenDateDialog(Context context, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        // Stretches the dialog to the full screen width.
        widthScale(1.0f);
        @SuppressLint("InflateParams") View inflate = View.inflate(context, R.layout.dialog_select_date, null);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        mpDate = inflate.findViewById(R.id.mp_date);

        //起始时间
        Calendar calendarStart = Calendar.getInstance();
        // Sets the calendar to its own current date, so the year, month and day stay the same and
        // the time of day remains the current time.
        calendarStart.set(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH));

        //结束时间
        Calendar calendarEnd = Calendar.getInstance();
        // Copies the start date, and the six-month offset is added below, so the end keeps today's
        // day of month.
        calendarEnd.set(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH));

        //默认时间
        Calendar calendarDefault = (Calendar) calendarStart.clone();

        // Opens on today, with no listener for date changes; the value is only read when confirm
        // is tapped.
        mpDate.init(calendarDefault.get(Calendar.YEAR), calendarDefault.get(Calendar.MONTH), calendarDefault.get(Calendar.DAY_OF_MONTH), null);

        //最大时间取6个月加上
        calendarEnd.add(Calendar.MONTH, 6);

        // The range is applied in milliseconds, so the picker cannot scroll before today or past
        // the end date.
        mpDate.setMinDate(calendarStart.getTimeInMillis());
        mpDate.setMaxDate(calendarEnd.getTimeInMillis());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvCancel.setOnClickListener(v -> {
            listener.refreshPriorityUI("");
            dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            // DatePicker months count from zero, hence the +1. For example, getMonth() 2 and day 5
            // produce "...-03-05".
            selectedDate = mpDate.getYear() + "-" + String.format("%02d", mpDate.getMonth() + 1) + "-" + String.format("%02d", mpDate.getDayOfMonth());
            listener.refreshPriorityUI(selectedDate);
            dismiss();
        });
    }

    /**
     * Receives the formatted date on confirm and an empty string on cancel.
     */
    public interface PriorityListener {
        void refreshPriorityUI(String string);
    }
}
