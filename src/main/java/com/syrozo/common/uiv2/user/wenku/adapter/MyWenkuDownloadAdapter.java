/*
 * Binds one downloaded library item per row: title, download time, price, cover and a selection
 * mark. `position` is fixed when the adapter is built and decides how every row's price reads. The
 * edit flag, changed through setEditMode2, decides whether the mark is shown. Each item's
 * `checked` field only picks the mark's image; this adapter never changes it.
 */
package com.syrozo.common.uiv2.user.wenku.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;

/**
 * 我的下载(文库): position 为所在标签页 (0 付费 / 1 免费); 编辑模式下显示勾选框
 */
public class MyWenkuDownloadAdapter extends BaseQuickAdapter<CircleCommonBean, BaseViewHolder> {

    private final int position;
    private boolean editMode = false;

    public MyWenkuDownloadAdapter(int position) {
        super(R.layout.item_my_wenku_download);
        this.position = position;
    }

    /**
     * Redraws every bound row so that all selection marks appear or disappear at once.
     */
    public void setEditMode2(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCommonBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.createTime == null ? "" : "下载时间: " + item.createTime);
        // For example, with position 0 and money 9.9 the label is "￥9.9". Any other position
        // always reads as free, whatever money holds.
        helper.setText(R.id.tv_price, position == 0 ? "￥" + item.money : "免费");
        helper.setImageResource(R.id.checkbox, item.checked ? R.mipmap.radio_checked : R.mipmap.radio_uncheck);
        // The image is set even when the mark is hidden, so it is already correct when edit mode
        // turns on.
        helper.setGone(R.id.checkbox, editMode);
        Glide.with(mContext).load(item.coverUrl).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
