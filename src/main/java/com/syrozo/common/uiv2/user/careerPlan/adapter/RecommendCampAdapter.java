/*
 * Shows the same item_plan_camp row as RecommendCamp2Adapter, with camp name and type tag, but for
 * CampList entries from ResponseCareerRecommend.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseCareerRecommend;

public class RecommendCampAdapter extends BaseQuickAdapter<ResponseCareerRecommend.CampList, BaseViewHolder> {

    public RecommendCampAdapter() {
        super(R.layout.item_plan_camp);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCareerRecommend.CampList item) {

        // Null entries return before any view is touched, so a recycled row keeps its previous
        // texts.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_camp_name, item.campName)
                .setText(R.id.tv_camp_tag, item.campTypeName);
    }
}
