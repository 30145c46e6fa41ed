/*
 * Binds work menu entries, each a name plus a round icon loaded through Glide, and can fold the
 * list to a fixed number of entries. The folder flag and count decide getItemCount. changeFolder
 * flips the flag and redraws, so the list expands or collapses without changing its data list.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseWorkMenu;

import java.util.List;

public class MainWorkAdapter extends BaseQuickAdapter<ResponseWorkMenu, BaseViewHolder> {

    private boolean folder;
    private int count;

    //folder 为 true 时最多显示 count 项
    public MainWorkAdapter(int layoutResId, List<ResponseWorkMenu> data, boolean folder, int count) {
        super(layoutResId, data);
        this.folder = folder;
        this.count = count;
    }

    public MainWorkAdapter(List<ResponseWorkMenu> data, boolean folder, int count) {
        super(data);
        this.folder = folder;
        this.count = count;
    }

    public MainWorkAdapter(int layoutResId, boolean folder, int count) {
        super(layoutResId);
        this.folder = folder;
        this.count = count;
    }




    /**
     * notifyDataSetChanged is needed because the item count itself changes when the flag flips.
     */
    public void changeFolder() {
        folder = !folder;
        notifyDataSetChanged();
    }

    public boolean getFolder() {
        return this.folder;
    }




    @Override
    protected void convert(BaseViewHolder helper, ResponseWorkMenu item) {
        helper.setText(R.id.tv_title,item.name);
        Glide.with(mContext).load(item.icon).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_cover));
    }

    @Override
    public int getItemCount() {
        // When folded, the count is capped at count: with 10 items and count 4 it returns 4, and
        // with 3 items it returns 3. When unfolded it returns the full size.
        return folder ? (getData().size() > count ? count : getData().size()) : getData().size();
    }

}
