/*
 * Binds recommendation rows in a store list, where each row is either an online course or a
 * workshop chosen by studyType. convert reads that type and picks the title, image and price
 * fields that belong to it. It shows a struck-through old price only when there is a higher or
 * undiscounted price to compare with. Cover images load through Glide with the shared course image
 * options.
 */
package com.syrozo.common.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseRecommend;

public class MainStoreRecommendAdapter extends BaseQuickAdapter<ResponseRecommend, BaseViewHolder> {

    public MainStoreRecommendAdapter() {
        super(R.layout.item_main_store_recommend);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseRecommend item) {
        TextView tvPriceOld = helper.getView(R.id.tv_price_old);
        // The strike-through flag is applied on every bind, before the branch decides whether the
        // old price is shown at all.
        tvPriceOld.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        if (item.studyType == ResponseRecommend.STUDY_TYPE_COURSE) {
            //推荐线上
            helper.setText(R.id.tv_type, "在线课程");
            helper.setText(R.id.tv_title, item.audioName);
            // A zero hPrice means there is no original price to compare, so the old price is
            // hidden. With hPrice 199 and price 99, the row shows 99 and a struck 199.
            if (item.hPrice == 0) {
                helper.setVisible(R.id.tv_price_old, false);
            } else {
                helper.setVisible(R.id.tv_price_old, true);
                CommonUtils.showPrice(item.hPrice, (TextView) helper.getView(R.id.tv_price_old));
            }

            CommonUtils.showPrice(item.price, (TextView) helper.getView(R.id.tv_price));
            Glide.with(mContext).load(item.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
        } else if (item.studyType == ResponseRecommend.STUDY_TYPE_CAMP) { //推荐工作坊
            helper.setText(R.id.tv_type, "工作坊");
            helper.setText(R.id.tv_title, item.campName);
            // With campIsDiscount 1, the discount price is shown as current and the full campPrice
            // is struck through; with 0, campPrice is shown alone. Only these two values set the
            // price views.
            if (item.campIsDiscount == 1) {
                helper.setVisible(R.id.tv_price_old, true);
                CommonUtils.showPrice(item.campDiscountPrice, (TextView) helper.getView(R.id.tv_price));
                CommonUtils.showPrice(item.campPrice, (TextView) helper.getView(R.id.tv_price_old));
            } else if (item.campIsDiscount == 0) {
                helper.setVisible(R.id.tv_price_old, false);
                CommonUtils.showPrice(item.campPrice, (TextView) helper.getView(R.id.tv_price));
            }
            Glide.with(mContext).load(item.campImage).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));


        }

    }
}
