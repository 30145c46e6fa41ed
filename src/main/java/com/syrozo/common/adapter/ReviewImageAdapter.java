/*
 * Shows homework images given as URL strings in SubsamplingScaleImageView rows. Glide downloads
 * each image to a file, and that file is handed to the view.
 */
package com.syrozo.common.adapter;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.syrozo.common.R;

import java.io.File;

public class ReviewImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReviewImageAdapter() {
        super(R.layout.item_review_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SubsamplingScaleImageView imageView = helper.getView(R.id.iv_homework);
        // Setting min and max scale both to 1 pins the view at scale 1, so pinch zoom cannot
        // change it.
        imageView.setMaxScale(1);
        imageView.setMinScale(1);
        // The URL is stored as a tag so the asynchronous callback can check that the recycled view
        // still belongs to this item. Without that check, a late download could paint another
        // row's image.
        imageView.setTag(R.id.iv_homework, item);
        Glide.with(mContext).load(item).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                if (item.equals(imageView.getTag(R.id.iv_homework))) {
                    imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                }
            }
        });
    }
}
