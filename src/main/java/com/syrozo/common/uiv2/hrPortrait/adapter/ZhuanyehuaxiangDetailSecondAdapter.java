/*
 * Middle tier of the profession detail tree, built the same way as the general-quality middle
 * tier. Each entry shows its name, an icon loaded by Glide from imageRid, and a nested list of
 * names.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

public class ZhuanyehuaxiangDetailSecondAdapter  extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public ZhuanyehuaxiangDetailSecondAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name, item.name);
        Glide.with(mContext).load(item.imageRid).into(((ImageView) helper.getView(R.id.iv_tag)));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // This reuses the same leaf adapter and layout as the general-quality tree, so a change to
        // either one affects both trees.
        recyclerView.setAdapter(new TongyongsuzhiThirdAdapter(R.layout.item_tongyongsuzhi_third, item.list));

    }
}
