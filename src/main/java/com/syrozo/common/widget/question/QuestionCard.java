/*
 * Shows one survey question with up to five checkable options, maps each option to a score, and
 * reports previous, choice and submit taps to an OnItemClickListener. setData chooses the score
 * table and option labels from the question's titleCategoryId. It then sets the previous button
 * and counter from sort and the total, and redraws the selection. A tap on an option writes that
 * option's score into the shared QuestionBean's answer field, redraws through setAnswerCheck, and
 * reports EVENT_CHECK with the score. setData must run before any tap or setAnswerCheck, since
 * both read scores and mQuestion.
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

public class QuestionCard extends CardView implements View.OnClickListener {

    /**
     * Score for each option slot: index 0 belongs to answer1 and index 4 to answer5. It stays null
     * until setData meets one of the handled categories.
     */
    private int[] scores;
    private QuestionBean mQuestion;
    /**
     * Question count, compared with sort to show the submit label and to allow submitting.
     */
    private int mTotal;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    TextView tv_title;
    TextView tv_title_2;
    TextView tv_count;
    TextView tv_pre;
    CheckedTextView answer1, answer2, answer3, answer4, answer5;
    /**
     * Event codes for OnItemClickListener. The int argument carries the chosen score for
     * EVENT_CHECK and 0 for the other events.
     */
    public static final int EVENT_PRE = 0;
    public static final int EVENT_CHECK = 1;
    public static final int EVENT_SUBMIT = 2;

    public QuestionCard(Context context) {
        super(context);
        // Every constructor sets context, which setAnswerCheck uses for its drawables.
        this.context = context;
        init();
    }

    public QuestionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public QuestionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.question_card, this, true);
        tv_title = findViewById(R.id.tv_title);
        tv_title_2 = findViewById(R.id.tv_title_2);
        tv_count = findViewById(R.id.tv_count);
        tv_pre = findViewById(R.id.tv_pre);
        answer1 = findViewById(R.id.answer1);
        answer2 = findViewById(R.id.answer2);
        answer3 = findViewById(R.id.answer3);
        answer4 = findViewById(R.id.answer4);
        answer5 = findViewById(R.id.answer5);
        tv_pre.setOnClickListener(this);
        answer1.setOnClickListener(this);
        answer2.setOnClickListener(this);
        answer3.setOnClickListener(this);
        answer4.setOnClickListener(this);
        answer5.setOnClickListener(this);
        // The counter also acts as the submit button, so it gets the click listener as well.
        tv_count.setOnClickListener(this);
    }

    private Context context;

    public void setData(QuestionBean question, int total) {
        mQuestion = question;
        mTotal = total;
        tv_title.setText(mQuestion.sort + ". " + mQuestion.problemName);
        // Each category has its own score table, and a tapped option is stored as its score, not
        // its position. In category 4, for example, answer5 stores 5 and answer1 stores 0.
        switch (question.titleCategoryId) {
            case 2:
                // Category 2 keeps the layout's option labels and visibility; only the scores are
                // set.
                scores = new int[]{1, 0, 3, 4, 5};
                break;
            case 3:
                scores = new int[]{1, 2, 3, 4, 5};
                answer1.setText("A、非常不同意");
                answer2.setText("B、基本不同意");
                answer3.setVisibility(View.VISIBLE);
                answer4.setVisibility(View.VISIBLE);
                answer5.setVisibility(View.VISIBLE);
                answer3.setText("C、不确定");
                answer4.setText("D、基本同意");
                answer5.setText("E、完全同意");
                break;
            case 4:
                // This table skips 4, so answer5 scores 5.
                scores = new int[]{0, 1, 2, 3, 5};
                tv_title_2.setVisibility(View.VISIBLE);
                tv_title_2.setText("[" + mQuestion.remark + "]");
                answer1.setText("A、不熟悉");
                answer2.setText("B、了解但没操作过");
                answer3.setVisibility(View.VISIBLE);
                answer4.setVisibility(View.VISIBLE);
                answer5.setVisibility(View.VISIBLE);
                answer3.setText("C、操作过，但效果不好");
                answer4.setText("D、操作过多次，部分成功过");
                answer5.setText("E、熟练掌握，每次都可以成功");
                break;
            case 5:
                // Only answer3 and answer4 are made visible here; answer5 keeps whatever
                // visibility and label the layout gave it.
                scores = new int[]{0, 1, 3, 5, 6};
                answer1.setText("A、从未开展");
                answer2.setText("B、做过一部分，基本没用");
                answer3.setVisibility(View.VISIBLE);
                answer4.setVisibility(View.VISIBLE);
                answer3.setText("C、系统做过，部分使用/使用中");
                answer4.setText("D、目前全力推进，效果很好");
                break;
        }
        // sort is 1-based: the first question hides the previous button.
        if (question.sort == 1) {
            tv_pre.setVisibility(View.GONE);
        } else {
            tv_pre.setVisibility(View.VISIBLE);
        }
        // On the last question the counter shows the submit label instead of a fraction such as
        // 3/10.
        if (question.sort == mTotal) {
            tv_count.setText("提交");
        } else {
            tv_count.setText(question.sort + "/" + mTotal);
        }
        // Redraws from any answer already stored in the bean, so a revisited question shows its
        // earlier choice.
        setAnswerCheck();
    }

    @Override
    public void onClick(View v) {
        if (mQuestion == null || mListener == null) {
            return;
        }
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_pre) {
            // Previous carries no answer value, so 0 is sent.
            mListener.onClick(EVENT_PRE, 0);
        } else if (id == R.id.answer1) {
            // The score is stored in the shared bean before the listener runs, so the container
            // already sees the answer.
            mQuestion.answer = scores[0];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);
        } else if (id == R.id.answer2) {
            mQuestion.answer = scores[1];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);
        } else if (id == R.id.answer3) {
            mQuestion.answer = scores[2];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);
        } else if (id == R.id.answer4) {
            mQuestion.answer = scores[3];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);
        } else if (id == R.id.answer5) {
            mQuestion.answer = scores[4];
            setAnswerCheck();
            mListener.onClick(EVENT_CHECK, mQuestion.answer);
        } else if (id == R.id.tv_count) {
            // Submitting needs the last question (sort at or above mTotal) and a non-negative
            // answer; otherwise a toast asks the user to finish every question. A stored score of
            // 0 counts as answered.
            if (mQuestion.sort >= mTotal && mQuestion.answer >= 0) {
                mListener.onClick(EVENT_SUBMIT, 0);
            } else {
                ToastManager.show("请确认已答完所有题目!");
            }
        }
        L.e("bean.answer:" + mQuestion.sort + ":" + mQuestion.answer);
    }

    /**
     * Resets every option to unchecked with the gray background, then marks green only the first
     * slot whose score equals the stored answer. A linear search is needed because the tables are
     * not ordered by value: category 2's {1, 0, 3, 4, 5} maps answer 0 to answer2. An answer that
     * matches no slot, such as -1, leaves every option cleared.
     */
    public void setAnswerCheck() {
        answer1.setChecked(false);
        answer2.setChecked(false);
        answer3.setChecked(false);
        answer4.setChecked(false);
        answer5.setChecked(false);
        answer1.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer2.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer3.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer4.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        answer5.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        // -1 means no slot matched, and it falls through the switch with nothing checked.
        int index = -1;
        for (int i = 0; i < scores.length; i++) {
            if (scores[i] == mQuestion.answer) {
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
            case 4:
                answer5.setChecked(true);
                answer5.setBackground(context.getResources().getDrawable(R.drawable.bg_green_2_cornor_with_sroke_5));
                break;
        }
    }

    public QuestionBean getData() {
        return mQuestion;
    }

    interface OnItemClickListener {
        void onClick(int state, int answer);
    }
}
