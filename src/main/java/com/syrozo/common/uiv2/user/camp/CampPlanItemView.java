/*
 * Wraps a given BaseQuickAdapter in a vertically laid out RecyclerView inflated from
 * item_recyclerview. The adapter is attached in the constructor, and getItemView hands back the
 * same root view on every call for the caller to place.
 */
package com.syrozo.common.uiv2.user.camp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;

public class CampPlanItemView {

    private Context context;
    private RecyclerView recyclerView;
    View item;

    public CampPlanItemView(BaseQuickAdapter baseQuickAdapter, Context context) {
        this.context = context;
        initView(baseQuickAdapter);
    }

    private void initView(BaseQuickAdapter baseQuickAdapter) {
        // Inflated with no parent, so the XML root's layout parameters are not applied until a
        // caller adds the view to a container.
        item = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, null);

        recyclerView = item.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(baseQuickAdapter);

    }

    public View getItemView() {
        return item;
    }
}
