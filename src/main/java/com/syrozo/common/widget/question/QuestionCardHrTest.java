/*
 * Shows one question as a card with a numbered title, a bracketed subtitle, four options A to D, a
 * back control and a counter that becomes a submit control on the last question. The score of each
 * option is parsed from the optionA to optionD strings of a second bean passed to setData.
 * Choosing an option writes its score into the question bean, highlights it through setAnswerCheck
 * and notifies the listener with EVENT_CHECK. The back and submit controls send EVENT_PRE and
 * EVENT_SUBMIT to the same listener.
 */
package com.syrozo.common.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.hgx.foundation.util.ClickUtil;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;

public class QuestionCardHrTest extends CardView implements View.OnClickListener {
    public static final int EVENT_PRE = 0;
    public static final int EVENT_CHECK = 1;
    public static final int EVENT_SUBMIT = 2;

    TextView tv_title;
    TextView tv_title_2;

    TextView tv_count;
    TextView tv_pre;

    CheckedTextView answer1;
    CheckedTextView answer2;
    CheckedTextView answer3;
    CheckedTextView answer4;

    private QuestionBean mQuestion;
    /**
     * Source of the option scores; only read in setData.
     */
    private QuestionBean mAnswerValue;

    private int sort;
    private int mTotal;
    /**
     * Per-option scores parsed from mAnswerValue; setAnswerCheck maps the bean's score back to an
     * option through this array.
     */
    private int[] scores;

   private Context context;

    public QuestionCardHrTest(Context context) {
        super(context);
        this.context=context;
        init();
    }
    public QuestionCardHrTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public QuestionCardHrTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    /**
     * Inflating with attachToRoot true puts the layout inside this card before the lookups; the
     * back and counter views share onClick with the four options.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.question_card_hr_test, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_title_2 = findViewById(R.id.tv_title_2);
        tv_count = findViewById(R.id.tv_count);
        tv_pre = findViewById(R.id.tv_pre);
        answer1 = findViewById(R.id.answer1);
        answer2 = findViewById(R.id.answer2);
        answer3 = findViewById(R.id.answer3);
        answer4 = findViewById(R.id.answer4);
        tv_pre.setOnClickListener(this);
        answer1.setOnClickListener(this);
        answer2.setOnClickListener(this);
        answer3.setOnClickListener(this);
        answer4.setOnClickListener(this);
        tv_count.setOnClickListener(this);
    }

    /**
     * index is zero-based: index 2 of sum 10 gives sort 3, a title of "Q3. " plus the name and a
     * counter of 3/10, while index 9 of 10 shows 提交.
     */
    public void setData(QuestionBean question, int sum, int index,QuestionBean answerValue) {
        this.mQuestion = question;
        this.mAnswerValue = answerValue;
        this.mTotal=sum;
        sort=index+1;
        tv_title_2.setText("["+mQuestion.title+"]");
        tv_title.setText("Q"+sort+". "+mQuestion.name);

        // Integer.parseInt throws NumberFormatException when an option of answerValue is not a
        // decimal integer, so setData stops before any option text is set. Options "0","1","2","3"
        // would give scores {0,1,2,3}.
        scores = new int[]{Integer.parseInt(mAnswerValue.optionA), Integer.parseInt(mAnswerValue.optionB), Integer.parseInt(mAnswerValue.optionC), Integer.parseInt(mAnswerValue.optionD)};
        answer1.setText("A、"+mQuestion.optionA);
        answer2.setText("B、"+mQuestion.optionB);
        answer3.setText("C、"+mQuestion.optionC);
        answer4.setText("D、"+mQuestion.optionD);
        if (index==0){
            tv_pre.setVisibility(GONE);
        }else {
            tv_pre.setVisibility(VISIBLE);
        }
        if (sort==mTotal){
            tv_count.setText("提交");
        }else {
            tv_count.setText(sort + "/" + mTotal);
        }
        // Restores the highlight from a score the bean already carries, so a rebuilt card shows
        // its earlier choice.
        setAnswerCheck();
    }


    @Override
    public void onClick(View v) {
        // Taps before setData or before a listener is attached are ignored.
        if (mQuestion==null||mListener==null){
            return;
        }
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.tv_pre) {
            mListener.onClick(EVENT_PRE, 0);
        } else if (i == R.id.answer1) {
            // The score goes into the bean first so that setAnswerCheck and the listener both see
            // the new value.
            mQuestion.score = (scores[0]);
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.score);

        } else if (i == R.id.answer2) {
            mQuestion.score = (scores[1]);
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.score);

        } else if (i == R.id.answer3) {

            mQuestion.score = (scores[2]);
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.score);

        } else if (i == R.id.answer4) {

            mQuestion.score = (scores[3]);
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.score);

        } else if (i == R.id.tv_count) {
            // Submit fires only on the last card and only when this question's score is
            // non-negative; sort 10 of 10 with score 2 submits, while the counter on question 3 of
            // 10 only shows the toast.
            if (sort >= mTotal&&mQuestion.score>=0) {
                mListener.onClick(EVENT_SUBMIT, 0);
            }else {
                ToastManager.show("请确认已答完所有题目!");
            }
        }
        L.e("bean.answer:" + sort + ":" + mQuestion.score);
    }

    /**
     * Resets all four options to unselected, then selects the first option whose score equals
     * mQuestion.score. If two options carry the same score, the first of them is highlighted even
     * when the later one was tapped; a score in no slot leaves nothing selected. Must run after
     * setData.
     */
    public void setAnswerCheck() {
        answer1.setChecked(false);
        answer2.setChecked(false);
        answer3.setChecked(false);
        answer4.setChecked(false);
        answer1.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer2.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer3.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer4.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        int index = -1;
        for (int i = 0; i < scores.length; i++) {
            int spos = mQuestion.score;
            if (scores[i] == spos) {
                index = i;
                break;
            }
        }

        switch (index) {
            case 0:
                answer1.setChecked(true);
                answer1.setBackground(context.getResources().getDrawable(R.drawable.bg_green_2_cornor_with_sroke_5));
                break;
            case 1:
                answer2.setChecked(true);
                answer2.setBackground(context.getResources().getDrawable(R.drawable.bg_green_2_cornor_with_sroke_5));
                break;

            case 2:
                answer3.setChecked(true);
                answer3.setBackground(context.getResources().getDrawable(R.drawable.bg_green_2_cornor_with_sroke_5));
                break;

            case 3:
                answer4.setChecked(true);
                answer4.setBackground(context.getResources().getDrawable(R.drawable.bg_green_2_cornor_with_sroke_5));
                break;
            default:
                break;
        }
    }

    public QuestionBean getData(){
        return mQuestion;
    }

    private OnItemClickListener mListener;

    /**
     * event is one of the EVENT_ constants; score is the chosen score for EVENT_CHECK and 0
     * otherwise.
     */
    interface OnItemClickListener {
        void onClick(int event, int score);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
