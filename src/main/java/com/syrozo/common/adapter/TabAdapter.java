/*
 * Binds comparison rows: each row shows its name and then one inflated cell per value, rebuilt
 * from scratch on every bind. Inflation uses the context of the RecyclerView passed in at
 * construction.
 */
package com.syrozo.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.bean.PKData;

import java.util.List;

/**
 * 对比表的数据行: 每行用 wide_item, 左侧 tv_hide 为名称, tab_root 中每个值一个 wide_table 单元格
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {

    private final List<PKData> mData;
    private final RecyclerView mRecyclerView;

    public TabAdapter(List<PKData> data, RecyclerView recyclerView) {
        mData = data;
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.wide_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PKData data = mData.get(position);
        holder.name.setText(data.getName());
        // Rows are recycled, so old cells must be removed first; otherwise a reused row would keep
        // the previous row's values next to the new ones.
        holder.tabRoot.removeAllViews();
        String[] values = data.getArray();
        if (values == null) {
            // A null value array leaves a row that shows only its name.
            return;
        }
        for (String value : values) {
            // For values {"a","b","c"} this adds three cells in order, each a new view inflated
            // for tab_root without being attached yet.
            View cell = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.wide_table, holder.tabRoot, false);
            ((TextView) cell.findViewById(R.id.wide_content)).setText(value);
            holder.tabRoot.addView(cell);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called with it.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final LinearLayout tabRoot;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_hide);
            tabRoot = itemView.findViewById(R.id.tab_root);
        }
    }
}
