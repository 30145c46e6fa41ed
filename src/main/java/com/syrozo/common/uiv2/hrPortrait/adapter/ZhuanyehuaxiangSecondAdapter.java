/*
 * Shows one position row with its name, an optional description and an icon, and exposes its
 * detail button to the parent adapter's child click listener.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

public class ZhuanyehuaxiangSecondAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public ZhuanyehuaxiangSecondAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name, item.name);
        // An empty defineName hides the description with GONE, so it takes no space. The value is
        // compared with equals, so it must not be null.
        if (!item.defineName.equals("")) {
            helper.getView(R.id.tv_describe).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_describe, item.defineName);
        } else {
            helper.getView(R.id.tv_describe).setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.imageRid).into(((ImageView) helper.getView(R.id.iv_tag)));
        // Without this registration, the parent adapter's child click listener would never receive
        // taps on the detail button.
        helper.addOnClickListener(R.id.tv_position_detail);
    }
}
