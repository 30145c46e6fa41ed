/*
 * Binds each HryCamp in the list to one row. Its goodsName goes into tv_camp_name, and its
 * goodsImage is loaded into iv_camp through Glide with GlideUtil's corner-free course options.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;

import java.util.List;

public class RelativeGoodsAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {
    public RelativeGoodsAdapter(int layoutResId, List<HryCamp> data) {
        super(layoutResId, data);
    }

    public RelativeGoodsAdapter(List<HryCamp> data) {
        super(data);
    }

    public RelativeGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        helper.setText(R.id.tv_camp_name,item.goodsName);
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        // Because the target view is reused, a recycled row's earlier request is replaced.
        Glide.with(mContext)
                .load(item.goodsImage)
                .apply(GlideUtil.getCourseOptionWithoutCorner())
                .into((ImageView) helper.getView(R.id.iv_camp));
    }
}
