/*
 * Binds recommended camps from CareerTotal2Bean to item_plan_camp rows, showing the camp name with
 * its type name as a tag.
 */
package com.syrozo.common.uiv2.user.careerPlan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.vip.bean.CareerTotal2Bean;

public class RecommendCamp2Adapter extends BaseQuickAdapter<CareerTotal2Bean.RecommendList, BaseViewHolder> {

    public RecommendCamp2Adapter() {
        super(R.layout.item_plan_camp);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerTotal2Bean.RecommendList item) {

        // A null entry returns early without setting any text, so the reused row keeps whatever it
        // last showed.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_camp_name, item.campName)
                .setText(R.id.tv_camp_tag, item.campTypeName);
    }
}
