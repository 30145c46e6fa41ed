/*
 * Binds tag items into a grid of cover images. Each cover is sized so three fit across the screen,
 * and its picture is loaded with the shared course options.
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
import com.syrozo.common.uiv2.circle.bean.ResponseTag;

import java.util.List;

public class DZBTagAdapter extends BaseQuickAdapter<ResponseTag, BaseViewHolder> {
    public DZBTagAdapter(int layoutResId, @Nullable List<ResponseTag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTag item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cover).getLayoutParams();
        // The screen width minus 120, split in three. For example, a width of 1080 gives (1080 -
        // 120) / 3 = 320, and integer division drops any remainder.
        int width = (ScreenUtils.getScreenWidth(mContext) - 120) / 3;
        layoutParams.width = width;
        // The changed params are set back on the view so the new width takes effect on this reused
        // row.
        helper.getView(R.id.cover).setLayoutParams(layoutParams);

        Glide.with(mContext).load(item).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.cover));
    }
}
