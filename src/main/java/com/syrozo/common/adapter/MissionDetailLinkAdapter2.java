/*
 * Binds homework entries into the link item layout as plain gray entries: the title gets the
 * shape_stroke_corner_gray_5 background and gray text, and no done marker is set.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailLinkAdapter2 extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {

    public MissionDetailLinkAdapter2() {
        super(R.layout.item_mission_detail_link);
    }

    public MissionDetailLinkAdapter2(List<ResponseMyStudySchedule.HomeworkInfoList> data) {
        super(R.layout.item_mission_detail_link, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {

        helper.setText(R.id.tv_model_name, item.title);
        // Background and text colour are set on every bind, so these rows differ from the first
        // link adapter's rows only in these views and in the missing marker.
        helper.setBackgroundRes(R.id.tv_model_name, R.drawable.shape_stroke_corner_gray_5);
        helper.setTextColor(R.id.tv_model_name, mContext.getResources().getColor(R.color.gray));
    }
}
