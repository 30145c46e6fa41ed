/*
 * Shows a questionnaire one card at a time: setData rebuilds the card stack, and each card's click
 * callback drives navigation. A check event waits 500 ms, then next() adds the following
 * question's card at child index 0 and moves the previous card down past the container. A pre
 * event removes child 0 and moves the earlier card back to its rest position. Child 0 is the
 * current question and child i holds question mPosition - i, so the child count is mPosition + 1.
 * After setData and after each pre or next, dealGroup reports the current card's question to the
 * OnEventListener.
 */
package com.syrozo.common.widget.question;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.hgx.foundation.util.L;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionCardHrTestContainer extends RelativeLayout {
    /**
     * All durations and the travel distance are zero, so every animation below jumps straight to
     * its end state.
     */
    private static final int ANIM_UP_DOWN_TIMEMILS = 0;
    private static final int ANIM_ENTER_LIVE_TIMEMILS = 0;
    private static final int ANIM_UP_DOWN_LENGTH = 0;
    /**
     * With one card, showCardCount starts at 1. It is only decremented when it is not 1 and only
     * incremented when it is below 1, so it stays 1. The multi-card loops in next, pre and
     * animCardLive therefore never run.
     */
    private static final int CARD_NUM = 1;
    /**
     * Index into mDatas of the most recently added card; -1 means none, and addCard increments it
     * before reading the list.
     */
    private int mPosition = -1;
    private List<QuestionBean> mDatas = new ArrayList<>();
    private OnEventListener mListener;
    private int showCardCount = CARD_NUM;
    private QuestionBean mAnswerValue;

    public QuestionCardHrTestContainer(Context context) {
        super(context);
        init();
    }

    public QuestionCardHrTestContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionCardHrTestContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QuestionCardHrTestContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.mListener = listener;
    }

    private void init() {
        // Pixel padding that starts cards 200 px below the container top; animCardLive measures
        // its travel from each card's top, which includes this offset.
        setPadding(0,200,0,0);
    }

    /**
     * The list and answer are stored before the size check, so an empty list replaces mDatas but
     * leaves existing cards and mPosition as they were.
     */
    public void setData(List<QuestionBean> questionBeans, QuestionBean answerValue) {
        this.mDatas = questionBeans;
        this.mAnswerValue = answerValue;
        if (questionBeans.size() < 1) {
            return;
        }
        removeAllViews();
        mPosition = -1;
        showCardCount = CARD_NUM;
        // initCard ends in dealGroup, which calls mListener directly, so setOnEventListener must
        // come before setData with a non-empty list.
        initCard();
    }

    private void initCard() {
        for (int i = 0; i < CARD_NUM; i++) {
            addCard();
        }
        dealGroup();
    }

    /**
     * 卡片组处理
     */
    private void dealGroup() {
        // With showCardCount at 1 this reads child 0, the card addCard inserted most recently.
        QuestionCardHrTest topCard = (QuestionCardHrTest) getChildAt(showCardCount - 1);
        QuestionBean question = topCard.getData();
        if (question != null) {
            mListener.onCurrentCard(question);
        }
    }

    /**
     * 下一题
     */
    private void next() {
        // For example, with 5 questions, mPosition 4 means the last card is already shown, so no
        // card is added.
        if (mPosition >= mDatas.size() - 1) {
            // 最后一张 不能再换了
            if (showCardCount == 1) {
                // 只有最后一张 啥都不用干了
                L.e("最后一张");
            } else {
                // 让倒数第二张出来
                View topView = getChildAt(--showCardCount);
                animCardLive(topView);
            }
            return;
        }
        // 添加卡片
        addCard();
        // 获得容器组控件数量
        int containerChildCount = getChildCount();
        if (containerChildCount > 1) {
            // 获取最顶部的
            View topView = getChildAt(1);
            if (topView != null) {
                // 执行动画
                animCardLive(topView);
            } else {
                L.e("top===========null");
            }
        } else {
            for (int i = containerChildCount - 1; i > 0; i--) {
                L.e("移动position:" + i);
                View downView = getChildAt(i);
                if (downView != null) {
                    animCardDown(downView, 1);
                }
            }
        }
    }

    /**
     * 前一题
     */
    private void pre() {
        if (showCardCount < CARD_NUM) {
            for (int i = 0; i < showCardCount; i++) {
                View upView = getChildAt(i);
                if (upView != null) {
                    animCardUp(upView);
                }
            }
            // 让隐藏的一张出来
            View topView = getChildAt(showCardCount);
            showCardCount++;
            if (topView != null) {
                animCardEnter(topView);
            } else {
                L.e("top===========null");
            }
        } else {
            // Undoes the last addCard: child 0 is dropped and mPosition steps back, so the earlier
            // card becomes child 0 and animCardEnter returns it to translationY 0.
            removeCard();
            View topView = getChildAt(0);
            if (topView != null) {
                animCardEnter(topView);
            } else {
                L.e("top===========null");
            }
        }
    }

    /**
     * 添加一张卡片
     */
    private View addCard() {
        QuestionBean question = mDatas.get(++mPosition);
        QuestionCardHrTest card = new QuestionCardHrTest(getContext());
        card.setData(question, mDatas.size(), mPosition, mAnswerValue);
        card.setOnItemClickListener(new QuestionCardHrTest.OnItemClickListener() {
            @Override
            public void onClick(int action, int flag) {
                switch (action) {
                    case QuestionCardHrTest.EVENT_PRE:
                        //上一题
                        pre();
                        dealGroup();
                        break;
                    case QuestionCardHrTest.EVENT_CHECK:
                        //下一题
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                next();
                                dealGroup();
                            }
                        }, 500);
                        break;
                    case QuestionCardHrTest.EVENT_SUBMIT:
                        //提交
                        if (mListener != null) {
                            mListener.onSubmit();
                        }
                        break;
                }
            }
        });
        RelativeLayout.LayoutParams mLayoutParam1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParam1.addRule(CENTER_HORIZONTAL);
        // Index 0 makes the new card the first child, which the layout draws beneath the others;
        // the card above it is then moved away by animCardLive.
        addView(card, 0, mLayoutParam1);

        return card;
    }

    /**
     * 移除最近添加的卡片
     */
    private void removeCard() {
        mPosition--;
        removeViewAt(0);
    }


    /**
     * 激活隐藏的卡片
     */
    private void animCardLive(final View view) {
        // Example: a container height of 1200 and a card top of 200 give translationYBy(1000),
        // which places the card's top edge at the container's bottom edge.
        view.animate()
                .translationYBy(this.getMeasuredHeight() - view.getTop())//顶部到容器底部的距离
                .setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withLayer()
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        // 开始回流动图
                    }
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // 回流完成
                        int start = 0;
                        // start stays 0 while every card is showing, which keeps child 0 out of
                        // the loop; below CARD_NUM it becomes -1, so child 0 is moved down as
                        // well.
                        if (showCardCount < CARD_NUM) {
                            start = -1;
                        }
                        for (int i = showCardCount - 1; i > start; i--) {
                            View downView = getChildAt(i);
                            if (downView != null) {
                                animCardDown(downView, 1);
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * 入场动画
     */
    private void animCardEnter(final View view) {
        view.animate()
                .translationYBy(0 - view.getTranslationY())
                .setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * 卡片下降动画
     */
    private void animCardDown(View view, int index) {
        // Each index step adds 0.1 to both scales and 0.3 to alpha, relative to their current
        // values. animCardUp subtracts the same amounts, so one down step followed by one up step
        // restores the view.
        view
                .animate()
                .setDuration(ANIM_UP_DOWN_TIMEMILS)
                .translationYBy(ANIM_UP_DOWN_LENGTH * index)
                .scaleXBy(1 * 0.1f * index)
                .scaleYBy(1 * 0.1f * index)
                .alphaBy(1 * 0.3f * index)
                .setInterpolator(new AccelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * 卡片上升动画
     */
    private void animCardUp(View view) {
        view.animate()
                .setDuration(ANIM_UP_DOWN_TIMEMILS)
                .translationYBy(ANIM_UP_DOWN_LENGTH * (0))
                .scaleXBy(-1 * 0.1f)
                .scaleYBy(-1 * 0.1f)
                .alphaBy(-1 * 0.3f)
                .setInterpolator(new AccelerateInterpolator())
                .withLayer()
                .start();
    }


    /**
     * onCurrentCard fires after setData and after each pre or delayed check. onSubmit fires only
     * on a card's submit event and is skipped when no listener is set.
     */
    public interface OnEventListener {
        /**
         * 当前题目题目变化
         */
        void onCurrentCard(QuestionBean question);

        /**
         * 提交
         */
        void onSubmit();
    }
}
