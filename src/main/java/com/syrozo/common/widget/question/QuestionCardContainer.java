/*
 * Shows a questionnaire one QuestionCard at a time and moves forward or back through the question
 * list in response to that card's events. setData resets mPosition to -1 and builds CARD_NUM
 * cards. addCard advances mPosition and inserts that question's card at child index 0, so the
 * newest card is in front. An answer runs next half a second later, and the previous button runs
 * pre, which removes the front card and steps mPosition back. After each move, dealGroup reports
 * the front card to OnEventListener.onCurrentCard, so the listener must be set before setData.
 */
package com.syrozo.common.widget.question;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.hgx.foundation.util.L;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionCardContainer extends RelativeLayout {

    private static final int CARD_NUM = 1;
    /**
     * With durations of 0 every slide completes at once, and an up/down length of 0 changes no
     * position.
     */
    private static final int ANIM_ENTER_LIVE_TIMEMILS = 0;
    private static final int ANIM_UP_DOWN_LENGTH = 0;
    private static final int ANIM_UP_DOWN_TIMEMILS = 0;

    private List<QuestionBean> mDatas = new ArrayList<>();
    private OnEventListener mListener;
    /**
     * Index in mDatas of the most recently added card: -1 before the first addCard, which
     * increments it before reading.
     */
    private int mPosition = -1;
    /**
     * dealGroup treats child showCardCount - 1 as the current card.
     */
    private int showCardCount = CARD_NUM;

    public QuestionCardContainer(Context context) {
        super(context);
        init();
    }

    public QuestionCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionCardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QuestionCardContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
    }

    private void init() {
        // Fixed top padding of 200, in pixels.
        setPadding(0, 200, 0, 0);
    }

    public void setData(List<QuestionBean> l) {
        mDatas = l;
        // A list shorter than CARD_NUM, which here means an empty one, is stored but leaves the
        // current cards and mPosition as they were.
        if (mDatas.size() < CARD_NUM) return;
        removeAllViews();
        mPosition = -1;
        initCard();
    }

    private void initCard() {
        for (int i = 0; i < CARD_NUM; i++) {
            addCard();
        }
        // Reports the first question right after building; with CARD_NUM 1 this is the card at
        // index 0, holding mDatas.get(0).
        dealGroup();
    }

    private void dealGroup() {
        // Child showCardCount - 1 is the front card because addCard inserts at index 0. After
        // questions 1 and 2 are answered, the children are [card 3, card 2, card 1], and index 0
        // holds question 3.
        QuestionCard card = (QuestionCard) getChildAt(showCardCount - 1);
        QuestionBean bean = card.getData();
        if (bean != null) {
            mListener.onCurrentCard(bean);
        }
    }

    /**
     * 下一个：添加一个卡片
     */
    private void next() {
        // On the last question an answer adds no card; while showCardCount equals CARD_NUM the
        // method only logs and returns.
        if (mPosition >= mDatas.size() - 1) {
            if (showCardCount == CARD_NUM) {
                L.e("最后一张");
                return;
            }
            View view = getChildAt(--showCardCount);
            animCardLive(view);
            return;
        }
        View view = addCard();
        int top = getChildCount();
        // After addCard there are at least two children. The card just behind the new one, at
        // index 1, slides down out of sight but stays a child, so pre can bring it back.
        if (top > CARD_NUM) {
            view = getChildAt(1);

            if (view != null) {
                animCardLive(view);
            } else {
                L.e("top===========null");
            }
        } else {
            for (int i = top - 1; i > 0; i--) {
                L.e("移动position:" + i);
                View v = getChildAt(i);
                if (v != null) {
                    animCardDown(v, 1);
                }
            }
        }
    }

    /**
     * 上一个：移除一个卡片，
     */
    private void pre() {
        if (showCardCount < CARD_NUM) {
            for (int i = 0; i < showCardCount; i++) {
                View view = getChildAt(i);
                if (view != null) {
                    animCardUp(view);
                }
            }
            View view = getChildAt(showCardCount++);
            if (view != null) {
                animCardEnter(view);
            } else {
                L.e("top===========null");
            }
            return;
        }
        removeCard();
        View view = getChildAt(0);
        if (view != null) {
            animCardEnter(view);
        } else {
            L.e("top===========null");
        }
    }

    private View addCard() {
        // Increments before reading, so the first call after setData reads index 0. next compares
        // mPosition with the list end before calling this, since get past the end throws.
        final QuestionBean bean = mDatas.get(++mPosition);
        QuestionCard card = new QuestionCard(getContext());
        card.setData(bean, mDatas.size());
        card.setOnItemClickListener(new QuestionCard.OnItemClickListener() {
            @Override
            public void onClick(int state, int a) {
                switch (state) {
                    case QuestionCard.EVENT_PRE:
                        // dealGroup runs after pre so the listener learns which question is now in
                        // front.
                        pre();
                        dealGroup();
                        break;
                    case QuestionCard.EVENT_CHECK:

                        // The 500 ms delay keeps the checked option visible before the next card
                        // covers it. The Runnable runs on the looper of the thread that handled
                        // the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                next();
                                dealGroup();
                            }
                        }, 500);
                        break;
                    case QuestionCard.EVENT_SUBMIT:
                        if (mListener != null) mListener.onSubmit();
                        break;
                }
            }
        });
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_HORIZONTAL);
        addView(card, 0, params);
        return card;
    }

    /**
     * 移除 最上图一张卡片
     */
    private void removeCard() {
        // Stepping mPosition back keeps it equal to the front card's question index. After cards
        // 0, 1 and 2, for example, pre leaves mPosition 1, and the next answer builds a fresh card
        // for question 2.
        --mPosition;
        removeViewAt(0);
    }

    private void animCardLive(View view) {
        view.animate()
                .translationYBy(getMeasuredHeight() - view.getTop())
                .setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withLayer()
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                    }
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // A limit of 0 keeps the front card at index 0 out of the loop; with
                        // showCardCount at 1 the loop body runs zero times.
                        int position = (showCardCount < CARD_NUM) ? -1 : 0;
                        for (int i = showCardCount - 1; i > position; i--) {
                            View v = getChildAt(i);
                            if (v != null)
                                animCardDown(v, 1);
                        }
                    }
                })
                .start();
    }

    private void animCardEnter(View view) {
        // Subtracting the current translationY returns the card to 0, undoing animCardLive's
        // slide: for example, +1400 becomes 0.
        view.animate().translationYBy(-(view.getTranslationY()) + 0).setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withLayer()
                .start();
    }

    private void animCardDown(View view, int i) {
        // Each step i adds 0.1 scale and 0.3 alpha and moves the card down by i times
        // ANIM_UP_DOWN_LENGTH.
        view.animate()
                .setDuration(ANIM_UP_DOWN_TIMEMILS)
                .translationYBy(ANIM_UP_DOWN_LENGTH * i)
                .scaleXBy(0.1f * i)
                .scaleYBy(0.1f * i)
                .alphaBy(0.3f * i)
                .setInterpolator(new AccelerateInterpolator())
                .withLayer()
                .start();
    }

    private void animCardUp(View view) {
        // Reverses one step of animCardDown: scale -0.1, alpha -0.3, and a move up by
        // ANIM_UP_DOWN_LENGTH.
        view.animate().setDuration(ANIM_UP_DOWN_TIMEMILS)
                .translationYBy(-ANIM_UP_DOWN_LENGTH)
                .scaleXBy(-0.1f)
                .scaleYBy(-0.1f)
                .alphaBy(-0.3f)
                .setInterpolator(new AccelerateInterpolator())
                .withLayer()
                .start();
    }

    public interface OnEventListener {

        void onCurrentCard(QuestionBean bean);

        void onSubmit();
    }
}
