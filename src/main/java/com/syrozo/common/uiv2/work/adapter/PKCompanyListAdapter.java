/*
 * Binds a two-type list of HryMultiItem entries. Type 1 rows show one company with name, year,
 * source and a data-kind badge, plus delete and edit buttons whose clicks go through the adapter's
 * child-click listener. Type 0 entries inflate the add layout and receive no binding.
 */
package com.syrozo.common.uiv2.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.List;

/**
 * PK 比较adapter
 */

public class PKCompanyListAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<CompanyData>, BaseViewHolder> {

    /**
     * Each item's type must be 1 or 0 to match a registered layout.
     */
    public PKCompanyListAdapter(List<HryMultiItem<CompanyData>> data) {
        super(data);
        // 1: company data row, 0: add button
        addItemType(1, R.layout.item_table_group_company);
        addItemType(0, R.layout.layout_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<CompanyData> item) {
        // Type 0 add entries skip binding entirely, so their layout must be complete as inflated.
        if (helper.getItemViewType() == 1) {
            CompanyData data = item.getData();
            TextView type = helper.getView(R.id.tv_type);
            // data.type 2 shows the first badge with both delete and edit, type 3 shows the second
            // badge with delete only, and any other type hides the badge and shows edit only.
            if (data.type == 2) {
                type.setText("行业数据");
                type.setVisibility(View.VISIBLE);
                type.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_pk_hangye), null, null, null);
                helper.setVisible(R.id.delete,true);
                helper.setVisible(R.id.iv_edit,true);
            } else if (data.type == 3) {
                type.setText("标杆数据");
                type.setVisibility(View.VISIBLE);
                type.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_pk_biaogan), null, null, null);
                helper.setVisible(R.id.delete,true);
                helper.setVisible(R.id.iv_edit,false);
            }else {
                // INVISIBLE keeps the badge's space, so other rows' columns stay aligned.
                type.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.delete,false);
                helper.setVisible(R.id.iv_edit,true);
            }
            helper.setText(R.id.tv_company_name, data.companyName);
            helper.setText(R.id.tv_year, data.year);
            helper.setText(R.id.tv_source, data.source);
            // Both click targets are registered on every type 1 row; the visibility set above
            // decides which ones the user can tap.
            helper.addOnClickListener(R.id.delete);
            helper.addOnClickListener(R.id.iv_edit);
        }
    }
}
