/*
 * Binds plain strings into the homework item layout as numbered courseware rows. The label counts
 * from one, so position 0 shows "课件1", and the string fills the content view.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

import java.util.List;

public class MissionDetailCoursewareAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {



    public MissionDetailCoursewareAdapter2(List<String> data) {
        super(R.layout.item_mission_detail_homework, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_num, "课件" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item);
    }
}
