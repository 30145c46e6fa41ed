/*
 * Sizes and spaces gallery cards for an adapter: onCreateViewHolder fixes each card's width from
 * the list width, and onBindViewHolder sets margins by position.
 */
package com.syrozo.common.widget.recyclerGallery;

import android.view.View;
import android.view.ViewGroup;

import com.syrozo.common.abase.utils.DpUtil;

/**
 * 卡片画廊的 item 尺寸: 卡片宽度 = 列表宽度 - 两侧 (卡片间距 + 露出的相邻卡片宽度);
 * 首张左边和末张右边留出相同宽度, 使每张卡片都能居中
 */
public class AdapterMeasureHelper {

    /** 相邻卡片之间的间距 */
    static final int PAGE_PADDING = DpUtil.dp2px(15);
    /** 两侧露出的相邻卡片宽度 */
    static final int SHOW_SIDE_WIDTH = DpUtil.dp2px(15);

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        // Skipped while the parent has no width yet, which leaves the inflated width in place.
        if (parent == null || parent.getWidth() <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            // Example: if both constants are 45 px and the list is 1080 px wide, each card is 1080
            // - 2 × 90 = 900 px.
            lp.width = parent.getWidth() - 2 * (PAGE_PADDING + SHOW_SIDE_WIDTH);
            itemView.setLayoutParams(lp);
        }
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        if (!(itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        int edge = PAGE_PADDING + SHOW_SIDE_WIDTH;
        // With 45 px constants, the first card gets a 90 px left margin and inner gaps are 22 + 22
        // px, because PAGE_PADDING / 2 is integer division.
        lp.leftMargin = position == 0 ? edge : PAGE_PADDING / 2;
        lp.rightMargin = position == itemCount - 1 ? edge : PAGE_PADDING / 2;
        itemView.setLayoutParams(lp);
    }
}
