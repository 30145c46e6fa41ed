/*
 * Attaches a watcher to an amount field that puts a zero before a leading dot and cuts any digits
 * beyond two decimal places.
 */
package com.syrozo.common.abase.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入: 小数点后最多两位, 以 "." 开头时补 "0"
 */
public class MoneyEditUtils {

    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    // The insert triggers this callback again with the new text: ".567" becomes
                    // "0.567", and that second pass trims it to "0.56".
                    return;
                }
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}
