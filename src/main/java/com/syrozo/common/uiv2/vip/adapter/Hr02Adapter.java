/*
 * Renders a current-position comparison row: the title, the assessed score, the current-position
 * score and the match percentage as text. Two bars are scaled from the assessed score and the
 * current score against a 170dp track.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;

public class Hr02Adapter extends BaseQuickAdapter<MajorLevelBean.CurrentList, BaseViewHolder> {
	public Hr02Adapter() {
		super(R.layout.item_hr_2);
	}

	@Override
	protected void convert(BaseViewHolder helper, MajorLevelBean.CurrentList item) {
		helper.setText(R.id.tv_name, item.title)
				.setText(R.id.tv_score_1, item.score) //评估分
				.setText(R.id.tv_score_2, item.currentScore + "分") //目前岗位分
				.setText(R.id.tv_percent, item.percentage + "%"); //和目标岗位匹配比例

		View view_l = helper.getView(R.id.view_l);
		View view_2 = helper.getView(R.id.view_2);
		int w = CommonUtils.dp2px(mContext, 170);

		ViewGroup.LayoutParams layoutParams = view_l.getLayoutParams();
		// Scores are strings on a 0–10 scale, and each bar takes score/10 of w, where w is 170dp
		// in pixels. Score 6.5 gives 110.5dp, which rounds to about 111. A non-numeric string
		// throws NumberFormatException.
		layoutParams.width = (int) Math.round(w * Double.parseDouble(item.score) / 10);

		view_l.setLayoutParams(layoutParams);

		ViewGroup.LayoutParams layoutParams2 = view_2.getLayoutParams();
		layoutParams2.width = (int) Math.round(w * Double.parseDouble(item.currentScore) / 10);

		view_2.setLayoutParams(layoutParams2);
	}
}
