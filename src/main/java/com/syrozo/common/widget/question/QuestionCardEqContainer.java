/*
 * Steps through a list of questions by stacking one QuestionCardEq per question, newest at child
 * index 0, and reports the card at showCardCount-1 to OnEventListener.onCurrentCard after each
 * move. Choosing an answer waits 500 ms; then next() adds a card for the following question and
 * shifts the previous one below the container's bottom edge. The back event removes the newest
 * card and returns the card beneath it to its resting position. mPosition moves with the child
 * list: addCard increments it and removeCard decrements it. Since every duration is 0, each move
 * takes effect at once.
 */
package com.syrozo.common.widget.question;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.hgx.foundation.util.L;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionCardEqContainer extends RelativeLayout {

    /**
     * Index in mDatas of the newest card, which is child 0; -1 before any card is added.
     */
    private int mPosition = -1;// 当前的位置
    private List<QuestionBean> mDatas = new ArrayList<>();//填充的数据

    /**
     * With durations of 0, each animation completes immediately.
     */
    private static final int ANIM_ENTER_LIVE_TIMEMILS = 0;//进入和消失的时间

    // yTranslation的绝对值变化，和card下移时高度差异
    private static final int ANIM_UP_DOWN_TIMEMILS = 0;
    private static final int ANIM_UP_DOWN_LENGTH = 0;
    private static final int CARD_NUM=1;

    /**
     * Starts at CARD_NUM (1); next() only decrements it when it is not 1 and pre() only increments
     * it below 1, so it stays 1 and dealGroup reads child 0.
     */
    private int showCardCount = CARD_NUM;

    private OnEventListener mListener;

    public QuestionCardEqContainer(Context context) {
        super(context);
        init();
    }

    public QuestionCardEqContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionCardEqContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QuestionCardEqContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.mListener = listener;
    }

    private void init() {
        // Leaves a 200-pixel gap above the cards; animCardLive measures its shift from each card's
        // top, which includes this offset.
        setPadding(0,200,0,0);
    }

    /**
     * An empty list is stored, but the method returns before the existing cards are cleared.
     * Otherwise the cards are rebuilt from the first question, and dealGroup calls mListener
     * without a null check, so setOnEventListener must come first.
     */
    public void setData(List<QuestionBean> datas) {
        this.mDatas = datas;
        if (datas.size() < 1) {
           return;
        }
        removeAllViews();
        mPosition = -1;
        initCard();
    }

    private void initCard() {
        //取 CARD_NUM 张卡片
        for (int i = 0; i < CARD_NUM; i++) {
            addCard();
        }
        dealGroup();
    }

    /**
     * 最上面的View 事件回调
     */
    private void dealGroup() {

        // With showCardCount 1, this is child 0, the most recently added card.
        QuestionCardEq group = (QuestionCardEq) getChildAt(showCardCount - 1);
        QuestionBean data = group.getData();
        if (data != null) {
            mListener.onCurrentCard(data);
        }
    }

    /**
     * 下一个
     */
    private void next() {
        // At the last question no card moves and only a log line is written, because showCardCount
        // is 1.
        if (mPosition >= mDatas.size() - 1) {
            if (showCardCount == 1) {
                L.e("最后一张");
            } else {
                View top = getChildAt(--showCardCount);
                animCardLive(top);
            }
        } else {
            // The new card takes index 0, so the card that was current is now at index 1 and is
            // the one shifted away; answering question 2 of 5 gives children [card3, card2, card1]
            // and moves card2.
            View top = addCard();
            int childcount = getChildCount();
            if (childcount > 1) {
                top = getChildAt(1);
                if (top != null) {
                    animCardLive(top);
                } else {
                    L.e("top===========null");
                }
            } else {
                for (int i = childcount - 1; i > 0; i--) {
                    L.e("移动position:" + i);
                    top = getChildAt(i);
                    if (top != null) {
                        animCardDown(top, 1);
                    }
                }
            }
        }
    }

    /**
     * 上一个
     */
    private void pre() {
        if (showCardCount < CARD_NUM) {//显示
            for (int j = 0; j < showCardCount; j++) {
                View btm = getChildAt(j);
                if (btm != null) {
                    animCardUp(btm);
                }

            }
            showCardCount++;
            View top = getChildAt(showCardCount-1);
            if (top != null) {
                animCardEnter(top);
            } else {
                L.e("top===========null");
            }
        } else {
            // Removes the newest card and steps mPosition back; the card now at index 0 was
            // shifted by animCardLive and animCardEnter returns it. For example, [card3, card2,
            // card1] at mPosition 2 becomes [card2, card1] at mPosition 1.
            removeCard();
            View top = getChildAt(0);
            if (top != null) {
                animCardEnter(top);
            } else {
                L.e("top===========null");
            }
        }

    }

    /**
     * 添加卡片
     */
    private View addCard() {
        // Each call advances mPosition before the lookup, so callers must first check that it is
        // below mDatas.size()-1, as next() does.
        mPosition++;
        QuestionBean info = mDatas.get(mPosition);
        QuestionCardEq card = new QuestionCardEq(getContext());
        card.setData(info,mDatas.size(),mPosition);
        card.setOnItemClickListener(new QuestionCardEq.OnItemClickListener() {
            @Override
            public void onClick(int event, int args) {
                switch (event){
                    case QuestionCardEq.EVENT_PRE:
                        pre();
                        dealGroup();
                        break;
                    case QuestionCardEq.EVENT_CHECK:
                        // Defers the move by 500 ms after the option is highlighted; new Handler()
                        // posts to the looper of the thread handling the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                next();
                                dealGroup();
                            }
                        }, 500);
                        break;
                    case QuestionCardEq.EVENT_SUBMIT:
                        if (mListener != null) {
                            mListener.onSubmit();
                        }
                        break;
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_HORIZONTAL);
        // Index 0 puts the new card first in drawing order, under earlier cards, and is the index
        // removeCard takes away.
        addView(card, 0, lp);
        return card;
    }

    /**
     * 移除卡片
     */
    private void removeCard() {
        mPosition--;
        removeViewAt(0);
    }

    /**
     * 卡片下移消失
     */
    private void animCardLive(final View view) {
        // Shifts the card by the container's measured height minus the card's top, putting its top
        // edge at the container's bottom: with height 1200 and top 200 it moves 1000.
        view.animate()
                .translationYBy(this.getMeasuredHeight() - view.getTop())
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
                        // Children from showCardCount-1 down to just above bottomIndex are moved
                        // one step; with showCardCount 1 and bottomIndex 0 the loop body does not
                        // run.
                        int bottomIndex = showCardCount < CARD_NUM ? -1 : 0;
                        for (int i = showCardCount - 1; i > bottomIndex; i--) {
                            View btm = getChildAt(i);
                            if (btm != null) {
                                animCardDown(btm, 1);
                            }

                        }
                    }
                }).start();
    }

    /**
     * 卡片上移出现
     */
    private void animCardEnter(final View view) {
        // Adding the negative of the current translation brings translationY back to 0, undoing
        // the shift made by animCardLive.
        view.animate()
                .translationYBy(0 - view.getTranslationY())
                .setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * 卡片下移
     */
    private void animCardDown(final View view, int i) {
        // Each step i adds i*0.1 to both scales, i*0.3 to alpha and i*ANIM_UP_DOWN_LENGTH to the
        // translation, which is 0 here.
        view.animate()
                .setDuration(ANIM_UP_DOWN_TIMEMILS)
                .translationYBy(i * ANIM_UP_DOWN_LENGTH)
                .scaleXBy(i * 0.1f)
                .scaleYBy(i * 0.1f)
                .alphaBy(i * 0.3f)
                .setInterpolator(new AccelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * 卡片上移
     */
    private void animCardUp(final View view) {
        // Takes back one step of animCardDown for scale and alpha.
        view.animate()
                .setDuration(ANIM_UP_DOWN_TIMEMILS)
                .translationYBy(ANIM_UP_DOWN_LENGTH)
                .scaleXBy(-0.1f)
                .scaleYBy(-0.1f)
                .alphaBy(-0.3f)
                .setInterpolator(new AccelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * onCurrentCard receives the bean of the card reported by dealGroup after setup and after back
     * and answer moves; onSubmit is forwarded from a card's submit event.
     */
    public interface OnEventListener {
        void onCurrentCard(QuestionBean bean);

        void onSubmit();
    }

}
