/*
 * Fills item_circle_type_8 rows with published posts: the title, the creation time, and a cover
 * image with a play badge when the post is a video. The praise-count view is turned into a delete
 * control, and its taps go to the host's item-child-click listener.
 */
package com.syrozo.common.uiv2.publish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;

public class MyPublishListAdapter extends BaseQuickAdapter<CircleCommonBean, BaseViewHolder> {

    public MyPublishListAdapter() {
        super(R.layout.item_circle_type_8);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CircleCommonBean item) {
        // tv_username holds the creation time here. The praise count written to tv_prise_num is
        // overwritten a few steps below.
        baseViewHolder
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_username, item.createTime)
                .setText(R.id.tv_prise_num, item.praiseCount + "");
        ImageView iv_prise = baseViewHolder.getView(R.id.iv_prise);
        ImageView iv_pause = baseViewHolder.getView(R.id.iv_pause_1);
        ImageView cover = baseViewHolder.getView(R.id.cover);
        ImageView iv_avatar = baseViewHolder.getView(R.id.iv_avatar);
        TextView tv_delete = baseViewHolder.getView(R.id.tv_prise_num);
        iv_avatar.setVisibility(View.GONE);
        iv_prise.setVisibility(View.GONE);
        tv_delete.setText("删除");
        // Registering this view as a child click sends taps to the adapter's
        // OnItemChildClickListener with this row's position, not to the row click.
        baseViewHolder.addOnClickListener(R.id.tv_prise_num);
        // The play badge needs both a non-empty cover and isVideo == 1, so a video with an empty
        // cover shows neither the cover nor the badge.
        if (!"".equals(item.coverUrl) && item.isVideo == 1) {
            iv_pause.setVisibility(View.VISIBLE);
        } else {
            iv_pause.setVisibility(View.GONE);
        }
        if ("".equals(item.coverUrl)) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.coverUrl).apply(GlideUtil.getCourseOption()).into((ImageView) baseViewHolder.getView(R.id.cover));
        }
    }
}
