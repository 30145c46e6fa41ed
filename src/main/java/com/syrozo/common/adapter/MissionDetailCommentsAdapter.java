/*
 * Binds the comment entries of a study schedule into the shared item_mission_detail_video layout,
 * showing only each entry's name.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailCommentsAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CommentsList, BaseViewHolder> {


    public MissionDetailCommentsAdapter() {
        super(R.layout.item_mission_detail_video);
    }

    public MissionDetailCommentsAdapter(List<ResponseMyStudySchedule.CommentsList> data) {
        super(R.layout.item_mission_detail_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CommentsList item) {
        // Only tv_name is set; the other views of the shared layout keep what the layout defines.
        helper.setText(R.id.tv_name, item.name);
    }
}
