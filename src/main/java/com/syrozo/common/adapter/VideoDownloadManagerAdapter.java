/*
 * Lists downloaded course groups, each with a title, a cover loaded through GlideUtil, a selection
 * radio and a size summary. The radio is visible only in edit mode, which setEditMode switches.
 * The summary counts only the videos whose info is non-null and adds up their byte sizes.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.List;

public class VideoDownloadManagerAdapter extends BaseQuickAdapter<ResponseVideoList, BaseViewHolder> {


    /**
     * Read on every bind. setEditMode calls notifyDataSetChanged, so all rows rebind and show or
     * hide the radio.
     */
    private boolean editMode = false;

    public VideoDownloadManagerAdapter(@Nullable List<ResponseVideoList> data) {
        super(R.layout.item_download_manager, data);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseVideoList item) {
        holder.setText(R.id.tv_title, item.totalName);
        holder.setImageResource(R.id.checkbox, item.checked ? R.mipmap.radio_checked : R.mipmap.radio_uncheck);
        holder.setGone(R.id.checkbox, editMode);
        GlideUtil.loadCourseCover(mContext, item.img, (ImageView) holder.getView(R.id.iv_cover));
        List<ResponseVideoList.Video> videoList = item.videoList;
        // Videos with null info are skipped. For example, with two of three videos cached at
        // 3,145,728 and 2,097,152 bytes, the row shows 2 videos and 5 MB. Integer division
        // truncates, so 1,572,864 bytes shows as 1 MB.
        if (videoList != null && videoList.size() > 0) {
            long size = 0;
            int count = 0;
            for (int i = 0; i < videoList.size(); i++) {
                ResponseVideoList.Video video = videoList.get(i);
                if (video.info != null) {
                    count++;
                    size += video.info.getSize();
                }
            }
            holder.setText(R.id.tv_size, count + "视频" + " |  " + size / 1024 / 1024 + "MB");

        } else {
            // With a null or empty video list, the count comes from totalCount and no size is
            // shown.
            holder.setText(R.id.tv_size, item.totalCount + "视频");
        }

    }
}
