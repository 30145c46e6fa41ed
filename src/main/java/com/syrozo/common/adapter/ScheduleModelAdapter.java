/*
 * Lists the template names of a study schedule, writing templateName into tv_model_name of
 * whatever layout the caller passes; that layout must contain this id.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;

import java.util.List;

public class ScheduleModelAdapter extends BaseQuickAdapter<ResponseMyStudySchedule.TemplateList, BaseViewHolder> {


    public ScheduleModelAdapter(int layoutResId, List<ResponseMyStudySchedule.TemplateList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMyStudySchedule.TemplateList item) {
        helper.setText(R.id.tv_model_name,item.templateName);
    }
}
