/*
 * Builds a recent-study timeline from HryMultiItem rows: type 1 is a date heading showing
 * getValue, while types 2 to 5 share one course layout showing the course's audio name, chapter
 * and time. The four course types differ only in which connector lines show, so the item's type
 * decides whether a row links to the rows above and below it.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMultiItem;

/**
 * description：最近学习
 */
public class LearnRecentAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<HryCourse>, BaseViewHolder> {

    public LearnRecentAdapter() {
        // Data starts null; types 2 to 5 reuse the same layout, so only the type number tells them
        // apart.
        super(null);
        addItemType(1, R.layout.item_recent_list_date);
        addItemType(2, R.layout.item_recent_list);
        addItemType(3, R.layout.item_recent_list);
        addItemType(4, R.layout.item_recent_list);
        addItemType(5, R.layout.item_recent_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<HryCourse> item) {
        // Type 2 shows neither line, 3 only the top, 4 only the bottom and 5 both; e.g. a lone
        // course under a date would use type 2.
        switch (helper.getItemViewType()) {
            case 1:
                // Heading rows use getValue only, so their getData is not read.
                helper.setText(R.id.tv_date, item.getValue());
                break;
            case 2:
                helper.setVisible(R.id.tv_line_top, false);
                helper.setVisible(R.id.tv_line_bottom, false);
                helper.setText(R.id.tv_title, item.getData().audioName);
                helper.setText(R.id.tv_intro, item.getData().chapterName);
                helper.setText(R.id.tv_time, item.getData().time);
                break;
            case 3:
                helper.setVisible(R.id.tv_line_top, true);
                helper.setVisible(R.id.tv_line_bottom, false);
                helper.setText(R.id.tv_title, item.getData().audioName);
                helper.setText(R.id.tv_intro, item.getData().chapterName);
                helper.setText(R.id.tv_time, item.getData().time);
                break;
            case 4:
                helper.setVisible(R.id.tv_line_top, false);
                helper.setVisible(R.id.tv_line_bottom, true);
                helper.setText(R.id.tv_title, item.getData().audioName);
                helper.setText(R.id.tv_intro, item.getData().chapterName);
                helper.setText(R.id.tv_time, item.getData().time);
                break;
            case 5:
                helper.setVisible(R.id.tv_line_top, true);
                helper.setVisible(R.id.tv_line_bottom, true);
                helper.setText(R.id.tv_title, item.getData().audioName);
                helper.setText(R.id.tv_intro, item.getData().chapterName);
                helper.setText(R.id.tv_time, item.getData().time);
                break;
        }
    }

}
