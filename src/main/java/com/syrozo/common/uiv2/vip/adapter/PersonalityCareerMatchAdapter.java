/*
 * Draws each position's match as a column: the percentage and the name as text, and a tag view
 * whose height is the unfilled share of 64dp. The row's position cycles through four styles, and
 * each style sets a resource image and a text colour shared by the number and the name. Only the
 * tag height depends on the score, and everything else depends on position.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.vip.bean.NineBean;

public class PersonalityCareerMatchAdapter extends BaseQuickAdapter<NineBean.Fraction, BaseViewHolder> {
	public PersonalityCareerMatchAdapter() {
		super(R.layout.item_personality_career_match);
	}

	@Override
	protected void convert(BaseViewHolder helper, NineBean.Fraction item) {
		helper.setText(R.id.tv_num, item.score + "%");
		helper.setText(R.id.tv_name, item.postName);

		View view = helper.getView(R.id.view_tag);

		TextView tv_num = helper.getView(R.id.tv_num);
		TextView tv_name = helper.getView(R.id.tv_name);
		int h = CommonUtils.dp2px(mContext, 64);

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// The score must be an integer string here. A decimal such as "72.5" throws
		// NumberFormatException, unlike the decimal parsing in the striped variant.
		int score = Integer.parseInt(item.score);
		// This is integer arithmetic with the multiplication done before the division. If h is
		// 192px (64dp on a 3x screen), score 75 gives 192*25/100 = 48px, and score 100 gives 0.
		layoutParams.height = h * (100 - score)/100;

		view.setLayoutParams(layoutParams);

		int position = helper.getAdapterPosition();
		// position % 4 cycles the styles, so rows 0, 4, 8 and so on share the first image and
		// colour, and rows 1, 5, 9 and so on share the second.
		int p = position % 4;
		if (p == 0) {
			Glide.with(mContext).load(R.mipmap.rectangle_1)
					.into((ImageView) helper.getView(R.id.iv_img));
			tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_1));
			tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_1));
		} else if (p == 1) {
			Glide.with(mContext).load(R.mipmap.rectangle_2)
					.into((ImageView) helper.getView(R.id.iv_img));

			tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_2));
			tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_2));
		} else if (p == 2) {
			Glide.with(mContext).load(R.mipmap.rectangle_3)
					.into((ImageView) helper.getView(R.id.iv_img));

			tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_3));
			tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_3));
		} else if (p == 3) {
			Glide.with(mContext).load(R.mipmap.rectangle_4)
					.into((ImageView) helper.getView(R.id.iv_img));

			tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_4));
			tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_4));
		}
	}
}
