/*
 * A two-type course list. Type 1 rows use a label layout. Type 2 rows show a course's title, buyer
 * count, struck-through original price, current price and cover image. convert fills only type 2
 * rows, so type 1 rows show their layout as inflated.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMultiItem;

public class CourseAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<HryCourse>, BaseViewHolder> {

    public CourseAdapter() {
        // Null data makes the base adapter start with an empty list. Both item types are
        // registered here, before any data can arrive.
        super(null);
        addItemType(1, R.layout.item_homework_detail_label);
        addItemType(2, R.layout.item_main_store_course);
    }


    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<HryCourse> item) {
        if (helper.getItemViewType() == 2) {
            HryCourse course = item.getData();
            helper.setText(R.id.tv_title, course.audioName);
            helper.setText(R.id.tv_intro, course.buynum + "人已购买");
            TextView tvOldPrice = helper.getView(R.id.tv_price_old);
            // setPaintFlags replaces the whole flag set with strike-through alone rather than
            // adding it to the existing flags.
            tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // An hPrice of 0 hides the original price. For example, hPrice 0 with price 49 shows
            // only the formatted 49.
            if (course.hPrice == 0) {
                helper.setVisible(R.id.tv_price_old, false);
            } else {
                helper.setVisible(R.id.tv_price_old, true);
                CommonUtils.showPrice(course.hPrice, (TextView) helper.getView(R.id.tv_price_old));
            }
            CommonUtils.showPrice(course.price, (TextView) helper.getView(R.id.tv_price));
            Glide.with(mContext).load(course.image).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
        }
    }

}
