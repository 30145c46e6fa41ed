// Stand-in for BannerViewPager 2.x: makes a page holder.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
