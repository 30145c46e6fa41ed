/*
 * Leaf tier used by both the general-quality tree and the profession detail tree; each row shows
 * only the item's name.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

public class TongyongsuzhiThirdAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public TongyongsuzhiThirdAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name,item.name);
    }
}
