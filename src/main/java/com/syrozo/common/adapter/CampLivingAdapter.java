/*
 * Lists running camps with a cover loaded through GlideUtil.loadCourseCover, the camp name, a
 * "教练：" coach label and a count of students learning now. The no-arg constructor fixes
 * item_camp_living. The other two leave layout and data handling to BaseQuickAdapter.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;

import java.util.List;

public class CampLivingAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {

    public CampLivingAdapter(int layoutResId, List<HryCamp> data) {
        super(layoutResId, data);
    }

    public CampLivingAdapter(List<HryCamp> data) {
        super(data);
    }

    public CampLivingAdapter() {
        super(R.layout.item_camp_living);

    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {
        GlideUtil.loadCourseCover(mContext, item.campImage, (ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_name, item.campName);
        helper.setText(R.id.tv_coach, "教练：" + item.campCoach);
        helper.setText(R.id.tv_count, item.studentCount + "人正在学习");
    }
}
