/*
 * Lists recent learning records as a title plus a progress bar. It starts with a null data list,
 * and items are supplied later.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseMyStudy;

public class MainLearnMoreRecordAdapter extends BaseQuickAdapter<ResponseMyStudy.LearnRecent, BaseViewHolder> {
    public MainLearnMoreRecordAdapter() {
        super(R.layout.item_main_study_list_record, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ResponseMyStudy.LearnRecent item) {
        helper.setText(R.id.tv_title, item.audioName);
        // The cast is needed because setProgress takes an int.
        helper.setProgress(R.id.pb_percent, (int) item.progress);
    }
}
