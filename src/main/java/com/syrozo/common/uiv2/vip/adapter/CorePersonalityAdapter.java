/*
 * Renders each dominant-personality entry as a name/value pair in two text views, and puts an
 * empty string in place of either field when it is null.
 */
package com.syrozo.common.uiv2.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.NineBean;

public class CorePersonalityAdapter extends BaseQuickAdapter<NineBean.DominantPersonality, BaseViewHolder> {
    public CorePersonalityAdapter() {
        super(R.layout.item_core_personality);
    }

    @Override
    protected void convert(BaseViewHolder helper, NineBean.DominantPersonality item) {
        helper.setText(R.id.tv_content_1,item.name==null?"":item.name);
        helper.setText(R.id.tv_content_2,item.value==null?"":item.value);
    }
}
