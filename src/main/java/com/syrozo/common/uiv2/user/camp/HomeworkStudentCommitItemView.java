/*
 * Wraps a caller-supplied adapter in a standalone vertical RecyclerView and hands out its inflated
 * root through getItemView, for the caller to place as a view of its own.
 */
package com.syrozo.common.uiv2.user.camp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;

public class HomeworkStudentCommitItemView {

    private Context context;
    RecyclerView recyclerView;
    View item;

    public HomeworkStudentCommitItemView(BaseQuickAdapter adapter, Context context) {
        this.context = context;
        // Inflated without a parent, so the root's XML layout params are dropped and the container
        // the caller adds it to decides its size.
        item = LayoutInflater.from(context).inflate(R.layout.item_recyclerview,null);
        recyclerView = item.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
    public View getItemView(){
        return item ;
    }


}
