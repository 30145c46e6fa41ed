/*
 * Binds plain strings into the homework item layout as numbered homework rows: position 0 becomes
 * "作业1" and the string fills the content view. The submission views are left untouched.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

import java.util.List;

public class MissionDetailHomeworkAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {


    public MissionDetailHomeworkAdapter2(List<String> data) {
        super(R.layout.item_mission_detail_homework, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_num, "作业" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item);

    }
}
