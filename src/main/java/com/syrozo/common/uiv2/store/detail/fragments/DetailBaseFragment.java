/*
 * Base for the detail-page fragments that receive loaded detail data. It has one initPage overload
 * per goods detail type, so an activity calls the overload matching its data and the subclass
 * fills its own views. loadImage builds a full-width image view that a subclass adds to its own
 * layout.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;

/**
 * 商品详情的介绍页基类: 详情页(BaseGoodsDetailActivity)拿到数据后按商品类型调用对应的 initPage,
 * 子类只实现自己关心的那一种.
 */
public abstract class DetailBaseFragment extends HryBaseFragment {

    public abstract void initPage(ResponseCourseDetail detail);

    public abstract void initPage(ResponseCampDetail detail);

    public abstract void initPage(ResponseMealDetail detail);

    public abstract void initPage(ResponseSingleCourseDetail.Info detail);

    /**
     * 详情图: 占满宽度, 高度随图片比例
     */
    protected View loadImage(String url) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide is bound to this fragment, so the load follows the fragment's lifecycle instead of
        // the activity's.
        Glide.with(this).load(url).into(imageView);
        return imageView;
    }
}
