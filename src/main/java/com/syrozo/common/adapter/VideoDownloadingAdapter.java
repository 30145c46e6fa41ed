/*
 * Binds each video in the download list to an item_downloading row showing its title, a selection
 * icon, a progress bar, a status label and a downloaded-over-total size. Every progress and size
 * figure comes from the AliyunDownloadMediaInfo held by the item. setEditMode redraws all rows so
 * the selection icons appear or disappear together.
 */
package com.syrozo.common.adapter;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.List;

public class VideoDownloadingAdapter extends BaseQuickAdapter<ResponseVideoList.Video, BaseViewHolder> {

    /**
     * When true, each row shows its selection icon; it is changed only through setEditMode.
     */
    private boolean editMode = false;

    public VideoDownloadingAdapter(List<ResponseVideoList.Video> data) {
        super(R.layout.item_downloading, data);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so rows already on screen pick up the new icon visibility.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseVideoList.Video item) {
        helper.setText(R.id.tv_title, item.detailName);
        // The icon is visible only in edit mode and GONE otherwise, but its image still follows
        // item.checked either way.
        helper.setGone(R.id.checkbox, editMode);
        helper.setImageResource(R.id.checkbox, item.checked ? R.mipmap.radio_checked : R.mipmap.radio_uncheck);
        // Each item must carry a non-null info, since every following line reads from it.
        AliyunDownloadMediaInfo info = item.info;
        helper.setProgress(R.id.progressbar, info.getProgress());
        helper.setText(R.id.tv_speed, getStateStr(info.getStatus()));

        // Progress is taken as a percentage of size: a size of 2,000,000 at progress 25 gives
        // 500,000 for the left figure, and both figures then go through convertMB.
        helper.setText(R.id.tv_position, CommonUtils.convertMB(info.getSize() * info.getProgress() / 100)
                + "/" + CommonUtils.convertMB(info.getSize()));
    }

    /**
     * Maps each download status to its label; a status with no case returns the empty string.
     */
    private String getStateStr(AliyunDownloadMediaInfo.Status status) {
        String str = "";
        switch (status) {
            case Idle:
                str = "已就绪";
                break;
            case Prepare:
                str = "准备中";
                break;
            case Wait:
                str = "等待中";
                break;
            case Start:
                str = "下载中";
                break;
            case Stop:
                str = "已停止";
                break;
            case Complete:
                str = "已完成";
                break;
            case Error:
                str = "下载错误";
                break;
        }
        return str;
    }

}
