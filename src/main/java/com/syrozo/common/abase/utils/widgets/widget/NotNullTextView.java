/*
 * Text view that prefixes any text it is given with an asterisk in a resource colour; the other
 * setText overloads route through this one, so text set from XML gets the marker too.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrozo.common.R;

public class NotNullTextView extends AppCompatTextView {
    public NotNullTextView(Context context) {
        super(context);
    }

    public NotNullTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotNullTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableString str = new SpannableString("*" + text);
        // The span covers only index 0 to 1, the asterisk, so the rest keeps the normal text
        // colour.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.juce)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(str, type);
    }
}
