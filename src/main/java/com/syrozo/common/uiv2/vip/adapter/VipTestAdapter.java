/*
 * Binds each ResponseCourseDetail into an item_vip_test row. The item's title and content go to
 * two text views, and its localImage is loaded into iv_cover with Glide, using the request options
 * from GlideUtil.getCourseOption().
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseCourseDetail;

public class VipTestAdapter extends BaseQuickAdapter<ResponseCourseDetail, BaseViewHolder> {
    public VipTestAdapter() {
        super(R.layout.item_vip_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCourseDetail item) {
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_intro,item.content);
        // The Glide request is tied to mContext, the adapter's context. The cast requires iv_cover
        // to be an ImageView in item_vip_test.
        Glide.with(mContext).load(item.localImage).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
