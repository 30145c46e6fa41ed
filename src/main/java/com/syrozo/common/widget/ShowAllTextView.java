/*
 * Truncates a long text to a set number of lines and ends the last line with a clickable suffix.
 * setMyText shows the full text at once. After layout, applyShowAll measures the text at the
 * current width and, if it needs more lines, replaces it with a shortened text carrying a span.
 */
package com.syrozo.common.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrozo.common.abase.utils.ShowAllSpan;

/**
 * 超过 maxShowLines 行时截断, 末尾显示 "...全文", 点击 "全文" 回调 OnAllSpanClickListener
 */
public class ShowAllTextView extends AppCompatTextView {

    private static final String SUFFIX = "...全文";

    /**
     * Integer.MAX_VALUE means no limit, so text is never shortened until setMaxShowLines is
     * called.
     */
    private int mMaxShowLines = Integer.MAX_VALUE;
    private String mText = "";
    private ShowAllSpan.OnAllSpanClickListener mListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        mMaxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        mListener = listener;
    }

    public void setMyText(String text) {
        mText = text == null ? "" : text;
        setText(mText);
        // 需要宽度才能计算行数, 布局完成后再截断
        post(this::applyShowAll);
    }

    private void applyShowAll() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0 or less, and the full text stays as set.
        if (width <= 0 || TextUtils.isEmpty(mText)) {
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(mText, 0, mText.length(), getPaint(), width).build();
        if (layout.getLineCount() <= mMaxShowLines) {
            return;
        }
        // 最后一行留出后缀的位置
        int lastLine = mMaxShowLines - 1;
        // lastLine is zero-based; that line's text is trimmed so the suffix fits beside it.
        int start = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float room = width - getPaint().measureText(SUFFIX);
        // Drops characters from the end of that line until it fits in room, and drops a trailing
        // newline so the suffix stays on the same line. Example: width 300 and a suffix measuring
        // 60 give room 240, so a line measuring 280 shrinks until it measures 240 or less.
        while (end > start && (getPaint().measureText(mText, start, end) > room || mText.charAt(end - 1) == '\n')) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(mText.substring(0, end)).append(SUFFIX);
        // The span covers only the last two characters of SUFFIX, after the dots. mListener is
        // read at click time, so it may be set after setMyText.
        builder.setSpan(new ShowAllSpan(v -> {
            if (mListener != null) {
                mListener.onClick(v);
            }
        }), builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        // Installs link movement so taps on the span are handled.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
