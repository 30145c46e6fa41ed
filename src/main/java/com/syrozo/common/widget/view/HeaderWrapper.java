/*
 * Wraps an adapter so that a list of header views comes before its items: positions below the
 * header count are headers, and every later position is shifted down by that count before it
 * reaches the inner adapter. An observer on the inner adapter re-announces its changes with the
 * same shift. In a grid, a replaced span lookup gives each header the full row and keeps the
 * previous lookup for items.
 */
package com.syrozo.common.widget.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 给任意 RecyclerView.Adapter 加头部: 头部在前, 之后是内部适配器的各项; 网格布局中头部占满一行
 */
public class HeaderWrapper<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types are this base plus the header's index, so header 0 is type 100000; the
     * inner adapter's own types must stay outside this range or they would be taken for headers.
     */
    private static final int TYPE_HEADER_BASE = 100000;

    private final RecyclerView.Adapter<T> mInner;
    private final List<View> mHeaders = new ArrayList<>();

    public HeaderWrapper(RecyclerView recyclerView, RecyclerView.Adapter<T> inner) {
        mInner = inner;
        mInner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With two headers, inner position 3 is announced as wrapper position 5.
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved range is announced as a full refresh, not as a shifted move.
                notifyDataSetChanged();
            }
        });
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            // The old lookup is captured before it is replaced, so items still get their old span
            // sizes at positions shifted back by the header count.
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // mHeaders is read on every call, so headers added later also span the whole
                    // row.
                    return position < mHeaders.size() ? grid.getSpanCount() : old.getSpanSize(position - mHeaders.size());
                }
            });
        }
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        // Headers always come first, so the new one sits at the last header index.
        notifyItemInserted(mHeaders.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER_BASE + position;
        }
        return mInner.getItemViewType(position - mHeaders.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types in the header range map to header views; every other type goes to the inner
        // adapter.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaders.size()) {
            View header = mHeaders.get(viewType - TYPE_HEADER_BASE);
            // A header that has no layout params is given full width and wrap-content height;
            // params that are already set are kept.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Header holders have nothing to bind, and onBindViewHolder skips header positions.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= mHeaders.size()) {
            // The cast to T assumes that every non-header holder came from the inner adapter's
            // onCreateViewHolder.
            mInner.onBindViewHolder((T) holder, position - mHeaders.size());
        }
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mInner.getItemCount();
    }
}
