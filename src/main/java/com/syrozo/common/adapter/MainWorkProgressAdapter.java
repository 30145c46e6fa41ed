/*
 * Binds progress rows for a work item: a title with completed and total counts, and a status label
 * whose text and colour depend on isComplant.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseWorkProgress;

import java.util.List;

public class MainWorkProgressAdapter extends BaseQuickAdapter<ResponseWorkProgress, BaseViewHolder> {

    /**
     * @param layoutResId 布局的id
     * @param data        数据集合
     */
    public MainWorkProgressAdapter(int layoutResId, List<ResponseWorkProgress> data) {
        super(layoutResId, data);
    }

    public MainWorkProgressAdapter(List<ResponseWorkProgress> data) {
        super(data);
    }

    public MainWorkProgressAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseWorkProgress item) {
        // Two spaces separate the content from the fraction, so content "Read" with 2 of 5 done
        // shows "Read  2/5".
        helper.setText(R.id.title, item.content + "  " + item.complant + "/" + item.totle);
        helper.setText(R.id.complete, item.isComplant ? "完成" : "待完成");
        // Completed rows use black text and pending ones the juce colour. Both cases are set on
        // every bind, so reused rows do not keep the other state.
        helper.setTextColor(R.id.complete, item.isComplant ? mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.juce));

    }
}
