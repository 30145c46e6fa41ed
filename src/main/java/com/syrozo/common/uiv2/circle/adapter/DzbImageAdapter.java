/*
 * Binds a list of image URL strings to grid cells and loads each one into the cell's iv_image view
 * through GlideUtil; the caller chooses the row layout.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;

import java.util.List;

/**
 * 党支部 / 通知详情的图片九宫格: 每项是一张图片地址
 */
public class DzbImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DzbImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Recycled cells are reloaded on each bind with the new item's URL.
        GlideUtil.loadImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
    }
}
