/*
 * Binds plain strings into the homework model item layout, showing each string as the name.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

import java.util.List;

public class MissionDetailHomeworkModelAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {


    public MissionDetailHomeworkModelAdapter2(List<String> data) {
        super(R.layout.item_mission_detail_homework_model, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_model_name, item);
        // Black is set explicitly on every bind, overriding whatever colour the layout gives the
        // name.
        helper.setTextColor(R.id.tv_model_name, mContext.getResources().getColor(R.color.black));
    }
}
