/*
 * Binds a ResponseCompanyServiceNew to a card: the cover loaded through GlideUtil, the title, and
 * a price row.
 */
package com.syrozo.common.uiv2.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseCompanyServiceNew;

public class ServiceNewAdapter extends BaseQuickAdapter<ResponseCompanyServiceNew, BaseViewHolder> {
    public ServiceNewAdapter() {
        super(R.layout.item_main_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyServiceNew item) {
        GlideUtil.loadCourseCover(mContext, item.url, (ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.tv_title, item.title);
        // The price row shows only when both price and unit are present; either one empty hides
        // it. Both branches set visibility so a recycled card never keeps the previous item's
        // state.
        if (TextUtils.isEmpty(item.price)|| TextUtils.isEmpty(item.unitName)) {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_exp, item.price+item.unitName);
        }
    }
}
