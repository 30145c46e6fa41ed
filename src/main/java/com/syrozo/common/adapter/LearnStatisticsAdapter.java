/*
 * Binds each ResponseLR row into item_learn_time, showing the video title, a progress percentage,
 * and two second counts. TimeFormatUtil splits each count into a value view and a unit view. An
 * empty string clears both views instead of being parsed.
 */
package com.syrozo.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hgx.foundation.util.TimeFormatUtil;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseLR;

public class LearnStatisticsAdapter extends BaseQuickAdapter<ResponseLR, BaseViewHolder> {

    public LearnStatisticsAdapter() {
        super(R.layout.item_learn_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseLR item) {
        TextView unitOne = helper.getView(R.id.tv_total_unit);
        TextView unitTwo = helper.getView(R.id.tv_learn_unit);
        TextView totalTime = helper.getView(R.id.tv_content_time);
        TextView learnTime = helper.getView(R.id.tv_learn_time);
        // progress is written as given with a "%" suffix appended, so a value of 75 displays as
        // "75%".
        helper.setText(R.id.tv_title, item.videoName)
                .setText(R.id.tv_learn_progress, item.progress + "%");

        // Clearing on the empty string keeps a recycled row from showing the previous item's time.
        // Long.parseLong throws NumberFormatException for null or for any other non-numeric text.
        if (!"".equals(item.duration)){
            TimeFormatUtil.converSeconds2TimeView(Long.parseLong(item.duration), totalTime, unitOne);
        } else {
            totalTime.setText("");
            unitOne.setText("");
        }
        // The same rule applies to the accumulated learning time, which fills tv_learn_time and
        // tv_learn_unit.
        if (!"".equals(item.cumulativeTime)){
            TimeFormatUtil.converSeconds2TimeView(Long.parseLong(item.cumulativeTime), learnTime, unitTwo);
        } else {
            learnTime.setText("");
            unitTwo.setText("");
        }
    }
}
