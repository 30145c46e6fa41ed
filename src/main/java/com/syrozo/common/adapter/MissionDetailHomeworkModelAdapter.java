/*
 * Binds homework template entries of a study schedule into the homework model item layout, each
 * row showing the template's name and nothing else.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class MissionDetailHomeworkModelAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.TemplateList, BaseViewHolder> {


    public MissionDetailHomeworkModelAdapter() {
        super(R.layout.item_mission_detail_homework_model);
    }

    public MissionDetailHomeworkModelAdapter(List<ResponseMyStudySchedule.TemplateList> data) {
        super(R.layout.item_mission_detail_homework_model, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.TemplateList item) {
        // The text colour is left to the layout here, unlike the string-based variant, which
        // forces black.
        helper.setText(R.id.tv_model_name, item.templateName);
    }
}
