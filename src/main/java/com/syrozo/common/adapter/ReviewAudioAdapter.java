/*
 * Binds review audio rows with a title, "position/duration" text formatted by converLongTimeToMin,
 * a progress bar, and a start or stop icon chosen by playing.
 */
package com.syrozo.common.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.bean.response.ResponseCampReview;

public class ReviewAudioAdapter extends BaseQuickAdapter<ResponseCampReview.CampAudio, BaseViewHolder> {
    public ReviewAudioAdapter() {
        super(R.layout.item_review_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampReview.CampAudio item) {
        helper.setText(R.id.tv_title, item.videoName);
        helper.setText(R.id.tv_time, CommonUtils.converLongTimeToMin(item.position) + "/" + CommonUtils.converLongTimeToMin(item.duration));
        ProgressBar pb = helper.getView(R.id.pb_progress);
        int max = pb.getMax();
        // setMax runs only when duration differs from the bar's current max, and progress is then
        // set against that max. For example, duration 300 with position 150 fills half the bar.
        if (max != item.duration) {
            pb.setMax(item.duration);
        }
        pb.setProgress(item.position);
        int res = R.mipmap.start;
        if (item.playing) {
            res = R.mipmap.stop;
        }
        helper.setImageResource(R.id.iv_play,res);
    }


}
