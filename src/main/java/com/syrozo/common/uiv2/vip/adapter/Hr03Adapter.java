/*
 * Uses the same two-bar comparison row as the current-position adapter, but the second score, its
 * label and its bar come from the target-position score.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;

public class Hr03Adapter extends BaseQuickAdapter<MajorLevelBean.TargetList, BaseViewHolder> {
	public Hr03Adapter() {
		super(R.layout.item_hr_2);
	}

	@Override
	protected void convert(BaseViewHolder helper, MajorLevelBean.TargetList item) {
		helper.setText(R.id.tv_name, item.title)
				.setText(R.id.tv_score_1, item.score) //评估分
				.setText(R.id.tv_score_2, item.targetScore + "分") //目标岗位分
				.setText(R.id.tv_percent, item.percentage + "%"); //和目标岗位匹配比例

		View view_l = helper.getView(R.id.view_l);
		View view_2 = helper.getView(R.id.view_2);
		int w = CommonUtils.dp2px(mContext, 170);

		ViewGroup.LayoutParams layoutParams = view_l.getLayoutParams();
		// Each bar is score/10 of the 170dp track, so a score of 10 fills it and 4 gives 68dp.
		layoutParams.width = (int) Math.round(w * Double.parseDouble(item.score) / 10);

		view_l.setLayoutParams(layoutParams);

		ViewGroup.LayoutParams layoutParams2 = view_2.getLayoutParams();
		// A target score above 10 makes this bar wider than the track, because nothing clamps it.
		layoutParams2.width = (int) Math.round(w * Double.parseDouble(item.targetScore) / 10);

		view_2.setLayoutParams(layoutParams2);
	}
}
