/*
 * Binds HryCourse entries into the shared video item layout, setting only the detailName text. The
 * data list must be given when the adapter is built, since this is its only constructor.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

public class MissionDetailCourseAdapter2 extends BaseQuickAdapter<HryCourse, BaseViewHolder> {



    public MissionDetailCourseAdapter2(List<HryCourse> data) {
        super(R.layout.item_mission_detail_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        helper.setText(R.id.tv_name, item.detailName);
    }
}
