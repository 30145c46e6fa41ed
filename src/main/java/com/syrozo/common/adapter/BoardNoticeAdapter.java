/*
 * Renders board notice messages one row each: convert wraps messageTypeName in 【】 brackets for
 * tv_name, then writes createTime and content, chaining the setters on the same view holder.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseBoard;

import java.util.List;

public class BoardNoticeAdapter extends BaseQuickAdapter<ResponseBoard.MessageList, BaseViewHolder> {

    public BoardNoticeAdapter(int layoutResId, List<ResponseBoard.MessageList> data) {
        super(layoutResId, data);
    }

    /**
     * The no-arg constructor fixes item_board_notice as the layout, and data is supplied later
     * through the base adapter.
     */
    public BoardNoticeAdapter() {
        super(R.layout.item_board_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBoard.MessageList item) {
        helper.setText(R.id.tv_name, "【" + item.messageTypeName + "】")
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_content, item.content);
    }
}
