/*
 * Shows camp audio entries with a name line, date, title, a "position/duration" label, a progress
 * bar and a play icon. mFrom, set only through the (layout, from) constructor, decides what
 * tv_name holds. Callers move playback by changing position, duration or playing on an item and
 * rebinding its row.
 */
package com.syrozo.common.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.bean.response.ResponseCampReview;

import java.util.List;

public class CampAudioAdapter extends BaseQuickAdapter<ResponseCampReview.CampAudio, BaseViewHolder> {

    private int mFrom = 0;

    public CampAudioAdapter(int layoutResId, List<ResponseCampReview.CampAudio> data) {
        super(layoutResId, data);
    }

    public CampAudioAdapter(List<ResponseCampReview.CampAudio> data) {
        super(data);
    }

    public CampAudioAdapter(int layoutResId, int from) {
        super(layoutResId);
        mFrom = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampReview.CampAudio item) {

        // mFrom 0 shows coach and camp name joined by four spaces, and 1 shows taskSort; tv_name
        // is not written for any other value.
        if (mFrom == 0) {
            helper.setText(R.id.tv_name, item.coachName + "    " + item.campName);
        } else if (mFrom == 1) {
            helper.setText(R.id.tv_name, item.taskSort);
        }

        helper.setText(R.id.tv_date, item.ctime);
        helper.setText(R.id.tv_title, item.objectOssName);
        helper.setText(R.id.tv_time, CommonUtils.converLongTimeToMin(item.position) + "/" + CommonUtils.converLongTimeToMin(item.duration));

        ProgressBar progressBar = helper.getView(R.id.pb_progress);
        // setMax runs before setProgress so the progress is measured against this item's duration;
        // for example, position 30 of duration 120 fills a quarter of the bar.
        if (progressBar.getMax() != item.duration)
            progressBar.setMax(item.duration);
        progressBar.setProgress(item.position);

        // A playing row shows the stop icon; otherwise isPreview 1 gets the start icon and any
        // other value the gray start icon.
        int id = R.mipmap.start;
        if (item.playing) {
            id = R.mipmap.stop;
        } else {
            if (item.isPreview == 1) {
                id = R.mipmap.start;
            } else {
                id = R.mipmap.start_gray;
            }
        }
        helper.setImageResource(R.id.iv_play, id);
    }
}
