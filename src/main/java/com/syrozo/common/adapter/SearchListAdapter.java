/*
 * Renders mixed search results, where each HryMultiItem's type picks the layout: types 1 and 4 are
 * section titles with a see-more link, while 2 is a camp card and 3 a course card, both using the
 * store course layout. Each card shows a free label, a single price, or a discounted price beside
 * the original, and loads its cover with Glide.
 */
package com.syrozo.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMultiItem;

import java.util.List;

public class SearchListAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<Object>, BaseViewHolder> {
    public SearchListAdapter(List<HryMultiItem<Object>> data) {
        super(data);
        // 1 and 4: section titles, 2: camp, 3: course
        addItemType(1, R.layout.item_search_title);
        addItemType(4, R.layout.item_search_title);
        addItemType(2, R.layout.item_main_store_course);
        addItemType(3, R.layout.item_main_store_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<Object> item) {
        // The holder's view type selects the branch. For type 2 or 3, getData must hold an HryCamp
        // or an HryCourse respectively, or the cast throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.search_title, item.getValue());
                // tv_see_more is registered for child clicks, so taps reach the item-child-click
                // listener; both title types bind the same way.
                helper.addOnClickListener(R.id.tv_see_more);
                break;
            case 4:
                helper.setText(R.id.search_title, item.getValue());
                helper.addOnClickListener(R.id.tv_see_more);
                break;
            case 2:
                // Camp and course cards share one layout, so tv_num is set visible here and gone
                // for courses on every bind. Otherwise a recycled holder would keep the other
                // type's state.
                helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                HryCamp camp = (HryCamp) item.getData();
                helper.setText(R.id.tv_title, camp.campName)
                        .setText(R.id.tv_num, "限量"+camp.campStudentNumber+"席");

                // A camp falls back to one price line when campPrice is at most 0 or
                // campIsDiscount is 0. Only a discounted paid camp shows ll_price, with
                // campDiscountPrice as the price and campPrice labelled as the original.
                if (camp.campPrice <= 0 || (camp.campIsDiscount == 0)) {
                    helper.setVisible(R.id.ll_price, false);
                    TextView tvExtend = helper.getView(R.id.tv_extend);
                    tvExtend.setVisibility(View.VISIBLE);
                    tvExtend.setTextColor(mContext.getResources().getColor(R.color.red));
                    // setTextSize with a bare number is in sp, so the single price line is 16sp.
                    tvExtend.setTextSize(16);
                    helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
                    // A price of 0 or below shows "免费". Otherwise the undiscounted case shows
                    // campPrice.
                    if (camp.campPrice <= 0) {
                        tvExtend.setText("免费");
                    } else {
                        tvExtend.setText(CommonUtils.getPriceText(camp.campPrice));
                    }
                } else {
                    helper.setVisible(R.id.ll_price, true);
                    helper.setVisible(R.id.tv_extend, false);
                    helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_price_old,  CommonUtils.getPriceText(camp.campPrice)+ " 原价");
                    helper.setText(R.id.tv_price, ""+CommonUtils.getPriceText(camp.campDiscountPrice));
                }
                Glide.with(mContext).load(camp.campImage).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));

                break;
            case 3:
                helper.getView(R.id.tv_num).setVisibility(View.GONE);
                HryCourse course = (HryCourse) item.getData();
                helper.setText(R.id.tv_title, course.audioName)
                        .setText(R.id.tv_intro, course.buynum + "人已学过");

                // hPrice is shown as the original price and price as the current one; either being
                // at most 0 gives the single line. For example, hPrice 0 shows "免费", and hPrice 99
                // with price 0 shows getPriceText(99). hPrice 99 with price 79 puts
                // getPriceText(79) in tv_price and getPriceText(99) plus " 原价" in tv_price_old.
                if (course.hPrice <= 0 || course.price <= 0) {
                    helper.setVisible(R.id.ll_price, false);
                    TextView tvExtend = helper.getView(R.id.tv_extend);
                    tvExtend.setVisibility(View.VISIBLE);
                    tvExtend.setTextColor(mContext.getResources().getColor(R.color.red));
                    tvExtend.setTextSize(16);
                    helper.getView(R.id.tv_price_old).setVisibility(View.GONE);
                    if (course.hPrice <= 0) {
                        tvExtend.setText("免费");
                    } else {
                        tvExtend.setText(CommonUtils.getPriceText(course.hPrice));
                    }
                } else {
                    helper.setVisible(R.id.ll_price, true);
                    helper.setVisible(R.id.tv_extend, false);
                    helper.getView(R.id.tv_price_old).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_price_old, CommonUtils.getPriceText(course.hPrice)+" 原价");
                    helper.setText(R.id.tv_price, ""+CommonUtils.getPriceText(course.price));
                }

                Glide.with(mContext).load(course.image)
                        .apply(GlideUtil.getCourseOption())
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
        }
    }



}
