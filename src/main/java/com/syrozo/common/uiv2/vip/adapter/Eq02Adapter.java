/*
 * Draws one row per trait analysis for a fixed ten-row list. The row's position picks a hard-coded
 * subsection title, and on even positions it also picks a section heading and a divider. The item
 * supplies only the description and the grade, so the titles depend on list order and not on the
 * item.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.uiv2.vip.bean.EQBean;

public class Eq02Adapter extends BaseQuickAdapter<EQBean.TraitAnalysis, BaseViewHolder> {
	public Eq02Adapter() {
		super(R.layout.item_eq_2);
	}

	@Override
	protected void convert(BaseViewHolder helper, EQBean.TraitAnalysis item) {
		int position = helper.getAdapterPosition();

		// (position + 1) % 2 == 1 holds for positions 0, 2, 4 and so on, which is the first row of
		// each two-row section, so only those rows show the heading and the line.
		if ((position + 1) % 2 == 1) {
			helper.getView(R.id.tv_total_name).setVisibility(View.VISIBLE);
			helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
		} else {
			helper.getView(R.id.tv_total_name).setVisibility(View.GONE);
			helper.getView(R.id.view_line).setVisibility(View.GONE);
		}


		// Titles exist only for positions 0 to 9. Headings are written only on even positions,
		// where the check above makes them visible.
		if (position == 0) {
			helper.setText(R.id.tv_total_name, "1.认知、观察与评价自我");
			helper.setText(R.id.tv_name, "1.1认知、观察与评价自我");
		} else if (position == 1) {
			helper.setText(R.id.tv_name, "1.2自信");
		} else if (position == 2) {
			helper.setText(R.id.tv_total_name, "2.管理情绪和行为");
			helper.setText(R.id.tv_name, "2.1对情绪的管控");
		}

		if (position == 3) {
			helper.setText(R.id.tv_name, "2.2控制行为");
		} else if (position == 4) {
			helper.setText(R.id.tv_total_name, "3.乐观、激励自我");
			helper.setText(R.id.tv_name, "3.1乐观心态");
		}

		if (position == 5) {
			helper.setText(R.id.tv_name, "3.2自我潜能激发");
		} else if (position == 6) {
			helper.setText(R.id.tv_total_name, "4.感知与认识他人情绪");
			helper.setText(R.id.tv_name, "4.1设身处地的感知他人");
		}

		if (position == 7) {
			helper.setText(R.id.tv_name, "4.2认知灵活性");
		} else if (position == 8) {
			helper.setText(R.id.tv_total_name, "5.建立、处理人际关系");
			helper.setText(R.id.tv_name, "5.1人际关系状态");
		} else if (position == 9) {
			helper.setText(R.id.tv_name, "5.2复杂人际关系问题处理");
		}

		helper.setText(R.id.tv_describe, item.content);

		View view = helper.getView(R.id.view_tag);
		int w = CommonUtils.dp2px(mContext, 165);

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// This is the same inverse bar as the dimension rows: 165dp scaled by (5 - grade)/5. For
		// example, grade 4 gives 33dp and grade 0 fills the full 165dp.
		layoutParams.width = Math
				.round(w * (5 - Float.parseFloat(item.grade)) / 5);

		view.setLayoutParams(layoutParams);

	}
}
