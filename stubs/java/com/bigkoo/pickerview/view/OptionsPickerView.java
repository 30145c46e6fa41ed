// Stand-in for Android-PickerView 4.x: one to three linked option wheels; returnData() hands the indexes to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener, "optionspicker");
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2 != null ? addWheel() : null;
        wheel3 = options2 != null && options3 != null ? addWheel() : null;
        fill(wheel1, options1);
        wheel1.setOnValueChangedListener((p, o, n) -> refresh2());
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, o, n) -> refresh3());
        refresh2();
    }

    private void refresh2() {
        if (wheel2 == null) return;
        fill(wheel2, at(options2, wheel1.getValue()));
        refresh3();
    }

    private void refresh3() {
        if (wheel3 == null) return;
        List<List<T>> sub = at(options3, wheel1.getValue());
        fill(wheel3, at(sub, wheel2.getValue()));
    }

    private static <E> E at(List<E> list, int i) {
        return list != null && i >= 0 && i < list.size() ? list.get(i) : null;
    }

    /**
     * Each wheel here is an android.widget.NumberPicker, and a null or empty list still gets one
     * entry with no text, so that wheel reports index 0. The library draws its own WheelView
     * wheels instead.
     */
    private static void fill(NumberPicker picker, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }

    public void returnData() {
        if (listener == null || wheel1 == null) return;
        listener.onOptionsSelect(wheel1.getValue(), wheel2 != null ? wheel2.getValue() : 0,
                wheel3 != null ? wheel3.getValue() : 0, contentView);
    }
}
