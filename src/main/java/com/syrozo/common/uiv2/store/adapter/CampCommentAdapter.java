/*
 * Binds camp comment rows: commenter name, a job line, camp name, date, a sex-dependent round
 * avatar, a read-only star rating, and comment text clipped to three lines. Tapping the text's
 * show-all span opens CommentDetailActivity with the whole comment as the "mData" extra.
 */
package com.syrozo.common.uiv2.store.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ShowAllSpan;
import com.syrozo.common.abase.utils.StarBar;
import com.syrozo.common.uiv2.store.CommentDetailActivity;
import com.syrozo.common.uiv2.store.bean.HryCampComment;
import com.syrozo.common.widget.ShowAllTextView;

public class CampCommentAdapter extends BaseQuickAdapter<HryCampComment, BaseViewHolder> {


    public CampCommentAdapter() {
        super(R.layout.item_camp_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCampComment item) {
        // The job line joins post, working and address with single spaces. A null field appears as
        // "null".
        helper.setText(R.id.com_name, item.username)
                .setText(R.id.tv_work, item.post + " " + item.working + " " + item.address)
                .setText(R.id.com_text, item.campName)
                .setText(R.id.com_date, item.cdate);
        // Only sex values 1 and 0 start an avatar load, each with its own round-avatar options.
        // Any other value issues no load for this row.
        if (item.sex == 1) {
            Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.com_head_portrait));
        } else if (item.sex == 0) {
            Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundWomanAvatarOption()).into((ImageView) helper.getView(R.id.com_head_portrait));
        }

        ShowAllTextView showAllTextView = helper.getView(R.id.tv_comment_content);
        //评星
        StarBar starBar = helper.getView(R.id.evaluate_starBar);
        starBar.setCanTouch(false);//不可点击
        starBar.setIntegerMark(false);
        starBar.setStarMark(item.star);//设置星星数
        showAllTextView.setMaxShowLines(3);
        showAllTextView.setMaxLines(3);
        showAllTextView.setMyText(item.content);
        // The listener captures the item being bound, so after the row is rebound the click opens
        // the comment currently shown.
        showAllTextView.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                // Putting an object extra only compiles for Serializable or Parcelable types, so
                // HryCampComment must stay one of them.
                intent.putExtra("mData", item);
                mContext.startActivity(intent);
            }
        });
    }

}
