/*
 * Binds each string of the list straight into tv_intro of item_review_text, one unformatted text
 * block per row.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

public class ReviewTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReviewTextAdapter() {
        super(R.layout.item_review_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_intro,item);
    }
}
