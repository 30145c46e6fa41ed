/*
 * Binds each ChildList2 to a document row showing its videoName as the name and its createTime
 * after a fixed upload-time label. It registers no click targets.
 */
package com.syrozo.common.uiv2.learn.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ChildList2;

import java.util.List;

public class HomeworkCommentDocumentAdapter extends BaseQuickAdapter<ChildList2, BaseViewHolder> {


    public HomeworkCommentDocumentAdapter(int layoutResId, @Nullable List<ChildList2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChildList2 item) {
        holder.setText(R.id.tv_document_name, item.videoName)
                .setText(R.id.tv_document_time, "上传时间：" + item.createTime);
    }
}
