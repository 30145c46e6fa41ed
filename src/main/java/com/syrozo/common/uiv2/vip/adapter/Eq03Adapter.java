package com.syrozo.common.uiv2.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.EQBean;

/**
 * Shows each advice's content in the shared single-text row layout.
 */
public class Eq03Adapter extends BaseQuickAdapter<EQBean.Advise, BaseViewHolder> {
	public Eq03Adapter() {
		super(R.layout.item_common_text);
	}

	@Override
	protected void convert(BaseViewHolder helper, EQBean.Advise item) {
		helper.setText(R.id.tv_content_1, item.content);
	}
}
