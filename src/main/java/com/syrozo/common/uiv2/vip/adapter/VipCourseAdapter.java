/*
 * Renders course entries as rows with three parts: a cover image loaded from the item's image URL
 * through the shared course request options, the audio name as the title, and the teacher's name
 * after a fixed lecturer prefix.
 */
package com.syrozo.common.uiv2.vip.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseCourseDetail;

public class VipCourseAdapter extends BaseQuickAdapter<ResponseCourseDetail, BaseViewHolder> {

    private String courseType;

    public VipCourseAdapter(String courseType) {
        super(R.layout.item_vip_course);
        this.courseType = courseType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCourseDetail item) {

        // The cover is made visible on each bind, whatever visibility the recycled row carried
        // before.
        helper.getView(R.id.iv_cover_video).setVisibility(View.VISIBLE);
        ImageView imageView = helper.getView(R.id.iv_cover_video);
        // Glide ties the request to mContext's lifecycle, and the cover view is looked up again
        // here instead of reusing imageView.
        Glide.with(mContext).load(item.image)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover_video));

        helper.setText(R.id.tv_title, item.audioName);

        helper.setText(R.id.tv_coach, "讲师：" + item.teacherName);
    }
}
