/*
 * Binds leaderboard rows, each showing the student name, avatar, a metric chosen by the cached
 * "mType" value, and a rank taken from the adapter position. Positions 1 to 3 replace the text
 * rank with medal images p1 to p3.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseRank;

public class RankAdapter extends BaseQuickAdapter<ResponseRank.MList, BaseViewHolder> {
    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseRank.MList item) {
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.campStudentName);
        // The metric type is read from CacheManager on every bind, so changing "mType" and
        // rebinding switches all rows. "0" formats cumulativeTime through converLongTimeToStr2,
        // "1" shows greatHomework, "3" commitHomework, "4" campStudentScore and "5"
        // commitPercentage. For any other value, tv_time is not set here.
        String type = CacheManager.getInstance().getValue(mContext,"mType");
        if ("0".equals(type)){
            //时长
            helper.setText(R.id.tv_time, CommonUtils.converLongTimeToStr2(item.cumulativeTime));
        }else if ("1".equals(type)){
            //优秀作业
            helper.setText(R.id.tv_time, item.greatHomework + "个");
        }else if ("3".equals(type)){
            //提交作业
            helper.setText(R.id.tv_time, item.commitHomework + "个");
        }else if ("4".equals(type)){
            //工作坊得分
            helper.setText(R.id.tv_time, item.campStudentScore + "分");
        }else if ("5".equals(type)){
            //完成百分比
            helper.setText(R.id.tv_time, item.commitPercentage + "个");
        }
        helper.setText(R.id.tv_rank, String.valueOf(pos));
        Glide.with(mContext).load(item.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
        // Each case sets the visibility of both views, so a recycled holder never keeps the other
        // state. For example, position 2 hides tv_rank and shows p2 in iv_rank, while position 7
        // hides iv_rank and shows "7" in tv_rank.
        switch (pos) {
            case 1:
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.mipmap.p1);  //金色奖牌
                break;
            case 2:
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.mipmap.p2);
                break;
            case 3:   //铜色奖牌
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.mipmap.p3);
                break;
            default:
                helper.setVisible(R.id.iv_rank, false);
                helper.setVisible(R.id.tv_rank, true);
                break;
        }

    }
}
