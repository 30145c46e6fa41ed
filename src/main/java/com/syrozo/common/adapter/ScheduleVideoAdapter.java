/*
 * Lists the camp detail entries of a study schedule by name, writing campDetailName into tv_name
 * of a layout supplied by the caller, which must hold that id.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class ScheduleVideoAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CampDetailLog, BaseViewHolder> {
    public ScheduleVideoAdapter(int layoutResId, List<ResponseMyStudySchedule.CampDetailLog> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CampDetailLog item) {
       helper.setText(R.id.tv_name,item.campDetailName);
    }
}
