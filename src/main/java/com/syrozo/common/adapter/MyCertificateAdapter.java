/*
 * Binds a certificate row with camp name, earned time, a badge image chosen by type and the
 * certificate picture, loaded by Glide with GlideUtil's course options.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseCertificate;

import java.util.List;

public class MyCertificateAdapter extends BaseQuickAdapter<ResponseCertificate, BaseViewHolder> {
    /**
     * Takes an initial list; the no-arg form below starts empty.
     */
    public MyCertificateAdapter(List<ResponseCertificate> data) {
        super(R.layout.item_certificate_2, data);
    }

    public MyCertificateAdapter() {
        super(R.layout.item_certificate_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCertificate item) {
        helper.setText(R.id.tv_camp_name, item.campName);
        helper.setText(R.id.tv_time, "获得时间:" + item.createTime);
        ImageView view = helper.getView(R.id.iv_zhengshu);
        // type is compared as a string; only "2" and "3" change the badge, to the zhengshu_b and
        // zhengshu_y images.
        if (item.type.equals("2")) {
            view.setImageResource(R.mipmap.zhengshu_b);
        } else if (item.type.equals("3")) {
            view.setImageResource(R.mipmap.zhengshu_y);
        }
        // Glide loads the image asynchronously and ties the request to mContext's lifecycle; a new
        // load into the same recycled view replaces any earlier request for it.
        Glide.with(this.mContext)
                .load(item.certificateUrl)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
