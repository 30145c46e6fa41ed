/*
 * Binds each CommentBean to one row of item_cirlce_comment: the author, content, time, post name
 * and praise count, a delete button shown only when isMine is 1, a praise icon chosen by isPraise,
 * a preview of the first nested reply, a sex icon and a round avatar. The reply, praise and delete
 * views are registered as child-click targets. Taps on them therefore reach the item-child-click
 * listener that the adapter's owner sets, and the adapter itself changes no data.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.circle.bean.CommentBean;

public class CircleCommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CircleCommentListAdapter() {
        super(R.layout.item_cirlce_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

        // A reply (repliedId other than 0) is rendered as HTML: the content, then "//" and "@"
        // plus repliedName in a fixed color, so content "ok" replying to "Li" shows "ok//@Li" with
        // "@Li" colored. praiseCount is joined with "" because an int passed to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_username, item.username)
                .setText(R.id.tv_content, item.repliedId == 0 ? item.content : Html.fromHtml(item.content + "//<font color='#FD4E23'>@" + item.repliedName + "</font>"))
                .setText(R.id.tv_time, item.cTime)
                .setText(R.id.tv_position, item.postName)
                .setText(R.id.tv_prise_num, item.praiseCount + "");

        TextView tv_reply = helper.getView(R.id.tv_reply);
        TextView tv_delete = helper.getView(R.id.tv_delete);

        if (item.isMine == 1) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }

        // Only the values 0 and 1 load a praise icon here.
        if (item.isPraise == 0) {
            Glide.with(mContext).load(R.mipmap.icon_un_praise).into((ImageView) helper.getView(R.id.iv_prise));
        } else if (item.isPraise == 1) {
            Glide.with(mContext).load(R.mipmap.icon_praise).into((ImageView) helper.getView(R.id.iv_prise));
        }

        // child must be non-null here. When it has entries, the label shows repliedCount inside a
        // padded, rounded gray chip, and only child.get(0) is previewed, with its username in
        // bold. When it is empty, the label falls back to the plain reply text in gray with no
        // background, and the preview area is hidden.
        if (item.child.size() > 0) {
            helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reply, item.repliedCount + "回复");
            tv_reply.setPadding(20, 5, 20, 5);
            tv_reply.setTextColor(mContext.getResources().getColor(R.color.black_title));
            tv_reply.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_app_cornor_15));
            helper.setText(R.id.tv_reply_content, Html.fromHtml("<font color='#333333'><b>" + item.child.get(0).username + "</b></font>: " + item.child.get(0).content));
        } else {
            helper.setText(R.id.tv_reply, "回复");

            tv_reply.setTextColor(mContext.getResources().getColor(R.color.gray));
            tv_reply.setBackground(null);
            helper.getView(R.id.ll_reply).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.iv_prise);
        helper.addOnClickListener(R.id.tv_delete);
        ImageView imageView = helper.getView(R.id.iv_sex);
        // A sex of 0 shows R.mipmap.nv, and every other value shows R.mipmap.nan.
        if (item.sex == 0) {
            imageView.setImageResource(R.mipmap.nv);
        } else {
            imageView.setImageResource(R.mipmap.nan);
        }
        //set Avatar
        Glide.with(mContext).load(item.headUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
