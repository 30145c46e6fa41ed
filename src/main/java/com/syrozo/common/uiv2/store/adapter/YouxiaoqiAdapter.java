/*
 * Renders a list of price options as selectable labels and highlights one of them. Two selection
 * modes share the binding code: once singleMatchId has set a price id, the row whose item id
 * equals it is highlighted. Until then, the row at the position given to singleChoose gets the
 * green style. Each setter redraws every row, which also clears the previous highlight.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;

import java.util.List;

public class YouxiaoqiAdapter extends BaseQuickAdapter<PackageBean.PriceList, BaseViewHolder> {
    public YouxiaoqiAdapter(int layoutResId, List<PackageBean.PriceList> data) {
        super(layoutResId, data);
    }

    /**
     * -1 means no row chosen; convert compares it with the holder's adapter position, so
     * singleChoose must be given a position in the same terms.
     */
    private int lastClickPosition = -1;
    private int mPriceId = -1;

    public void singleChoose(int position) {
        //记录上一次点击的位置
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    public void singleMatchId(int priceId) {
        //记录选中的规格id
        mPriceId = priceId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean.PriceList item) {
        int adapterPosition = helper.getAdapterPosition();
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.attributeName);

        // The id match takes precedence: while mPriceId is not -1, positions recorded by
        // singleChoose have no visible effect. Example: after singleMatchId(7), only the item
        // whose id is 7 gets the highlighted background and text colour.
        if (mPriceId != -1) {
            if (mPriceId == item.id) {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.background_offline_course_info_single);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.gray_app));
            } else {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_gray_cornor_5);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        } else {
            if (adapterPosition == lastClickPosition) {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_green_cornor_5);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.bg_gray_cornor_5);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }

    }
}
