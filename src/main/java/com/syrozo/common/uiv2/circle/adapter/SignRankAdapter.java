/*
 * Binds each HryRecord to one row of a sign-in ranking: the name, the day count, the city when
 * present, a rank marker and a round avatar. The rank comes only from the row's adapter position,
 * so the order of the list is the ranking. The first three rows show a medal-style icon, and later
 * rows show a text ordinal.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

public class SignRankAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {
    public SignRankAdapter(int layoutResId, List<HryRecord> data) {
        super(layoutResId, data);
    }

    public SignRankAdapter(List<HryRecord> data) {
        super(data);
    }

    public SignRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        // Position is zero-based, so position 0 is first place; no field of the item affects the
        // rank.
        int position = helper.getAdapterPosition();
        //姓名
        if (item.postName == null || "".equals(item.postName)) {
            helper.setText(R.id.tv_name, item.studentName);
        } else {
            helper.setText(R.id.tv_name, item.studentName + "-" + item.postName);
        }
        //打卡天数
        helper.setText(R.id.tv_certificate_num, item.totalCount + "天");
        //所在城市
        if (item.address == null || "".equals(item.address)) {
            // Visibility is set in both branches because row views are recycled. Without the
            // VISIBLE reset, a row reused after an address-less record would stay hidden.
            helper.getView(R.id.tv_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_address, item.address);
        }
        //排名
        if (position == 0) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.icon_111)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into((ImageView) helper.getView(R.id.iv_tag));
        } else if (position == 1) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.icon_222)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into((ImageView) helper.getView(R.id.iv_tag));
        } else if (position == 2) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.icon_333)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into((ImageView) helper.getView(R.id.iv_tag));
        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            // Converts to a one-based ordinal, so position 3 shows 第4.
            helper.setText(R.id.tv_num, "第" + (position + 1));
        }
        //头像
        Glide.with(mContext)
                .load(item.headPortrait)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
