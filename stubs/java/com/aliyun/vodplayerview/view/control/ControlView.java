// Stand-in for the Aliyun VOD player view module: the control bar's click listeners (the bar itself is drawn by
// the AliyunVodPlayerView stand-in).
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ControlView extends LinearLayout {
    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnLittlePlayClickListener {
        void clickLittlePlayBtn();
    }

    public ControlView(Context context) {
        super(context);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
