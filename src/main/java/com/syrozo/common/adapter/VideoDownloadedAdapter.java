/*
 * Lists the downloaded videos of one course, each with its title and a radio image that follows
 * item.checked. The radio is visible only in edit mode. setEditMode stores the flag and rebinds
 * every row, because convert reads the flag on each bind.
 */
package com.syrozo.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.List;

public class VideoDownloadedAdapter extends BaseQuickAdapter<ResponseVideoList.Video, BaseViewHolder> {

    private boolean editMode = false;

    public VideoDownloadedAdapter(@Nullable List<ResponseVideoList.Video> data) {
        super(R.layout.item_download, data);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseVideoList.Video item) {
        holder.setText(R.id.tv_title, item.detailName);
        // The radio image follows checked. A change to checked needs the row to be bound again
        // before it shows.
        holder.setImageResource(R.id.checkbox, item.checked ? R.mipmap.radio_checked : R.mipmap.radio_uncheck);
        holder.setGone(R.id.checkbox, editMode);

    }
}
