/*
 * Shows each Aliyun download task as a row with its title, a progress bar fed from getProgress,
 * and an action icon chosen by the task's status. The switch maps statuses to three icons: Idle,
 * Stop and Error share one, Prepare and Start share another, Wait has its own, and Complete hides
 * the icon.
 */
package com.syrozo.common.adapter;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

public class DownloadListAdapter extends BaseQuickAdapter<AliyunDownloadMediaInfo, BaseViewHolder> {

    public DownloadListAdapter() {
        // Starts with null data, so rows come only from later calls on the adapter's data methods.
        super(R.layout.item_user_download, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AliyunDownloadMediaInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setProgress(R.id.pb_download, item.getProgress());
        // Each case sets visibility again because Complete hides the same view; without that, a
        // recycled holder from a finished task would keep the icon hidden.
        switch (item.getStatus()) {
            case Idle:
                helper.setVisible(R.id.iv_action, true);
                helper.setImageResource(R.id.iv_action, R.mipmap.xxmal);
                break;
            case Prepare:
                helper.setVisible(R.id.iv_action, true);
                helper.setImageResource(R.id.iv_action, R.mipmap.xxmal2);
                break;
            case Start:
                helper.setVisible(R.id.iv_action, true);
                helper.setImageResource(R.id.iv_action, R.mipmap.xxmal2);
                break;
            case Stop:
                helper.setVisible(R.id.iv_action, true);
                helper.setImageResource(R.id.iv_action, R.mipmap.xxmal);
                break;
            case Error:
                helper.setVisible(R.id.iv_action, true);
                helper.setImageResource(R.id.iv_action, R.mipmap.xxmal);
                break;
            case Wait:
                helper.setVisible(R.id.iv_action, true);
                helper.setImageResource(R.id.iv_action, R.mipmap.yj);
                break;
            case Complete:
                helper.setVisible(R.id.iv_action, false);
                break;
        }
    }

}
