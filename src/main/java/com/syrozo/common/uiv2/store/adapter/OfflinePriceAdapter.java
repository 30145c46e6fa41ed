/*
 * Renders price options as titled chips and highlights one of them. singleMatchId marks the option
 * whose id matches, and singleChoose marks the row at a position. Once an id is set, it takes
 * precedence over the clicked position. Both setters redraw every row through
 * notifyDataSetChanged.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;

import java.util.List;

public class OfflinePriceAdapter extends BaseQuickAdapter<PackageBean.PriceList, BaseViewHolder> {

    //初始化为-1，表示没选中状态
    private int lastClickPosition = -1;

    //初始化为-1，表示没选中状态
    private int mPriceId = -1;

    public OfflinePriceAdapter(int layoutResId, List<PackageBean.PriceList> data) {
        super(layoutResId, data);
    }

    /**
     * position is compared with getAdapterPosition, so it must be in the same adapter coordinates,
     * headers included.
     */
    public void singleChoose(int position) {
        //标记状态
        lastClickPosition = position;

        notifyDataSetChanged();
    }

    /**
     * Passing -1 returns to position-based highlighting.
     */
    public void singleMatchId(int id) {
        //标记状态
        mPriceId = id;

        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, PackageBean.PriceList item) {
        int position = helper.getAdapterPosition();
        TextView view = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.attributeName);
        //首先判断是否是已经先去的
        if (mPriceId != -1) {
            //判断是否是同一个课程
            if (mPriceId == item.id) {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.background_offline_course_info_single);
                view.setTextColor(mContext.getResources().getColor(R.color.gray_app));
            } else {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_gray_cornor_5);
                view.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        } else {
            // For example, after singleChoose(1) the second row turns green with white text. With
            // the default of -1 no row matches, so every row starts gray.
            if (position == lastClickPosition) {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_green_cornor_5);
                view.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_gray_cornor_5);
                view.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }
    }
}
