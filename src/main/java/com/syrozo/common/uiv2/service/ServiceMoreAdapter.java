/*
 * Renders one category per row: its website title and a nested vertical list of its child services
 * drawn by TextViewAdapter. Tapping a child opens ServiceDetailActivity with that child's entry as
 * the "detail" extra. The mList flag, passed through to the nested adapter, switches titles to the
 * black_title color.
 */
package com.syrozo.common.uiv2.service;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCompanyService;

import java.util.List;

public class ServiceMoreAdapter extends BaseQuickAdapter<ResponseCompanyService.CompanyService, BaseViewHolder> {

    /**
     * Set true only through the three-argument constructor; it acts as a colour switch.
     */
    boolean mList = false;

    public ServiceMoreAdapter(int layoutResId, @Nullable List<ResponseCompanyService.CompanyService> data) {
        super(layoutResId, data);
    }

    public ServiceMoreAdapter(int layoutResId, @Nullable List<ResponseCompanyService.CompanyService> data, boolean mList) {
        super(layoutResId, data);
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyService.CompanyService item) {
        helper.setText(R.id.tv_title, item.website.title);
        // Colour is only applied when the flag is true; otherwise the layout's own colour stays,
        // and since every row shares the flag, recycled rows cannot mix colours.
        if (mList) {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.black_title));
        }
        RecyclerView listview = helper.getView(R.id.listview);
        listview.setHasFixedSize(true);
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and nested adapter are created on every bind, including when a row
        // is recycled.
        TextViewAdapter adapter = new TextViewAdapter(R.layout.item_main_service_more_item,item.child,mList);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,ServiceDetailActivity.class);
                // position indexes item.child, the same list the nested adapter displays.
                intent.putExtra("detail",item.child.get(position));
                mContext.startActivity(intent);
            }
        });
    }
}
