/*
 * Binds a portfolio card: title, view count, cover, an optional activity badge and a grade badge.
 * The user avatar and name show only when the adapter was built without a type or with an empty
 * one.
 */
package com.syrozo.common.uiv2.portfolio.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryPortfolio;

public class PortfolioCommonAdapter extends BaseQuickAdapter<HryPortfolio,BaseViewHolder> {

    public PortfolioCommonAdapter() {
        super(R.layout.item_portfolio_1);
    }

    /**
     * Any non-empty type, such as "author", hides the user row in every card. A null type also
     * hides it, because "".equals(null) is false.
     */
    public PortfolioCommonAdapter(String type) {
        super(R.layout.item_portfolio_1);
        this.mContent = type;
    }

    /**
     * In Java this initializer runs before the constructor body, so a type passed to the
     * constructor is kept and not reset to "".
     */
    private String mContent = "";

    @Override
    protected void convert(BaseViewHolder helper, HryPortfolio item) {
        helper.setText(R.id.tv_title,item.title);
        helper.setText(R.id.tv_see_num,item.viewCount);
        Glide.with(mContext).load(item.coverUrl).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.iv_cover));
        if(!"".equals(mContent)){
            helper.getView(R.id.iv_user).setVisibility(View.GONE);
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
        } else{
            helper.getView(R.id.iv_user).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name,item.username);
            Glide.with(mContext).load(item.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_user));
        }
        // The badge is hidden when activityUrl is null or empty. Otherwise it is shown and loaded
        // from the URL.
        if(item.activityUrl==null||"".equals(item.activityUrl)){
            helper.getView(R.id.iv_activity_tag).setVisibility(View.GONE);
        } else{
            helper.getView(R.id.iv_activity_tag).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.activityUrl).into((ImageView) helper.getView(R.id.iv_activity_tag));
        }
        // Grades 1 through 6 map to dj_1 … dj_6. Any other grade loads nothing here, so iv_tag
        // keeps whatever drawable it already holds.
        if(item.grade==1){
            Glide.with(mContext).load(R.mipmap.dj_1).into((ImageView) helper.getView(R.id.iv_tag));
        } else if(item.grade==2){
            Glide.with(mContext).load(R.mipmap.dj_2).into((ImageView) helper.getView(R.id.iv_tag));
        } else if(item.grade==3){
            Glide.with(mContext).load(R.mipmap.dj_3).into((ImageView) helper.getView(R.id.iv_tag));
        } else if(item.grade==4){
            Glide.with(mContext).load(R.mipmap.dj_4).into((ImageView) helper.getView(R.id.iv_tag));
        } else if(item.grade==5){
            Glide.with(mContext).load(R.mipmap.dj_5).into((ImageView) helper.getView(R.id.iv_tag));
        } else if(item.grade==6){
            Glide.with(mContext).load(R.mipmap.dj_6).into((ImageView) helper.getView(R.id.iv_tag));
        }
    }
}
