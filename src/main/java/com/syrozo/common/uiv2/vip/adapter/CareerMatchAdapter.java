/*
 * Shows each list item as a two-column row: the first two strings of the inner list fill the two
 * text views, and a null entry shows as empty.
 */
package com.syrozo.common.uiv2.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

import java.util.ArrayList;

public class CareerMatchAdapter extends BaseQuickAdapter<ArrayList<String>, BaseViewHolder> {
    public CareerMatchAdapter() {
        super(R.layout.item_career_match);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<String> item) {
        // Each inner list needs at least two elements, because a shorter one makes get throw
        // IndexOutOfBoundsException.
        helper.setText(R.id.tv_content_1,item.get(0)==null?"":item.get(0));
        helper.setText(R.id.tv_content_2,item.get(1)==null?"":item.get(1));
    }
}
