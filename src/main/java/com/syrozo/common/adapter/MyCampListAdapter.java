/*
 * Binds one training-camp row with name, start time, homework counts and a status label derived
 * from state, and registers the rank, homework and date areas as child-click ids so the host can
 * react to taps on them.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCamp;

public class MyCampListAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {
    public MyCampListAdapter() {
        super(R.layout.item_my_camplist);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        // Counts are concatenated inline, so countHomework 8 shows "作业数8个" and commitHomework 5
        // shows "已提交5个".
        helper.setText(R.id.tv_campname, item.campName)
                .setText(R.id.tv_camptime, "开营时间:" + item.campStartTime)
                .setText(R.id.tv_homework_total, "作业数" + item.countHomework + "个")
                .setText(R.id.tv_homework_send, "已提交" + item.commitHomework + "个");
        // States outside 1 to 3 show no status.
        helper.setText(R.id.tv_status, "");
        // state 1 reads "开营中", 2 reads "未开营" and 3 reads " 已闭营", the last with a leading space as
        // written.
        if (item.state == 1) {
            helper.setText(R.id.tv_status, "开营中");
        } else if (item.state == 2) {
            helper.setText(R.id.tv_status, "未开营");
        } else if (item.state == 3) {
            helper.setText(R.id.tv_status, " 已闭营");
        }
        helper.addOnClickListener(R.id.ll_rank);
        helper.addOnClickListener(R.id.ll_homework);
        helper.addOnClickListener(R.id.ll_date);
    }
}
