/*
 * Binds a list of image URL strings to the fixed item_image layout and loads each one into
 * iv_image through GlideUtil.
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
 * 问答 / 回答里的图片列表: 每项是一张图片地址
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts with no data; items are supplied later through the base adapter.
     */
    public ImageAdapter() {
        super(R.layout.item_image);
    }

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.loadImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
    }
}
