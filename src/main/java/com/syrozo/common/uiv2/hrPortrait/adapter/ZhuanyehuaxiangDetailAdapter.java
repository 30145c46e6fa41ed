/*
 * Top tier of the profession detail tree. Each section shows its name and nests a
 * ZhuanyehuaxiangDetailSecondAdapter over item.list, which in turn nests TongyongsuzhiThirdAdapter
 * leaf rows.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

public class ZhuanyehuaxiangDetailAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public ZhuanyehuaxiangDetailAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name, item.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter on each bind keep the nested list in step with the item
        // now bound to the reused holder.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ZhuanyehuaxiangDetailSecondAdapter(R.layout.item_zhuanyehuaxiang_detail_second, item.list));

    }
}
