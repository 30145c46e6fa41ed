/*
 * Holds one carousel entry for a service detail. getItemType returns the type given at
 * construction, which lets a BaseQuickAdapter multi-type adapter choose the layout.
 */
package com.syrozo.common.uiv2.service;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 服务详情轮播项: type 1 视频(url 为视频地址, coverUrl 为封面), type 2 图片(coverUrl 为图片地址)
 */
public class ServiceMultyItem implements MultiItemEntity {

    private final String url;
    private final int itemType;
    private final String coverUrl;

    /**
     * The first argument is stored as url and returned by getUrl. Nothing checks that itemType is
     * one of the expected values.
     */
    public ServiceMultyItem(String videoUrl, int itemType, String coverUrl) {
        this.url = videoUrl;
        this.itemType = itemType;
        this.coverUrl = coverUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
