/*
 * Binds homework entries into the link item layout, each row showing the entry's title and a done
 * marker once it has been submitted.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailLinkAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.HomeworkInfoList, BaseViewHolder> {

    public MissionDetailLinkAdapter() {
        super(R.layout.item_mission_detail_link);
    }

    public MissionDetailLinkAdapter(List<ResponseMyStudySchedule.HomeworkInfoList> data) {
        super(R.layout.item_mission_detail_link, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.HomeworkInfoList item) {
        helper.setText(R.id.tv_model_name, item.title);
        // The marker shows only when isCommit equals 1; any other value hides it, so reused rows
        // do not keep a stale mark.
        helper.setVisible(R.id.iv_done, item.isCommit == 1);

    }
}
