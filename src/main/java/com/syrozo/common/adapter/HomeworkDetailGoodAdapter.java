/*
 * Renders a mixed list of headings and excellent homework, choosing one of four layouts by item
 * type: types 1 and 3 are text labels from getValue, type 2 is a homework row whose watch button
 * is a child click, and type 4 hosts a nested RecyclerView driven by another instance of this same
 * adapter, whose watch taps open the homework URL through an intent from ActivityUtil.
 */
package com.syrozo.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.bean.response.ResponseGreatHomework;
import com.syrozo.common.uiv2.ActivityUtil;

public class HomeworkDetailGoodAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<ResponseGreatHomework.GreatHomework>, BaseViewHolder> {
    /**
     * Holds only the nested adapter most recently created by a type 4 bind; each such bind
     * replaces it.
     */
    private HomeworkDetailGoodAdapter adapter;

    public HomeworkDetailGoodAdapter() {
        // Data starts null; every view type in use must be registered with addItemType before rows
        // of that type are bound.
        super(null);
        addItemType(1, R.layout.item_homework_detail_label);
        addItemType(2, R.layout.item_homework_good);
        addItemType(3, R.layout.item_homework_good_label);
        addItemType(4, R.layout.item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<ResponseGreatHomework.GreatHomework> item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_label, item.getValue());
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getValue());
                break;
            case 2:
                ResponseGreatHomework.GreatHomework data = item.getData();
                helper.setText(R.id.tv_homework_name, data.homeworkName);
                helper.addOnClickListener(R.id.tv_homework_watch);
                break;
            case 4:
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                recyclerView.setLayoutManager(linearLayoutManager);
                // A fresh nested adapter and layout manager are made on every bind of this row,
                // and this method gives the nested adapter no data.
                adapter = new HomeworkDetailGoodAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.tv_homework_watch) {
                            // The row is looked up through the field, not the callback's adapter
                            // parameter, so it resolves against the latest nested adapter.
                            mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, HomeworkDetailGoodAdapter.this.adapter.getItem(position).getData().homeworkUrl));
                        }
                    }
                });
                break;
        }
    }

}
