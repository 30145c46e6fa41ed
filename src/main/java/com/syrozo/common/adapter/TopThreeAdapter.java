/*
 * Shows the leading avatars of a ranking in one row, loading each image through Glide with
 * round-avatar options. Every avatar after the first gets a negative start margin, so it slides
 * under or over its left neighbour and the images overlap.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseBoard;

import java.util.List;

public class TopThreeAdapter extends BaseQuickAdapter<ResponseBoard.TopThreeHeadImg, BaseViewHolder> {

    public TopThreeAdapter(int layoutResId, @Nullable List<ResponseBoard.TopThreeHeadImg> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBoard.TopThreeHeadImg item) {
        // Only non-first positions are changed; position 0 keeps the margin from its layout.
        // Writing the modified params back with setLayoutParams makes the view lay out again with
        // the new margin. The 5 dp overlap is converted to pixels with dp2px before it is negated.
        if(helper.getAdapterPosition()!=0){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_avatar).getLayoutParams();
            layoutParams.setMarginStart(-CommonUtils.dp2px(mContext,5));
            helper.getView(R.id.iv_avatar).setLayoutParams(layoutParams);
        }
        Glide.with(mContext)
                .load(item.headImgUrl)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
