/*
 * Shows a two-column staggered grid of store goods for one type, and can reload it filtered by
 * search text. getInstance stores the type in the arguments, initLayoutManager reads it back and
 * adds the grid spacing, and getData requests the current page for that type and search text.
 * refresh replaces the search text and starts again from page one. Tapping an item opens its
 * portfolio detail screen.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.portfolio.PackPortfolioDetailActivity;
import com.syrozo.common.uiv2.store.adapter.PortfolioGoodsAdapter;
import com.syrozo.common.uiv2.store.bean.GoodsBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * - 功能描述 : 投资组合商品
 */
public class PortfolioGoodsFragment extends HryBaseRefreshFragment<GoodsBean> {

    private String searchContent;
    private int type;

    /**
     * Build fragments here, not with the bare constructor, because initLayoutManager calls
     * getArguments().getInt and would throw if no arguments were set.
     */
    public static PortfolioGoodsFragment getInstance(int type) {
        PortfolioGoodsFragment fragment = new PortfolioGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLayoutManager() {
        type = getArguments().getInt("type");
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Outer edges get the full dp10 and inner edges half of it, so the gap between columns
        // equals the side margins. With dp10 at 30 px, a left item gets 30 left and 15 right, and
        // a right item gets 15 left and 30 right, which makes a 30 px centre gap.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 获取view 所在的列
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                //左边的一列
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {
        adapter = new PortfolioGoodsAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter names the field, because the lambda parameter called adapter hides it.
            GoodsBean bean = this.adapter.getItem(position);
            Intent intent = new Intent(mContext, PackPortfolioDetailActivity.class);
            intent.putExtra("totalId", String.valueOf(bean.goodsId));
            intent.putExtra("sourceType", String.valueOf(bean.sourceType));
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // A null search text is sent as an empty string, and the subscription is disposed when the
        // fragment is destroyed.
        mRepository.storeGoodsList(page, type, searchContent == null ? "" : searchContent, -1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());

    }

    @Override
    public void refresh(Object obj) {
        // A non-String argument throws ClassCastException here; null is accepted and becomes an
        // empty search in getData.
        searchContent = (String) obj;
        page = 1;
        getData();
    }
}
