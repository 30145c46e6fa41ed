/*
 * Shows one question-and-answer card inflated from qa_card and turns input on it into numbered
 * events for a single OnItemClickListener. Taps on the answer and remove buttons go through
 * onClick. onClick drops a tap when no question or listener is set, or when ClickUtil.canClick()
 * returns false. Touches on the title go to a GestureDetector instead: a single tap reports
 * EVENT_DETAIL, and a fling reports a left or right removal by the sign of its horizontal
 * velocity. setData and setOnItemClickListener need to run before the title gets any gesture.
 */
package com.syrozo.common.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hgx.foundation.util.ClickUtil;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseQA;
import com.syrozo.common.widget.TestTextView;

public class QACard extends RelativeLayout implements View.OnClickListener {
    private ResponseQA.QACardData mQuestion;
    private OnItemClickListener mListener;
    TestTextView tv_title;
    TextView tv_answer;
    TextView tv_remove;
    /**
     * Event codes passed as the first argument of OnItemClickListener.onClick; EVENT_REMOVE_LEFT
     * comes both from the remove button and from a leftward fling.
     */
    public static final int EVENT_REMOVE_LEFT = 0;
    public static final int EVENT_ANSWER = 1;
    public static final int EVENT_REMOVE_RIGHT = 2;
    public static final int EVENT_DETAIL = 3;

    GestureDetector gd;
    /**
     * The return values of these callbacks go unused, because the title's touch listener ignores
     * gd.onTouchEvent's result and returns true itself.
     */
    GestureDetector.OnGestureListener listener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Reached from a tap on the title through gd, so the ClickUtil throttle and the checks
            // in onClick do not apply on this path.
            mListener.onClick(EVENT_DETAIL, mQuestion);
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            L.e("onFling" + velocityX + ":" + velocityY);
            // A negative velocityX means the finger moved left, and zero counts as right:
            // velocityX -1200 sends EVENT_REMOVE_LEFT, while 0 sends EVENT_REMOVE_RIGHT.
            if (velocityX < 0) {//向左
                mListener.onClick(EVENT_REMOVE_LEFT, mQuestion);
            } else {//向右
                mListener.onClick(EVENT_REMOVE_RIGHT, mQuestion);
            }
            return false;
        }
    };

    @Override
    public void onClick(View v) {
        if (mQuestion == null || mListener == null) {
            return;
        }
        // When canClick returns false the tap is ignored, not queued.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_answer) {
            mListener.onClick(EVENT_ANSWER, mQuestion);
        } else if (id == R.id.tv_remove) {
            mListener.onClick(EVENT_REMOVE_LEFT, mQuestion);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public QACard(Context context) {
        super(context);
        init();
    }

    public QACard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QACard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.qa_card, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_answer = findViewById(R.id.tv_answer);
        tv_remove = findViewById(R.id.tv_remove);
        tv_answer.setOnClickListener(this);
        tv_remove.setOnClickListener(this);
        // The title is made non-clickable and non-focusable, and its touch listener below consumes
        // every event by returning true, so title taps are handled only through gd.
        tv_title.setClickable(false);
        tv_title.setFocusable(false);
        tv_title.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                L.e("tv_title:onTouchEvent:" + event.getAction());
                // gd is assigned after this listener is installed, but touch events reach it only
                // once init has returned, so gd is set by then.
                gd.onTouchEvent(event);
                return true;
            }
        });
        gd = new GestureDetector(getContext(), listener);
    }


    /**
     * question must be non-null, since its title is read at once.
     */
    public void setData(ResponseQA.QACardData question, int total) {
        mQuestion = question;
        tv_title.setText(question.title);
    }

    public ResponseQA.QACardData getData() {
        return mQuestion;
    }

    interface OnItemClickListener {
        void onClick(int state, ResponseQA.QACardData bean);
    }

}
