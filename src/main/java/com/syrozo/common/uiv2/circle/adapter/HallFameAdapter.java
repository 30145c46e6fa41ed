/*
 * Binds hall-of-fame records into a ranked list. Each row shows the name, certificate count,
 * optional address and avatar. The rank comes from the row's position in the adapter, not from any
 * field of the record. The first three rows get an image badge instead of a rank number, and every
 * later row hides the badge and shows its rank as text.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

/**
 * 名人堂
 */

public class HallFameAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {
    public HallFameAdapter(int layoutResId, @Nullable List<HryRecord> data) {
        super(layoutResId, data);
    }

    public HallFameAdapter(@Nullable List<HryRecord> data) {
        super(data);
    }

    public HallFameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        // Rank is read from the holder's adapter position, so it reflects the order of the bound
        // data list.
        int adapterPosition = helper.getAdapterPosition();

        // An empty or missing post name shows the student name alone. Otherwise it is appended
        // after a hyphen.
        if (item.postName == null || "".equals(item.postName)) {
            helper.setText(R.id.tv_name, item.studentName );
        } else {
            helper.setText(R.id.tv_name, item.studentName + "-" + item.postName);
        }

        // Shows the total count followed by the certificate suffix, so 5 becomes "5个证书".
        helper.setText(R.id.tv_certificate_num, item.totalCount + "个证书" );
        // Both visibility states are set because reused rows may still carry an earlier record's
        // address.
        if (item.address == null || "".equals(item.address)) {
            helper.getView(R.id.tv_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_address, item.address);
        }
        // Positions 0, 1 and 2 each load their own badge image. Every branch sets both the badge
        // and the number view, so a recycled row never shows both at once.
        if (adapterPosition == 0) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.icon_111).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_tag));
        } else if (adapterPosition == 1) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.icon_222).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_tag));
        } else if (adapterPosition == 2) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.icon_333).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_tag));
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            // Ranks are one-based for display, so position 3 shows "第4".
            helper.setText(R.id.tv_num, "第" + (adapterPosition + 1));
        }
        Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
