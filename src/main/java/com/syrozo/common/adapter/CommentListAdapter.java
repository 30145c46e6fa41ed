/*
 * Renders comments in item_comment rows: a round avatar from GlideUtil.loadRoundAvatar, the date,
 * content, classhourRecord text, username and a five-slot star row driven by dengji. Both
 * constructors fix the layout and take pagetype along with optional initial data.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseComment;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<ResponseComment.Comment, BaseViewHolder> {

    private int pagetype;

    public CommentListAdapter(int pagetype, List<ResponseComment.Comment> data) {
        super(R.layout.item_comment, data);
        this.pagetype = pagetype;
    }

    public CommentListAdapter(int pagetype) {
        super(R.layout.item_comment);
        this.pagetype = pagetype;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseComment.Comment item) {
        GlideUtil.loadRoundAvatar(mContext, item.headPortrait, (ImageView) helper.getView(R.id.com_head_portrait));
        helper.setText(R.id.com_date, item.createTime);
        helper.setText(R.id.com_matter, item.content);
        helper.setText(R.id.com_text, item.classhourRecord);
        helper.setText(R.id.com_name, item.username);
        // dengji is truncated to an int, so 4.9 shows 4 stars. The five are emptied first, so a
        // recycled row keeps no stars of its last comment, and values outside 1 to 5 show none.
        helper.setImageResource(R.id.com_x1, 0);
        helper.setImageResource(R.id.com_x2, 0);
        helper.setImageResource(R.id.com_x3, 0);
        helper.setImageResource(R.id.com_x4, 0);
        helper.setImageResource(R.id.com_x5, 0);
        // Each case lights slots x1 to xN with the xxmal image, where N is the truncated score.
        // For example, dengji 3.7 becomes 3, so x1 to x3 are filled and x4 and x5 stay blank from
        // the reset above.
        switch ((int) item.dengji) {
            // Every case ends in break, so no case falls through into the next one's slots.
            case 1:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                break;

            case 2:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                break;

            case 3:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x3, R.mipmap.xxmal);
                break;

            case 4:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x3, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x4, R.mipmap.xxmal);
                break;

            // Case 5 is the highest; any score from 5.0 up to but not including 6 lands here and
            // fills all five slots.
            case 5:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x3, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x4, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x5, R.mipmap.xxmal);
                break;
        }
    }
}
