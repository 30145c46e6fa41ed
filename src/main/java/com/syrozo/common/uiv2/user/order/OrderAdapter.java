/*
 * Binds order rows with cover, order number, title, price and type name. The time label, status
 * text and colour, and which action button shows all depend on goodsOrderStatus. Pay and delete
 * taps are registered as child clicks for the adapter's listener to act on.
 */
package com.syrozo.common.uiv2.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryOrder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<HryOrder, BaseViewHolder> {

    public OrderAdapter(int layout, List<HryOrder> list){
        super(layout,list);
    }

    public OrderAdapter(List<HryOrder> list){
        super(list);
    }

    public OrderAdapter(int layout){
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryOrder item) {
        GlideUtil.loadCourseCover(mContext,item.image, (ImageView)helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_order_number,"订单号: " + item.goodsOrderNo)
                .setText(R.id.tv_title,item.audioName)
                .setText(R.id.tv_price,"￥" + item.goodsOrderPrice)
                .setText(R.id.tv_type,item.goodsTypeName);

        TextView payOrder = helper.getView(R.id.tv_pay);
        TextView deleteOrder = helper.getView(R.id.tv_delete);
        TextView status = helper.getView(R.id.tv_status);

        // Status 0 (to pay) shows the creation time and only the pay button, in the juce colour.
        // Status 1 (paid) shows the pay time, no buttons, in green. Status 2 (closed) shows the
        // creation time and only the delete button, in gray. Any other value reaches default and
        // leaves the time, buttons and status views as they were.
        switch (item.goodsOrderStatus){
            case 0:
                helper.setText(R.id.tv_time,"创建时间: " + item.createTime);
                payOrder.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.GONE);
                status.setText("待付款");
                status.setTextColor(mContext.getResources().getColor(R.color.juce));
                // Each button's click is registered only in the case that makes that button
                // visible.
                helper.addOnClickListener(R.id.tv_pay);
                break;
            case 1:
                helper.setText(R.id.tv_time,"支付/开通时间: " + item.payTime);
                payOrder.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.GONE);
                status.setText("已付款");
                status.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case 2:
                helper.setText(R.id.tv_time,"创建时间: " + item.createTime);
                payOrder.setVisibility(View.GONE);
                deleteOrder.setVisibility(View.VISIBLE);
                status.setText("已关闭");
                status.setTextColor(mContext.getResources().getColor(R.color.gray));
                helper.addOnClickListener(R.id.tv_delete);
                break;
            default:
                break;
        }
    }
}
