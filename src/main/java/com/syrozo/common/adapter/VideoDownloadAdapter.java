/*
 * Binds lessons in a selection list for downloading. Each row shows the title and a radio image
 * that follows item.checked. A video whose info is non-null gets a gray background and a visible
 * status view; the others get white and no status. Tapping a row does not change checked here, so
 * the caller must flip it and refresh the row.
 */
package com.syrozo.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.List;

public class VideoDownloadAdapter extends BaseQuickAdapter<ResponseVideoList.Video, BaseViewHolder> {

    public VideoDownloadAdapter(@Nullable List<ResponseVideoList.Video> data) {
        super(R.layout.item_download, data);
    }

    public VideoDownloadAdapter() {
        super(R.layout.item_download);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseVideoList.Video item) {
        holder.setText(R.id.tv_title, item.detailName);
        // The radio is a plain image chosen from checked, so it changes only when the row is bound
        // again.
        holder.setImageResource(R.id.checkbox, item.checked ? R.mipmap.radio_checked : R.mipmap.radio_uncheck);
        // Both branches set the background and the status, which keeps recycled rows from keeping
        // the other state.
        if(item.info!=null){
            holder.setBackgroundColor(R.id.ll_item, mContext.getResources().getColor(R.color.gray_app));
            holder.setGone(R.id.tv_status,true);
        }else {
            holder.setGone(R.id.tv_status,false);
            holder.setBackgroundColor(R.id.ll_item, mContext.getResources().getColor(R.color.white));
        }
    }
}
