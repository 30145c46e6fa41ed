/*
 * Fills the same item_main_service card layout directly from Website entries, binding the cover,
 * title, description and content text.
 */
package com.syrozo.common.uiv2.service;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseCompanyService;

import java.util.List;

public class ServiceAdapter2 extends BaseQuickAdapter<ResponseCompanyService.Website, BaseViewHolder> {

    public ServiceAdapter2(@Nullable List<ResponseCompanyService.Website> data) {
        super(R.layout.item_main_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyService.Website item) {
        // Unlike ServiceAdapter, this has no price check and always writes describes into tv_exp.
        GlideUtil.loadCourseCover(mContext, item.url, (ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_exp, item.describes)
                .setText(R.id.tv_detail, item.content);
    }
}
