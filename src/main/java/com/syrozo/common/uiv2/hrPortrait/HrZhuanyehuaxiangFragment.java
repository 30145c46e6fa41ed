/*
 * Keeps the base load by type and only swaps the display: showList puts the items into a
 * ZhuanyehuaxiangAdapter using the shared group row layout.
 */
package com.syrozo.common.uiv2.hrPortrait;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.adapter.ZhuanyehuaxiangAdapter;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

/**
 * HR画像 - 专业画像: 按类别列出职位, 职位的"查看详情"进入容器页 69 (HrZhuanyehuaxiangDetailFragment).
 */
public class HrZhuanyehuaxiangFragment extends HrTongyongsuzhiFragment {

    public static HrZhuanyehuaxiangFragment getInstance(int type) {
        return withType(new HrZhuanyehuaxiangFragment(), type);
    }

    @Override
    protected void showList(List<FuctionModel> list) {
        // Each load replaces the adapter.
        recyclerView.setAdapter(new ZhuanyehuaxiangAdapter(R.layout.item_hr_portrait_group, list));
    }
}
