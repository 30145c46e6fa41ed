/*
 * Lists camps in item_camp_manager2 rows with name, a start-end time line and a status badge. It
 * registers the plan, student and homework entries as child clicks for the hosting screen to
 * handle.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCamp;

public class CampManagerListAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {
    public CampManagerListAdapter() {
        super(R.layout.item_camp_manager2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        helper.setText(R.id.tv_campname, item.campName)
                .setText(R.id.tv_camptime, "开营时间:" + item.campStartTime + "-" + item.campEndTime);

        // Badge text and background are cleared first so a recycled row whose statuses match no
        // branch below shows an empty, unstyled badge instead of the previous camp's.
        helper.setText(R.id.tv_status, "");
        helper.getView(R.id.tv_status).setBackground(null);
        // For campStatus 1 the badge follows state: 1 and 2 use the green shape and 3 the gray
        // one. campStatus 2, 4 and 6 each use green. For example, campStatus 1 with state 3 shows
        // "已闭营" on gray.
        if ((item.campStatus == 1)) {  //审核通过.
            if (item.state == 1) {
                helper.setText(R.id.tv_status, "开营中");
                helper.getView(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.drawable.shape_left_round_green));
            } else if (item.state == 2) {
                helper.setText(R.id.tv_status, "未开营");
                helper.getView(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.drawable.shape_left_round_green));
            } else if (item.state == 3) {
                helper.setText(R.id.tv_status, "已闭营");
                helper.getView(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.drawable.shape_left_round_gray));
            }
        } else if (item.campStatus == 2) {
            helper.setText(R.id.tv_status, "审核中");
            helper.getView(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.drawable.shape_left_round_green));
        }  else if (item.campStatus == 4) {
            helper.setText(R.id.tv_status, "待发布");
            helper.getView(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.drawable.shape_left_round_green));
        } else if (item.campStatus == 6) {
            helper.setText(R.id.tv_status, "待设置计划");
            helper.getView(R.id.tv_status).setBackground(mContext.getResources().getDrawable(R.drawable.shape_left_round_green));
        }

        helper.addOnClickListener(R.id.ll_camp_plan);
        helper.addOnClickListener(R.id.ll_my_student);
        helper.addOnClickListener(R.id.ll_homework);

    }
}
