/*
 * Shows image URLs full-width at their natural aspect ratio. Each bind cancels any earlier Glide
 * load stored on the view, then loads a Bitmap into a SimpleTarget. When it arrives, the view is
 * sized to the screen width and a proportional height before the bitmap is set.
 */
package com.syrozo.common.uiv2.service;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.ScreenUtils;

import java.util.List;

public class ImageViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageViewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public ImageViewAdapter(@Nullable List<String> data) {
        super(R.layout.base_imageview, data);
    }

    public ImageViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    private int screenWidth;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mImageView = helper.getView(R.id.iv_pic);
        // screenWidth is refreshed on every bind, and the callback reads this field when the
        // bitmap arrives.
        screenWidth = ScreenUtils.getScreenWidth(mContext);
        // The pending target is kept in the view's tag. Clearing it stops a late bitmap from an
        // earlier item landing on a recycled view, and blanking the drawable hides the old image
        // meanwhile.
        Object previous = mImageView.getTag(R.id.iv_pic);
        if (previous instanceof SimpleTarget) {
            mImageView.setImageDrawable(null);
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Bitmap> target = Glide.with(mContext).asBitmap().load(item).into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        // The multiply comes before the divide to keep precision. For example, a
                        // 1080 px screen and an 800×600 bitmap give 1080 × 600 / 800 = 810 px.
                        int height = screenWidth * imageHeight / imageWidth;
                        ViewGroup.LayoutParams para = mImageView.getLayoutParams();
                        para.height = height;
                        para.width = screenWidth;
                        mImageView.setImageBitmap(resource);
                    }
                });
        mImageView.setTag(R.id.iv_pic, target);
    }

}
