/*
 * Binds each HryRecord to a list row: name, post, time, phone, a sex icon, an optional address
 * line, an avatar and an action area shaped by the record's type and status. Type 2 rows show a
 * refuse and a confirm label styled per status. Only status 0 registers them as child-click
 * targets, so the host's item-child listener hears taps from those rows alone. Type 1 rows hide
 * both labels and show one descriptive text instead.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryRecord;

import java.util.List;

public class ApplyRecordAdapter extends BaseQuickAdapter<HryRecord, BaseViewHolder> {

    public ApplyRecordAdapter(int layoutResId, @Nullable List<HryRecord> data) {
        super(layoutResId, data);

    }

    public ApplyRecordAdapter(@Nullable List<HryRecord> data) {
        super(data);
    }

    public ApplyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, HryRecord item) {
        helper.setText(R.id.tv_name, item.studentName);
        helper.setText(R.id.tv_post_name, item.postName);
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_cellphone, item.mobile);
        ImageView imageView = helper.getView(R.id.iv_sex);
        // Only sex 0 selects R.mipmap.nv; every other value, including unexpected ones, falls
        // through to R.mipmap.nan.
        if (item.sex == 0) {
            imageView.setImageResource(R.mipmap.nv);
        } else {
            imageView.setImageResource(R.mipmap.nan);
        }
        // A null and an empty address are treated alike; GONE also removes the line's space from
        // the row layout.
        if (item.address != null && !"".equals(item.address)) {
            helper.getView(R.id.tv_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_address, item.address);
        } else {
            helper.getView(R.id.tv_address).setVisibility(View.GONE);
        }

        TextView tv_refuse = helper.getView(R.id.tv_refuse);
        TextView tv_confirm = helper.getView(R.id.tv_confirm);
        TextView tv_describe = helper.getView(R.id.tv_describe);
        if (item.type == 2) {
            tv_refuse.setVisibility(View.VISIBLE);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_describe.setVisibility(View.GONE);
            // Both listeners are cleared before styling, so a recycled row that was once status 0
            // stops reporting taps; only the status 0 branch re-registers them through
            // addOnClickListener.
            tv_refuse.setOnClickListener(null);
            tv_confirm.setOnClickListener(null);
            // Status 0 gives both labels an outlined look, status 1 fills confirm and greys
            // refuse, and status 2 fills refuse and greys confirm; statuses 1 and 2 leave both
            // labels without child-click handling.
            if (item.status == 0) {
                tv_refuse.setTextColor(mContext.getResources().getColor(R.color.juce));
                tv_refuse.setBackground(mContext.getDrawable(R.drawable.bg_white_with_juce_stroke_15));
                tv_confirm.setTextColor(mContext.getResources().getColor(R.color.green));
                tv_confirm.setBackground(mContext.getDrawable(R.drawable.bg_white_with_green_stroke_15));
                helper.addOnClickListener(R.id.tv_refuse);
                helper.addOnClickListener(R.id.tv_confirm);
                tv_refuse.setText("拒绝");
                tv_confirm.setText("同意交换");
            } else if (item.status == 1) {
                tv_refuse.setTextColor(mContext.getResources().getColor(R.color.gray));
                tv_refuse.setBackground(mContext.getDrawable(R.drawable.bg_gray_cornor_with_stroke_15));
                tv_confirm.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_confirm.setBackground(mContext.getDrawable(R.drawable.bg_green_cornor_15));
                tv_refuse.setText("拒绝");
                tv_confirm.setText("已同意");
            } else if (item.status == 2) {
                tv_refuse.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_refuse.setBackground(mContext.getDrawable(R.drawable.bg_juce_cornor_15));
                tv_confirm.setTextColor(mContext.getResources().getColor(R.color.gray));
                tv_confirm.setBackground(mContext.getDrawable(R.drawable.bg_gray_cornor_with_stroke_15));
                tv_refuse.setText("已拒绝");
                tv_confirm.setText("同意交换");
            }
        } else if (item.type == 1) {
            tv_refuse.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
            tv_describe.setVisibility(View.VISIBLE);
            if (item.status == 0) {
                tv_describe.setText("暂未通过");
            } else if (item.status == 1) {
                tv_describe.setText("已通过");
            } else if (item.status == 2) {
                tv_describe.setText("已拒绝");
            }
        }

        // The avatar uses GlideUtil's round-avatar options; calling into() on a recycled ImageView
        // replaces the request that view held before.
        ImageView avatarIV = helper.getView(R.id.iv_avatar);
        Glide.with(mContext)
                .load(item.headImgUrl)
                .apply(GlideUtil.getRoundAvatarOption())
                .into(avatarIV);
    }

}
