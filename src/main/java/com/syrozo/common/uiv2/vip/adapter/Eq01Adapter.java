/*
 * Draws one row per dimension analysis: name, definition and details as text, a pair of labels for
 * the two ends of the scale, and a bar whose width falls as the grade rises.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.vip.bean.EQBean;

public class Eq01Adapter extends BaseQuickAdapter<EQBean.DimensionAnalysis, BaseViewHolder> {
	public Eq01Adapter() {
		super(R.layout.item_eq_1);
	}

	@Override
	protected void convert(BaseViewHolder helper, EQBean.DimensionAnalysis item) {
		int position = helper.getAdapterPosition();

		helper.setText(R.id.tv_name, item.name)
				.setText(R.id.tv_define, item.define)
				.setText(R.id.tv_describe, item.details);

		View view = helper.getView(R.id.view_tag);
		TextView tv_status_1 = helper.getView(R.id.tv_status_1);
		TextView tv_status_2 = helper.getView(R.id.tv_status_2);

		// Only the row at position 0 uses the first label pair, and every later row shows the
		// second pair.
		if (position == 0) {
			tv_status_1.setText("模糊");
			tv_status_2.setText("清晰");
		} else {
			tv_status_1.setText("放任");
			tv_status_2.setText("严谨");
		}

		int w = CommonUtils.dp2px(mContext, 165);

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// The grade is read on a 0–5 scale, and the width is the share (5 - grade)/5 of 165dp in
		// pixels: grade 2 gives 3/5, or 99dp, and grade 5 gives 0. A non-numeric grade throws
		// NumberFormatException.
		layoutParams.width = Math.round(w * (5 - Float.parseFloat(item.grade)) / 5);

		view.setLayoutParams(layoutParams);
	}
}
