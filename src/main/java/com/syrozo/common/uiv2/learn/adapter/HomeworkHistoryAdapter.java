/*
 * Binds each history entry to a one-text row showing the homework name read through its
 * homeworkLog. Every entry must therefore carry a non-null homeworkLog.
 */
package com.syrozo.common.uiv2.learn.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseCommentInfo;

import java.util.List;

public class HomeworkHistoryAdapter extends BaseQuickAdapter<ResponseCommentInfo.LogDtoList, BaseViewHolder> {

    public HomeworkHistoryAdapter(int layoutResId, @Nullable List<ResponseCommentInfo.LogDtoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseCommentInfo.LogDtoList item) {
        holder.setText(R.id.menu, item.homeworkLog.homeworkName);

    }
}
