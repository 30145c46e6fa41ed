package com.syrozo.common.uiv2.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

/**
 * Same text layout as CommonTextAdapter, but a null string is passed through without replacement.
 */
public class Eq04Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Eq04Adapter() {
        super(R.layout.item_common_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_1, item);
    }
}
