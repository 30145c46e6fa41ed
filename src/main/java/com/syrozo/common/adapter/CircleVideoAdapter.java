/*
 * Lists course videos, highlights the one whose detailId equals the value given to setDetailId,
 * and marks each row's status from the buy flag. The data constructor counts as bought, the no-arg
 * one as not bought, and setBuy can change it. A new id or buy state shows only after the rows are
 * rebound, for example by notifyDataSetChanged.
 */
package com.syrozo.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.List;

public class CircleVideoAdapter extends BaseQuickAdapter<ResponseVideoList.Video, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, stored each time that row is bound. It stays 0
     * until then and keeps its last value when no bound row matches.
     */
    private int pos = 0;

    /**
     * Starts at -1, so no row is highlighted before setDetailId is called unless a video's
     * detailId is -1.
     */
    int detailid = -1;

    boolean mBuy = false;

    public CircleVideoAdapter() {
        super(R.layout.item_video);
        //未购买
    }

    public CircleVideoAdapter(List<ResponseVideoList.Video> data) {
        super(R.layout.item_video, data);
        //已购买（可缓存）
        mBuy = true;
    }

    public int getDetailPosition() {
        return pos;
    }

    public void setDetailId(int id) {
        detailid = id;
    }

    public void setBuy(boolean buy) {
        mBuy = buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseVideoList.Video item) {
        // tv_document is hidden on every row, although its text is still written just below.
        helper.setGone(R.id.tv_document, false);

        helper.setText(R.id.tv_title, item.detailName);
        helper.setText(R.id.tv_document, item.materialName);
        helper.addOnClickListener(R.id.rl_content);

        if (detailid == item.detailId) {
            pos = helper.getAdapterPosition();
            helper.setBackgroundRes(R.id.rl_content, R.drawable.shape_stroke_corner_green);
            helper.setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(R.color.green));
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setBackgroundRes(R.id.rl_content, R.drawable.shape_corner_rect_gray);
            helper.setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));
        }

        // Bought rows always hide iv_status and show the "已缓存" label only when info is non-null.
        // Unbought rows show a green "可试看" label for isPreview 1, and for any other value they
        // hide the label and show iv_status.
        if (mBuy) {//已购买
            helper.setGone(R.id.iv_status, false);
            if (item.info != null) {
                helper.setGone(R.id.tv_status, true);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black));
                helper.setText(R.id.tv_status, "已缓存");
            } else {
                helper.setGone(R.id.tv_status, false);
            }
        } else {
            if (item.isPreview == 1) {
                helper.setGone(R.id.tv_status, true);
                helper.setGone(R.id.iv_status, false);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
                helper.setText(R.id.tv_status, "可试看");
            } else {
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
            }
        }
    }
}
