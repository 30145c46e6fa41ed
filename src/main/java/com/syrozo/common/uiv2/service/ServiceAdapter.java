/*
 * Fills item_main_service cards from each entry's website. It loads the cover through GlideUtil
 * and shows the title, and it shows a price row only when both price and unit are present.
 */
package com.syrozo.common.uiv2.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseCompanyService;

public class ServiceAdapter extends BaseQuickAdapter<ResponseCompanyService.CompanyService, BaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_main_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyService.CompanyService item) {
        GlideUtil.loadCourseCover(mContext, item.website.url, (ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.tv_title, item.website.title);
        // Both values must be non-empty. Price "99" with unit "/h" shows "99/h", and a missing
        // unit hides the whole row.
        if (!TextUtils.isEmpty(item.website.price) && !TextUtils.isEmpty(item.website.unitName)) {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_exp, item.website.price + item.website.unitName);
        } else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
        }
    }
}
