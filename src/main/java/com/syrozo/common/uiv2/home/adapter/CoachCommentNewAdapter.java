/*
 * Binds each coach comment to a row by putting its content into tv_content. HomeLearningAdapter
 * uses it for the comment chips inside a camp card and reads campHomeworkId from its items when a
 * chip is tapped.
 */
package com.syrozo.common.uiv2.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.HryCamp;

import java.util.List;

public class CoachCommentNewAdapter extends BaseQuickAdapter<HryCamp.CoachCommentNewDto, BaseViewHolder> {
    public CoachCommentNewAdapter(int layoutResId, @Nullable List<HryCamp.CoachCommentNewDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp.CoachCommentNewDto item) {
        helper.setText(R.id.tv_content, item.content);
    }
}
