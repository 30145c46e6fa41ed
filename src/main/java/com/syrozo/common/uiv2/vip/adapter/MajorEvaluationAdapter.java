/*
 * Shows each scored item in a striped list as its name and its score with a points suffix, reusing
 * the personality-career row layout.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;

public class MajorEvaluationAdapter extends BaseQuickAdapter<MajorLevelBean.EachScore, BaseViewHolder> {
	public MajorEvaluationAdapter() {
		super(R.layout.item_personality_career_match_2);
	}

	@Override
	protected void convert(BaseViewHolder helper, MajorLevelBean.EachScore item) {
		int position = helper.getAdapterPosition();

		LinearLayout ll_container = helper.getView(R.id.ll_container);
		// Even positions get white and odd positions the grey shade, so the stripes start with
		// white at position 0.
		if (position % 2 == 0) {
			ll_container.setBackgroundResource(R.color.white);
		} else {
			ll_container.setBackgroundResource(R.color.gray_line_2);
		}

		helper.setText(R.id.tv_title, item.name);

		helper.setText(R.id.tv_percent, item.score + "分");
	}
}
