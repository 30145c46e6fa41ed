/*
 * Lists students who have submitted camp homework, one item_camp_homework_send_user row each.
 * convert shows the student name and a submit-time label prefixed with "提交时间:", then loads the
 * touxiang URL with Glide using GlideUtil's shared round-avatar options into iv_avatar.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseHwCommitDy;

public class CampHomeworkSendDetailAdapter extends BaseQuickAdapter<ResponseHwCommitDy.MList, BaseViewHolder> {

    public CampHomeworkSendDetailAdapter() {
        super(R.layout.item_camp_homework_send_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHwCommitDy.MList item) {
        helper.setText(R.id.tv_name, item.campStudentName)
                .setText(R.id.tv_time, "提交时间:" + item.homeworkCommitTime);
        Glide.with(mContext)
                .load(item.touxiang)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
