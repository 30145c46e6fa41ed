/*
 * Binds purchased courses into the shared store course layout, showing title, teacher, an expiry
 * line and the cover image that Glide loads with the course image options.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;

public class MyCourseAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {
    public MyCourseAdapter() {
        super(R.layout.item_main_store_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        helper.setText(R.id.tv_title, item.audioName)
                .setText(R.id.tv_intro, "讲师:" + item.teacherName)
                .setText(R.id.tv_extend, item.expireTimeName+":"+item.expire_time);
        // The store layout carries a price block; here it is hidden and tv_extend is shown
        // instead, reading as expireTimeName, a colon, then expire_time.
        helper.setVisible(R.id.ll_price, false);
        helper.setVisible(R.id.tv_extend, true);
        Glide.with(mContext).load(item.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));


    }
}
