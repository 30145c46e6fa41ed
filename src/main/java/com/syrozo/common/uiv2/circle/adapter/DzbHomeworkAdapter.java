/*
 * Binds homework posts into rows that show the content, the teacher name, and comment, like and
 * read counts. Each row holds its own horizontal list of images. Every bind creates a new layout
 * manager and a new CircleImageAdapter for that list, so a recycled row never keeps the previous
 * post's images.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.circle.bean.DzbHomeworkBean;

public class DzbHomeworkAdapter extends BaseQuickAdapter<DzbHomeworkBean, BaseViewHolder> {

    public DzbHomeworkAdapter() {
        super(R.layout.item_circle_type_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DzbHomeworkBean item) {
        helper.setText(R.id.tv_title, item.content)
                .setText(R.id.tv_time,item.teacherName)
                .setText(R.id.tv_comment_num, "评论 " + item.commentCount)
                .setText(R.id.tv_prise_num, "点赞 " + item.praiseCount)
                .setText(R.id.tv_read_num, "阅读 " + item.viewCount);
        ((TextView)helper.getView(R.id.tv_time)).setMaxEms(item.teacherName.length());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Forward touches on the image list to the item view
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Hands each touch to the row's own view and returns that view's result. When the
                // row view consumes the event, the image list does not process it itself, so a tap
                // on an image behaves like a tap on the row.
                return helper.getConvertView().onTouchEvent(event);
            }
        });

        CircleImageAdapter adapter = new CircleImageAdapter(R.layout.item_circle_image, item.imgPath);

        recyclerView.setAdapter(adapter);
    }
}
