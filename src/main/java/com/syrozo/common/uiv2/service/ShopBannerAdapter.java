/*
 * Draws banner pages of two registered kinds: type 1 inflates banner_video and prepares a JzvdStd
 * player with the item's url and a Glide-loaded poster, and type 2 inflates banner_image and loads
 * the cover url into an ImageView. convert binds nothing for any other type.
 */
package com.syrozo.common.uiv2.service;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;

import java.util.List;

public class ShopBannerAdapter extends BaseMultiItemQuickAdapter<ServiceMultyItem, BaseViewHolder> {
    public ShopBannerAdapter(List<ServiceMultyItem> data) {
        super(data);

        // These ids match those ServiceDetailActivity.initBanner assigns: 1 for the video page, 2
        // for each image page.
        addItemType(1, R.layout.banner_video);

        addItemType(2, R.layout.banner_image);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceMultyItem item) {
        switch (item.getItemType()) {
            case 1:
                JzvdStd jz = helper.getView(R.id.player);
                // setUp only prepares the player with the url and an empty title; playback is
                // started by ServiceDetailActivity.autoPlay.
                jz.setUp("" +
                                item.getUrl(), "", 0);
                // The video poster is cached on disk in all forms.
                Glide.with(mContext).load(item.getCoverUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(jz.posterImageView);
                // The display type is set globally on Jzvd, again on every bind of a video page.
                Jzvd.setVideoImageDisplayType(0);
                break;
            case 2:
                ImageView image = helper.getView(R.id.image);
                // Image pages skip the memory cache and keep only the decoded resource on disk.
                Glide.with(mContext).load(item.getCoverUrl()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            default:
                break;
        }
    }

}
