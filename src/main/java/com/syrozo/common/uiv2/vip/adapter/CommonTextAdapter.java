/*
 * Renders a list of strings into a single-text row, turning a null item into an empty string
 * before it reaches setText.
 */
package com.syrozo.common.uiv2.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

public class CommonTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonTextAdapter() {
        super(R.layout.item_common_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_1,item==null?"":item);
    }
}
