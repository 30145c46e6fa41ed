/*
 * Fills a horizontal strip with image URLs, sizing each cover to one third of the screen width
 * after a fixed allowance.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ScreenUtils;

import java.util.List;

public class CircleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CircleImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cover).getLayoutParams();

        // The screen width minus 40 * 3 is divided by three using integer division. For example,
        // 1080 gives (1080 - 120) / 3 = 320, and 1000 gives 880 / 3 = 293.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - 40 * 3) / 3;

        helper.getView(R.id.cover).setLayoutParams(layoutParams);

        Glide.with(mContext).load(item).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.cover));
    }
}
