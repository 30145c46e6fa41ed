/*
 * Turns a horizontal RecyclerView into a one-card-at-a-time gallery. attachToRecyclerView installs
 * a PagerSnapHelper, tracks which card is snapped once scrolling stops, and rescales cards on
 * every scroll frame. After the first layout it jumps to mCurrentItemPos and centers it. Call
 * setCurrentItemPos before attaching, or before the posted jump runs, to choose the starting card.
 */
package com.syrozo.common.widget.recyclerGallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片画廊: 滑动停止时居中对齐一张卡片, 记录当前卡片位置; 离中心越远的卡片缩得越小
 */
public class CardScaleHelper {

    private static final float MIN_SCALE = 0.9f;

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;
    /**
     * Starts at 0 and changes only when a scroll settles or through setCurrentItemPos.
     */
    private int mCurrentItemPos;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() != null) {
                    // findSnapView returns the child the snap helper would center, and that child
                    // becomes the current card.
                    View snap = mSnapHelper.findSnapView(rv.getLayoutManager());
                    if (snap != null) {
                        mCurrentItemPos = rv.getChildAdapterPosition(snap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateScale();
            }
        });
        // 布局完成后滚动到初始位置并居中
        recyclerView.post(() -> {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager == null) {
                return;
            }
            // scrollToPosition only brings the card into the layout, not to the center. The inner
            // post runs after that layout, so the view can be found and scrolled by the snap
            // distance.
            manager.scrollToPosition(mCurrentItemPos);
            recyclerView.post(() -> {
                View view = manager.findViewByPosition(mCurrentItemPos);
                if (view != null) {
                    int[] distance = mSnapHelper.calculateDistanceToFinalSnap(manager, view);
                    if (distance != null) {
                        recyclerView.scrollBy(distance[0], distance[1]);
                    }
                }
                // Called directly because nothing may have scrolled, in which case onScrolled
                // would not fire.
                updateScale();
            });
        });
    }

    private void updateScale() {
        if (mRecyclerView == null) {
            return;
        }
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child.getWidth() <= 0) {
                continue;
            }
            // Distance of the card's center from the list center, in card widths. Example: for 900
            // px cards in a 1080 px list, a centered card gives offset 0 and scale 1.0. A card
            // centered 450 px away gives 0.5 and 0.95, and one 900 px or more away gets the floor
            // of 0.9.
            float offset = Math.abs(child.getLeft() + child.getWidth() / 2f - center) / child.getWidth();
            float scale = 1 - (1 - MIN_SCALE) * Math.min(1f, offset);
            // Only the height is scaled, so widths and the spacing between cards stay unchanged.
            child.setScaleY(scale);
        }
    }

    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }
}
