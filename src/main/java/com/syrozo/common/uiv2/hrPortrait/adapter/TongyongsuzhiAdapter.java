/*
 * Top tier of a three-level nested list. Each group shows its name and hosts a
 * TongyongsuzhiSecondAdapter over item.list, which in turn hosts TongyongsuzhiThirdAdapter rows.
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

public class TongyongsuzhiAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public TongyongsuzhiAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name, item.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh layout manager and adapter are set on each bind, because the holder may be
        // reused for a different group.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new TongyongsuzhiSecondAdapter(R.layout.item_hr_tongyongsuzhi, item.list));

    }
}
