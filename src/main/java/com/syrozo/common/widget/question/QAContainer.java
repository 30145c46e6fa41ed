/*
 * Stacks one QACard per question at the bottom centre and slides the top card off sideways when
 * that card reports a removal. setData replaces the list and rebuilds every card. Each new card is
 * inserted at child index 0, so the first list item ends up as the last child, drawn on top. Cards
 * start faded, and animCardUp lifts, enlarges and brightens whichever card becomes the top one.
 * Answer and detail events are forwarded to OnEventListener, which must be set before those events
 * occur.
 */
package com.syrozo.common.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.syrozo.common.bean.response.ResponseQA;

import java.util.ArrayList;
import java.util.List;

public class QAContainer extends RelativeLayout {

    /**
     * Duration in milliseconds of the sideways slide in remove and remove2.
     */
    private static final int ANIM_ENTER_LIVE_TIMEMILS = 200;
    /**
     * Pixels the new top card moves up in animCardUp.
     */
    private static final int ANIM_UP_DOWN_LENGTH = 30;
    private static final int ANIM_UP_DOWN_TIMEMILS = 250;

    private List<ResponseQA.QACardData> mDatas = new ArrayList<>();
    private OnEventListener mListener;

    public QAContainer(Context context) {
        super(context);
    }

    public QAContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QAContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QAContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
    }

    /**
     * The caller's list is kept by reference. removeAllViews runs before initCard so no old cards
     * stay under the new ones.
     */
    public void setData(List<ResponseQA.QACardData> l) {
        mDatas = l;
        removeAllViews();
        initCard();
    }

    private void initCard() {
        for (int i = 0; i < mDatas.size(); i++) {
            addCard(i);
        }
        // On first setup the top card is the last child, so the offset 1 targets index childCount
        // - 1. With an empty list getChildAt returns null and nothing animates.
        animCardUp(true);
    }

    private View addCard(int position) {
        final ResponseQA.QACardData bean = mDatas.get(position);
        QACard card = new QACard(getContext());
        card.setData(bean, mDatas.size());
        card.setOnItemClickListener(new QACard.OnItemClickListener() {
            @Override
            public void onClick(int state, ResponseQA.QACardData bean) {
                switch (state) {
                    case QACard.EVENT_REMOVE_LEFT:
                        remove();
                        break;
                    case QACard.EVENT_ANSWER:
                        mListener.onCurrentCard(bean);
                        break;
                    case QACard.EVENT_REMOVE_RIGHT:
                        remove2();
                        break;
                    case QACard.EVENT_DETAIL:
                        mListener.enterDetail(bean);
                        break;
                }
            }
        });
        // Every card starts at alpha 0.2, and the +0.8 from animCardUp brings the top card to 1.0.
        card.setAlpha(0.2f);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // Index 0 places the card beneath the existing children, so earlier list items stay above
        // later ones.
        addView(card, 0, params);
        return card;
    }

    private void remove() {
        // The card underneath is raised first. While the top card is still a child, that card sits
        // at childCount - 2, and the top card is only detached in the end action below.
        animCardUp(false);
        View view = getChildAt(getChildCount() - 1);
        if (view != null) {
            // Moves the card left by its width plus its left offset, so its right edge ends at x =
            // 0. For example, width 600 and left 60 give translationX -660, moving the left edge
            // to -600.
            view.animate()
                    .translationXBy(-(view.getMeasuredWidth() + view.getLeft()))
                    .setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withLayer()
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The card stays a child until the 200 ms slide ends, which is why the
                            // index arithmetic in animCardUp still counts it.
                            removeView(view);
                        }
                    })
                    .start();
        }
    }

    private void remove2() {
        View view = getChildAt(getChildCount() - 1);
        if (view != null) {
            view.animate()
                    .translationXBy(getMeasuredWidth() - view.getLeft())
                    .setDuration(ANIM_ENTER_LIVE_TIMEMILS)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withLayer()
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            removeView(view);
                        }
                    })
                    .start();
        }
        // Runs after the slide has only started, so the top card is still a child and index
        // childCount - 2 still names the card underneath.
        animCardUp(false);
    }

    private void animCardUp(boolean isFirstSetup) {
        // Offset from the end of the children: 1 picks the top card on first setup, and 2 picks
        // the card just under the one being removed.
        int position = ((!isFirstSetup) ? 2 : 1);
        View view = getChildAt(getChildCount() - position);
        if (view != null) {
            view.animate().setDuration(ANIM_UP_DOWN_TIMEMILS)
                    .translationYBy(-ANIM_UP_DOWN_LENGTH)
                    .scaleXBy(0.04f)
                    .scaleYBy(0.04f)
                    .alphaBy(0.8f)
                    .setInterpolator(new AccelerateInterpolator())
                    .withLayer()
                    .start();
        }
    }

    public interface OnEventListener {

        void onCurrentCard(ResponseQA.QACardData bean);

        void enterDetail(ResponseQA.QACardData bean);
    }
}
