/*
 * Binds courseware entries into the homework model item layout, showing each coursewareName as a
 * single line of text in the same layout the template adapter uses.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailHomeworkDocumentAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.CoursewareList, BaseViewHolder> {


    /**
     * Both constructors share the model item layout.
     */
    public MissionDetailHomeworkDocumentAdapter() {
        super(R.layout.item_mission_detail_homework_model);
    }

    public MissionDetailHomeworkDocumentAdapter(List<ResponseMyStudySchedule.CoursewareList> data) {
        super(R.layout.item_mission_detail_homework_model, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.CoursewareList item) {
        helper.setText(R.id.tv_model_name, item.coursewareName);
    }
}
