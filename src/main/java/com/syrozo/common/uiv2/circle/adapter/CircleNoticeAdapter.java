/*
 * Binds CircleNoticeBean items to item_dzb_notice. Each row shows the author, time, content,
 * teacherName as a tag, the comment count and a round avatar, with an optional horizontal image
 * strip underneath. The strip is built only when the notice has images, and its touches are passed
 * to the row's root view so that the whole row handles them.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.circle.bean.CircleNoticeBean;

public class CircleNoticeAdapter extends BaseQuickAdapter<CircleNoticeBean, BaseViewHolder> {

    public CircleNoticeAdapter() {
        super(R.layout.item_dzb_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNoticeBean item) {

        // The comment count is prefixed with its label text, for example 5 shows as "评论 5".
        helper.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_time, item.cTime)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_tag, item.teacherName)
                .setText(R.id.tv_comment_num, "评论 " + item.commentCount);


        //set Avatar
        Glide.with(mContext).load(item.headUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
        //设置recycleView
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // imgPath must be non-null because size() is called on it. An empty list hides the strip
        // and skips building a layout manager and adapter.
        if (item.imgPath.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The row's root view receives every touch on the strip. If that view returns
                    // true, the strip does not handle the event itself.
                    return helper.getConvertView().onTouchEvent(event);
                }
            });
            recyclerView.setAdapter(new CircleImageAdapter(R.layout.item_circle_image, item.imgPath));
        }


    }
}
