/*
 * Binds a plain list of single lessons to the single-lesson card layout, filling in the cover,
 * title, teacher, expiry label and chapter name. Taps on tv_enter go to the host as item child
 * clicks.
 */
package com.syrozo.common.uiv2.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;

public class LearnMoreSingleAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {
    public LearnMoreSingleAdapter() {
        super(R.layout.item_main_study_list_single);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse single) {
        // Unlike the course card there is no progress bar, so studyCount and classhour are not
        // read.
        Glide.with(mContext).load(single.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, single.audioName)
                .setText(R.id.tv_teacher, "讲师:" + single.teacherName)
                .setText(R.id.tv_time, single.expireTimeName)
                .setText(R.id.tv_chapter, single.chapterName);
        helper.addOnClickListener(R.id.tv_enter);
    }
}
