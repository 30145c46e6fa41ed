/*
 * Renders one row per scored item with its name, its score, a progress bar and a sentence that
 * compares the score with the target position's score. The gap in that sentence is coloured
 * through an HTML font tag and replaces the plain content text set first.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.text.Html;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;

import java.text.NumberFormat;

public class Hr01Adapter extends BaseQuickAdapter<MajorLevelBean.EachScore, BaseViewHolder> {
	public Hr01Adapter() {
		super(R.layout.item_hr_1);
	}

	@Override
	protected void convert(BaseViewHolder helper, MajorLevelBean.EachScore item) {
		helper.setText(R.id.tv_name, item.name)
				.setText(R.id.tv_score, item.score + "分")
				.setText(R.id.tv_content, item.content);

		ProgressBar progressBar = helper.getView(R.id.progressBar);
		// Progress is the score times ten, rounded, so a score of 7.25 gives 73.
		progressBar.setProgress((int) Math.round(item.score * 10));

		// targetScore arrives as a string, and a non-numeric value throws NumberFormatException
		// before any text is replaced.
		double targetScore = Double.parseDouble(item.targetScore);
		double score = item.score;

		// The locale number format limits the gap to two fraction digits, so a gap of 8 - 6.333
		// prints as 1.67.
		NumberFormat instance = NumberFormat.getNumberInstance();
		instance.setMaximumFractionDigits(2);

		// An equal score takes the higher-than branch and shows a gap of 0.
		if (score >= targetScore) {
			helper.setText(R.id.tv_content, (Html
					.fromHtml(item.content + ",高于目标岗位<font color='#13d1be'>" + instance
							.format(score - targetScore) + "</font>分")));
		} else {
			helper.setText(R.id.tv_content, (Html
					.fromHtml(item.content + ",距目标岗位差<font color='#FD4E23'>" + instance
							.format(targetScore - score) + "</font>分")));

		}
	}
}
