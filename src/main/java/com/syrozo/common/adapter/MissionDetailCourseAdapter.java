/*
 * Binds camp detail log entries from a study schedule into the shared video item layout, showing
 * campDetailName as the row's only text.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailCourseAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CampDetailLog, BaseViewHolder> {


    /**
     * Both constructors use the same layout; this one starts without a list passed in.
     */
    public MissionDetailCourseAdapter() {
        super(R.layout.item_mission_detail_video);
    }

    public MissionDetailCourseAdapter(List<ResponseMyStudySchedule.CampDetailLog> data) {
        super(R.layout.item_mission_detail_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CampDetailLog item) {
        helper.setText(R.id.tv_name, item.campDetailName);
    }
}
