/*
 * Builds a white, padded vertical card in code: a bold title, an optional "更多" link for types 12
 * and 13, and a RecyclerView showing the given adapter as a single column or a grid. The
 * constructor finishes the card, so callers only take getItemView and add it to their own layout
 * or remove it.
 */
package com.syrozo.common.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.ActivityUtil;

/**
 * 标题 + 列表的卡片, 由页面按数据有无加入 / 移出容器 (getItemView).
 * type 5 (音频分享), 6 (工作坊心得) 为单列列表, 其它为 spanCount 列的网格
 */
public class TitleListCardView {

    /**
     * These types always get a single-column list, whatever spanCount is passed.
     */
    public static final int TYPE_REVIEW_AUDIO = 5;
    public static final int TYPE_REVIEW_TEXT = 6;

    private final LinearLayout mItemView;

    public TitleListCardView(int type, String title, BaseQuickAdapter adapter, LinearLayout container, Context context, int spanCount) {
        mItemView = new LinearLayout(context);
        mItemView.setOrientation(LinearLayout.VERTICAL);
        mItemView.setBackgroundColor(Color.WHITE);
        mItemView.setPadding(BaseApplication.dp10, BaseApplication.dp10, BaseApplication.dp10, BaseApplication.dp10);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin spaces out cards that are stacked in a vertical container.
        lp.bottomMargin = BaseApplication.dp10;
        mItemView.setLayoutParams(lp);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setPadding(0, 0, 0, BaseApplication.dp10);
        mItemView.addView(tvTitle);
        if (type == 12 || type == 13) {
            // VIP 精选视频 / 音频课: "更多" 进入容器页 42 / 43 (VipMoreFragment)
            TextView tvMore = new TextView(context);
            tvMore.setText("更多");
            tvMore.setGravity(Gravity.END);
            tvMore.setOnClickListener(v -> context.startActivity(ActivityUtil.getCommonContainerActivity(context,
                    type == 12 ? HryBaseContainerActivity.PAGE_VIP_MORE_VIDEO : HryBaseContainerActivity.PAGE_VIP_MORE_AUDIO)));
            mItemView.addView(tvMore);
        }

        RecyclerView recyclerView = new RecyclerView(context);
        // Nested scrolling is off, so the list sits at its content height and moves with the
        // enclosing scroll container instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // A spanCount of 1 or less also falls back to the linear list, so GridLayoutManager never
        // receives a zero or negative count.
        if (type == TYPE_REVIEW_AUDIO || type == TYPE_REVIEW_TEXT || spanCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        }
        recyclerView.setAdapter(adapter);
        // Match-parent width and wrap-content height let the card grow to show every row.
        mItemView.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getItemView() {
        return mItemView;
    }
}
