/*
 * A LinearLayoutManager that logs and swallows IndexOutOfBoundsException thrown while laying out
 * children.
 */
package com.syrozo.common.widget.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据在布局过程中被替换时 RecyclerView 可能抛出 IndexOutOfBoundsException, 这里捕获后等待下一次布局
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("CustomLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
