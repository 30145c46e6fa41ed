/*
 * Lists each position's match as a title and a percentage in alternating white and grey rows. The
 * percentage text is coloured by the band its value falls in.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.NineBean;

public class PersonalityCareerMatch2Adapter extends BaseQuickAdapter<NineBean.Fraction, BaseViewHolder> {
	public PersonalityCareerMatch2Adapter() {
		super(R.layout.item_personality_career_match_2);
	}

	@Override
	protected void convert(BaseViewHolder helper, NineBean.Fraction item) {
		int position = helper.getAdapterPosition();

		LinearLayout ll_container = helper.getView(R.id.ll_container);
		if (position % 2 == 0) {
			ll_container.setBackgroundResource(R.color.white);
		} else {
			ll_container.setBackgroundResource(R.color.gray_line_2);
		}

		helper.setText(R.id.tv_title, item.postName);

		helper.setText(R.id.tv_percent, item.score + "%");

		TextView tv_percent = helper.getView(R.id.tv_percent);
		// The score is parsed as a decimal, so "72.5" works, while a non-numeric value throws
		// NumberFormatException.
		double score = Double.parseDouble(item.score);

		// Up to 33 uses the first colour, above 33 up to 66 uses the second, and above 66 uses
		// green. For example, 33.5 falls in the middle band and 66 stays in the middle band.
		if(score <= 33) {
			tv_percent.setTextColor(mContext.getResources().getColor(R.color.juce));
		} else if(score > 33 && score <= 66) {
			tv_percent.setTextColor(mContext.getResources().getColor(R.color.juce_6));
		} else if(score > 66) {
			tv_percent.setTextColor(mContext.getResources().getColor(R.color.green));
		}
	}
}
