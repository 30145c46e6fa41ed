/*
 * Lists profession categories, each with a nested list of positions built by
 * ZhuanyehuaxiangSecondAdapter. A click on a position's detail button opens the shared container
 * activity on the position detail page, passing that position's id and name.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

public class ZhuanyehuaxiangAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public ZhuanyehuaxiangAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name, item.category);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ZhuanyehuaxiangSecondAdapter adapter = new ZhuanyehuaxiangSecondAdapter(R.layout.item_zhuanyehuaxiang_second, item.list);
        recyclerView.setAdapter(adapter);
        // Only tv_position_detail is handled here. The second-level adapter registers that view as
        // a child click target, and that registration is what makes this listener fire.
        adapter.setOnItemChildClickListener((adapter1,  view, position) -> {
            if (view.getId() == R.id.tv_position_detail) {
                // The clicked row is looked up through the inner adapter at the given position, so
                // the id and name come from the child position, not from the category.
                int position_id = ((FuctionModel) adapter.getItem(position)).id;
                String position_name = ((FuctionModel) adapter.getItem(position)).name;
                mContext.startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,HryBaseContainerActivity.PAGE_HR_PORTRAIT_POSITION_DETAIL, position_id, position_name));
            }
        });
    }
}
