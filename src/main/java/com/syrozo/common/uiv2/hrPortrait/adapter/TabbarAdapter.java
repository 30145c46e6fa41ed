/*
 * Draws a set of tab titles in which one position, chosen through singleChoose, is highlighted.
 * The highlighted tab has white bold text on a green rounded background; the others use
 * hint-coloured normal text on a white rounded background.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;

import java.util.List;

public class TabbarAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {

    private List<FuctionModel> mData;

    public TabbarAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    /**
     * The value -1 matches no adapter position, so no tab is highlighted until singleChoose is
     * first called.
     */
    private int lastClickPosition = -1;


    public void singleChoose(int position) {
        this.lastClickPosition = position;
        // Every item is rebound rather than just the old and new tabs, so each one reapplies its
        // selected or unselected style.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_title, item.title);
        TextView tvTitle = helper.getView(R.id.tv_title);

        TextPaint tvTitle_p = ((TextView) helper.getView(R.id.tv_title)).getPaint();
        // Both branches set colour, weight and background, so a reused view never keeps the
        // highlight of a previously selected tab.
        if (helper.getAdapterPosition() == (lastClickPosition)) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTitle_p.setFakeBoldText(true);
            tvTitle.invalidate();
            tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_15));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tvTitle_p.setFakeBoldText(false);
            tvTitle.invalidate();
            tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_cornor_with_15));
        }

    }

}
