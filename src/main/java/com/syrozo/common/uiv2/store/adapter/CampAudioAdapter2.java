/*
 * Lists camp audio entries, showing each one's object name and formatted duration in a
 * caller-chosen layout.
 */
package com.syrozo.common.uiv2.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCampReview;

import java.util.List;

public class CampAudioAdapter2 extends BaseQuickAdapter<ResponseCampReview.CampAudio, BaseViewHolder> {


    public CampAudioAdapter2(int layoutResId, List<ResponseCampReview.CampAudio> data) {
        super(layoutResId, data);
    }

    public CampAudioAdapter2(List<ResponseCampReview.CampAudio> data) {
        super(data);
    }

    public CampAudioAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampReview.CampAudio item) {
        // Appending "" turns durationFormat into a String, so the text overload of setText is
        // used. A null value renders as "null".
        helper.setText(R.id.tv_name, item.objectOssName).setText(R.id.tv_time, item.durationFormat + "");
    }
}
