/*
 * Inner list adapter built by CampPlanAdapter for each task. It receives that task's detail-log
 * list with the item_camp_plan_video layout and writes each entry's campDetailName into tv_name.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCampPlan;

import java.util.List;

public class CampPlanItemAdapter extends BaseQuickAdapter<ResponseCampPlan.TaskList.CampDetailLog, BaseViewHolder> {

    public CampPlanItemAdapter(int layoutResId, List<ResponseCampPlan.TaskList.CampDetailLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampPlan.TaskList.CampDetailLog item) {
        helper.setText(R.id.tv_name, item.campDetailName);
    }
}
