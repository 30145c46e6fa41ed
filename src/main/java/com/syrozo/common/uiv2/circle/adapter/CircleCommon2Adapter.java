/*
 * Renders a CircleCommonBean list as one card layout for every registered type. Each card shows a
 * title, the author, the view count, an optional cover with a grade tag and a play icon, and the
 * author's avatar. The view type comes from each bean through BaseMultiItemQuickAdapter, and the
 * constructor maps all nine accepted types to item_circle_type_8, so the switch in convert treats
 * them all alike. Announcement source types swap the count display for the tv_zhidin badge.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;

public class CircleCommon2Adapter extends BaseMultiItemQuickAdapter<CircleCommonBean, BaseViewHolder> {

    private boolean isCollect;
    private boolean isManage;
    CircleCommonBean mData;
    /**
     * Passing null to super starts the adapter with no items. The two flags are stored, but the
     * binding below never reads them.
     */
    public CircleCommon2Adapter(boolean isManage,  boolean isCollect) {
        super(null);
        this.isManage = isManage;
        this.isCollect = isCollect;
        addItemType(1, R.layout.item_circle_type_8);
        addItemType(2, R.layout.item_circle_type_8);
        addItemType(3, R.layout.item_circle_type_8);
        addItemType(4, R.layout.item_circle_type_8);
        addItemType(7, R.layout.item_circle_type_8);
        addItemType(8, R.layout.item_circle_type_8);
        addItemType(9, R.layout.item_circle_type_8);
        addItemType(10, R.layout.item_circle_type_8);
        addItemType(11, R.layout.item_circle_type_8);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCommonBean item) {

        // mData is overwritten on every bind, so it only ever holds the item bound most recently.
        mData = item;

        switch (helper.getItemViewType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:

                // The count view next to iv_prise is filled with viewCount, not a praise count.
                helper.setText(R.id.tv_title, mData.title)
                        .setText(R.id.tv_username, mData.username)
                        .setText(R.id.tv_prise_num, mData.viewCount + "");

                ImageView iv_prise = helper.getView(R.id.iv_prise);
                TextView tv_prise_num = helper.getView(R.id.tv_prise_num);
                TextView tv_zhidin = helper.getView(R.id.tv_zhidin);
                ImageView iv_pause = helper.getView(R.id.iv_pause_1);
                ImageView cover = helper.getView(R.id.cover);
                ImageView iv_tag = helper.getView(R.id.iv_tag);

                // The play icon needs both a non-empty coverUrl and isVideo equal to 1. A null
                // coverUrl does not equal "", so it counts as having a cover here and in the check
                // below.
                if ("".equals(mData.coverUrl) || mData.isVideo != 1) {
                    iv_pause.setVisibility(View.GONE);
                } else {
                    iv_pause.setVisibility(View.VISIBLE);
                }

                // The grade tag is only shown when a cover exists; with no cover the tag is
                // hidden.
                if ("".equals(mData.coverUrl)) {
                    cover.setVisibility(View.GONE);
                    iv_tag.setVisibility(View.GONE);
                } else {
                    cover.setVisibility(View.VISIBLE);

                    // A grade of 1 or 2 selects tag image dj_1 or dj_2, and any other grade hides
                    // the tag.
                    if (mData.grade == 1) {
                        iv_tag.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.dj_1).into((ImageView) helper.getView(R.id.iv_tag));
                    } else if (mData.grade == 2) {
                        iv_tag.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.dj_2).into((ImageView) helper.getView(R.id.iv_tag));
                    } else {
                        iv_tag.setVisibility(View.GONE);
                    }
                    Glide.with(mContext).load(mData.coverUrl).apply(GlideUtil.getCourseOptionWithoutCorner()).into((ImageView) helper.getView(R.id.cover));
                }
                // For either announcement source type, the count and its icon are hidden and
                // tv_zhidin is shown. Every other source type gets the reverse, so a recycled card
                // never keeps the wrong state.
                if (mData.sourceType == CircleCommonBean.SOURCE_DZB_ANNO || mData.sourceType == CircleCommonBean.SOURCE_ANNO) {
                    tv_prise_num.setVisibility(View.GONE);
                    iv_prise.setVisibility(View.GONE);
                    tv_zhidin.setVisibility(View.VISIBLE);
                } else {
                    tv_prise_num.setVisibility(View.VISIBLE);
                    iv_prise.setVisibility(View.VISIBLE);
                    tv_zhidin.setVisibility(View.GONE);
                }

                //set Avatar
                Glide.with(mContext).load(mData.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
                break;
        }
    }
}
