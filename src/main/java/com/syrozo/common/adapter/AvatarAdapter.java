/*
 * Binds group member records into list rows: for each member, convert loads headUrl into iv_avatar
 * through GlideUtil.loadCourseCover and writes rongUsername into tv_username. The three
 * constructors only hand a layout, a data list or both to BaseQuickAdapter, so a caller using the
 * data-only one must supply the layout another way.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseGroupMember;

import java.util.List;

public class AvatarAdapter extends BaseQuickAdapter<ResponseGroupMember, BaseViewHolder> {
    public AvatarAdapter(int layoutResId, List<ResponseGroupMember> data) {
        super(layoutResId, data);
    }

    public AvatarAdapter(List<ResponseGroupMember> data) {
        super(data);
    }

    public AvatarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseGroupMember item) {
        GlideUtil.loadCourseCover(mContext, item.headUrl, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_username, item.rongUsername);
    }
}
