/*
 * Binds each adviser record to a list row: name, phone and WeChat number fill the text views, and
 * the avatar image is loaded from the record's URL. Taps on the phone and copy views are handed to
 * the adapter's child-click listener, so the hosting screen decides what they do.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.vip.bean.AdviserBean;

import java.util.List;

public class AdviserAdapter extends BaseQuickAdapter<AdviserBean, BaseViewHolder> {

    public AdviserAdapter(int layoutResId, List<AdviserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserBean item) {
        helper.setText(R.id.tv_name,item.customerName)
                .setText(R.id.tv_phone,item.telephone)
                .setText(R.id.tv_wx,item.wechatNum);

        // Registering these ids makes their clicks reach the listener set with
        // setOnItemChildClickListener, together with the row position.
        helper.addOnClickListener(R.id.tv_phone);
        helper.addOnClickListener(R.id.tv_copy);

        Glide.with(mContext).load(item.imgUrl)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));

    }
}
