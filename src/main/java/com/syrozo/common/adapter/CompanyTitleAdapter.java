/*
 * Binds each CompanyData row: the numeric type picks a tag label and icon and which of the delete
 * and edit buttons show, then name, year and source are filled in and both buttons are wired for
 * child clicks. The three constructors only pass a layout and/or list up to BaseQuickAdapter.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import java.util.List;

public class CompanyTitleAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {
    public CompanyTitleAdapter(int layoutResId, @Nullable List<CompanyData> data) {
        super(layoutResId, data);
    }

    public CompanyTitleAdapter(@Nullable List<CompanyData> data) {
        super(data);
    }

    public CompanyTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        // Every branch sets the tag, delete and edit visibility, so a recycled holder never keeps
        // the previous row's state.
        TextView tvType = helper.getView(R.id.tv_type);
        if (item.type == 2) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("行业数据");
            tvType.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_pk_hangye), null, null, null);
            helper.setVisible(R.id.delete,true);
            helper.setVisible(R.id.iv_edit,true);
        } else if (item.type == 3) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("标杆数据");
            tvType.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_pk_biaogan), null, null, null);
            helper.setVisible(R.id.delete,true);
            helper.setVisible(R.id.iv_edit,false);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so names line up with tagged rows.
            tvType.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.delete,false);
            helper.setVisible(R.id.iv_edit,true);
        }
        helper.setText(R.id.tv_company_name, item.companyName);
        helper.setText(R.id.tv_year, item.year);
        helper.setText(R.id.tv_source, item.source);
        // These feed the host's OnItemChildClickListener; a button hidden above stays registered
        // but, being invisible, takes no taps.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.iv_edit);

    }
}
